/*
 * Fetches one page of inventory movement processes from MovementRest on the IO dispatcher, after a
 * connectivity check. The Retrofit Response goes to the inherited handleResponse, and its result
 * becomes the value of the returned Deferred.
 */
package br.com.fenlalin.prolog.frota.inventory.data

import android.content.Context
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MovementRepositoryImpl : BaseRepositorio(), MovementRepository {
    override suspend fun getInventoryMovementProcessListAsync(
        context: Context,
        branchOfficesId: List<Long>,
        startDate: String,
        endDate: String,
        productsIds: List<Long>,
        inventoryActionTypes: List<String>,
        inventoryMovementType: MovementType,
        pageSize: Int,
        pageNumber: Int
    ): Deferred<PageResponse.InventoryMovementProcessPage> = withContext(Dispatchers.IO) {
        // withContext waits for its child coroutines, so this async has already finished when the
        // function returns. The Deferred is complete by then, and an exception thrown inside it,
        // such as NoNetworkConnectionException, comes out of this call and not only out of await.
        async {
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }
            val rest = getRestService(MovementRest::class.java)
            handleResponse(
                rest.getInventoryMovementProcessListAsync(
                    branchOfficesId = branchOfficesId,
                    startDate = startDate,
                    endDate = endDate,
                    productsIds = productsIds,
                    inventoryActionTypes = inventoryActionTypes,
                    inventoryMovementType = inventoryMovementType,
                    pageSize = pageSize,
                    pageNumber = pageNumber
                )
            )
        }
    }
}
