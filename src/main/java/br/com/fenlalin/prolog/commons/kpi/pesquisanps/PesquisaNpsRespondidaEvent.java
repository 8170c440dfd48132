/*
 * Defines the KPI event named pesquisa_nps_respondida, which carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.pesquisanps;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class PesquisaNpsRespondidaEvent extends ProLogKpiEvent {
    public PesquisaNpsRespondidaEvent() {
        super("pesquisa_nps_respondida");
    }
}
