/*
 * Opens the filter dialog, first clearing the edition dialog info so none stays set meanwhile.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class ShowFilterDialogAction(
    private val viewModel: InventoryListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.inventoryEditionDialogInfo = null
        viewModel.showFilterDialog = true
    }
}
