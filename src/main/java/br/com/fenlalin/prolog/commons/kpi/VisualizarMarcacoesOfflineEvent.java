/*
 * Builds a parameterless KPI event named "marcacao_offline_visualizacao"; unlike the sync event,
 * it carries no count.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class VisualizarMarcacoesOfflineEvent extends ProLogKpiEvent {

    public VisualizarMarcacoesOfflineEvent() {
        super("marcacao_offline_visualizacao");
    }
}
