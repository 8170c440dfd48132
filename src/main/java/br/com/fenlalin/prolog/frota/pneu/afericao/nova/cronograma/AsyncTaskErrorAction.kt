package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

/**
 * Executa novamente a ação associada ao erro, se houver.
 */
private class AsyncTaskErrorAction(
    val viewModel: InspectionScheduleViewModel
) : () -> Unit {
    override fun invoke() {
        // Does nothing when there is no error or the error carries no action to retry.
        viewModel.asyncTaskError?.methodReferenceExecuted?.invoke()
    }
}
