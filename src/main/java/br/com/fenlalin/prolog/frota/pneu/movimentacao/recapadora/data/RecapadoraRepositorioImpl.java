/*
 * Implements the retreader repository on top of the RecapadoraRest service supplied by
 * BaseRepositorio. Each call first rejects null arguments. With no connection it returns an
 * immediate NoNetworkConnectionException error and never touches the network. Otherwise errors
 * from the REST call pass through ProLogExceptionMapper before they reach subscribers.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

import java.util.List;

import rx.Observable;
import rx.Single;

public final class RecapadoraRepositorioImpl extends BaseRepositorio implements RecapadoraRepositorio {

    @Override
    public Observable<SuccessResponse> insertRecapadora(@NonNull final Context context,
                                                        @NonNull final Recapadora recapadora) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(recapadora, "recapadora não pode ser null!");
        // Connectivity is checked when the method is called, not when the returned Observable is
        // subscribed.
        if (isThereInternetConnection(context)) {
            final RecapadoraRest recapadoraRest = getRestService(RecapadoraRest.class);
            return recapadoraRest.insertRecapadora(recapadora)
                    .flatMap(response -> {
                        // A response that is OK is cast to ResponseWithCod. Its codigo becomes the
                        // unique id that callers read from the SuccessResponse. A response that is
                        // not OK becomes an error carrying the server's message.
                        if (response.isOk()) {
                            final ResponseWithCod responseWithCod = (ResponseWithCod) response;
                            return Observable.just(SuccessResponse
                                    .create(response.msg, responseWithCod.codigo));
                        } else {
                            // Erro na resposta, o envio nao foi um sucesso.
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(t -> Observable.error(ProLogExceptionMapper.map(t)));
        } else {
            return Observable.error(new NoNetworkConnectionException());
        }
    }

    @Override
    public Single<List<Recapadora>> getRecapadoras(@NonNull final Context context,
                                                   @NonNull final Long codEmpresa,
                                                   final boolean apenasRecapadorasAtivas) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codEmpresa, "codEmpresa não pode ser null!");
        if (isThereInternetConnection(context)) {
            final RecapadoraRest recapadoraRest = getRestService(RecapadoraRest.class);
            return recapadoraRest
                    .getRecapadoras(codEmpresa, apenasRecapadorasAtivas)
                    .onErrorResumeNext(t -> Single.error(ProLogExceptionMapper.map(t)));
        } else {
            return Single.error(new NoNetworkConnectionException());
        }
    }
}
