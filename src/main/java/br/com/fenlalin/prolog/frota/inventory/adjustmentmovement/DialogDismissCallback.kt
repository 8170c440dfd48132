/*
 * Cancels the adjustment dialog without saving, restoring product enabled flags and closing it.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.ui.focus.FocusManager

class DialogDismissCallback(
    private val focusManager: FocusManager,
    private val viewModel: AdjustmentMovementViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.adjustmentDialogInfo?.product?.enabled = true
        // In edit mode, the edited item's own product is disabled again after the step above
        // re-enabled the dialog's product.
        if (viewModel.adjustmentDialogInfo?.editionMode == true) {
            viewModel.adjustmentDialogInfo?.run {
                editingIndex?.let {
                    viewModel.items[it].productDto.enabled = false
                }
            }
        }
        viewModel.adjustmentDialogInfo = null
    }
}
