/*
 * Stores each typed search string in the view model exactly as it is received.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class SearchTextChangeAction(
    private val viewModel: InventoryListingViewModel,
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.searchText = input
    }
}
