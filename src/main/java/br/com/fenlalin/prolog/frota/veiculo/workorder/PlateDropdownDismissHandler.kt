/*
 * Closes the plate dropdown by setting its shared expanded state to false.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class PlateDropdownDismissHandler(val plateExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        plateExpanded.value = false
    }
}
