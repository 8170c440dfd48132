/*
 * Holds the id, category, name and status for a subcategory update, using reference equality.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model

class SubcategoryUpdateDto (
    val id: Long,

    val productCategoryId: Long,

    val name: String,

    val status: Boolean,
)
