/*
 * Copies each new search input straight into the view model's search text, with no trimming or
 * validation.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class SearchTextChanged(
    private val viewModel: CategoryListingViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.searchText = input
    }
}
