/*
 * Passes each expand or collapse request for the dialog's product dropdown to
 * TransferCreationEditionDialogContent, which writes the flag into the shared state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class TransferCreationProductDropdownExpandedLambda(
    private val productDropdownExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        TransferCreationEditionDialogContent
            .setProductDropdownExpanded(productDropdownExpanded, expanded)
    }
}
