/*
 * Builds a parameterless KPI event whose name differs from the plain individual-productivity
 * event; the constructor adds no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarProdutividadeIndividualRaizenEvent extends ProLogKpiEvent {
    public ConsultarProdutividadeIndividualRaizenEvent() {
        super("consulta_produtividade_individual_raizen");
    }
}
