/*
 * Handles a confirmed choice in the action selector dialog by switching to the plan-to-link
 * selector. It opens that selector, closes the dialog and clears the stored selection.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

internal class OptionSelectedAction(
    private val planToLinkSelectorVisible: MutableState<Boolean>,
    private val actionSelectorDialogVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<PrologActionSelectorDialog.Option?>,
) : (PrologActionSelectorDialog.Option?) -> Unit {
    override fun invoke(option: PrologActionSelectorDialog.Option?) {
        // Whatever option is passed, this opens the same plan-to-link selector.
        planToLinkSelectorVisible.value = true
        actionSelectorDialogVisible.value = false
        selectedOption.value = null
    }
}
