/*
 * Ties a column name and position to an optional FilterCriteria that is created only when the
 * first value is added. Filters read getColumnIndex and the criteria. hasFiltersApplied is false
 * when there is no criteria object or its list is empty, so after clearFilter empties the list in
 * place the column counts as unfiltered.
 */
package br.com.fenlalin.prolog.commons.relatorios.report.filter;

public final class FilterableColumn {
    private final String columnName;
    private final int columnIndex;
    private FilterCriteria filterCriteria;

    public FilterableColumn(String columnName, int columnIndex) {
        this.columnName = columnName;
        this.columnIndex = columnIndex;
    }

    public void addValueForFilter(String value) {
        ensureNotNull();
        filterCriteria.addCriteria(value);
    }

    public void removeValueFromFilter(String value) {
        if (filterCriteria == null) {
            return;
        }

        filterCriteria.removeCriteria(value);
    }

    public void clearFilter() {
        if (filterCriteria == null) {
            return;
        }

        filterCriteria.getCriterias().clear();
    }

    public String getColumnName() {
        return columnName;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    /**
     * Null until addValueForFilter has been called.
     */
    public FilterCriteria getFilterCriteria() {
        return filterCriteria;
    }

    public boolean hasFiltersApplied() {
        return filterCriteria != null && filterCriteria.getCriterias() != null && !filterCriteria.getCriterias().isEmpty();
    }

    private void ensureNotNull() {
        if (filterCriteria == null) {
            filterCriteria = new FilterCriteria();
        }
    }

}
