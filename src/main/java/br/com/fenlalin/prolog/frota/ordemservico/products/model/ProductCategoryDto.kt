/*
 * Pairs a category's numeric id with its display name, compared by value.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.model

data class ProductCategoryDto(
    val id: Long,
    val name: String,
)
