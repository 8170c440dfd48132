/*
 * Declares the Retrofit GET for one page of inventory movements, where paging and every filter
 * travel as query parameters on a relative path.
 */
package br.com.fenlalin.prolog.frota.inventory.data

import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MovementRest {
    @GET(basePath)
    suspend fun getInventoryMovementProcessListAsync(
        @Query("branchOfficesId") branchOfficesId: List<Long>,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("productIds") productsIds: List<Long>,
        @Query("inventoryActionTypes") inventoryActionTypes: List<String>,
        @Query("inventoryMovementType") inventoryMovementType: MovementType,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Response<PageResponse.InventoryMovementProcessPage>

    companion object {
        private const val basePath = "api/v3/inventories/movements/"
    }
}
