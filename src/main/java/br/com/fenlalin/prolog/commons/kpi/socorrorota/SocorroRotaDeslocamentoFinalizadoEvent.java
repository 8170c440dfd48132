/*
 * KPI event with no state of its own beyond the fixed name "socorro_rota_deslocamento_finalizado"
 * given to ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.socorrorota;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SocorroRotaDeslocamentoFinalizadoEvent extends ProLogKpiEvent {
    public SocorroRotaDeslocamentoFinalizadoEvent() {
        super("socorro_rota_deslocamento_finalizado");
    }
}
