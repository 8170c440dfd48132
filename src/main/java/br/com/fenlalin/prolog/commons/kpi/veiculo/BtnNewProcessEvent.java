/*
 * KPI event whose only content is the fixed name "btn_new_process", passed to ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.veiculo;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class BtnNewProcessEvent extends ProLogKpiEvent {
    public BtnNewProcessEvent() {
        super("btn_new_process");
    }
}
