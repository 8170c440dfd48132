/*
 * Closes the branch office dropdown when it is dismissed by passing false to the activity's
 * expanded-state setter.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState

class BranchOfficeDropdownDismissListener(
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        PurchaseMovementActivity.setBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, false)
    }
}
