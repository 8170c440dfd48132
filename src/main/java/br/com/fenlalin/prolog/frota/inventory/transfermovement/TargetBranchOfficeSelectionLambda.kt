/*
 * Handles a target branch office pick. It disables the new entry, re-enables the previous one,
 * stores the pick, clears its error flag and closes the dropdown.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.BranchOfficeDto

class TargetBranchOfficeSelectionLambda(
    private val viewModel: TransferMovementViewModel,
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        input.enabled = false
        // On the first pick the previous selection is null, so nothing is re-enabled.
        viewModel.selectedTargetBranchOffice?.enabled = true
        viewModel.selectedTargetBranchOffice = input as BranchOfficeDto
        viewModel.selectedTargetBranchOfficeErrorEnabled = false

        TransferMovementActivity
            .setTargetBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, false)
    }
}
