/*
 * Defines the KPI event named pesquisa_nps_responder_mais_tarde; the event carries no custom
 * attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.pesquisanps;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class PesquisaNpsResponderMaisTardeEvent extends ProLogKpiEvent {
    public PesquisaNpsResponderMaisTardeEvent() {
        super("pesquisa_nps_responder_mais_tarde");
    }
}
