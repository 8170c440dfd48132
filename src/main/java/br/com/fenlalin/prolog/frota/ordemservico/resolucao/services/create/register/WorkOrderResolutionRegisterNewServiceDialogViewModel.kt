/*
 * Drives the dialog for registering a new work-order service. It checks the form state held in
 * servicesInfos, then sends an insert request through the repository. On success it publishes a
 * created-service event on ProLogBus and sets serviceCreatedObservable to true. setService passes
 * the chosen parent into the form, and onBtnConfirmarClick is the only caller of the private
 * insertService.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.data.WorkOrderServiceRepositoryImpl
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto

class WorkOrderResolutionRegisterNewServiceDialogViewModel(
    val availableServices: List<WorkOrderServiceTypeDto>
) : BaseViewModel() {

    private val repository: WorkOrderServiceRepositoryImpl = WorkOrderServiceRepositoryImpl()
    private val serviceCreatedMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val servicesInfos = WorkOrderResolutionRegisterNewServiceDialogViewModelInfos()

    val serviceCreatedObservable: LiveData<Boolean> get() = serviceCreatedMutableLiveData

    fun onBtnConfirmarClick() {
        ProLogger.d(TAG, "onBtnConfirmarClick()")
        // An incomplete form never reaches the repository; instead the missing fields are flagged,
        // so the bound layout shows their error messages.
        if (servicesInfos.isAllMandatoryFieldsFilledIn()) {
            insertService()
        } else {
            servicesInfos.setUnfilledFieldsErrorEnabled()
        }
    }

    fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
    }

    /**
     * This goes through the parentId setter, so passing null also turns on the parent-service
     * error flag.
     */
    fun setService(subService : WorkOrderServiceTypeDto?) {
        servicesInfos.parentId = subService
    }

    private fun insertService() {
        runAsync {
            doingAsyncOperationLiveData.value = true
            // The event carries the id returned by the server, together with the same form values
            // that were sent in the request.
            repository.insertServiceAsync(createServiceSendingDto()).await().also {
                ProLogBus.sendEvent(ServiceEvents.CreatedServiceEvent(createServiceResponseDto(it)))
            }
            // This is set after the bus event, so event listeners already hold the new service
            // when observers of this flag react.
            serviceCreatedMutableLiveData.value = true
            doingAsyncOperationLiveData.value = false
        }
    }

    private fun createServiceResponseDto(serviceResponse: SuccessResponse) =
        WorkOrderResolutionServiceCreated(
            serviceResponse.uniqueItemId!!,
            ProLogPrefs.getCodEmpresa(),
            servicesInfos.serviceName!!,
            servicesInfos.additionalId,
            servicesInfos.parentId?.id
        )

    /**
     * The serviceName non-null assertion holds because insertService is only reached after
     * isAllMandatoryFieldsFilledIn found serviceName non-null.
     */
    private fun createServiceSendingDto() =
        WorkOrderResolutionServiceInsertDto(
            ProLogPrefs.getCodEmpresa(),
            servicesInfos.serviceName!!,
            servicesInfos.additionalId,
            servicesInfos.parentId?.id
        )

    companion object {
        @JvmStatic
        val TAG: String = "WorkOrderResolutionRegisterNewServiceDialogViewModel"
    }
}
