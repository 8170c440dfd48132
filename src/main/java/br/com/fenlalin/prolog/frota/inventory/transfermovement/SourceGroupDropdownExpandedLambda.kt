/*
 * Passes each expand or collapse request for the source group dropdown to
 * TransferMovementActivity, which writes the flag into the shared state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class SourceGroupDropdownExpandedLambda(
    private val groupDropdownExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        TransferMovementActivity.setSourceGroupDropdownExpanded(groupDropdownExpanded, expanded)
    }
}
