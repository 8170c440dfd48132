/*
 * Sets up the shared discard-movement screen for tires coming from stock. It gives the base
 * activity the ESTOQUE_PARA_DESCARTE flow state and shows the origin label with the stock text and
 * background.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;

public final class EstoqueParaDescarteActivity extends MovimentacaoParaDescarteActivity {

    @NonNull
    @Override
    protected FlowStateType getFlowStateType() {
        return FlowStateType.ESTOQUE_PARA_DESCARTE;
    }

    /**
     * Returning true makes the base activity show the origin label instead of hiding it along with
     * the origin-destination image.
     */
    @Override
    protected boolean shouldShowOrigem() {
        return true;
    }

    @Override
    @StringRes
    protected int getOrigemStringRes() {
        return R.string.text_pneu_status_estoque;
    }

    @Override
    @DrawableRes
    protected int getOrigemBackgroundRes() {
        return R.drawable.partial_pneu_status_background_estoque;
    }
}
