/*
 * Filter entry for a category with a subcategory list that may be null; the label is the name and
 * enabled starts true.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class CategoryFilterDto(
    val id: Long,
    val name: String,
    val subcategories: List<SubcategoryFilterDto>?
) : Listable {

    override val label: String get() = name

    override var enabled: Boolean = true
}
