/*
 * Retries by re-running the action stored with the view model's last async error, if any.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

internal class BodyRetryLambda(
    private val viewModel: ChecklistViewViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.asyncTaskError?.methodReferenceExecuted?.invoke()
    }
}
