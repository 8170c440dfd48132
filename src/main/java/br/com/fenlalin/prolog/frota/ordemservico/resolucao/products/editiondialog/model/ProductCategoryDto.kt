/*
 * Holds a product category's numeric id and display name.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

data class ProductCategoryDto(
    val id: Long,
    val name: String
)
