/*
 * Carries a category's id, editable name and active flag, plus subcategories that may be null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category.model

import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryDto

class CategoryDto(
    val id: Long,
    var name: String,
    var active: Boolean,
    val subcategories: List<SubcategoryDto>?
)
