/*
 * Opens the category edit dialog, prefilled with the given category's id, name and active flag, by
 * assigning dialog info on the view model.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto

internal class CategoryItemEdit(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel,
    private val category: CategoryListingDto
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared first, so the focused field loses focus before the dialog state is set.
        focusManager.clearFocus()
        viewModel.categoryCreationEditionDialogInfo = CategoryCreationEditionDialogInfo(
            categoryId = category.id,
            categoryName = category.name,
            categoryActive = category.active,
        )
    }
}
