/*
 * Copies each edit of the notes field straight into the view model's transferNotes, without
 * filtering.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

class NotesTextFieldLambda(
    private val viewModel: TransferMovementViewModel,
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.transferNotes = input
    }
}
