/*
 * Applies a category picked from the dropdown. It clears the category error flag, closes the menu
 * and stores the choice in the view model's activity info, which the subcategory handler also
 * writes.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.CategoryFilterDto

internal class CategorySelectionHandler(
    private val viewModel: ProductViewViewModel,
    private val categoriesDropdownExpanded: MutableState<Boolean>
) : (Listable) -> Unit {

    override fun invoke(category: Listable) {
        viewModel.activityInfo.showSelectedCategoryError = false
        categoriesDropdownExpanded.value = false
        // The cast throws ClassCastException if the dropdown lists anything other than
        // CategoryFilterDto items.
        val selectedCategory = category as CategoryFilterDto
        // Changing the category invalidates the previously chosen subcategory
        if (viewModel.activityInfo.selectedCategory?.id != selectedCategory.id) {
            viewModel.activityInfo.selectedCategory = selectedCategory
            viewModel.activityInfo.selectedSubcategory = null
        }
    }

}
