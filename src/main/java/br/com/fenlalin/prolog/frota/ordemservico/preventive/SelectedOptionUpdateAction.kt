/*
 * Copies the option it receives, including null, into the shared selected-option state.
 * DismissActionSelectorDialogAction and OptionSelectedAction later reset that state to null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

internal class SelectedOptionUpdateAction(
    private val selectedOption: MutableState<PrologActionSelectorDialog.Option?>,
) : (PrologActionSelectorDialog.Option?) -> Unit {
    override fun invoke(option: PrologActionSelectorDialog.Option?) {
        selectedOption.value = option
    }
}
