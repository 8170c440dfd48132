/*
 * Closes the supplier dropdown by writing false to the expanded state it shares.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class SupplierDropdownDismissHandler(val isDropdownExpanded: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        isDropdownExpanded.value = false
    }
}
