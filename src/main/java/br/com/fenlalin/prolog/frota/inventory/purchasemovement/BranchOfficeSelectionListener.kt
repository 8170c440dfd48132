/*
 * Applies a branch office choice: the picked item is marked disabled and the previous one
 * re-enabled, so the flag moves with the selection.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.BranchOfficeDto

class BranchOfficeSelectionListener(
    private val viewModel: PurchaseMovementViewModel,
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        if (viewModel.selectedBranchOffice != input) {
            input.enabled = false
            viewModel.selectedBranchOffice?.enabled = true
            viewModel.selectedBranchOffice = input as BranchOfficeDto
        }
        // Runs even when the same office is picked again, so reselecting still clears the error
        // and closes the dropdown.
        viewModel.selectedBranchOfficeErrorEnabled = false
        PurchaseMovementActivity.setBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, false)
    }
}
