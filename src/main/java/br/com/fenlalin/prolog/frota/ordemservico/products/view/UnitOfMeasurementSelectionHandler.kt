/*
 * Stores the unit of measurement chosen from the dropdown in the view model's activity info. It
 * clears the unit's error flag first and then closes the menu.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

internal class UnitOfMeasurementSelectionHandler(
    private val viewModel: ProductViewViewModel,
    private val unitOfMeasurementDropdownExpanded: MutableState<Boolean>
) : (Listable) -> Unit {

    override fun invoke(input: Listable) {
        viewModel.activityInfo.showSelectedUnitOfMeasurementError = false
        // The cast fails with ClassCastException unless the item is a ProductUnitOfMeasurementEnum
        // value.
        val unitOfMeasurementSelected = input as ProductUnitOfMeasurementEnum
        viewModel.activityInfo.selectedUnitOfMeasurement = unitOfMeasurementSelected
        unitOfMeasurementDropdownExpanded.value = false
    }

}
