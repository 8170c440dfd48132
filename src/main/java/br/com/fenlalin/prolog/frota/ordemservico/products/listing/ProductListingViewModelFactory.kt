package br.com.fenlalin.prolog.frota.ordemservico.products.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

/**
 * Builds any ViewModel whose public constructor takes exactly one FilterRadioGroupItem, passing
 * the selected status option.
 */
class ProductListingViewModelFactory(
    private val selectedStatusOption: FilterRadioGroupItem
) : ViewModelProvider.Factory {

    /**
     * Throws NoSuchMethodException if modelClass lacks that single-argument constructor; the cast
     * to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Encontra o construtor do ViewModel que aceita os parâmetros que passamos.
        val constructor = modelClass.getConstructor(FilterRadioGroupItem::class.java)
        // Cria a instância do ViewModel e a converte para o tipo genérico T.
        return constructor.newInstance(selectedStatusOption) as T
    }
}
