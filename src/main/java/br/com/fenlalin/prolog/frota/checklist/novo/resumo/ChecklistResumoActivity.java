/*
 * Hosts the checklist summary screen and tracks whether the checklist has been sent, so that
 * leaving early can be guarded. onCreate registers with ProLogBus, which onDestroy undoes, and
 * adds the summary fragment only on first creation, otherwise restoring the sent flag. onSend
 * swaps in the send-confirmed fragment, and both send callbacks set the flag. Until then, back and
 * up show an exit confirmation whose confirm button finishes the screen and deletes the checklist
 * images. Bus events either finish the screen or start a new checklist.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.resumo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.fragments.EnvioConfirmadoFragment;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ChecklistConfirmacaoIdentidadeDialogEvents;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.EnvioConfirmadoFragmentEvents;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.ChecklistConfirmacaoIdentidadeDialog;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity;

import org.greenrobot.eventbus.Subscribe;

public final class ChecklistResumoActivity extends BaseActivity implements OnSendListener {
    private static final String TAG = ChecklistResumoActivity.class.getSimpleName();
    /**
     * Key under which mAlreadySend is kept across recreation.
     */
    private static final String EXTRA_ALREADY_SEND = "extra::already_send";
    /**
     * Stays false until a send callback runs; while false, leaving the screen asks for
     * confirmation.
     */
    private boolean mAlreadySend = false;

    @NonNull
    public static Intent createIntent(final Activity currentActivity) {
        return new Intent(currentActivity, ChecklistResumoActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_resumo);
        setUpToolbar();
        showHomeAsUpEnable();
        ProLogBus.register(this);
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            addFragment(new ChecklistResumoFragment(), R.id.fragContainer);
        } else {
            mAlreadySend = savedInstanceState.getBoolean(EXTRA_ALREADY_SEND);
        }
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void finishActivity(ChecklistConfirmacaoIdentidadeDialogEvents.BtnYesClicked event) {
        finish();
    }

    @Subscribe
    public void onBtnNewChecklist(@NonNull final EnvioConfirmadoFragmentEvents.BtnNewProcess event) {
        newChecklist();
    }

    /**
     * If the company allows offline checklists, it opens the checklist authentication screen and
     * finishes this one; otherwise it shows the identity confirmation dialog, whose yes event
     * finishes this screen.
     */
    private void newChecklist() {
        if (empresaPodeRealizarChecklistOffline()) {
            // Caso a empresa do usuário tenha disponibilizado os recursos para Checklist Offline, não
            // precisamos mostrar o Dialog de confirmação e seguimos para a tela de autenticação do checklist.
            startActivity(new Intent(this, AutenticacaoChecklistActivity.class));
            AnimationUtils.openScreenWithSlide(this);
            finish();
        } else {
            ChecklistConfirmacaoIdentidadeDialog.show(getSupportFragmentManager(), null, null);
        }
    }

    private boolean empresaPodeRealizarChecklistOffline() {
        return ProLogPrefs.getEmpresaPodeRealizarChecklistOffline();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_ALREADY_SEND, mAlreadySend);
    }

    @Override
    public void onBackPressed() {
        if (needsToCreateExitDialog()) {
            createExitDialogChecklist();
        } else {
            super.onBackPressed();
            AnimationUtils.closeScreenWithSlide(this);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (needsToCreateExitDialog()) {
            createExitDialogChecklist();
        } else {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
        }
        return true;
    }

    @Override
    public void onSend() {
        mAlreadySend = true;

        // The confirmation fragment replaces the summary in the same container with a fade.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // commit throws IllegalStateException when called after the activity's state has been
        // saved; in that case the error is logged and the screen is closed.
        try {
            transaction
                    .replace(R.id.fragContainer, EnvioConfirmadoFragment.newInstance(
                            getString(R.string.text_checklist_btn_novo_processo_caps)))
                    .commit();
        } catch (IllegalStateException e) {
            ProLogger.e(TAG, "Erro ao commitar fragment de envio confirmado", e);
            finish();
        }
    }

    @Override
    public void onSendWithCustomText(final String customText) {
        // Only marks the checklist as sent; unlike onSend it does not replace the fragment.
        mAlreadySend = true;
    }

    private boolean needsToCreateExitDialog() {
        return !mAlreadySend;
    }

    /**
     * Mostra o Dialog de aviso, para o caso do usuário querer confirmar a saída da Activity. Sendo
     * um checklist ainda não enviado.
     */
    private void createExitDialogChecklist() {
        // The first callback only shows a toast asking the user to review; the second closes the
        // screen and deletes all images taken for this checklist.
        ChecklistHelper.showConfirmacaoSairChecklist(
                this,
                () -> toast(R.string.text_checklist_revisar_confirmar),
                () -> {
                    finish();
                    ChecklistRealizacaoInstance.deleteAllImages();
                });
    }
}
