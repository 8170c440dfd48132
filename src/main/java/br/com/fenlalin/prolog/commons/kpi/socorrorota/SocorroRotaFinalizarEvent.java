/*
 * KPI event whose only content is the fixed name "socorro_rota_finalizar", passed to
 * ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.socorrorota;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SocorroRotaFinalizarEvent extends ProLogKpiEvent {
    public SocorroRotaFinalizarEvent() {
        super("socorro_rota_finalizar");
    }
}
