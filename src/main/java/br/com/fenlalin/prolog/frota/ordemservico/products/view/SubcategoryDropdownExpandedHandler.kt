/*
 * Passes the subcategory dropdown's requested open or closed state into the shared Compose flag
 * that controls its visibility.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState

internal class SubcategoryDropdownExpandedHandler(
    private val subcategoriesDropdownExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(expanded: Boolean) {
        subcategoriesDropdownExpanded.value = expanded
    }

}
