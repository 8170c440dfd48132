/*
 * Carries one product as listed: its category and subcategory as nested id-name pairs,
 * identifiers, active flag and unit of measurement, where productIdentifier, additionalId and ncm
 * may be null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.model

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

data class ProductListingDto(
    val id: Long,
    val category: ProductCategoryDto,
    val subcategory: ProductSubcategoryDto,
    val name: String,
    val productIdentifier: String?,
    val additionalId: String?,
    val active: Boolean,
    val unitOfMeasurement: ProductUnitOfMeasurementEnum,
    val ncm: String?,
)
