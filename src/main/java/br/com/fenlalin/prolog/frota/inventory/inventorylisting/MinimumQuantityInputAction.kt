/*
 * Stores the typed minimum quantity in the open edition dialog's info, after the activity formats
 * it using that dialog's unit of measurement.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class MinimumQuantityInputAction(
    private val viewModel: InventoryListingViewModel,
    private val activity: InventoryListingActivity,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // With no dialog info set, the safe call skips the whole assignment, including the
        // formatting call.
        viewModel.inventoryEditionDialogInfo?.minimumQuantity = activity.formatQuantityInput(
            viewModel.inventoryEditionDialogInfo?.productUnitOfMeasurementEnum,
            input
        )
    }
}
