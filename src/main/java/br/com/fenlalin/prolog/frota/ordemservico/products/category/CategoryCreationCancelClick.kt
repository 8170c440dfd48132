/*
 * Cancel handler for the category create/edit dialog, passed as a plain () -> Unit click lambda;
 * it behaves identically to CategoryCreationCloseClick.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

/**
 * Same as the close button: drops focus, then nulls the category dialog info.
 */
private class CategoryCreationCancelClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.categoryCreationEditionDialogInfo = null
    }
}
