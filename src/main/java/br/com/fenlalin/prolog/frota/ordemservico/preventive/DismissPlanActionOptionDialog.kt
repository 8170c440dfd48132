/*
 * Dismisses the plan action dialog without acting: it hides the dialog and clears the selected
 * option, so a reopened dialog starts with nothing chosen.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

class DismissPlanActionOptionDialog(
    private val planActionOptionDialogVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<PrologActionSelectorDialog.Option?>
) : () -> Unit {
    override fun invoke() {
        planActionOptionDialogVisible.value = false
        selectedOption.value = null
    }
}
