/*
 * Hides the filter dialog without reloading inventories, unlike ApplyFilterAction.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class HideFilterDialogAction(
    private val viewModel: InventoryListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showFilterDialog = false
    }
}
