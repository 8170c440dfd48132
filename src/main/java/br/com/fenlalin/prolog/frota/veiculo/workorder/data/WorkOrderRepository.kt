/*
 * Declares the data-access contract for work orders: listing orders and per-plate item counts,
 * loading resolution holders, resolving items, and paged querying and creation. It mixes three
 * call styles: blocking calls that return a value or throw, RxJava 1 Observables, and suspend
 * functions returning a Deferred. Each method takes an Android Context, which the REST interface
 * in this package does not. Status filters arrive here as enums, where that interface takes them
 * as strings.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.data

import android.content.Context

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.pageable.PageResponse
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

import rx.Observable

interface WorkOrderRepository {

    /**
     * Emits a SuccessResponse, while the matching REST call emits the app's own network Response
     * type.
     */
    fun resolverItens(
        context: Context,
        resolverItens: ResolverMultiplosItensOs
    ): Observable<SuccessResponse>

    /**
     * Returns nothing, so success is the absence of an exception; the Throws annotation makes Java
     * callers see a checked Exception.
     */
    @Throws(Exception::class)
    fun resolverItem(context: Context, resolverItem: ResolverItemOrdemServico)

    /**
     * Pages with limit and offset, unlike the page-size and page-number scheme of
     * getAllWorkOrdersAsync.
     */
    @Throws(Exception::class)
    fun getOrdemServicoListagem(
        context: Context,
        codUnidade: Long,
        codTipoVeiculo: Long?,
        placaVeiculo: String?,
        statusOrdemServico: StatusOrdemServico?,
        limit: Int,
        offset: Int
    ): List<OrdemServicoListagem>

    @Throws(Exception::class)
    fun getOrdemServicoListagemPlacas(
        context: Context,
        codUnidade: Long,
        codTipoVeiculo: Long?,
        placaVeiculo: String?,
        statusItemOrdemServico: StatusItemOrdemServico?,
        limit: Int,
        offset: Int
    ): List<QtdItensPlacaListagem>

    @Throws(Exception::class)
    fun getHolderResolucaoItensOrdemServico(
        context: Context,
        placaVeiculo: String,
        prioridade: PrioridadeAlternativa?,
        statusItens: StatusItemOrdemServico?,
        limit: Int,
        offset: Int
    ): HolderResolucaoItensOrdemServico

    @Throws(Exception::class)
    fun getHolderResolucaoOrdemServico(
        context: Context,
        codUnidade: Long,
        codOrdemServico: Long
    ): HolderResolucaoOrdemServico

    /**
     * The order code may be null here, but the plate may not.
     */
    fun getHolderResolucaoMultiplosItens(
        context: Context,
        codUnidade: Long,
        codOrdemServico: Long?,
        placaVeiculo: String,
        statusItens: StatusItemOrdemServico?
    ): Observable<HolderResolucaoItensOrdemServico>

    /**
     * Being suspend and also returning a Deferred, it needs a coroutine to call it and an await to
     * get the page.
     */
    suspend fun getAllWorkOrdersAsync(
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
    ): Deferred<PageResponse.WorkOrderPage>

    suspend fun insertWorkOrderAsync(
        context: Context,
        workOrder: WorkOrderInput
    ): Deferred<SuccessResponse>

}
