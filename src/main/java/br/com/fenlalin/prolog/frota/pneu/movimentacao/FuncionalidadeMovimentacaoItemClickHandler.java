/*
 * Opens the screen for a tapped movement menu entry: it first calls
 * MovimentacaoFlowController.finish(), then starts the discard photo syncing screen through its
 * own intent factory when the id is FOTOS_DESCARTE, or an explicit intent for the entry's activity
 * class otherwise.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.content.Intent;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;

public final class FuncionalidadeMovimentacaoItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(@NonNull final BaseActivity currentActivity, @NonNull final FuncionalidadeItem itemClicked) {
        MovimentacaoFlowController.finish();
        currentActivity.startActivity(
                itemClicked.id == FuncionalidadeMovimentacaoCreation.FOTOS_DESCARTE
                        ? PhotosSyncingActivity.Companion.createIntentDisposeReason(currentActivity)
                        : new Intent(currentActivity, itemClicked.getActivityFuncionalidade()));
        // Applied after startActivity, as the transition into the screen being opened.
        AnimationUtils.openScreenWithSlide(currentActivity);
    }
}
