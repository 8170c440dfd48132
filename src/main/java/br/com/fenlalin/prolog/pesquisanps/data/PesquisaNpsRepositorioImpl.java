/*
 * Implements the survey operations over PesquisaNpsRest. Each method checks connectivity first
 * and, without it, fails at once with NoNetworkConnectionException. Otherwise it calls the
 * endpoint and routes errors from the request through ProLogExceptionMapper.map, so callers get
 * them already mapped.
 */
package br.com.fenlalin.prolog.pesquisanps.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.GenericException;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsBloqueio;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada;

import rx.Completable;
import rx.Observable;

public final class PesquisaNpsRepositorioImpl extends BaseRepositorio implements PesquisaNpsRepositorio {

    @Override
    public Observable<PesquisaNpsDisponivel> getPesquisaNpsColaborador(@NonNull final Context context,
                                                                       @NonNull final Long codColaborador) {
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // The body is the survey itself and is emitted unchanged; only errors are mapped.
        return getRestService(PesquisaNpsRest.class)
                .getPesquisaNpsColaborador(codColaborador)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<ResponseWithCod> insertRespostasPesquisaNps(@NonNull final Context context,
                                                                  @NonNull final PesquisaNpsRealizada pesquisaNpsRealizada) {
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // A reply with isOk() false becomes a GenericException with the server message, so it
        // follows the same mapped error path as a failed request. An ok reply is emitted
        // unchanged.
        return getRestService(PesquisaNpsRest.class)
                .insertRespostasPesquisaNps(pesquisaNpsRealizada)
                .flatMap(response -> response.isOk()
                        ? Observable.just(response)
                        : Observable.<ResponseWithCod>error(new GenericException(response.getMsg())))
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Completable bloqueiaPesquisaNpsColaborador(@NonNull final Context context,
                                                      @NonNull final PesquisaNpsBloqueio pesquisaNpsBloqueio) {
        if (!isThereInternetConnection(context)) {
            return Completable.error(new NoNetworkConnectionException());
        }
        // The reply body is not inspected here: any reply that arrives completes the Completable,
        // and only errors from the request are mapped.
        return getRestService(PesquisaNpsRest.class)
                .bloqueiaPesquisaNpsColaborador(pesquisaNpsBloqueio)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)))
                .toCompletable();
    }
}
