/*
 * Implements the repository by checking arguments, failing early when the device has no network,
 * and otherwise delegating to the Retrofit interface obtained from the base class. All three
 * methods follow the same order: argument checks, connection check, REST call, then passing any
 * failure through ProLogExceptionMapper so subscribers receive the mapped exception instead of the
 * raw one.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class FaleConoscoRepositorioImpl extends BaseRepositorio implements FaleConoscoRepositorio {

    @Override
    public Single<ResponseWithCod> insert(final Context context,
                                          final FaleConosco faleConosco,
                                          final Long codUnidade) {
        // Arguments are checked before the connection test, so a missing argument is reported
        // ahead of a missing network.
        Preconditions.checkNotNull(context,"context não pode ser null");
        Preconditions.checkNotNull(faleConosco,"faleConosco não pode ser null");
        Preconditions.checkNotNull(codUnidade,"codUnidade não pode ser null");

        // Offline, the error comes back as an already failed Single, so it reaches the
        // subscriber's onError and no REST service is requested.
        if (!isThereInternetConnection(context)) {
            return Single.error(new NoNetworkConnectionException());
        }

        // onErrorResumeNext swaps any failure of the HTTP call for the mapped exception, while
        // successful results pass through unchanged.
        return getRestService(FaleConoscoRest.class)
                .insert(codUnidade, faleConosco)
                .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Completable feedback(final Context context,
                                final FaleConosco faleConosco,
                                final Long codUnidade) {
        Preconditions.checkNotNull(context,"context não pode ser null");
        Preconditions.checkNotNull(faleConosco,"faleConosco não pode ser null");
        Preconditions.checkNotNull(codUnidade,"codUnidade não pode ser null");

        // Same offline shortcut as insert, but as a Completable because the feedback call returns
        // no value.
        if (!isThereInternetConnection(context)) {
            return Completable.error(new NoNetworkConnectionException());
        }

        return getRestService(FaleConoscoRest.class)
                .feedback(codUnidade, faleConosco)
                .onErrorResumeNext(e -> Completable.error(ProLogExceptionMapper.map(e)));

    }
    @Override
    public Single<List<FaleConosco>> getAll(final Context context,
                                            final Long codUnidade,
                                            final String nomeEquipe,
                                            final String cpf,
                                            final String status,
                                            final String categoria,
                                            final String dataInicial,
                                            final String dataFinal,
                                            final int limit,
                                            final int offset) {
        // Only context, codUnidade, nomeEquipe and cpf are checked; status, categoria and the two
        // dates may be null and go to the REST call as given. The codUnidade check matters because
        // the REST method takes a primitive long, and a null would fail on unboxing.
        Preconditions.checkNotNull(context,"context não pode ser null");
        Preconditions.checkNotNull(codUnidade,"codUnidade não pode ser null");
        Preconditions.checkNotNull(nomeEquipe,"nomeEquipe não pode ser null");
        Preconditions.checkNotNull(cpf,"cpf não pode ser null");

        if (!isThereInternetConnection(context)) {
            return Single.error(new NoNetworkConnectionException());
        }

        return getRestService(FaleConoscoRest.class)
                .getAll(codUnidade, nomeEquipe, cpf, status, categoria, dataInicial, dataFinal, limit, offset)
                .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
    }
}
