/*
 * Pairs a subcategory's numeric id with its name, nested inside ProductListingDto.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.model

data class ProductSubcategoryDto (
    val id: Long,
    val name: String,
)
