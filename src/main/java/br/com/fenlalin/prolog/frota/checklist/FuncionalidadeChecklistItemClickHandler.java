/*
 * Routes taps on checklist menu entries. The perform entry is sent to the authentication screen or
 * to an identity-confirmation dialog, depending on the stored offline setting. The photo-sync
 * entry opens its screen through the companion's checklist intent factory, and any other entry
 * opens its own activity class. Each screen change is followed by the slide animation.
 * defaultPerformChecklistAction lets callers start the perform flow without a menu tap.
 */
package br.com.fenlalin.prolog.frota.checklist;

import static br.com.fenlalin.prolog.frota.checklist.FuncionalidadeChecklistCreation.PHOTOS_SYNCING;
import static br.com.fenlalin.prolog.frota.checklist.FuncionalidadeChecklistCreation.REALIZAR_CHECKLIST;

import android.content.Context;
import android.content.Intent;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItemClickHandler;
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity;

public final class FuncionalidadeChecklistItemClickHandler implements FuncionalidadeItemClickHandler {

    @Override
    public void handleFuncionalidadeItemClicked(final BaseActivity currentActivity, final FuncionalidadeItem itemClicked) {
        // Ids are compared with the constants declared in FuncionalidadeChecklistCreation.
        if (itemClicked.getId() == REALIZAR_CHECKLIST) {
            handlePerformChecklistAction(currentActivity, itemClicked);
        } else if (itemClicked.getId() == PHOTOS_SYNCING) {
            // A dedicated checklist intent is used here instead of the item's activity class.
            currentActivity.startActivity(PhotosSyncingActivity.Companion.createIntentChecklist(currentActivity));
            AnimationUtils.openScreenWithSlide(currentActivity);
        } else {
            currentActivity.startActivity(new Intent(currentActivity, itemClicked.getActivityFuncionalidade()));
            AnimationUtils.openScreenWithSlide(currentActivity);
        }
    }

    /**
     * Builds a synthetic perform item. Only its activity class is read afterwards, so its label
     * and icon do not affect this path.
     */
    public void defaultPerformChecklistAction(final BaseActivity currentActivity) {
        final Context context = ProLogApplication.getContext();
        handlePerformChecklistAction(currentActivity, new FuncionalidadeItem.Builder()
                .withId(REALIZAR_CHECKLIST)
                .withNome(context.getString(R.string.text_pneu_listagem))
                .withImageDrawableRes(R.drawable.ic_list_tires)
                .withActivityFuncionalidade(AutenticacaoChecklistActivity.class).build());
    }

    private void handlePerformChecklistAction(final BaseActivity currentActivity, final FuncionalidadeItem itemClicked) {
        // When offline is enabled, the item's activity opens. Otherwise the identity dialog is
        // shown with two null arguments, and the item is not used.
        if (empresaPodeRealizarChecklistOffline()) {
            currentActivity.startActivity(new Intent(currentActivity, itemClicked.getActivityFuncionalidade()));
            AnimationUtils.openScreenWithSlide(currentActivity);
        } else {
            ChecklistConfirmacaoIdentidadeDialog.show(currentActivity.getSupportFragmentManager(), null, null);
        }
    }

    private boolean empresaPodeRealizarChecklistOffline() {
        return ProLogPrefs.getEmpresaPodeRealizarChecklistOffline();
    }
}
