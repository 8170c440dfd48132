package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

/**
 * Listener de mudança de valor do campo de busca.
 */
private class SearchTextChangedListener(
    val searchText: MutableState<String>
) : (String) -> Unit {
    /**
     * Stores the raw text unchanged; matching against items happens where the filter is read.
     */
    override fun invoke(text: String) {
        searchText.value = text
    }
}
