/*
 * Subcategory record with a fixed id, while name and active can change in place.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model

data class SubcategoryDto(
    val id: Long,

    var name: String,

    var active: Boolean,
)
