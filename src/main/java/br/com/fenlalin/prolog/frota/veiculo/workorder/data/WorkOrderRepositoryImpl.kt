/*
 * Reads and updates vehicle work orders through the WorkOrderRest service from getRestService, in
 * three call styles: blocking methods that execute the request on the calling thread, rx
 * Observable methods, and suspend methods that return a Deferred built on Dispatchers.IO. Every
 * method checks connectivity before it builds a request, but each style reports being offline
 * differently: ensureNetworkConnection in the blocking path, an Observable that emits
 * NoNetworkConnectionException, or that exception thrown inside async. Blocking and coroutine
 * results go through handleResponse from BaseRepositorio. The class has no fields, so calls share
 * no state and need no order.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.data

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.GenericException
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.QtdItensPlacaListagem
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverItemOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverMultiplosItensOs
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderInput
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderStatus

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Observable

/**
 * Stateless repository; each call fetches a fresh service from getRestService, so instances can be
 * shared freely.
 */
class WorkOrderRepositoryImpl : BaseRepositorio(), WorkOrderRepository {

    /**
     * Paged list of work orders for a unit; the nullable filters are passed to the service as
     * given, and the status enum becomes its string form only when present.
     */
    override fun getOrdemServicoListagem(
        context: Context,
        codUnidade: Long,
        codTipoVeiculo: Long?,
        placaVeiculo: String?,
        statusOrdemServico: StatusOrdemServico?,
        limit: Int,
        offset: Int
    ): List<OrdemServicoListagem> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        // Connectivity is checked before the request is built, so no call is made when offline.
        ensureNetworkConnection(context)
        // execute() runs the call synchronously, so callers must stay off the main thread. The !!
        // turns a null result from handleResponse into a NullPointerException instead of returning
        // an empty list.
        return handleResponse(getRestService(WorkOrderRest::class.java).getOrdemServicoListagem(codUnidade, codTipoVeiculo, placaVeiculo, statusOrdemServico?.asString(), limit, offset).execute())!!
    }

    /**
     * Same flow as getOrdemServicoListagem, but it returns per-plate item counts and filters by
     * item status rather than order status.
     */
    override fun getOrdemServicoListagemPlacas(
        context: Context,
        codUnidade: Long,
        codTipoVeiculo: Long?,
        placaVeiculo: String?,
        statusItemOrdemServico: StatusItemOrdemServico?,
        limit: Int,
        offset: Int
    ): List<QtdItensPlacaListagem> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        ensureNetworkConnection(context)
        return handleResponse(getRestService(WorkOrderRest::class.java).getOrdemServicoListagemPlacas(codUnidade, codTipoVeiculo, placaVeiculo, statusItemOrdemServico?.asString(), limit, offset).execute())!!
    }

    /**
     * Fetches one order for resolution; it needs both the unit and the order code.
     */
    override fun getHolderResolucaoOrdemServico(
        context: Context,
        codUnidade: Long,
        codOrdemServico: Long
    ): HolderResolucaoOrdemServico {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codOrdemServico, "codOrdemServico não pode ser null!")
        ensureNetworkConnection(context)
        return handleResponse(getRestService(WorkOrderRest::class.java).getHolderResolucaoOrdemServico(codUnidade, codOrdemServico).execute())!!
    }

    /**
     * Paged items for one plate, optionally filtered by priority and item status, each sent as its
     * string form or null.
     */
    override fun getHolderResolucaoItensOrdemServico(
        context: Context,
        placaVeiculo: String,
        prioridade: PrioridadeAlternativa?,
        statusItens: StatusItemOrdemServico?,
        limit: Int,
        offset: Int
    ): HolderResolucaoItensOrdemServico {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!")
        ensureNetworkConnection(context)
        return handleResponse(getRestService(WorkOrderRest::class.java).getHolderResolucaoItensOrdemServico(placaVeiculo, prioridade?.asString(),
            statusItens?.asString(), limit, offset).execute())!!
    }

    /**
     * The Observable version reports problems through onError instead of throwing, so subscribers
     * handle offline and server failures in one place.
     */
    override fun getHolderResolucaoMultiplosItens(
        context: Context,
        codUnidade: Long,
        codOrdemServico: Long?,
        placaVeiculo: String,
        statusItens: StatusItemOrdemServico?
    ): Observable<HolderResolucaoItensOrdemServico> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        // When offline, no request is built; the returned Observable fails with
        // NoNetworkConnectionException only once it is subscribed.
        return if (isThereInternetConnection(context)) {
            val holderResolucaoMultiplosItens = getRestService(WorkOrderRest::class.java).getHolderResolucaoMultiplosItens(codUnidade, codOrdemServico, placaVeiculo, statusItens?.asString())
            // Any upstream error is replaced by ProLogExceptionMapper's mapping, so subscribers
            // never see the raw network exception.
            holderResolucaoMultiplosItens.onErrorResumeNext { err -> Observable.error(ProLogExceptionMapper.map(err)) }
        } else Observable.error(NoNetworkConnectionException())
    }

    /**
     * Returns nothing on success; failure is signalled only by exceptions.
     */
    override fun resolverItem(context: Context, resolverItem: ResolverItemOrdemServico) {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(resolverItem, "resolverItem não pode ser null!")
        ensureNetworkConnection(context)
        val call = getRestService(WorkOrderRest::class.java).resolverItem(resolverItem)
        // The fully qualified Response type keeps it apart from other response types used by this
        // class.
        val response: br.com.fenlalin.prolog.commons.network.Response = handleResponse(call.execute())!!
        // A reply that arrives normally can still report failure through isOk; that case becomes a
        // GenericException carrying the server message.
        if (!response.isOk) {
            throw GenericException(response.msg)
        }
    }

    override fun resolverItens(context: Context, os: ResolverMultiplosItensOs): Observable<SuccessResponse> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(os, "resolverItens não pode ser null!")
        return if (isThereInternetConnection(context)) {
            val resolverItens = getRestService(WorkOrderRest::class.java).resolverItens(os)
            // The error mapper sits after flatMap, so a GenericException from an isOk false reply
            // also passes through ProLogExceptionMapper. An ok reply becomes a SuccessResponse
            // with the server message.
            resolverItens
                .flatMap { response -> if (response.isOk) Observable.just(SuccessResponse.create(response.msg)) else Observable.error(GenericException(response.msg)) }
                .onErrorResumeNext { err -> Observable.error(ProLogExceptionMapper.map(err)) }
        } else Observable.error(NoNetworkConnectionException())
    }

    override suspend fun getAllWorkOrdersAsync(
        context: Context,
        branchOfficesId: List<Long>,
        vehicleTypeId: Long?,
        vehicleId: Long,
        workOrderStatus: WorkOrderStatus,
        openStartDate: String?,
        openEndDate: String?,
        closedStartDate: String?,
        closedEndDate: String?,
        includeWorkOrderItems: Boolean,
        pageSize: Int,
        pageNumber: Int
    ): Deferred<PageResponse.WorkOrderPage> = withContext(Dispatchers.IO) {
        // withContext waits for its child async to finish, so the returned Deferred has already
        // completed. A failure in the child, such as NoNetworkConnectionException, cancels the
        // scope and is rethrown by withContext itself rather than stored in the Deferred.
        async {
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }

            // Inside run the service is the innermost receiver, so the call below resolves to the
            // service's getAllWorkOrdersAsync and not to this repository method; handleResponse
            // still resolves to the repository.
            getRestService(WorkOrderRest::class.java).run {
                handleResponse(
                    getAllWorkOrdersAsync(
                        branchOfficesId,
                        vehicleTypeId,
                        vehicleId,
                        workOrderStatus,
                        openStartDate,
                        openEndDate,
                        closedStartDate,
                        closedEndDate,
                        includeWorkOrderItems,
                        pageSize,
                        pageNumber
                    )
                )
            }
        }
    }

    /**
     * Creates a work order and yields the server's SuccessResponse, with the same offline and
     * completion behaviour as getAllWorkOrdersAsync.
     */
    override suspend fun insertWorkOrderAsync(
        context: Context,
        workOrder: WorkOrderInput
    ): Deferred<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context)) {
                    throw NoNetworkConnectionException()
                }

                // run makes insertWorkOrder resolve on the service. Its result goes straight to
                // handleResponse without execute().
                getRestService(WorkOrderRest::class.java).run {
                    handleResponse(insertWorkOrder(workOrder))
                }
            }
        }
    }
}
