/*
 * Sends inventory writes (purchases, adjustments, transfers, parameter updates) and an inventory
 * query to a REST service, each on the IO dispatcher. Every method takes the same path: it checks
 * connectivity with the application context, gets an InventoryRest client from the base
 * repository, makes the call and passes the response to handleResponse, whose result becomes the
 * Deferred's value. Calls share no state, and each one builds its own client.
 */
package br.com.fenlalin.prolog.frota.inventory.data

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.data._model.ProductInventoryDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferProcessInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.inventory.data._model.InventoryParametersUpdateDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class InventoryRepositoryImpl : BaseRepositorio(), InventoryRepository {

    override suspend fun insertPurchaseAsync(
        purchaseProcess: PurchaseProcessInsertDto
    ): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        // withContext waits for every child started inside it, so the Deferred is already complete
        // when this function returns. If the async block throws, the withContext scope fails and
        // the exception comes out of this call itself, not only from a later await.
        async {
            // Connectivity is checked before the client is built, so an offline call makes no
            // request and fails with NoNetworkConnectionException instead.
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                val rest = getRestService(InventoryRest::class.java)
                val response = rest.insertPurchase(purchaseProcess)
                return@async handleResponse(response)
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    override suspend fun insertAdjustmentAsync(
        adjustmentProcess: AdjustmentProcessInsertDto
    ): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        // Follows the same pattern as insertPurchaseAsync and differs only in calling
        // insertAdjustment with the adjustment DTO.
        async {
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                val rest = getRestService(InventoryRest::class.java)
                val response = rest.insertAdjustment(adjustmentProcess)
                return@async handleResponse(response)
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    override suspend fun insertTransferAsync(
        transferProcess: TransferProcessInsertDto
    ): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        // Follows the same pattern as insertPurchaseAsync, with insertTransfer as the endpoint.
        async {
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                val rest = getRestService(InventoryRest::class.java)
                val response = rest.insertTransfer(transferProcess)
                return@async handleResponse(response)
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    override suspend fun getInventoryAsync(
        branchOfficesId: List<Long>,
        productsId: List<Long>,
        onlyUsedProducts: Boolean
    ): Deferred<List<ProductInventoryDto>> = withContext(Dispatchers.IO) {
        async {
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                val rest = getRestService(InventoryRest::class.java)
                // Both id lists and the flag are passed through unchanged, so how empty lists are
                // treated is left to the REST side.
                val response = rest.getInventoryAsync(
                    branchOfficesId,
                    productsId,
                    onlyUsedProducts
                )
                // The declared return type means the Deferred holds the list of
                // ProductInventoryDto that handleResponse returns.
                return@async handleResponse(response)
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }

    override suspend fun updateInventoryParameters(
        updateDto: InventoryParametersUpdateDto
    ): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        // The same pattern applies here, even though the function name has no Async suffix.
        async {
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                val rest = getRestService(InventoryRest::class.java)
                val response =
                    rest.updateInventoryParameters(updateDto)
                return@async handleResponse(response)
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }
}
