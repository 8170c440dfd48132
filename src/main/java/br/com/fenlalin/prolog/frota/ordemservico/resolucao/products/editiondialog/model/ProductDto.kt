/*
 * Describes one product: its id, name, subcategory, unit of measure and active flag, plus optional
 * identifiers and an NCM code.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

data class ProductDto(
    val id: Long,
    val subcategory: ProductSubcategoryDto,
    val name: String,
    val productIdentifier: String?,
    val additionalId: String?,
    val ncm: String?,
    val unitMeasure: ProductUnitOfMeasurementEnum,
    val active: Boolean
)
