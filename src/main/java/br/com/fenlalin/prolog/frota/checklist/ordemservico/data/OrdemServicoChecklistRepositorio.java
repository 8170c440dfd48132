/*
 * Declares the data operations for checklist service orders: paged listings by order and by
 * vehicle plate, loading the data needed to resolve one order or the items of a plate, and marking
 * items resolved. Methods that declare throws Exception run a blocking request on the caller's
 * thread and report failure by throwing. The Observable methods send nothing until they are
 * subscribed to, and they deliver failures as error events instead.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import br.com.fenlalin.prolog.commons.network.SuccessResponse;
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

import rx.Observable;

/**
 * Implemented by OrdemServicoChecklistRepositorioImpl, which backs every method with a request to
 * the REST interface OrdemServicoChecklistRest.
 */
public interface OrdemServicoChecklistRepositorio {

    /**
     * Returns one page of service orders of a unit; codTipoVeiculo, placaVeiculo and
     * statusOrdemServico are optional filters, and limit and offset are passed on as the page size
     * and starting position.
     */
    List<OrdemServicoListagem> getOrdemServicoListagem(@NonNull final Context context,
                                                @NonNull final Long codUnidade,
                                                @Nullable final Long codTipoVeiculo,
                                                @Nullable final String placaVeiculo,
                                                @Nullable final StatusOrdemServico statusOrdemServico,
                                                final int limit,
                                                final int offset) throws Exception;

    /**
     * Pages results as QtdItensPlacaListagem entries; its status filter is of type
     * StatusItemOrdemServico although the parameter is named statusOrdemServico.
     */
    @NonNull
    List<QtdItensPlacaListagem> getOrdemServicoListagemPlacas(@NonNull final Context context,
                                                              @NonNull final Long codUnidade,
                                                              @Nullable final Long codTipoVeiculo,
                                                              @Nullable final String placaVeiculo,
                                                              @Nullable final StatusItemOrdemServico statusOrdemServico,
                                                              final int limit,
                                                              final int offset) throws Exception;

    /**
     * Loads the holder for resolving a single order, identified by both unit and order code;
     * neither may be null.
     */
    @NonNull
    HolderResolucaoOrdemServico getHolderResolucaoOrdemServico(@NonNull final Context context,
                                           @NonNull final Long codUnidade,
                                           @NonNull final Long codOrdemServico) throws Exception;

    /**
     * Loads resolution items by vehicle plate rather than by order, optionally filtered by
     * priority and item status and paged by limit and offset.
     */
    @NonNull
    HolderResolucaoItensOrdemServico getHolderResolucaoItensOrdemServico(@NonNull final Context context,
                                                         @NonNull final String placaVeiculo,
                                                         @Nullable final PrioridadeAlternativa prioridade,
                                                         @Nullable final StatusItemOrdemServico statusOrdemServico,
                                                         final int limit,
                                                         final int offset) throws Exception;

    /**
     * Asynchronous lookup in which lack of network also arrives as an onError event rather than as
     * a thrown exception; codOrdemServico and placaVeiculo may be null, so the query can be
     * narrowed by order, by plate or by both.
     */
    Observable<HolderResolucaoItensOrdemServico> getHolderResolucaoMultiplosItens(@NonNull final Context context,
                                                                                  @NonNull final Long codUnidade,
                                                                                  @Nullable final Long codOrdemServico,
                                                                                  @Nullable final String placaVeiculo,
                                                                                  @Nullable final StatusItemOrdemServico statusItem);

    /**
     * Has no return value, so success is returning normally and any failure, including a refused
     * resolution, is signalled by an exception.
     */
    void resolverItem(@NonNull final Context context, @NonNull final ResolverItemOrdemServico resolverItem) throws Exception;

    /**
     * Resolves several items in one request; on success the emitted SuccessResponse carries the
     * server's message.
     */
    @NonNull
    Observable<SuccessResponse> resolverItens(@NonNull final Context context, @NonNull final ResolverMultiplosItensOs resolverItens);

}
