/*
 * Handles a source branch office pick. A new pick swaps which list entry is disabled, stores it,
 * clears its error and notifies the view model. Every pick then closes the dropdown.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.BranchOfficeDto

class SourceBranchOfficeSelectionLambda(
    private val viewModel: TransferMovementViewModel,
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        // Picking the office that is already selected skips all of this, so
        // onNewBranchOfficeSelected is not called a second time.
        if (input != viewModel.selectedSourceBranchOffice) {
            input.enabled = false
            // On the first pick the previous selection is null, so nothing is re-enabled.
            viewModel.selectedSourceBranchOffice?.enabled = true

            viewModel.selectedSourceBranchOffice = input as BranchOfficeDto
            viewModel.selectedSourceBranchOfficeErrorEnabled = false
            viewModel.onNewBranchOfficeSelected(input)
        }

        TransferMovementActivity.setSourceBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, false)
    }
}
