/*
 * Puts the toggled active flag into the category dialog info, if any is set.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

private class CategoryActiveChange(private val viewModel: CategoryListingViewModel) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        viewModel.categoryCreationEditionDialogInfo?.categoryActive = newValue
    }
}
