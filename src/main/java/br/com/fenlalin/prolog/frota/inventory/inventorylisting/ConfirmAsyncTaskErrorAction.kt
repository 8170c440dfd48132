/*
 * Runs the callback stored with the current async task error, and does nothing when no error or no
 * callback is set.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal class ConfirmAsyncTaskErrorAction(
    private val viewModel: InventoryListingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.asyncTaskError?.methodReferenceExecuted?.invoke()
    }
}
