/*
 * Confirms the adjustment dialog: it replaces the item at the editing index or appends a new one
 * built by the activity, then closes the dialog.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.ui.focus.FocusManager

class DialogConfirmCallback(
    private val activity: AdjustmentMovementActivity,
    private val viewModel: AdjustmentMovementViewModel,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        // A true result stops here, leaving the dialog open and the items unchanged.
        if (activity.validateInputInfo(viewModel)) {
            return
        }

        if (viewModel.adjustmentDialogInfo?.editionMode == true) {
            viewModel.editItem(
                viewModel.adjustmentDialogInfo!!.editingIndex!!,
                activity.createAdjustmentItem(viewModel)
            )
        } else {
            viewModel.addNewItem(
                activity.createAdjustmentItem(viewModel)
            )
        }
        focusManager.clearFocus()
        viewModel.adjustmentDialogInfo = null
    }
}
