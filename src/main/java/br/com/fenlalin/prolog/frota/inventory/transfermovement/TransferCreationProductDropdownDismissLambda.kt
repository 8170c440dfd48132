/*
 * Closes the dialog's product dropdown on dismiss, by having TransferCreationEditionDialogContent
 * write false into the shared expanded state.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState

class TransferCreationProductDropdownDismissLambda(
    private val productDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        TransferCreationEditionDialogContent
            .setProductDropdownExpanded(productDropdownExpanded, false)
    }
}
