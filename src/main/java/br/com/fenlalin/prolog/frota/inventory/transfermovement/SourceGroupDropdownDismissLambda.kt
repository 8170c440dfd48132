/*
 * Closes the source group dropdown on dismiss, by having TransferMovementActivity write false into
 * the shared expanded state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class SourceGroupDropdownDismissLambda(
    private val groupDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        TransferMovementActivity.setSourceGroupDropdownExpanded(groupDropdownExpanded, false)
    }
}
