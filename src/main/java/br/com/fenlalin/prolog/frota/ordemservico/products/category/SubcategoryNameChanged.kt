/*
 * Updates the subcategory dialog's name from the input; the change is ignored when no dialog info
 * is set.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class SubcategoryNameChanged(
    private val viewModel: CategoryListingViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.subcategoryCreationEditionDialogInfo?.subcategoryName = input
    }
}
