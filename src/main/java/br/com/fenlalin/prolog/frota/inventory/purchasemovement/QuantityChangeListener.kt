package br.com.fenlalin.prolog.frota.inventory.purchasemovement

class QuantityChangeListener(
    private val viewModel: PurchaseMovementViewModel,
    private val activity: PurchaseMovementActivity,
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.purchaseDialogInfo?.apply {
            quantityErrorEnabled = false
            var quantity = input.replace(" ", "")

            // The unit suffix was partly erased: drop as many characters as the unit has
            if (quantity.isNotEmpty() && !quantity.contains(product?.unitOfMeasurement.toString())) {
                try {
                    // Example: unit "kg", text "12k" becomes "1".
                    quantity = quantity.substring(0, quantity.length - product?.unitOfMeasurement.toString().length)
                } catch (e: Exception) {
                    // Input too short; keep it as typed
                }
            }

            // An empty string or a null product is still passed on to the formatter.
            this.quantity = activity.formatQuantityInput(
                product?.unitOfMeasurement,
                quantity,
            )
        }
    }
}
