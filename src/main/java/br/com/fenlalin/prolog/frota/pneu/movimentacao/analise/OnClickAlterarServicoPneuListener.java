/*
 * Callback for a click that asks to change the services of the Movimentacao at the given list
 * position.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;

public interface OnClickAlterarServicoPneuListener {

    void onClickAlterarServicosPneu(final Movimentacao movimentacao, final int position);

}
