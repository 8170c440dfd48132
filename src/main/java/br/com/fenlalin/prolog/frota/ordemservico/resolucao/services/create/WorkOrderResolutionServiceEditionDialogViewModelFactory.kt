/*
 * Builds the dialog's view model by reflection, passing it the seven values this factory holds in
 * a fixed order that must match one constructor of the requested class.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueResolved
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionService
import java.util.UUID

class WorkOrderResolutionServiceEditionDialogViewModelFactory(
    val service: WorkOrderResolutionServiceEditionService?,
    val issuesResolved: List<WorkOrderResolutionServiceEditionIssueResolved>?,
    val cost: Double?,
    val observation: String?,
    val positionClicked: Int?,
    val issuesToResolve: ArrayList<WorkOrderIssueToResolve>,
    val uuid: UUID?
) : ViewModelProvider.Factory {

    /**
     * getConstructor matches exact declared parameter types, so the target needs a public
     * constructor taking List, boxed Double and Integer (the nullable Kotlin types), and ArrayList
     * rather than List for the issues; any mismatch throws NoSuchMethodException when the view
     * model is created.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
            .getConstructor(
                WorkOrderResolutionServiceEditionService::class.java,
                List::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                ArrayList::class.java,
                UUID::class.java
            )
            .newInstance(service, issuesResolved, cost, observation, positionClicked, issuesToResolve, uuid)
    }
}
