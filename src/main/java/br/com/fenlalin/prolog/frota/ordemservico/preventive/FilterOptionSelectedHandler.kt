/*
 * Writes the chosen radio option into the shared state, so composables that read it recompose with
 * the new filter.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

/**
 * Handler da ação de seleção de um filtro.
 */
internal class FilterOptionSelectedHandler(private val filterOptionSelected: MutableState<FilterRadioGroupItem>) : (FilterRadioGroupItem) -> Unit {
    override fun invoke(option: FilterRadioGroupItem) {
        filterOptionSelected.value = option
    }

}
