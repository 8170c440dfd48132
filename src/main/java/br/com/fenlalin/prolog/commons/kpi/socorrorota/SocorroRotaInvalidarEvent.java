/*
 * KPI event whose only content is the fixed name "socorro_rota_invalidar", passed to
 * ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.socorrorota;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SocorroRotaInvalidarEvent extends ProLogKpiEvent {
    public SocorroRotaInvalidarEvent() {
        super("socorro_rota_invalidar");
    }
}
