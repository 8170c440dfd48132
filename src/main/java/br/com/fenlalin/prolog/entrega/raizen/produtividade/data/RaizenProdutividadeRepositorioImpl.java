/*
 * Fetches a collaborator's Raizen productivity from the REST service. The arguments are checked
 * first, then connectivity is checked once. When online, Retrofit builds the request from
 * RaizenProdutividadeRest and any failure is remapped to the app's exception types. When offline,
 * an already-failed Observable is returned, so callers handle both cases in onError.
 */
package br.com.fenlalin.prolog.entrega.raizen.produtividade.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.entrega.raizen.produtividade.model.RaizenProdutividadeIndividualHolder;

import rx.Observable;

/**
 * Repositório de dados para a produtividade Raizen.
 */
public final class RaizenProdutividadeRepositorioImpl extends BaseRepositorio implements RaizenProdutividadeRepositorio {

    @NonNull
    @Override
    public Observable<RaizenProdutividadeIndividualHolder> getProdutividade(@NonNull final Context context,
                                                                                           @NonNull final Long codUnidade,
                                                                                           @NonNull final Long codColaborador,
                                                                                           final int mes,
                                                                                           final int ano) {
        // These checks run eagerly when the method is called, before any Observable is created or
        // subscribed.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(codColaborador, "codColaborador não pode ser null!");
        Preconditions.checkArgument(ano > 0, "ano precisa ser > 0!");
        Preconditions.checkArgument(mes > 0, "mes precisa estar entre [1, 12]!");
        // Connectivity is sampled at call time, not at subscription, so a subscription made later
        // still uses this decision.
        final boolean isThereInternetConnection = isThereInternetConnection(context);
        if (isThereInternetConnection) {
            // onErrorResumeNext swaps any network or HTTP error for the exception produced by
            // ProLogExceptionMapper, so subscribers never see raw Retrofit errors.
            return getRestService(RaizenProdutividadeRest.class)
                    .getProdutividadeVisualizacao(codUnidade, codColaborador, mes, ano)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        } else {
            // No request is built here. The NoNetworkConnectionException reaches the subscriber's
            // onError like any other failure.
            return Observable.error(new NoNetworkConnectionException());
        }
    }
}
