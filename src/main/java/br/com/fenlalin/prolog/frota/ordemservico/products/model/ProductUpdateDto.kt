/*
 * Carries the product fields sent for an update; unlike ProductListingDto, the subcategory is
 * referenced only by id and no category is included.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.model

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

data class ProductUpdateDto(
    val id: Long,
    val subcategoryId: Long,
    val name: String,
    val productIdentifier: String?,
    val additionalId: String?,
    val ncm: String?,
    val unitMeasure: ProductUnitOfMeasurementEnum,
    val active: Boolean
)
