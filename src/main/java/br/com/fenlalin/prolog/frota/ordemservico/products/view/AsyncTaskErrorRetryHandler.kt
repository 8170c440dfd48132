/*
 * Lets a retry action re-run whatever function the view model's current async error holds, and
 * does nothing when there is no error.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

internal class AsyncTaskErrorRetryHandler(
    private val viewModel: ProductViewViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.asyncTaskError?.methodReferenceExecuted?.invoke()
    }

}
