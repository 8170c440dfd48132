/*
 * Builds the resolution dialog's view model by reflection. It passes the odometer reading, vehicle
 * code, optional extra data, issues to resolve and branch office id, all held since construction,
 * to the requested class's constructor.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve

import java.util.ArrayList
import java.util.HashMap

class WorkOrderItemResolutionInfosDialogViewModelFactory(private val kmAtualVeiculo: Int,
                                                         private val codVeiculo: Long,
                                                         private val additionalData: HashMap<String, Any>?,
                                                         private val issuesToResolve: ArrayList<WorkOrderIssueToResolve>,
                                                         private val branchOfficeId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must declare a public constructor taking (Int, Long, HashMap, ArrayList, Long)
        // in this order. Int::class.java and Long::class.java are the primitive types, so
        // getConstructor finds no match for boxed parameters.
        return modelClass.getConstructor(Int::class.java, Long::class.java, HashMap::class.java, ArrayList::class.java, Long::class.java).newInstance(kmAtualVeiculo, codVeiculo, additionalData, issuesToResolve, branchOfficeId)
    }
}
