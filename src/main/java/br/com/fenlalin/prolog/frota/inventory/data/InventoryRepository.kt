/*
 * Declares the inventory operations offered to callers: a filtered stock query, a parameter
 * update, and inserts of adjustment, purchase and transfer processes. Every method suspends and
 * returns a Deferred, so the caller awaits the result as a separate step. The five operations
 * match the five endpoints in InventoryRest one to one, with the same body types. The stock query
 * returns ProductInventoryDto items, and the update and the inserts return a SuccessResponse.
 */
package br.com.fenlalin.prolog.frota.inventory.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.data._model.ProductInventoryDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferProcessInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.inventory.data._model.InventoryParametersUpdateDto
import kotlinx.coroutines.Deferred

interface InventoryRepository {
    suspend fun getInventoryAsync(
        branchOfficesId: List<Long>,
        productsId: List<Long>,
        onlyUsedProducts: Boolean
    ): Deferred<List<ProductInventoryDto>>
    suspend fun updateInventoryParameters(updateDto: InventoryParametersUpdateDto): Deferred<SuccessResponse>
    suspend fun insertAdjustmentAsync(adjustmentProcess: AdjustmentProcessInsertDto): Deferred<SuccessResponse>
    suspend fun insertPurchaseAsync(purchaseProcess: PurchaseProcessInsertDto): Deferred<SuccessResponse>
    suspend fun insertTransferAsync(transferProcess: TransferProcessInsertDto): Deferred<SuccessResponse>
}
