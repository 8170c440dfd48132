/*
 * Save handler for the category dialog, used as a () -> Unit click lambda; it clears focus and,
 * only when a category name is present, calls onCategorySaveEvent with CategorySaveErrorToast.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

private class CategoryCreationSaveClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // A closed dialog or empty name field makes save a no-op, though focus is still cleared.
        if (viewModel.categoryCreationEditionDialogInfo?.categoryName == null)
            return
        viewModel.onCategorySaveEvent(CategorySaveErrorToast)
    }
}
