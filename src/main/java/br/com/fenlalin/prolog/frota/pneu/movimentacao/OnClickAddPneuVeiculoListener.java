/*
 * Single-method callback receiving a tire code and a tire position as two ints.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

public interface OnClickAddPneuVeiculoListener {
    void onClickAddPneuVeiculo(final int codPneu, final int posicaoPneu);
}
