/*
 * Closes the subcategory dropdown when it is dismissed by setting its shared expanded state to
 * false.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState

internal class SubcategoryDropdownDismissHandler(
    private val subcategoriesDropdownExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        subcategoriesDropdownExpanded.value = false
    }

}
