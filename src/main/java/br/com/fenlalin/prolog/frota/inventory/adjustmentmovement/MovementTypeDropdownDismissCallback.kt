/*
 * Closes the movement type dropdown by setting its expanded state to false when it is dismissed.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.runtime.MutableState

class MovementTypeDropdownDismissCallback(
    private val movementTypeDropdownExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        movementTypeDropdownExpanded.value = false
    }
}
