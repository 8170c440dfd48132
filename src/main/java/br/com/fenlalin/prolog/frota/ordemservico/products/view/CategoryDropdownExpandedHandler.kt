/*
 * Copies the dropdown's requested expanded flag into shared Compose state, so opening or closing
 * recomposes the category dropdown.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState

internal class CategoryDropdownExpandedHandler(
    private val categoriesDropdownExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(expanded: Boolean) {
        categoriesDropdownExpanded.value = expanded
    }

}
