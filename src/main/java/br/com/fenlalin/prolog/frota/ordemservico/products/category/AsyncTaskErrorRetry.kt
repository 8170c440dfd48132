/*
 * Reruns the method reference stored on the view model's current async error, and does nothing
 * when there is no error.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class AsyncTaskErrorRetry(
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.asyncTaskError?.methodReferenceExecuted?.invoke()
    }
}
