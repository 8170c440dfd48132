/*
 * Writes the requested expanded flag into the group dropdown's shared state, opening or closing
 * it.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class GroupDropdownExpandedHandler(val groupDropdownExpanded: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        groupDropdownExpanded.value = expanded
    }
}
