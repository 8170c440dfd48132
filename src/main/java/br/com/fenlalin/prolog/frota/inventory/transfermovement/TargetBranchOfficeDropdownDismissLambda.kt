/*
 * Closes the target branch office dropdown on dismiss, by having TransferMovementActivity write
 * false into the shared expanded state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class TargetBranchOfficeDropdownDismissLambda(
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        TransferMovementActivity
            .setTargetBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, false)
    }
}
