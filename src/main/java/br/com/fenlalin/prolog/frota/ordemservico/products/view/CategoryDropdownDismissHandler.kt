/*
 * Closes the category dropdown by writing false into the shared expanded state that the dropdown
 * reads.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState

internal class CategoryDropdownDismissHandler(
    private val categoriesDropdownExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        categoriesDropdownExpanded.value = false
    }

}
