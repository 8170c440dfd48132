/*
 * Builds a "visualizacao_relatorio" KPI event that stores the given report name under
 * "report_name".
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class VisualizarReportEvent extends ProLogKpiEvent {
    private static final String REPORT_NAME_ATTRIBUTE = "report_name";

    public VisualizarReportEvent(final String reportName) {
        super("visualizacao_relatorio");
        // No null check or annotation guards reportName.
        putCustomAttribute(REPORT_NAME_ATTRIBUTE, reportName);
    }
}
