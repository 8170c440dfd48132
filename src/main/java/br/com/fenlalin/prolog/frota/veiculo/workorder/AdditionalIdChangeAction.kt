/*
 * Writes each text change from the additional ID field into the view model's
 * workOrderAdditionalId.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

private class AdditionalIdChangeAction(
        private val viewModel: WorkOrderCreationViewModel
): (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.workOrderAdditionalId = input
    }
}
