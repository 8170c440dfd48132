/*
 * Declares a paged query for inventory movement processes, filtered by branch offices, date range,
 * products, action types and movement type. The Context is not sent with the request, and
 * MovementRepositoryImpl uses it only for its connection check.
 */
package br.com.fenlalin.prolog.frota.inventory.data

import android.content.Context
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import kotlinx.coroutines.Deferred

interface MovementRepository {
    suspend fun getInventoryMovementProcessListAsync(
        context: Context,
        branchOfficesId: List<Long>,
        startDate: String,
        endDate: String,
        productsIds: List<Long>,
        inventoryActionTypes: List<String>,
        inventoryMovementType: MovementType,
        pageSize: Int,
        pageNumber: Int
    ): Deferred<PageResponse.InventoryMovementProcessPage>
}
