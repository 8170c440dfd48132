package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

/**
 * Função para criar o item do filter da lista da tela.
 */
internal object FilterOptionSelectedInitializer : () -> MutableState<FilterRadioGroupItem> {
    override fun invoke(): MutableState<FilterRadioGroupItem> {
        // Starts with the include-all option, so no status filter applies until the user picks
        // one.
        return mutableStateOf(PreventiveWorkOrderBeaconActivity.includeAllOption)
    }
}
