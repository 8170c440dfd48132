/*
 * Closes the group dropdown by writing false to the expanded state it holds.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class GroupDropdownDismissHandler(val groupDropdownExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        groupDropdownExpanded.value = false
    }
}
