package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

/**
 * Listener chamado quando um pneu é selecionado.
 */
public interface OnPneuSelecionadoListener {
    /**
     * Quando um {@link Pneu} é selecionado.
     *
     * @param pneu O pneu selecionado.
     */
    void onPneuSelecionado(Pneu pneu);
}
