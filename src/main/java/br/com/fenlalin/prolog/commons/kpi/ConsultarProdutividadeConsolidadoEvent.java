/*
 * Builds a parameterless KPI event named "consulta_produtividade_consolidado"; the constructor
 * sets nothing beyond that name.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarProdutividadeConsolidadoEvent extends ProLogKpiEvent {
    public ConsultarProdutividadeConsolidadoEvent() {
        super("consulta_produtividade_consolidado");
    }
}
