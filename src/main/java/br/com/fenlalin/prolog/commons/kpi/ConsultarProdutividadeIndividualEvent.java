/*
 * Builds a parameterless KPI event named "produtividade_individual"; the constructor sets nothing
 * beyond that name.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarProdutividadeIndividualEvent extends ProLogKpiEvent {
    public ConsultarProdutividadeIndividualEvent() {
        super("produtividade_individual");
    }
}
