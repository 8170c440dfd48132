/*
 * Declares the product contract for listing a company's products and for creating and editing
 * products placed in a subcategory. Insert and update take the fields one by one instead of as a
 * DTO, and the nullable strings may be left null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

import kotlinx.coroutines.Deferred

interface ProductRepository {
    suspend fun getAllAsync(companyId: Long): Deferred<List<ProductDto>>

    suspend fun insertProductAsync(
        subcategoryId: Long,
        name: String, productIdentifier: String?,
        ncm: String?, additionalId: String?,
        unitMeasure: ProductUnitOfMeasurementEnum
    ): Deferred<SuccessResponse>

    /**
     * Unlike insert, update needs the product's id and sets the active flag explicitly.
     */
    suspend fun updateProductAsync(
        id: Long, subcategoryId: Long, name: String, productIdentifier: String?,
        ncm: String?, additionalId: String?, unitMeasure: ProductUnitOfMeasurementEnum, active: Boolean
    ): Deferred<SuccessResponse>
}
