/*
 * Defines the KPI event named pesquisa_nps_nunca_responder, which carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.pesquisanps;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class PesquisaNpsNuncaResponderEvent extends ProLogKpiEvent {
    public PesquisaNpsNuncaResponderEvent() {
        super("pesquisa_nps_nunca_responder");
    }
}
