/*
 * KPI event whose only content is the fixed name "socorro_rota_solicitar", passed to
 * ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.socorrorota;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SocorroRotaSolicitarEvent extends ProLogKpiEvent {
    public SocorroRotaSolicitarEvent() {
        super("socorro_rota_solicitar");
    }
}
