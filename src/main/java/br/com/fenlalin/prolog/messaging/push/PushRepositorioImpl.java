/*
 * Saves this device's push token for a collaborator with a PUT through PushRest and reduces the
 * reply to a Completable, which completes when the server answers ok and fails otherwise.
 */
package br.com.fenlalin.prolog.messaging.push;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.GenericException;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;

import rx.Completable;
import rx.Observable;

public final class PushRepositorioImpl extends BaseRepositorio implements PushRepositorio {

    @Override
    public Completable salvarTokenPushColaborador(@NonNull final Context context,
                                                  @NonNull final Long codColaborador,
                                                  @NonNull final String token) {
        // Without a connection no request is made, and the Completable fails at once with
        // NoNetworkConnectionException.
        if (!isThereInternetConnection(context)) {
            return Completable.error(new NoNetworkConnectionException());
        }
        // A reply whose isOk() is false becomes a GenericException carrying the server message.
        // That error and any failed request then pass through ProLogExceptionMapper.map, and
        // toCompletable drops the ok reply itself.
        return getRestService(PushRest.class)
                .salvarTokenPushColaborador(codColaborador, new PushColaborador(token))
                .flatMap(response -> response.isOk()
                        ? Observable.just(response)
                        : Observable.error(new GenericException(response.getMsg())))
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)))
                .toCompletable();
    }
}
