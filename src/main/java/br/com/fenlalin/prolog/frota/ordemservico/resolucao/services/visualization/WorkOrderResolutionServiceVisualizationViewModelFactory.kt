/*
 * Supplies the view model's two constructor arguments, so the list and issues reach it through the
 * ViewModelProvider.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

class WorkOrderResolutionServiceVisualizationViewModelFactory(
        private val resolutionServices: MutableList<WorkOrderServicesResolutionVisualizationItem>,
        private val issuesToResolve: ArrayList<WorkOrderIssueToResolve>
) : ViewModelProvider.Factory {

    /**
     * The constructor is found by reflection from its Java parameter types; Kotlin MutableList
     * maps to java.util.List, so it matches. A class without such a public constructor throws
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
                .getConstructor(List::class.java, ArrayList::class.java)
                .newInstance(resolutionServices, issuesToResolve)
    }

}
