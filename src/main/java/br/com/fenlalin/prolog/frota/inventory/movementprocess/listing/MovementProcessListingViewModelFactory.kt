package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

/**
 * Essa classe faz com que seja possível atribuir valores no construtor do ViewModel.
 */
internal class MovementProcessListingViewModelFactory(
    private val selectedStatusOption: FilterRadioGroupItem
) : ViewModelProvider.Factory {

    /**
     * The requested ViewModel class must declare a public constructor taking exactly one
     * FilterRadioGroupItem, or reflection throws NoSuchMethodException at runtime.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(FilterRadioGroupItem::class.java)
            .newInstance(selectedStatusOption)
    }
}
