/*
 * Implements the service-order repository on top of the Retrofit interface
 * OrdemServicoChecklistRest, fetched from the inherited getRestService on every call. Each method
 * first rejects a null context through Preconditions, then checks connectivity, then builds the
 * request. Optional status and priority values are turned into strings with asString, and null is
 * passed when they are absent so Retrofit leaves that query parameter out. Blocking methods
 * execute the Call on the calling thread and pass the result to handleResponse. The Observable
 * methods return an error Observable when offline and map every error through
 * ProLogExceptionMapper.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.GenericException;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.StatusOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.listagem.OrdemServicoListagem;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.listagem.QtdItensPlacaListagem;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.HolderResolucaoOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.ResolverItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.ResolverMultiplosItensOs;

import java.util.List;

import retrofit2.Call;
import rx.Observable;

/**
 * Declares no fields; everything it relies on comes from methods inherited from BaseRepositorio.
 */
public final class OrdemServicoChecklistRepositorioImpl extends BaseRepositorio implements
        OrdemServicoChecklistRepositorio {

    @Override
    public List<OrdemServicoListagem> getOrdemServicoListagem(@NonNull final Context context,
                                                              @NonNull final Long codUnidade,
                                                              @Nullable final Long codTipoVeiculo,
                                                              @Nullable final String placaVeiculo,
                                                              @Nullable final StatusOrdemServico statusOrdemServico,
                                                              final int limit,
                                                              final int offset) throws Exception {
        // Only context and codUnidade are checked: the other filters are optional, and the int
        // limit and offset cannot be null.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        // The connectivity check runs before the service is obtained or any request is built.
        ensureNetworkConnection(context);
        final OrdemServicoChecklistRest restService = getRestService(OrdemServicoChecklistRest.class);
        // A null status becomes a null query value, which Retrofit drops from the URL, so the
        // listing is not filtered by status.
        final Call<List<OrdemServicoListagem>> call = restService.getOrdemServicoListagem(codUnidade,
                codTipoVeiculo,
                placaVeiculo,
                statusOrdemServico != null ? statusOrdemServico.asString() : null,
                limit,
                offset);
        // execute blocks until the HTTP exchange ends, so this must not be called on the Android
        // main thread; whatever handleResponse produces from the retrofit Response is returned as
        // is.
        return handleResponse(call.execute());
    }

    @Override
    @NonNull
    public List<QtdItensPlacaListagem> getOrdemServicoListagemPlacas(@NonNull final Context context,
                                                                     @NonNull final Long codUnidade,
                                                                     @Nullable final Long codTipoVeiculo,
                                                                     @Nullable final String placaVeiculo,
                                                                     @Nullable final StatusItemOrdemServico statusItemOrdemServico,
                                                                     final int limit,
                                                                     final int offset) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        ensureNetworkConnection(context);

        final OrdemServicoChecklistRest restService = getRestService(OrdemServicoChecklistRest.class);
        // The item status is converted the same way as the order status above, but
        // OrdemServicoChecklistRest sends it under the statusItens key.
        final Call<List<QtdItensPlacaListagem>> call = restService.getOrdemServicoListagemPlacas(codUnidade,
                codTipoVeiculo,
                placaVeiculo,
                statusItemOrdemServico != null ? statusItemOrdemServico.asString() : null,
                limit,
                offset);
        return handleResponse(call.execute());
    }

    @Override
    @NonNull
    public HolderResolucaoOrdemServico getHolderResolucaoOrdemServico(@NonNull final Context context,
                                                                      @NonNull final Long codUnidade,
                                                                      @NonNull final Long codOrdemServico) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        // The order code is required here, unlike in the listings, because it is the only value
        // that identifies the order in the request.
        Preconditions.checkNotNull(codOrdemServico, "codOrdemServico não pode ser null!");
        ensureNetworkConnection(context);
        final OrdemServicoChecklistRest restService = getRestService(OrdemServicoChecklistRest.class);
        final Call<HolderResolucaoOrdemServico> call = restService.getHolderResolucaoOrdemServico(codUnidade, codOrdemServico);
        return handleResponse(call.execute());
    }

    @Override
    @NonNull
    public HolderResolucaoItensOrdemServico getHolderResolucaoItensOrdemServico(@NonNull final Context context,
                                                                                @NonNull final String placaVeiculo,
                                                                                @Nullable final PrioridadeAlternativa prioridade,
                                                                                @Nullable final StatusItemOrdemServico statusItens,
                                                                                final int limit,
                                                                                final int offset) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        // The plate is the only key of this request, so besides context it is the only argument
        // checked.
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!");
        ensureNetworkConnection(context);

        final OrdemServicoChecklistRest restService = getRestService(OrdemServicoChecklistRest.class);
        // Both optional filters follow the same rule: an absent value goes out as null and its
        // parameter is omitted.
        final Call<HolderResolucaoItensOrdemServico> call = restService
                .getHolderResolucaoItensOrdemServico(placaVeiculo,
                        prioridade != null ? prioridade.asString() : null,
                        statusItens != null ? statusItens.asString() : null,
                        limit,
                        offset);
        return handleResponse(call.execute());
    }

    @Override
    public Observable<HolderResolucaoItensOrdemServico> getHolderResolucaoMultiplosItens(@NonNull final Context context,
                                                                                         @NonNull final Long codUnidade,
                                                                                         @Nullable final Long codOrdemServico,
                                                                                         @Nullable final String placaVeiculo,
                                                                                         @Nullable final StatusItemOrdemServico statusItem) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        // Nothing is thrown here; the missing connection reaches the caller as an error event on
        // subscription, so all failures share one channel.
        if(!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // The REST method already returns an Observable, so the request starts on subscription;
        // onErrorResumeNext replaces any upstream error with the exception that
        // ProLogExceptionMapper produces.
        return getRestService(OrdemServicoChecklistRest.class)
                .getHolderResolucaoMultiplosItens(codUnidade, codOrdemServico, placaVeiculo, statusItem != null ? statusItem.asString() : null)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public void resolverItem(@NonNull final Context context, @NonNull final ResolverItemOrdemServico resolverItem) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(resolverItem, "resolverItem não pode ser null!");
        ensureNetworkConnection(context);
        final OrdemServicoChecklistRest restService = getRestService(OrdemServicoChecklistRest.class);
        // handleResponse unwraps the HTTP result and the body's isOk flag is then checked as well,
        // so a body that is not ok still ends in ResolverItemChecklistException, which carries no
        // message.
        final Response response = handleResponse(restService.resolverItem(resolverItem).execute());
        if(!response.isOk()) {
            throw new ResolverItemChecklistException();
        }
    }

    @NonNull
    @Override
    public Observable<SuccessResponse> resolverItens(@NonNull final Context context, @NonNull final ResolverMultiplosItensOs resolverItens) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(resolverItens, "resolverItens não pode ser null!");
        if(!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        final OrdemServicoChecklistRest restService = getRestService(OrdemServicoChecklistRest.class);
        return restService.resolverItens(resolverItens)
                .flatMap(response -> {
                    if(response.isOk()) {
                        return Observable.just(SuccessResponse.create(response.msg));
                    }
                    return Observable.error(new GenericException(response.msg));
                    })
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }
}
