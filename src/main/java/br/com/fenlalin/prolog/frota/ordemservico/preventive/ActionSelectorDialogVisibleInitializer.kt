/*
 * Supplies a new MutableState holding false, so the action selector dialog starts hidden each time
 * this initializer runs.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ActionSelectorDialogVisibleInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
