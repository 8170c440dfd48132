/*
 * Callable that marks the item's product enabled again, then has the activity's view model, when
 * present, remove that item.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferItem

class RemoveTransferItemAction(
    private val item: TransferItem,
    private val activity: TransferMovementActivity,
) : () -> Unit {

    override fun invoke() {
        item.productDto.enabled = true
        activity.viewModel?.removeItem(item)
    }
}
