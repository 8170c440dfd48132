/*
 * Close handler for the subcategory dialog, used as a () -> Unit click lambda; its only view model
 * change is nulling subcategoryCreationEditionDialogInfo.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

/**
 * Closes the subcategory dialog; focus is cleared before its info becomes null.
 */
private class SubcategoryCreationCloseClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.subcategoryCreationEditionDialogInfo = null
    }
}
