/*
 * Single-method callback receiving one int tire position.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

public interface OnClickDeleteMovimentacaoListener {
    void onClickDeleteMovimentacao(final int positonPneu);
}
