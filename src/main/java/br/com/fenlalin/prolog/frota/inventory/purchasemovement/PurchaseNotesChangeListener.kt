/*
 * Copies each notes edit verbatim into the view model's purchaseNotes.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

class PurchaseNotesChangeListener(private val viewModel: PurchaseMovementViewModel) :
    (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.purchaseNotes = input
    }
}
