/*
 * Passes each expand or collapse request for the source branch office dropdown to
 * TransferMovementActivity, which writes the given flag into the shared expanded state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class SourceBranchOfficeDropdownExpandedLambda(
    private val branchOfficeDropdownExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        TransferMovementActivity.setSourceBranchOfficeDropdownExpanded(branchOfficeDropdownExpanded, expanded)
    }
}
