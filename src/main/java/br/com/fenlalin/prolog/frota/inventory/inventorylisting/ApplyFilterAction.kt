/*
 * Closes the filter dialog, then reloads inventories so the chosen filters take effect.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class ApplyFilterAction(
    private val viewModel: InventoryListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showFilterDialog = false
        viewModel.fetchInventories()
    }
}
