/*
 * Forwards each filter call unchanged to the ReportFilter passed to its constructor and returns
 * that filter's Report.
 */
package br.com.fenlalin.prolog.commons.relatorios.report.filter;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import java.util.List;

public final class ReportFilterManager {

    private final ReportFilter mFilter;

    public ReportFilterManager(ReportFilter filter) {
        this.mFilter = filter;
    }

    public Report filter(Report reportOriginal, List<FilterableColumn> filterableColumns) {
        return mFilter.filter(reportOriginal, filterableColumns);
    }
}
