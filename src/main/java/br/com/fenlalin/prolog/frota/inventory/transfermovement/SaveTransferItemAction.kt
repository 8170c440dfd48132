/*
 * Saves the dialog's item: in edition mode it replaces the item at the editing index, otherwise it
 * appends a new one, then clears focus and closes the dialog.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.ui.focus.FocusManager

/**
 * Classe que implementa a ação de salvar um item.
 */
class SaveTransferItemAction(
    private val activity: TransferMovementActivity,
    private val viewModel: TransferMovementViewModel,
    private val focusManager: FocusManager
): () -> Unit {
    override fun invoke() {
        // A true result from validation leaves the dialog open and saves nothing.
        if (activity.validateInputInfo(viewModel)) {
            return
        }
        if (viewModel.transferDialogInfo?.editionMode == true) {
            viewModel.editItem(viewModel.transferDialogInfo!!.editingIndex!!, activity.createTransferItem(viewModel))
        } else {
            viewModel.addNewItem(activity.createTransferItem(viewModel))
        }
        focusManager.clearFocus()
        viewModel.transferDialogInfo = null
    }
}
