/*
 * Shows the plan action dialog by setting its visibility flag to true; invoke simply delegates to
 * the private helper.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

class OpenPlanActionOptionDialog(
    private val planActionOptionDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = performOpenPlanActionOptionDialog()

    private fun performOpenPlanActionOptionDialog() {
        planActionOptionDialogVisible.value = true
    }
}
