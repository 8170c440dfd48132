/*
 * Pairs a subcategory's id and name with its parent category.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

data class ProductSubcategoryDto(
    val id: Long,
    val name: String,
    val category: ProductCategoryDto
)
