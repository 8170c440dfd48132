/*
 * Copies the flag it receives into the shared state, so the branch office dropdown opens or closes
 * as asked.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class BranchOfficeDropdownExpandedHandler(val branchOfficeDropdownExpanded: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        branchOfficeDropdownExpanded.value = expanded
    }
}
