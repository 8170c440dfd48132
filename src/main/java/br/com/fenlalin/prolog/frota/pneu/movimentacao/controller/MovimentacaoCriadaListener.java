package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;

/**
 * Listener que irá notificar sempre que realizarmos um ADD de um novo destino de um pneu,
 * ou atualizarmos o destino de um pneu que ja foi movimentado.
 */
public interface MovimentacaoCriadaListener {
    /**
     * Chamado sempre que adicionamos um novo objeto {@link Movimentacao} ou atualizamos um {@link Movimentacao}
     * caso ja tenha sido movimentado anteriormente dentro deste fluxo.
     *
     * @param movimentacao Objeto movimentação adicionado ou alterado.
     */
    void onMovimentacaoCriada(final Movimentacao movimentacao);
}
