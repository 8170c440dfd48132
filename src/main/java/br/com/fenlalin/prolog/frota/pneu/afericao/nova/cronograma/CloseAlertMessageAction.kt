/*
 * Hides the alert message by setting its shared Compose state to false, which recomposes whatever
 * reads it.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

/**
 * Fecha a mensagem de aviso.
 */
private class CloseAlertMessageAction(
    val showAlertMessage: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAlertMessage.value = false
    }
}
