/*
 * Implements SolicitacaoFolgaRepositorio by calling the Retrofit SolicitacaoFolgaRest service
 * obtained through BaseRepositorio. Every method follows the same steps: it checks its required
 * arguments with checkNotNull, then tests connectivity with the given Context. It then returns
 * either the REST call, with errors passed through ProLogExceptionMapper, or an already failed
 * stream holding NoNetworkConnectionException. The class has no fields, and each method calls
 * getRestService on its own.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import static br.com.fenlalin.prolog.commons.util.Preconditions.checkNotNull;

public final class SolicitacaoFolgaRepositorioImpl extends BaseRepositorio implements SolicitacaoFolgaRepositorio {

    public SolicitacaoFolgaRepositorioImpl() {
    }

    @Override
    @NonNull
    public Single<ResponseWithCod> insert(@NonNull final Context context, @NonNull final SolicitacaoFolga solicitacaoFolga) {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(solicitacaoFolga, "solicitacaoFolga não pode ser null");

        // Connectivity is tested when insert is called, not when the returned Single is
        // subscribed. A Single created while online and subscribed later still makes the request.
        if (isThereInternetConnection(context)) {
            return getRestService(SolicitacaoFolgaRest.class)
                    .insert(solicitacaoFolga)
                    .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
        } else {
            // A missing network is reported through the stream's error channel rather than thrown,
            // so callers handle it in the same onError path as request failures.
            return Single.error(new NoNetworkConnectionException());
        }
    }

    @NonNull
    @Override
    public Completable update(@NonNull final Context context,
            @NonNull final SolicitacaoFolga solicitacaoFolga) {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(solicitacaoFolga, "solicitacaoFolga não pode ser null");

        if (isThereInternetConnection(context)) {
            // The object's codigo field becomes the URL path segment, and the whole object is sent
            // as the request body.
            return getRestService(SolicitacaoFolgaRest.class)
                    .update(solicitacaoFolga.codigo, solicitacaoFolga)
                    .onErrorResumeNext(e -> Completable.error(ProLogExceptionMapper.map(e)));
        } else {
            return Completable.error(new NoNetworkConnectionException());
        }
    }

    @NonNull
    @Override
    public Completable delete(@NonNull Context context, @NonNull Long codSolicitacao) {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(codSolicitacao, "codigo não pode ser null");

        if (isThereInternetConnection(context)) {
            return getRestService(SolicitacaoFolgaRest.class)
                    .delete(codSolicitacao)
                    .onErrorResumeNext(e -> Completable.error(ProLogExceptionMapper.map(e)));
        } else {
            return Completable.error(new NoNetworkConnectionException());
        }
    }

    @NonNull
    @Override
    public Single<List<SolicitacaoFolga>> getByColaborador(@NonNull final Context context, @NonNull final Long cpf) {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(cpf, "cpf não pode ser null");

        if (isThereInternetConnection(context)) {
            return getRestService(SolicitacaoFolgaRest.class)
                    .getByColaborador(cpf)
                    .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
        } else {
            return Single.error(new NoNetworkConnectionException());
        }
    }

    @NonNull
    @Override
    public Single<List<SolicitacaoFolga>> getAll(@NonNull final Context context,
                @NonNull final Long codUnidade,
                @NonNull final String codEquipe,
                @NonNull final String cpfColaborador,
                @NonNull final String status,
                @Nullable final String dataInicial,
                @Nullable final String dataFinal) {
        // dataInicial and dataFinal are the only arguments left unchecked, matching their
        // @Nullable marking.
        checkNotNull(context, "context não pode ser null");
        checkNotNull(codUnidade, "codUnidade não pode ser null");
        checkNotNull(codEquipe, "codEquipe não pode ser null");
        checkNotNull(cpfColaborador, "cpfColaborador não pode ser null");
        checkNotNull(status, "status não pode ser null");

        if (isThereInternetConnection(context)) {
            // Arguments are reordered to fit the Rest signature, which takes status last. A null
            // dataInicial or dataFinal is passed through, and Retrofit leaves null query
            // parameters out of the URL.
            return getRestService(SolicitacaoFolgaRest.class)
                    .getAll(codUnidade, codEquipe, cpfColaborador, dataInicial, dataFinal, status)
                    .onErrorResumeNext(e -> Single.error(ProLogExceptionMapper.map(e)));
        } else {
            return Single.error(new NoNetworkConnectionException());
        }
    }
}
