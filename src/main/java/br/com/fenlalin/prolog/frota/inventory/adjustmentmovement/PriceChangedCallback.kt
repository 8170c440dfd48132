/*
 * Clears the price error and stores the typed text, reformatted by toLocalCurrencyFormatted, as
 * the dialog's price. Nothing happens when no dialog is open.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import br.com.fenlalin.prolog.commons.extension.toLocalCurrencyFormatted

class PriceChangedCallback(
    private val viewModel: AdjustmentMovementViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.adjustmentDialogInfo?.priceErrorEnabled = false
        viewModel.adjustmentDialogInfo?.price = input.toLocalCurrencyFormatted()
    }
}
