/*
 * Passes the product dropdown's requested expanded flag unchanged to the dialog content setter
 * used by its dismiss listener.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState

class ProductDropdownExpandedListener(
    private val productDropdownExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        PurchaseCreationEditionDialogContent.setProductDropdownExpanded(productDropdownExpanded, expanded)
    }
}
