package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

/**
 * Click listener do botão para limpar o texto de busca.
 */
internal class ClearSearchTextAction(private val searchText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        // An empty query is the same as the initial value from SearchTextInitializer.
        searchText.value = ""
    }
}
