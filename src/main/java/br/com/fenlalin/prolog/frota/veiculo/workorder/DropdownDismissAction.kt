/*
 * Closes a dropdown by setting its shared expanded state to false on each call.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

private class DropdownDismissAction(
    private val isDropdownExpanded: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        isDropdownExpanded.value = false
    }
}
