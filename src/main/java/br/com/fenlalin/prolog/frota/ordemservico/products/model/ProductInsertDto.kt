package br.com.fenlalin.prolog.frota.ordemservico.products.model

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

/**
 * Insert payload of a new product, placed under a subcategory.
 */
data class ProductInsertDto(
    val subcategoryId: Long,
    val name: String,
    val productCode: String?,
    val additionalCode: String?,
    val ncm: String?,
    val unitMeasure: ProductUnitOfMeasurementEnum
)
