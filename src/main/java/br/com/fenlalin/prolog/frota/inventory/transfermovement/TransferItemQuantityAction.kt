/*
 * Callable that loads a transfer item into the view model's dialog info, with its index in items,
 * its product and its quantity text.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferDialogInfo
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferItem

class TransferItemQuantityAction(
    private val activity: TransferMovementActivity,
    private val item: TransferItem
) : () -> Unit {

    override fun invoke() {
        // Decimal units get two places; otherwise toInt drops the fraction, so 3.7 becomes "3".
        val quantity = if (activity.isMeasurementDecimal(item.productDto.unitOfMeasurement)) {
            item.quantity.format(2)
        } else {
            item.quantity.toInt().toString()
        }

        // indexOf returns -1 if the item is no longer in items.
        activity.viewModel?.transferDialogInfo = TransferDialogInfo(
            editingIndex = activity.viewModel!!.items.indexOf(item),
            productDto = item.productDto,
            quantity = activity.formatQuantityInput(item.productDto.unitOfMeasurement, quantity)
        )
    }
}
