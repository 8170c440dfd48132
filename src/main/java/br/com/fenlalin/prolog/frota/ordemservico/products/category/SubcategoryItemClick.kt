/*
 * Handles a tap on a subcategory row by clearing focus and then setting the view model's
 * subcategory dialog info from the row's id, name, active flag and parent category.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.SubcategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.SubcategoryCreationEditionDialogInfo

private class SubcategoryItemClick(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel,
    private val subcategory: SubcategoryListingDto,
    private val parentCategory: CategoryListingDto
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before the dialog info is set, so no field stays focused behind the
        // dialog.
        focusManager.clearFocus()
        viewModel.subcategoryCreationEditionDialogInfo = SubcategoryCreationEditionDialogInfo(
            subcategory.id,
            parentCategory,
            subcategory.name,
            subcategory.active
        )
    }
}
