/*
 * Closes the transfer dialog. It re-enables the dialog's product for later picks, then drops
 * transferDialogInfo.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

class TransferCreationDismissLambda(
    private val viewModel: TransferMovementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.transferDialogInfo?.product?.enabled = true
        viewModel.transferDialogInfo = null
    }
}
