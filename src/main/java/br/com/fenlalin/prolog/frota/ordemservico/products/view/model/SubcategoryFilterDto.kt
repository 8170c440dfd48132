/*
 * Filter entry for a subcategory, labelled by its name.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class SubcategoryFilterDto(
    val id: Long,
    val name: String,
    val active: Boolean
) : Listable {

    override val label: String get() = name

    /**
     * Starts from active but is a var, so it can later differ from active; being declared in the
     * body, it is left out of equals, hashCode and copy.
     */
    override var enabled: Boolean = active
}
