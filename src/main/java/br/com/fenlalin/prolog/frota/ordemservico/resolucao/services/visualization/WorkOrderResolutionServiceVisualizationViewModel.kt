/*
 * Holds the editable list of resolution service items in a LiveData and applies delete, replace
 * and append edits to it, publishing after each edit so observers redraw. issuesToResolve is kept
 * exactly as passed in and is never touched here. Replace and add change the current list in place
 * and then publish a copy of it.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

class WorkOrderResolutionServiceVisualizationViewModel(
        resolutionServices: MutableList<WorkOrderServicesResolutionVisualizationItem>,
        val issuesToResolve: ArrayList<WorkOrderIssueToResolve>
) : BaseViewModel() {
    private val resolutionServicesMutableLiveData = MutableLiveData(resolutionServices)

    val resolutionServicesObservable: LiveData<MutableList<WorkOrderServicesResolutionVisualizationItem>>
        get() = resolutionServicesMutableLiveData

    /**
     * Setting the same instance again still notifies observers. With no value, or a position that
     * is out of range (such as -1 for a row being removed), this does nothing.
     */
    fun onDeleteItemClicked(position: Int) {
        resolutionServicesMutableLiveData.value?.takeIf { position in it.indices }?.apply {
            removeAt(position)
            resolutionServicesMutableLiveData.value = this
        }
    }

    fun replaceServiceAt(position: Int, service: WorkOrderServicesResolutionVisualizationItem) {
        (resolutionServicesMutableLiveData.value ?: arrayListOf()).run {
            // Position must be inside the current list or this throws IndexOutOfBoundsException;
            // when no value is set, the fallback list is empty, so any position throws.
            this[position] = service
            // Publishing a new list instance means an observer comparing old and new values sees a
            // change, though the previous instance was already altered in place.
            resolutionServicesMutableLiveData.value = toMutableList()
        }
    }

    fun addService(service: WorkOrderServicesResolutionVisualizationItem) {
        (resolutionServicesMutableLiveData.value ?: arrayListOf()).run {
            add(service)
            resolutionServicesMutableLiveData.value = toMutableList()
        }
    }

}
