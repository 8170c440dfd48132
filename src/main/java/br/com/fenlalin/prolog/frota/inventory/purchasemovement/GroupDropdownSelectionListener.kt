/*
 * Applies a group choice, moving the disabled flag from the previous group to the picked one and
 * closing the dropdown; the selection error is cleared even on reselection.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.GroupDto

class GroupDropdownSelectionListener(
    private val viewModel: PurchaseMovementViewModel,
    private val groupDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        if (viewModel.selectedGroup != input) {
            // A new group discards the chosen branch office and re-enables its item.
            viewModel.selectedBranchOffice?.enabled = true
            viewModel.selectedBranchOffice = null
            viewModel.selectedGroup?.enabled = true
            input.enabled = false
            viewModel.selectedGroup = input as GroupDto
        }
        viewModel.selectedGroupErrorEnabled = false
        PurchaseMovementActivity.setGroupDropdownExpanded(groupDropdownExpanded, false)
    }
}
