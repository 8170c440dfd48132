/*
 * Discards the purchase dialog state by nulling purchaseDialogInfo on dismissal.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

class PurchaseDialogDismissListener(private val viewModel: PurchaseMovementViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.purchaseDialogInfo = null
    }
}
