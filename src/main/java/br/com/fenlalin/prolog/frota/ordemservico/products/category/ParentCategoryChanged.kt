/*
 * Sets the chosen category as the parent in the subcategory dialog info. When no subcategory
 * dialog info exists, the selection is silently dropped.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto

internal class ParentCategoryChanged(
    private val viewModel: CategoryListingViewModel
) : (CategoryListingDto) -> Unit {
    override fun invoke(category: CategoryListingDto) {
        viewModel.subcategoryCreationEditionDialogInfo?.parentCategory = category
    }
}
