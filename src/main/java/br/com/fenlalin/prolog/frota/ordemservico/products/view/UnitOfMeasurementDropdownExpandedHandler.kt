/*
 * Forwards the expanded flag requested by the unit of measurement dropdown into the shared Compose
 * state that shows it.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState

internal class UnitOfMeasurementDropdownExpandedHandler(
    private val unitOfMeasurementDropdownExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(expanded: Boolean) {
        unitOfMeasurementDropdownExpanded.value = expanded
    }

}
