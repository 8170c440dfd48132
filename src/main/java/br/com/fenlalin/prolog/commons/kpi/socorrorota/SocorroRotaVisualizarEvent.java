/*
 * KPI event whose only content is the fixed name "socorro_rota_visualizar", passed to
 * ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.socorrorota;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SocorroRotaVisualizarEvent extends ProLogKpiEvent {
    public SocorroRotaVisualizarEvent() {
        super("socorro_rota_visualizar");
    }
}
