package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;

/**
 * Listener que irá notificar sempre que tentarmos remover o destino de um pneu
 * da lista de movimentações.
 */
public interface MovimentacaoDeletadaListener {
    /**
     * Chamado sempre que removemos um objeto {@link Movimentacao} da nossa lista de movimentações
     *
     * @param movimentacao Objeto movimentação removido.
     */
    void onMovimentacaoDeletada(final Movimentacao movimentacao);
}
