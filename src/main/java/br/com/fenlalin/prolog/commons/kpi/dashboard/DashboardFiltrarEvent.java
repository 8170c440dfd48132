/*
 * Defines the KPI event named dashboard_filtragem, which carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.dashboard;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class DashboardFiltrarEvent extends ProLogKpiEvent {
    public DashboardFiltrarEvent() {
        super("dashboard_filtragem");
    }
}
