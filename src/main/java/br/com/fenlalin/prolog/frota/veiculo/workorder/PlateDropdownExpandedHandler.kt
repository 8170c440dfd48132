/*
 * Sets the plate dropdown's shared expanded state to whatever flag the caller passes in.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class PlateDropdownExpandedHandler(val plateExpanded: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        plateExpanded.value = expanded
    }
}
