package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

/**
 * Receives the total number of movements after each change. It may also be called with an
 * unchanged count.
 */
public interface QuantidadeMovimentacoesListener {

    /**
     * Chamado sempre que alteramos a quantidade de movimentações na lista de movimentações
     * do controller.
     *
     * @param quantidade A nova quantidade de movimentações que o controller possui.
     */
    void onQuantidadeMovimentacoesAlterada(final int quantidade);
}
