/*
 * Clears the quantity error and stores the input as formatted by the activity for the chosen
 * product's unit, passing null when no product is set. Does nothing when no dialog is open.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

class QuantityChangedCallback(
    private val viewModel: AdjustmentMovementViewModel,
    private val activity: AdjustmentMovementActivity
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.adjustmentDialogInfo?.let { info ->
            info.quantityErrorEnabled = false
            info.quantity = activity.formatQuantityInput(
                info.product?.unitOfMeasurement,
                input
            )
        }
    }
}
