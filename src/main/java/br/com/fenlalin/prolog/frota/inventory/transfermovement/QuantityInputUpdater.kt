/*
 * Handles each edit of the quantity text by clearing the dialog's quantity error and storing the
 * activity-formatted value for the product's unit.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

class QuantityInputUpdater(
    private val viewModel: TransferMovementViewModel,
    private val activity: TransferMovementActivity
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // A null dialog info skips every assignment, so the input is ignored.
        with(viewModel.transferDialogInfo) {
            this?.quantityErrorEnabled = false
            this?.quantity = activity.formatQuantityInput(this?.product?.unitOfMeasurement, newValue)
        }
    }
}
