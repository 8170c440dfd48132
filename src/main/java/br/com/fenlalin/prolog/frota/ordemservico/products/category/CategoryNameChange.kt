/*
 * Puts the typed text into the category dialog info's name, if any is set.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

private class CategoryNameChange(private val viewModel: CategoryListingViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.categoryCreationEditionDialogInfo?.categoryName = text
    }
}
