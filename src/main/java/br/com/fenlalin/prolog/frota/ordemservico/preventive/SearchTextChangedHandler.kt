package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

/**
 * Handler da ação de mudança do texto do campo de busca.
 */
internal class SearchTextChangedHandler(private val searchText: MutableState<String>) : (String) -> Unit {
    override fun invoke(input: String) {
        // Every keystroke replaces the query, and the list refilters on each change.
        searchText.value = input
    }
}
