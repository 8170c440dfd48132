/*
 * Builds view models by reflection, passing the chosen status filter option to their constructor.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

class CategoryListingViewModelFactory(
    private val selectedStatusOption: FilterRadioGroupItem
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Needs a public constructor taking exactly one FilterRadioGroupItem, or getConstructor
        // throws NoSuchMethodException.
        val constructor = modelClass.getConstructor(FilterRadioGroupItem::class.java)
        return constructor.newInstance(selectedStatusOption)
    }
}
