/*
 * Builds the dialog view model by reflection, calling the constructor that takes a single List and
 * passing servicesAvailable. A model class without that constructor makes getConstructor throw
 * NoSuchMethodException.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto

class WorkOrderResolutionRegisterNewServiceDialogViewModelFactory(
    val servicesAvailable: ArrayList<WorkOrderServiceTypeDto>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(List::class.java).newInstance(servicesAvailable)
}
