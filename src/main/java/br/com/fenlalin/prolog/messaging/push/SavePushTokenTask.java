/*
 * Sends the logged-in collaborator's push token to the server through the push repository on the
 * IO scheduler and, only after that call completes, stores the token in local prefs. The chain
 * retries once on failure and delivers the success or error log on the main thread. Its
 * subscription is kept in a field so cancel can unsubscribe it, and each save overwrites that
 * field.
 */
package br.com.fenlalin.prolog.messaging.push;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;

import rx.Completable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Classe responsável por salvar o Token do Push no Servidor
 */
public final class SavePushTokenTask {

    private static final String TAG = SavePushTokenTask.class.getSimpleName();
    private Subscription mSubscription;

    /**
     * Salva em background via RxJava o token para o códido do colaborador atual
     */
    public void save(@NonNull final String token) {
        final Long codColaborador = ProLogPrefs.getCodColaborador();
        // Without a login, a token or a collaborator code, the method returns without sending or
        // logging anything.
        if (ProLogPrefs.estaLogado() && token != null && codColaborador != null) {
            ProLogger.d(TAG, "Iniciando sincronia para o colaborador " + codColaborador + " do Token: " + token);
            // retry(1) resubscribes the whole chain once, which sends the request again.
            mSubscription = Injection.providePushRepositorio()
                    .salvarTokenPushColaborador(ProLogApplication.getContext(), codColaborador, token)
                    .subscribeOn(Schedulers.io())
                    .andThen(Completable.fromAction(() -> ProLogPrefs.putFirebaseToken(token)))
                    .retry(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> ProLogger.d(TAG, "Token salvo com sucesso para o colaborador: " + codColaborador),
                            err -> ProLogger.e(TAG, "Erro ao salvar o token de push" +
                                    "para o colaborador: " + codColaborador, err));
        }
    }

    public void cancel() {
        Rx.unsubscribe(mSubscription);
    }
}
