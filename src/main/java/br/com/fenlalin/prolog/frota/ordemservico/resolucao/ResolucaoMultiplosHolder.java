/*
 * Immutable value object that carries the outcome of resolving several items at once: a message,
 * the resolution timestamp and three counts of fixed items split into the Baixa, Alta and Critica
 * groups. The constructor is private, so instances come only from the static create factory, and
 * each getter returns its field unchanged.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao;

import java.util.Date;

final class ResolucaoMultiplosHolder {
    private final String successMessage;
    /**
     * The same Date instance passed to create is stored and returned by the getter, so a caller
     * that mutates it also changes what this holder reports.
     */
    private final Date dataHoraResolucaoItens;
    private final int qtdItensBaixaConsertados;
    private final int qtdItensAltaConsertados;
    private final int qtdItensCriticaConsertados;

    private ResolucaoMultiplosHolder(final String successMessage,
                                     final Date dataHoraResolucaoItens,
                                     final int qtdItensBaixaConsertados,
                                     final int qtdItensAltaConsertados,
                                     final int qtdItensCriticaConsertados) {
        this.successMessage = successMessage;
        this.dataHoraResolucaoItens = dataHoraResolucaoItens;
        this.qtdItensBaixaConsertados = qtdItensBaixaConsertados;
        this.qtdItensAltaConsertados = qtdItensAltaConsertados;
        this.qtdItensCriticaConsertados = qtdItensCriticaConsertados;
    }

    /**
     * Plain pass-through to the private constructor with no validation, so a null message or date
     * and negative counts are kept as given.
     */
    public static ResolucaoMultiplosHolder create(final String successMessage,
                                                  final Date dataHoraResolucaoItens,
                                                  final int qtdItensBaixaConsertados,
                                                  final int qtdItensAltaConsertados,
                                                  final int qtdItensCriticaConsertados) {
        return new ResolucaoMultiplosHolder(
                successMessage,
                dataHoraResolucaoItens,
                qtdItensBaixaConsertados,
                qtdItensAltaConsertados,
                qtdItensCriticaConsertados
        );
    }

    public String getSuccessMessage() {
        return successMessage;
    }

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
