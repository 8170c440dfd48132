/*
 * Discards the edition dialog's info held by the view model by setting it to null.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class CloseEditionDialogAction(
    private val viewModel: InventoryListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.inventoryEditionDialogInfo = null
    }
}
