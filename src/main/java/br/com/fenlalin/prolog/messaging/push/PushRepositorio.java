package br.com.fenlalin.prolog.messaging.push;

import android.content.Context;

import androidx.annotation.NonNull;

import rx.Completable;

/**
 * The returned Completable carries no value, so callers only learn whether the save finished or
 * failed.
 */
public interface PushRepositorio {

    /**
     * Salva no servidor o token de push deste aparelho para o colaborador.
     */
    Completable salvarTokenPushColaborador(@NonNull Context context,
                                           @NonNull Long codColaborador,
                                           @NonNull String token);
}
