/*
 * Drops keyboard focus and then discards the purchase dialog state by setting purchaseDialogInfo
 * to null.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.ui.focus.FocusManager

class PurchaseDialogClearFocusListener(
    private val focusManager: FocusManager,
    private val viewModel: PurchaseMovementViewModel,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.purchaseDialogInfo = null
    }
}
