/*
 * Mirrors the product dropdown's requested expanded flag into the passed-in expanded state.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.runtime.MutableState

class ProductDropdownExpandedCallback(
    private val productDropdownExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        productDropdownExpanded.value = expanded
    }
}
