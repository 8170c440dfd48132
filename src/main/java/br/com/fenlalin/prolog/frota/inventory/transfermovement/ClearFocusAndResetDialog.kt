package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.ui.focus.FocusManager

class ClearFocusAndResetDialog(private val focusManager: FocusManager, private val viewModel: TransferMovementViewModel): () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // In edit mode the enabled flags of both products are swapped back before the dialog is
        // discarded.
        if (viewModel.transferDialogInfo?.editionMode == true) {
            // Ao cancelar a edição, reabilita o produto do diálogo e desabilita o do item em edição
            viewModel.transferDialogInfo?.product?.enabled = true
            viewModel.transferDialogInfo?.editingIndex?.let {
                viewModel.items[it].productDto.enabled = false
            }
        }
        // Cleared in every case, which closes the dialog.
        viewModel.transferDialogInfo = null
    }
}
