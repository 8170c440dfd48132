/*
 * Each call returns a new Compose MutableState that starts at false, so callers never share one
 * holder.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class HideVehiclesStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
