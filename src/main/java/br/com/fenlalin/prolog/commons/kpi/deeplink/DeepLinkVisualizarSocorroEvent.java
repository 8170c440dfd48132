/*
 * Defines the KPI event named dl_visualizar_socoro; the event carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.deeplink;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class DeepLinkVisualizarSocorroEvent extends ProLogKpiEvent {
    public DeepLinkVisualizarSocorroEvent() {
        super("dl_visualizar_socoro");
    }
}
