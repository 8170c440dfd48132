/*
 * KPI event whose only content is the fixed name "veiculo_acoplamento_criado", passed to
 * ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.veiculo;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class VeiculoAcoplamentoCriacaoEvent extends ProLogKpiEvent {
    public VeiculoAcoplamentoCriacaoEvent() {
        super("veiculo_acoplamento_criado");
    }
}
