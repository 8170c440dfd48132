/*
 * Counts a plate's items per priority for the maintenance list. Apart from their initial values,
 * the counts change only through incrementaQtdItens and decrementaQtdItens, which share one helper
 * that clamps at zero.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.listagem;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;

/**
 * Uma placa na listagem de manutenções, com a quantidade de itens de O.S. de cada prioridade.
 */
public final class QtdItensPlacaListagem {
    private Long codVeiculo;
    private String placaVeiculo;
    private String nomeTipoVeiculo;
    private int qtdItensPrioridadeCritica;
    private int qtdItensPrioridadeAlta;
    private int qtdItensPrioridadeBaixa;

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public String getNomeTipoVeiculo() {
        return nomeTipoVeiculo;
    }

    public int getQtdItensPrioridadeCritica() {
        return qtdItensPrioridadeCritica;
    }

    public int getQtdItensPrioridadeAlta() {
        return qtdItensPrioridadeAlta;
    }

    public int getQtdItensPrioridadeBaixa() {
        return qtdItensPrioridadeBaixa;
    }

    /**
     * Sum of the three counters; for example, 1 critical, 2 high and 0 low give 3.
     */
    public int getQtdTotalItens() {
        return qtdItensPrioridadeCritica + qtdItensPrioridadeAlta + qtdItensPrioridadeBaixa;
    }

    public void incrementaQtdItens(@NonNull final PrioridadeAlternativa prioridade, final int qtd) {
        somaQtdItens(prioridade, qtd);
    }

    /**
     * Counts never go below zero.
     */
    public void decrementaQtdItens(@NonNull final PrioridadeAlternativa prioridade, final int qtd) {
        somaQtdItens(prioridade, -qtd);
    }

    /**
     * Adds a signed amount to the counter for the given priority and clamps at zero. For example,
     * high at 2 decremented by 5 gives max(0, -3) = 0, not -3. A priority outside the three cases
     * matches no branch of the switch and changes nothing.
     */
    private void somaQtdItens(@NonNull final PrioridadeAlternativa prioridade, final int qtd) {
        switch (prioridade) {
            case CRITICA:
                qtdItensPrioridadeCritica = Math.max(0, qtdItensPrioridadeCritica + qtd);
                break;
            case ALTA:
                qtdItensPrioridadeAlta = Math.max(0, qtdItensPrioridadeAlta + qtd);
                break;
            case BAIXA:
                qtdItensPrioridadeBaixa = Math.max(0, qtdItensPrioridadeBaixa + qtd);
                break;
        }
    }
}
