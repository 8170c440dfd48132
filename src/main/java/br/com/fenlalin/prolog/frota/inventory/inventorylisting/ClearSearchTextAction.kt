/*
 * Resets the view model's search text to null, clearing the current search.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class ClearSearchTextAction(
    private val viewModel: InventoryListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.searchText = null
    }
}
