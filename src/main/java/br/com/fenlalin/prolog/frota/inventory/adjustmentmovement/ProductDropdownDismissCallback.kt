/*
 * Closes the product dropdown by setting its expanded state to false on dismiss.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.runtime.MutableState

class ProductDropdownDismissCallback(
    private val productDropdownExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        productDropdownExpanded.value = false
    }
}
