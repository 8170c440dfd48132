/*
 * Closes the branch office dropdown by setting its shared expanded state to false.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState

class BranchOfficeDropdownDismissHandler(val branchOfficeDropdownExpanded: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        branchOfficeDropdownExpanded.value = false
    }
}
