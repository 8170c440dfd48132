/*
 * Plain immutable holder of a subcategory's id, its category id, name and active flag.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model

class SubCatergoryDto(
        val subcategoryId: Long,
        val categoryId: Long,
        val name: String,
        val active: Boolean
)
