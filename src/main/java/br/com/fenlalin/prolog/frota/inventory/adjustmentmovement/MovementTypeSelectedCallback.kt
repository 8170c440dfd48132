/*
 * Stores the chosen movement type in the open dialog's info, clears its movement type error and
 * closes the dropdown. With no dialog open, only the dropdown closes.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType

class MovementTypeSelectedCallback(
    private val viewModel: AdjustmentMovementViewModel,
    private val movementTypeDropdownExpanded: MutableState<Boolean>
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        viewModel.adjustmentDialogInfo?.movementType = input as MovementType
        viewModel.adjustmentDialogInfo?.movementTypeErrorEnabled = false
        movementTypeDropdownExpanded.value = false
    }
}
