/*
 * Stores each text value it receives as the work order notes in the view model.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

class NotesTextFieldHandler(val viewModel: WorkOrderCreationViewModel) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.workOrderNotes = input
    }
}
