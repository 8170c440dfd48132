/*
 * Close handler for the category create/edit dialog, passed as a () -> Unit click lambda; nulling
 * categoryCreationEditionDialogInfo is the only view model change it makes.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

/**
 * Closes the category dialog by clearing its info, dropping focus first so the keyboard closes.
 */
private class CategoryCreationCloseClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.categoryCreationEditionDialogInfo = null
    }
}
