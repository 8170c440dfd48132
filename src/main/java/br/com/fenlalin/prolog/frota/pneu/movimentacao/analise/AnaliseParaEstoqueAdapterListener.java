/*
 * Combines the delete-movement and edit-tire-services callbacks into the one listener the adapter
 * calls for those two card buttons.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.OnClickDeleteMovimentacaoListener;

@SuppressWarnings("WeakerAccess")
interface AnaliseParaEstoqueAdapterListener extends OnClickDeleteMovimentacaoListener,
        OnClickAlterarServicoPneuListener {
}
