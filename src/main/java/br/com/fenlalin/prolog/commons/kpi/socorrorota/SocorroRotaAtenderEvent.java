/*
 * KPI event whose only content is the fixed name "socorro_rota_atender", passed to ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.socorrorota;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SocorroRotaAtenderEvent extends ProLogKpiEvent {
    public SocorroRotaAtenderEvent() {
        super("socorro_rota_atender");
    }
}
