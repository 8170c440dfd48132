/*
 * Hides the unit of measurement dropdown when it is dismissed by setting its shared expanded state
 * to false.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState

internal class UnitOfMeasurementDropdownDismissHandler(
    private val unitOfMeasurementDropdownExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        unitOfMeasurementDropdownExpanded.value = false
    }

}
