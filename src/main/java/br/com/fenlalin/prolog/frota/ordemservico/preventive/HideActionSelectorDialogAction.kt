/*
 * Hides the action selector dialog by setting its shared visibility state to false. Unlike
 * DismissActionSelectorDialogAction, it does not clear the selected option.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

internal class HideActionSelectorDialogAction(
    private val actionSelectorDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        actionSelectorDialogVisible.value = false
    }
}
