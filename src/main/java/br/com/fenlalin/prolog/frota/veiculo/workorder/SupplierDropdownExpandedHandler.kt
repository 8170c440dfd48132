/*
 * Writes the requested expanded flag into the supplier dropdown's shared state, so it opens or
 * closes.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class SupplierDropdownExpandedHandler(val isDropdownExpanded: MutableState<Boolean>) : (Boolean) -> Unit {

    override fun invoke(expanded: Boolean) {
        isDropdownExpanded.value = expanded
    }
}
