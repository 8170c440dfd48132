/*
 * Implements the repository by checking the arguments, failing early when there is no connection,
 * and otherwise calling the Retrofit TreinamentoRest obtained from BaseRepositorio. All three
 * methods follow the same three steps. Every request failure is passed through
 * ProLogExceptionMapper before it reaches the subscriber.
 */
package br.com.fenlalin.prolog.gente.treinamento.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class TreinamentoRepositorioImpl extends BaseRepositorio implements TreinamentoRepositorio {

    @Override
    public Single<List<Treinamento>> getVistosByColaborador(final Context context, final Long cpf) {
        // These checks run when the method is called, not when the returned Single is subscribed.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");

        // Connectivity is checked at call time, and the failure is returned as a Single.error, so
        // it reaches the subscriber's onError like any request error.
        if (!isThereInternetConnection(context))
            return Single.error(new NoNetworkConnectionException());

        // A service instance is requested on every call.
        final TreinamentoRest rest = getRestService(TreinamentoRest.class);

        return rest
                .getVistosByColaborador(cpf)
                .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Single<List<Treinamento>> getNaoVistosByColaborador(final Context context,
                                                               final Long cpf) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");

        if (!isThereInternetConnection(context))
            return Single.error(new NoNetworkConnectionException());

        final TreinamentoRest rest = getRestService(TreinamentoRest.class);

        return rest
                .getNaoVistosByColaborador(cpf)
                .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Single<Response> marcarTreinamentoComoVisto(final Context context,
                                                       final Long codTreinamento,
                                                       final Long cpf) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codTreinamento, "codTreinamento não pode ser null!");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");

        if (!isThereInternetConnection(context))
            return Single.error(new NoNetworkConnectionException());

        final TreinamentoRest rest = getRestService(TreinamentoRest.class);

        // Both identifiers travel as path segments, codTreinamento first and then cpf.
        return rest
                .marcarTreinamentoComoVisto(codTreinamento, cpf)
                .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
    }
}
