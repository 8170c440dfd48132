/*
 * Describes the work order HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. The v2 endpoints return a Call or an RxJava 1 Observable and take status filters as
 * plain strings. The v3 ones are suspend functions returning a Retrofit Response, so an HTTP error
 * status reaches the caller inside the Response instead of as an exception.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.QtdItensPlacaListagem
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverItemOrdemServico
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverMultiplosItensOs
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderInput
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderStatus

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface WorkOrderRest {

    companion object {
        /**
         * Ends with a slash because endpoint names are appended directly: with resolver-item it
         * gives v2/checklists/ordens-servicos/resolver-item, and without the slash the two
         * segments would fuse.
         */
        const val V2_PATH = "v2/checklists/ordens-servicos/"

        /**
         * No trailing slash, as these are used whole; all three paths lack a leading slash, so
         * Retrofit resolves them relative to the base URL.
         */
        const val CHECKLIST_WORK_ORDER_V3_PATH = "api/v3/checklists/work-orders"
        const val V3_PATH = "api/v3/work-orders"
    }

    /**
     * The body type is written out in full because the bare name Response here means Retrofit's
     * class.
     */
    @POST("${V2_PATH}resolver-item")
    fun resolverItem(@Body resolverItem: ResolverItemOrdemServico): Call<br.com.fenlalin.prolog.commons.network.Response>

    /**
     * Retrofit can only return an Observable here if an RxJava call adapter is registered.
     */
    @POST("${V2_PATH}resolver-multiplos-itens")
    fun resolverItens(@Body itensResolucao: ResolverMultiplosItensOs): Observable<br.com.fenlalin.prolog.commons.network.Response>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null filter is not sent at
     * all.
     */
    @GET("${V2_PATH}listagem")
    fun getOrdemServicoListagem(
        @Query("codUnidade") codUnidade: Long?,
        @Query("codTipoVeiculo") codTipoVeiculo: Long?,
        @Query("placaVeiculo") placaVeiculo: String?,
        @Query("statusOrdemServico") statusOrdemServico: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<List<OrdemServicoListagem>>

    @GET("${V2_PATH}listagem-qtd-itens-placa")
    fun getOrdemServicoListagemPlacas(
        @Query("codUnidade") codUnidade: Long?,
        @Query("codTipoVeiculo") codTipoVeiculo: Long?,
        @Query("placaVeiculo") placaVeiculo: String?,
        @Query("statusItens") statusItens: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<List<QtdItensPlacaListagem>>

    @GET("${V2_PATH}resolucao-itens-ordem-servico")
    fun getHolderResolucaoItensOrdemServico(
        @Query("placaVeiculo") placaVeiculo: String?,
        @Query("prioridade") prioridade: String?,
        @Query("statusItens") statusItens: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<HolderResolucaoItensOrdemServico>

    @GET("${V2_PATH}resolucao-ordem-servico")
    fun getHolderResolucaoOrdemServico(
        @Query("codUnidade") codUnidade: Long?,
        @Query("codOrdemServico") codOrdemServico: Long?
    ): Call<HolderResolucaoOrdemServico>

    @GET("${V2_PATH}resolucao-multiplos-itens")
    fun getHolderResolucaoMultiplosItens(
        @Query("codUnidade") codUnidade: Long?,
        @Query("codOrdemServico") codOrdemServico: Long?,
        @Query("placaVeiculo") placaVeiculo: String?,
        @Query("statusItens") statusItens: String?
    ): Observable<HolderResolucaoItensOrdemServico>

    /**
     * The office id list becomes one repeated parameter per element, for example
     * branchOfficesId=3&branchOfficesId=7, and the status enum goes through Retrofit's string
     * conversion.
     */
    @GET(CHECKLIST_WORK_ORDER_V3_PATH)
    suspend fun getAllWorkOrdersAsync(
        @Query("branchOfficesId") branchOfficesId: List<Long>,
        @Query("vehicleTypeId") vehicleTypeId: Long?,
        @Query("vehicleId") vehicleId: Long,
        @Query("workOrderStatus") workOrderStatus: WorkOrderStatus,
        @Query("openStartDate") openStartDate: String?,
        @Query("openEndDate") openEndDate: String?,
        @Query("closedStartDate") closedStartDate: String?,
        @Query("closedEndDate") closedEndDate: String?,
        @Query("includeWorkOrderItems") includeWorkOrderItems: Boolean,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Response<PageResponse.WorkOrderPage>

    /**
     * The WorkOrderInput is serialized as the request body by whichever converter Retrofit is
     * built with.
     */
    @POST(V3_PATH)
    suspend fun insertWorkOrder(
        @Body workOrder: WorkOrderInput
    ): Response<SuccessResponse>
}
