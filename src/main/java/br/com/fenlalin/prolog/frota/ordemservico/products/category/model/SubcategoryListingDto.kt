/*
 * Holds a subcategory's id, editable name and active flag for listing.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category.model

data class SubcategoryListingDto(val id: Long, var name: String, var active: Boolean)
