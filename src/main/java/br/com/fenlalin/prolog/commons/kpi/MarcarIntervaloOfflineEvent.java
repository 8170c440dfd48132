/*
 * Builds a parameterless KPI event named "marcacao_intervalo_offline"; unlike the online marking
 * event, it carries no start or end label.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class MarcarIntervaloOfflineEvent extends ProLogKpiEvent {

    public MarcarIntervaloOfflineEvent() {
        super("marcacao_intervalo_offline");
    }
}
