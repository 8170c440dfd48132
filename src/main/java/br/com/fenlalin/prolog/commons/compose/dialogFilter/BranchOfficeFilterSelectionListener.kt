/*
 * Forwards each branch-office selection to the given callback, then clears the shared error flag
 * that FilterConfirmAction raises.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter

internal class BranchOfficeFilterSelectionListener(
    private val onSelectedBranchOfficeChanged: (branchOffice: BranchOfficeFilter?) -> Unit,
    private val hasAnyBranchOfficeError: MutableState<Boolean>
) : ((BranchOfficeFilter?) -> Unit) {
    override fun invoke(branchOffice: BranchOfficeFilter?) {
        onSelectedBranchOfficeChanged(branchOffice)
        // Runs even for a null selection, so any change hides the error.
        hasAnyBranchOfficeError.value = false
    }
}
