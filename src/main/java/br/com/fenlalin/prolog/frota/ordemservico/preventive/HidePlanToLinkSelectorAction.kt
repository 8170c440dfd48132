/*
 * Hides the selector for choosing a plan to link by setting its shared visibility state to false.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

internal class HidePlanToLinkSelectorAction(
    private val planToLinkSelectorVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        planToLinkSelectorVisible.value = false
    }
}
