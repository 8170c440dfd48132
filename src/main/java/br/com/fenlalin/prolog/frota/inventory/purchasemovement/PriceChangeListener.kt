/*
 * Stores each price edit, reformatted as local currency, in the dialog state and clears the price
 * error; null dialog state ignores it.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import br.com.fenlalin.prolog.commons.extension.toLocalCurrencyFormatted

class PriceChangeListener(
    private val viewModel: PurchaseMovementViewModel,
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.purchaseDialogInfo?.priceErrorEnabled = false
        viewModel.purchaseDialogInfo?.price = input.toLocalCurrencyFormatted()
    }
}
