/*
 * Clears the search by resetting the view model's search text to an empty string.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class ClearSearchText(
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.searchText = ""
    }
}
