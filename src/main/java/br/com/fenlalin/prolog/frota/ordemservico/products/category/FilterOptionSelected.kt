/*
 * Records the radio-group item the user picked as the view model's selected status filter option,
 * replacing any earlier choice.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

internal class FilterOptionSelected(
    private val viewModel: CategoryListingViewModel,
): (FilterRadioGroupItem) -> Unit {
    override fun invoke(filterRadioGroupItem: FilterRadioGroupItem) {
        viewModel.selectedStatusFilterOption = filterRadioGroupItem
    }
}
