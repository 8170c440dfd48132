/*
 * Opens the screen for a clicked tire tile, then plays the slide-in transition. Tiles whose target
 * needs extra arguments get a factory intent, and every other tile gets an intent for the activity
 * class stored in the tile.
 */
package br.com.fenlalin.prolog.frota.pneu;

import android.content.Intent;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroConcluidoAction;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroEdicaoPneuActivity;

public final class FuncionalidadePneuItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(@NonNull final BaseActivity currentActivity,
                                                @NonNull final FuncionalidadeItem itemClicked) {
        Intent intent;
        if (itemClicked.getId() == FuncionalidadePneuCreation.CRIACAO_PNEU) {
            // Creation uses its own factory intent instead of the plain activity class set in the
            // item.
            intent = CadastroEdicaoPneuActivity.createIntentCadastro(currentActivity, CadastroConcluidoAction.ABRIR_EDICAO_VISUALIZACAO, null);
        } else if (itemClicked.getId() == FuncionalidadePneuCreation.LISTAGEM_FOTOS_CADASTRO) {
            // Photo syncing also has its own intent builder, which sets the screen up for tire
            // registration instead of launching the bare class stored in the tile.
            intent = PhotosSyncingActivity.Companion.createIntentTireRegister(currentActivity);
        } else {
            intent = new Intent(currentActivity, itemClicked.getActivityFuncionalidade());
        }
        currentActivity.startActivity(intent);
        // Runs after startActivity on every branch, so the opening animation applies to whichever
        // screen was launched.
        AnimationUtils.openScreenWithSlide(currentActivity);
    }
}
