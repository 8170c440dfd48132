/*
 * Updates the active flag in the subcategory dialog info, and does nothing when that dialog info
 * is null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class SubcategoryActiveChanged(
    private val viewModel: CategoryListingViewModel
) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        viewModel.subcategoryCreationEditionDialogInfo?.subcategoryActive = active
    }
}
