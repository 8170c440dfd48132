/*
 * Clears the view model's pending async task error by setting it to null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

class ClearAsyncTaskError(
    private val viewModel: PreventiveWorkOrderBeaconViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.asyncTaskError = null
    }
}
