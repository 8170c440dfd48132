/*
 * Stores a picked target group in the view model, clears its error flag and closes the group
 * dropdown.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.GroupDto

class TargetGroupSelectionLambda(
    private val viewModel: TransferMovementViewModel,
    private val groupDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        // No enabled flags are toggled here, so the picked group stays pickable. The cast throws
        // if the item is not a GroupDto.
        viewModel.selectedTargetGroup = input as GroupDto
        viewModel.selectedTargetGroupErrorEnabled = false
        TransferMovementActivity.setTargetGroupDropdownExpanded(groupDropdownExpanded, false)
    }
}
