/*
 * Builds a KPI event named "envio_solicitacao_folga"; unlike most sibling events, this class is
 * not final.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class EnviarSolicitacaoFolgaEvent extends ProLogKpiEvent {
    public EnviarSolicitacaoFolgaEvent() {
        super("envio_solicitacao_folga");
    }
}
