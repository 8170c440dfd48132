/*
 * Returns a new Report that shares the original header list and holds copies of the rows that pass
 * every filtered column. A row passes a column when its cell equals at least one of that column's
 * criteria. Values within a column combine as OR, and columns combine as AND.
 */
package br.com.fenlalin.prolog.commons.relatorios.report.filter;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReportFiltrator implements ReportFilter {
    @Override
    public Report filter(Report reportOriginal, List<FilterableColumn> filterableColumns) {
        Report reportFiltrado = new Report();
        reportFiltrado.header = reportOriginal.header;
        List<List<String>> newData = new ArrayList<>();

        // Construct a map from reportOriginal data.
        Map<Integer, List<String>> mapData = new HashMap<>();
        List<List<String>> dataOriginal = reportOriginal.data;
        for (int i = 0; i < dataOriginal.size(); i++) {
            mapData.put(i, dataOriginal.get(i));
        }

        for (FilterableColumn filterableColumn : filterableColumns) {
            FilterCriteria filterCriteria = filterableColumn.getFilterCriteria();
            if (!filterableColumn.hasFiltersApplied())
                continue;
            Iterator<Map.Entry<Integer, List<String>>> it = mapData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, List<String>> data = it.next();
                String cellValue = data.getValue().get(filterableColumn.getColumnIndex());
                // A row is removed only when the last criterion is reached without a match. With
                // criteria ["A","B"], cell "B" breaks at i = 1 and stays, while cell "C" reaches i
                // = 1 unmatched and is dropped.
                for (int i = 0; i < filterCriteria.getCriterias().size(); i++) {
                    if (cellValue.equals(filterCriteria.getCriterias().get(i))) {
                        break;
                    }
                    if (i == filterCriteria.getCriterias().size() - 1) {
                        it.remove();
                    }
                }
            }
        }

        // Construct the final list of data.
        for (Map.Entry<Integer, List<String>> entry : mapData.entrySet()) {
            newData.add(new ArrayList<>(entry.getValue()));
        }

        reportFiltrado.data = newData;
        return reportFiltrado;
    }

}
