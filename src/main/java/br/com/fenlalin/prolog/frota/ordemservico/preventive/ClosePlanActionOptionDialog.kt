/*
 * Hides the plan action dialog by setting its visibility flag to false, leaving any selected
 * option as it is.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

class ClosePlanActionOptionDialog(
    private val planActionOptionDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        planActionOptionDialogVisible.value = false
    }
}
