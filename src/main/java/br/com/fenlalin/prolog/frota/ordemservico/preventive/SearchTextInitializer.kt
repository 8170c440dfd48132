package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Função que gerar o texto utilizado para filtrar os veículos listados na tela.
 */
internal object SearchTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // Starts empty, so the first composition lists every vehicle.
        return mutableStateOf("")
    }
}
