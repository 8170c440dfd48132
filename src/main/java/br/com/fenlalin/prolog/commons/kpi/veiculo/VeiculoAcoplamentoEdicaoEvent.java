/*
 * KPI event whose only content is the fixed name "veiculo_acoplamento_editado", passed to
 * ProLogKpiEvent.
 */
package br.com.fenlalin.prolog.commons.kpi.veiculo;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class VeiculoAcoplamentoEdicaoEvent extends ProLogKpiEvent {
    public VeiculoAcoplamentoEdicaoEvent() {
        super("veiculo_acoplamento_editado");
    }
}
