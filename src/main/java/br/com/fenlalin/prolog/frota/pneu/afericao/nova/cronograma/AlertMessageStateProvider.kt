/*
 * Each call returns a new Compose MutableState that starts at true, so no two callers share one
 * holder.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class AlertMessageStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
