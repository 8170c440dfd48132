/*
 * Declares the Retrofit HTTP endpoints for inventory: one GET for stock, one PUT for parameters,
 * and three POSTs that each send a process object as the request body. Every path is relative and
 * built from basePath, so it resolves against the base URL of whichever Retrofit instance creates
 * this service. Each call suspends and returns the raw Response, so status checks are left to the
 * caller.
 */
package br.com.fenlalin.prolog.frota.inventory.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.data._model.ProductInventoryDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferProcessInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.inventory.data._model.InventoryParametersUpdateDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InventoryRest {
    /**
     * Retrofit repeats a list query once per element, as in branchOfficesId=1&branchOfficesId=2,
     * and leaves the parameter out when the list is empty.
     */
    @GET(basePath)
    suspend fun getInventoryAsync(
        @Query("branchOfficesId") branchOfficesId: List<Long>,
        @Query("productsId") productsId: List<Long>,
        @Query("onlyUsedProducts") onlyUsedProducts: Boolean,
    ): Response<List<ProductInventoryDto>>

    @PUT("$basePath/parameters")
    suspend fun updateInventoryParameters(@Body updateDto: InventoryParametersUpdateDto): Response<SuccessResponse>

    @POST("$basePath/adjustment")
    suspend fun insertAdjustment(@Body adjustmentProcess: AdjustmentProcessInsertDto): Response<SuccessResponse>

    /**
     * Purchases post to the movement path, not to a purchase path.
     */
    @POST("$basePath/movement")
    suspend fun insertPurchase(@Body purchaseProcess: PurchaseProcessInsertDto): Response<SuccessResponse>

    @POST("$basePath/transfer")
    suspend fun insertTransfer(@Body transferProcess: TransferProcessInsertDto): Response<SuccessResponse>

    companion object {
        private const val basePath = "api/v3/inventories"
    }
}
