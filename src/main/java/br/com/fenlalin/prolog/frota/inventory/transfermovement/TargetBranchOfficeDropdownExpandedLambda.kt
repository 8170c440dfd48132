/*
 * Passes each expand or collapse request for the target branch office dropdown to
 * TransferMovementActivity, which writes the flag into the shared state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class TargetBranchOfficeDropdownExpandedLambda(
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        TransferMovementActivity
            .setTargetBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, expanded)
    }
}
