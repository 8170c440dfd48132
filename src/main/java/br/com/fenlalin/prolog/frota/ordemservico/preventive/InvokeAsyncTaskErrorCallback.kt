/*
 * Runs the callback stored with the current async task error, and does nothing when either of them
 * is null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

class InvokeAsyncTaskErrorCallback(
    private val viewModel: PreventiveWorkOrderBeaconViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.asyncTaskError?.methodReferenceExecuted?.invoke()
    }
}
