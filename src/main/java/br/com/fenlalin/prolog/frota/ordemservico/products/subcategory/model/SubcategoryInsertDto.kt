/*
 * Carries the parent category id and name needed to create a subcategory.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model

data class SubcategoryInsertDto(
    val productCategoryId: Long,
    val name: String
)
