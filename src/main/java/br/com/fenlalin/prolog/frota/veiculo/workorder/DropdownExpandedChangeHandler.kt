/*
 * Copies whatever expanded flag it receives into shared Compose state, so the dropdown opens or
 * closes to match.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

private class DropdownExpandedChangeHandler(
        private val isDropdownExpanded: MutableState<Boolean>
): (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        isDropdownExpanded.value = expanded
    }
}
