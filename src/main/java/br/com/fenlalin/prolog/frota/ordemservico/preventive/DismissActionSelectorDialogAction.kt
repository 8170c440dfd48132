/*
 * Closes the action selector dialog and resets the shared selected-option state to null, so no
 * option stays held after the dialog is dismissed.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

internal class DismissActionSelectorDialogAction(
    private val actionSelectorDialogVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<PrologActionSelectorDialog.Option?>,
) : () -> Unit {
    override fun invoke() {
        actionSelectorDialogVisible.value = false
        selectedOption.value = null
    }
}
