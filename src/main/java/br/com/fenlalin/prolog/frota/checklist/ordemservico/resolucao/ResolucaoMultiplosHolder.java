/*
 * Immutable result of a successful multi-item resolution. ResolucaoItensOsFragment creates it
 * after the server responds, and onItensResolvidos reads it once. It pairs the server's message,
 * shown as a toast, with the handling time and the number of resolved items per priority, which
 * feed the bus events. All fields are final and set only through the static create factory.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

import java.util.Date;

final class ResolucaoMultiplosHolder {
    private final String successMessage;
    private final Date dataHoraResolucaoItens;
    /**
     * Counts come from a tally of the items sent; their sum may be below the item total when a
     * priority falls outside BAIXA, ALTA and CRITICA.
     */
    private final int qtdItensBaixaConsertados;
    private final int qtdItensAltaConsertados;
    private final int qtdItensCriticaConsertados;

    private ResolucaoMultiplosHolder(String successMessage,
                                     Date dataHoraResolucaoItens,
                                     int qtdItensBaixaConsertados,
                                     int qtdItensAltaConsertados,
                                     int qtdItensCriticaConsertados) {
        this.successMessage = successMessage;
        this.dataHoraResolucaoItens = dataHoraResolucaoItens;
        this.qtdItensBaixaConsertados = qtdItensBaixaConsertados;
        this.qtdItensAltaConsertados = qtdItensAltaConsertados;
        this.qtdItensCriticaConsertados = qtdItensCriticaConsertados;
    }

    public static ResolucaoMultiplosHolder create(String successMessage,
                                                  Date dataHoraResolucaoItens,
                                                  int qtdItensBaixaConsertados,
                                                  int qtdItensAltaConsertados,
                                                  int qtdItensCriticaConsertados) {
        return new ResolucaoMultiplosHolder(
                successMessage,
                dataHoraResolucaoItens,
                qtdItensBaixaConsertados,
                qtdItensAltaConsertados,
                qtdItensCriticaConsertados);
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    /**
     * Only the work order event reads this value.
     */
    public Date getDataHoraResolucaoItens() {
        return dataHoraResolucaoItens;
    }

    public int getQtdItensBaixaConsertados() {
        return qtdItensBaixaConsertados;
    }

    public int getQtdItensAltaConsertados() {
        return qtdItensAltaConsertados;
    }

    public int getQtdItensCriticaConsertados() {
        return qtdItensCriticaConsertados;
    }
}
