/*
 * Shows a spinner that cannot be dismissed while it fetches the logged-in collaborator by the
 * saved CPF, stores that collaborator's visão as JSON in ProLogPrefs, and then relaunches the
 * app's entry activity. The fetch runs on the io scheduler and reports on the main thread. Its
 * subscription lives in a CompositeSubscription that onPause clears and onDestroy unsubscribes.
 * mBuscaConcluida tells onResume whether a new fetch is still needed.
 */
package br.com.fenlalin.prolog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AtualizarPermissoesDialog extends BaseDialog {

    private static final String TAG = AtualizarPermissoesDialog.class.getSimpleName();

    /**
     * Holds the fetch in flight; clearing it in onPause leaves it empty, which is how onResume
     * sees that no fetch is running.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Set only in onCompleted; after an error it stays false, so the next pause clears the set and
     * the following resume retries the fetch.
     */
    private boolean mBuscaConcluida;

    public static AtualizarPermissoesDialog newInstance() {
        return new AtualizarPermissoesDialog();
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);
        // Called from onCreate, so the fetch starts before the dialog is built; onResume starts it
        // again if a pause cancelled it before it completed.
        iniciaBusca();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mBuscaConcluida && !mCompositeSubscription.hasSubscriptions()) {
            iniciaBusca();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final ProgressDialog dialog = new ProgressDialog(getActivity(), getTheme());
        dialog.setTitle("Atualizando");
        dialog.setMessage("Carregando novas permissões, aguarde...");
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }

    @Override
    public void onPause() {
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    private void iniciaBusca() {
        // A null collaborator becomes an error, so the prefs are written only for a real result,
        // and the restart in onCompleted runs only after they are saved.
        mCompositeSubscription.add(Injection
                .provideColaboradorRepositorio()
                .getByCpf(ProLogApplication.getContext(), ProLogPrefs.getCpf())
                .subscribeOn(Schedulers.io())
                .flatMap(colaborador -> {
                    if (colaborador != null) {
                        // Atualiza as permissões salvas localmente
                        ProLogPrefs.putVisaoJson(GsonUtils.getGson().toJson(colaborador.getVisao()));
                        return Observable.just(colaborador);
                    }
                    return Observable.error(new Exception("Erro ao buscar colaborador"));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Colaborador>() {
                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Completou a atualização das permissões");
                        // Marked before the restart so that a resume arriving afterwards does not
                        // start a second fetch.
                        mBuscaConcluida = true;
                        // Restarta a aplicação
                        final Activity activity = getActivity();
                        if (activity != null) {
                            final Context context = activity.getBaseContext();
                            final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            // If the launch activity is already in the task, CLEAR_TOP finishes
                            // the activities above it, so the app reopens from its first screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.e(TAG, "Erro ao buscar as permissões", e);
                        // An error only shows a toast; nothing dismisses the dialog, and it is not
                        // cancelable, so it stays on screen.
                        toast(ErrorMessageFactory.create(getContext(), e));
                    }

                    @Override
                    public void onNext(final Colaborador colaborador) {
                        /*ignore*/
                    }
                }));
    }
}
