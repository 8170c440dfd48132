/*
 * Opens the action selector dialog by setting the shared visibility state to true; the hide and
 * dismiss actions set it back to false.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

internal class ShowActionSelectorDialogAction(
    private val actionSelectorDialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        actionSelectorDialogVisible.value = true
    }
}
