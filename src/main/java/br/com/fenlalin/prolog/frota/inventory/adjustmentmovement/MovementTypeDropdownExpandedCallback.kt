/*
 * Copies the dropdown's requested expanded flag into the passed-in state, so opening and closing
 * follow the dropdown's own toggling.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.runtime.MutableState

class MovementTypeDropdownExpandedCallback(
    private val movementTypeDropdownExpanded: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        movementTypeDropdownExpanded.value = expanded
    }
}
