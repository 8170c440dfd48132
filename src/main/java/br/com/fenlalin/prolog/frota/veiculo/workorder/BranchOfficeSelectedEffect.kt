/*
 * Suspending callback that calls the activity's initializeViewModelValues only when a branch
 * office was given; with null it does nothing, and it never uses the scope it is passed.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import br.com.fenlalin.prolog.frota.veiculo.workorder.model.BranchOfficeDto
import kotlinx.coroutines.CoroutineScope

class BranchOfficeSelectedEffect(val branchOfficeSelected: BranchOfficeDto?, val activity: WorkOrderCreationActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        branchOfficeSelected?.run {
            activity.initializeViewModelValues()
        }
    }
}
