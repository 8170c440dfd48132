/*
 * Cancel handler for the subcategory create/edit dialog, used as a () -> Unit click lambda; it
 * behaves identically to SubcategoryCreationCloseClick.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

/**
 * Same as the subcategory close button: drops focus, then nulls the dialog info.
 */
private class SubcategoryCreationCancelClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.subcategoryCreationEditionDialogInfo = null
    }
}
