/*
 * Closes the product dropdown on dismissal through the dialog content's setter, passing false as
 * the new expanded state.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState

class ProductDropdownDismissListener(
    private val productDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        PurchaseCreationEditionDialogContent.setProductDropdownExpanded(
            productDropdownExpanded,
            false,
        )
    }
}
