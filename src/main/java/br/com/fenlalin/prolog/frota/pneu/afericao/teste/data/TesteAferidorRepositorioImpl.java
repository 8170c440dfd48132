/*
 * Sends a finished aferidor test to the server as an Rx Completable. It checks its arguments and
 * fails at once with NoNetworkConnectionException when there is no connection. Otherwise it posts
 * the test through TesteAferidorRest and turns the reply into completion or an error. Errors from
 * the POST chain, including a rejected reply, pass through ProLogExceptionMapper before the
 * subscriber sees them.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.teste.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.TesteAferidorExecutado;

import rx.Completable;

public final class TesteAferidorRepositorioImpl extends BaseRepositorio implements TesteAferidorRepositorio {

    @NonNull
    @Override
    public Completable insertTeste(@NonNull final Context context,
                                   @NonNull final TesteAferidorExecutado testeExecutado) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(testeExecutado, "testeExecutado não pode ser null!");
        // The connection check runs when insertTeste is called, not when the Completable is
        // subscribed, so a Completable kept and subscribed later carries this earlier result.
        if (!isThereInternetConnection(context)) {
            return Completable.error(new NoNetworkConnectionException());
        }
        // A reply counts as success only when it is non-null and isOk(); otherwise the error
        // message is the reply's getMsg(), or a fixed text when the reply itself is null.
        return getRestService(TesteAferidorRest.class)
                .insertTeste(testeExecutado)
                .flatMapCompletable(response -> response != null && response.isOk()
                        ? Completable.complete()
                        : Completable.error(new IllegalStateException(
                                response != null ? response.getMsg() : "Erro ao salvar o teste do aferidor")))
                .onErrorResumeNext(throwable -> Completable.error(ProLogExceptionMapper.map(throwable)));
    }
}
