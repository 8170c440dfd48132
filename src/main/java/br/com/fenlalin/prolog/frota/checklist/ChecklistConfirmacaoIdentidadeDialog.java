/*
 * Asks the logged-in collaborator to confirm that the name shown is theirs before a checklist
 * starts. show() stores two callbacks in static fields and swaps any dialog with the same tag for
 * a new one. onStart sizes the window and hooks the dismiss callback, and onClick handles the
 * answer. "Yes" looks up the collaborator by the stored CPF on an IO thread, then on the main
 * thread either opens the option-selection screen or shows an error toast, dismissing in both
 * cases. "No" logs out in kill-app mode. All lookups live in one composite subscription that each
 * click clears and onDestroy releases.
 */
package br.com.fenlalin.prolog.frota.checklist;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ChecklistConfirmacaoIdentidadeDialogEvents;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.checklist.novo.SelecaoOpcoesNovoChecklistActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist;
import br.com.fenlalin.prolog.login.LogoutManager;

import com.annimon.stream.Optional;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class ChecklistConfirmacaoIdentidadeDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = ChecklistConfirmacaoIdentidadeDialog.class.getSimpleName();
    /**
     * Static, so every instance shares these callbacks, they outlive any single fragment instance,
     * and each call to show() overwrites both.
     */
    private static Runnable localOnTryDismiss;
    private static Runnable localOnPressYes;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public static void show(final FragmentManager fm,
                            final Runnable onTryDismiss,
                            final Runnable onYesPressed) {
        localOnTryDismiss = onTryDismiss;
        localOnPressYes = onYesPressed;
        // The old fragment is removed and the new one added in the same transaction, so this
        // manager holds at most one fragment under this tag; commitAllowingStateLoss lets the
        // commit go through even after the host has saved its state.
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("dialog_confirmacao_identidade_check");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.add(new ChecklistConfirmacaoIdentidadeDialog(), "dialog_confirmacao_identidade_check");
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ajusta o tamanho do dialog de acordo com a orientação da tela
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // The dismiss listener fires on every dismissal of this Dialog, including the
            // dismiss() calls in the click paths below, so onTryDismiss runs after "Yes", "No" and
            // errors as well.
            if (localOnTryDismiss != null) {
                // Registra o callback do dialog fechar para ser chamado no fechar "manual" do dialog
                dialog.setOnDismissListener((d) -> localOnTryDismiss.run());
            }
            final Window window = dialog.getWindow();
            final Context context = ProLogApplication.getContext();
            if (window != null) {
                // Portrait fills the width and wraps the height; landscape fills the height and
                // uses the screen-height pixel value as width, or WRAP_CONTENT if that value is 0
                // or less.
                if (AndroidUtils.isOrientationPortrait(context.getResources())) {
                    window.setLayout(MATCH_PARENT, WRAP_CONTENT);
                } else {
                    int largura = AndroidUtils.getScreenHeightInPixels(context);
                    window.setLayout(largura > 0 ? largura : WRAP_CONTENT, MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_checklist_confirmacao_identidade, container, false);
        view.findViewById(R.id.btn_sim).setOnClickListener(this);
        view.findViewById(R.id.btn_nao).setOnClickListener(this);
        final TextView txtNomeColaborador = view.findViewById(R.id.txt_nomeColaborador);
        // The collaborator name from preferences is placed into an HTML string resource and
        // rendered with its markup, not as plain text.
        txtNomeColaborador.setText(HtmlUtils.fromHtml(getString(
                R.string.text_checklist_confirmacao_nome_colaborador,
                ProLogPrefs.getNomeColaborador()
        )));
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases any lookup still held by the composite before the fragment goes away.
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClick(final View v) {
        // clear() unsubscribes every earlier lookup, so a second click cannot deliver two results.
        mCompositeSubscription.clear();
        // Only the clicked button is disabled; the other stays clickable.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.btn_sim:
                final Activity activity = getActivity();
                if (activity != null) {
                    // The repository returns an Optional collaborator; when the fragment is not
                    // attached, no lookup starts, but the KPI log and callback below still run.
                    mCompositeSubscription.add(Injection
                            .provideChecklistOfflineRepositorio()
                            .getColaboradorByCpf(String.valueOf(ProLogPrefs.getCpf()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    colaborador -> onColaboradorReceived(activity, colaborador),
                                    this::onError));
                }
                // The KPI log and localOnPressYes run right after subscribing, before the lookup
                // result arrives, so the callback always precedes navigation or the error toast.
                KpiUtils.logConfirmacacaoIdentidadeChecklist("SIM");
                if (localOnPressYes != null) {
                    localOnPressYes.run();
                }
                break;
            case R.id.btn_nao:
                final FragmentActivity fActivity = getActivity();
                if (fActivity != null) {
                    // Logout is skipped when the fragment has no activity; the KPI log and dismiss
                    // still run.
                    LogoutManager.getInstance().logout(LogoutManager.LOGOUT_MODE_KILL_APP, fActivity);
                }
                KpiUtils.logConfirmacacaoIdentidadeChecklist("NÃO");
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Any lookup failure is logged, shown as a toast, and ends the dialog, which also triggers
     * onTryDismiss through the listener.
     */
    private void onError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar colaborador", throwable);
        toast(R.string.error_checklist_iniciar_checklist);
        dismiss();
    }

    private void onColaboradorReceived(final Activity activity,
                                       final Optional<ColaboradorRealizacaoChecklist> colaboradorResult) {
        // An empty result shows the same error toast as a failure; a present one posts the bus
        // event before starting the next screen with the slide animation.
        colaboradorResult.ifPresentOrElse(
                colaborador -> {
                    ProLogBus.sendEvent(new ChecklistConfirmacaoIdentidadeDialogEvents.BtnYesClicked());
                    startActivity(SelecaoOpcoesNovoChecklistActivity.createIntent(activity, colaborador));
                    AnimationUtils.openScreenWithSlide(activity);
                },
                () -> toast(R.string.error_checklist_iniciar_checklist));
        // Dismisses after either branch, so the dialog never stays open once the lookup has
        // answered.
        dismiss();
    }
}
