/*
 * ViewModel for the dialog that creates or edits a service inside a work order resolution.
 * Construction seeds the screen inputs from the given service, cost and observation, and keeps the
 * given UUID or makes a new one. It also publishes any issues already resolved and starts an async
 * load of service types. Loaded types are flattened depth first into one list with a nesting level
 * on each entry, exposed through servicesObservable. newServiceReceived later splices new services
 * into that same list. currentServicesList tracks the list last published by either path.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.data.WorkOrderServiceRepositoryImpl
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionDialogInfos
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueResolved
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionService
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto

import java.util.UUID

class WorkOrderResolutionServiceEditionDialogViewModel(service: WorkOrderResolutionServiceEditionService?,
                                                       issuesResolved: List<WorkOrderResolutionServiceEditionIssueResolved>?,
                                                       cost: Double?,
                                                       observation: String?,
                                                       val positionClicked: Int?,
                                                       val issuesToResolve: ArrayList<WorkOrderIssueToResolve>,
                                                       uuid: UUID?) : BaseViewModel() {


    private val repository = WorkOrderServiceRepositoryImpl()

    /**
     * Starts as an empty list, so observers get an empty dropdown until the async load finishes.
     */
    private val servicesLiveData: MutableLiveData<List<WorkOrderServiceTypeDto>> = MutableLiveData(emptyList())
    val servicesObservable: LiveData<List<WorkOrderServiceTypeDto>> = servicesLiveData

    private val issuesResolvedByServiceLiveData: MutableLiveData<List<WorkOrderResolutionServiceEditionIssueResolved>> = MutableLiveData(mutableListOf())

    val issuesResolvedByServiceObservable: LiveData<List<WorkOrderResolutionServiceEditionIssueResolved>> = issuesResolvedByServiceLiveData

    /**
     * Objeto que armazena as informações digitadas pelo user no dropdown de serviço e nos botões de
     * serviço realizado e problema não solucionado do dialog
     */
    val screenInputsInfos = WorkOrderResolutionServiceEditionDialogInfos(service?.serviceId,
            service?.serviceName,
            cost,
            observation)

    /**
     * Caso essa variável já tenha um valor seta o valor para que não seja alterado na edição.
     * Caso não gera um novo UUID aleatorio.
     */
    val uuid = uuid ?: UUID.randomUUID()

    /**
     * After a load this is the same instance held by servicesLiveData. After newServiceReceived it
     * is a copy that then becomes the published value.
     */
    var currentServicesList: MutableList<WorkOrderServiceTypeDto>

    init {
        // servicesLiveData still holds its initial empty list here, so this starts empty. The load
        // below replaces it.
        currentServicesList = servicesLiveData.value?.toMutableList() ?: mutableListOf()
        getWorkOrderServices()
        // When null, the resolved-issues list stays at its initial empty value.
        issuesResolved?.let { issuesResolvedByServiceLiveData.value = it }
    }

    /**
     * Seta o texto do autocomplete de serviço informando o service selecionado pelo user
     */
    fun setService(service: WorkOrderServiceTypeDto) {
        screenInputsInfos.serviceId = service.id
        screenInputsInfos.serviceName = service.name
    }

    fun newServiceReceived(newService: WorkOrderServiceTypeDto) {
        // Works on a copy of the published list, so setting it back below hands observers a new
        // list instance.
        currentServicesList = servicesLiveData.value?.toMutableList() ?: mutableListOf()

        // A child goes directly after its parent, ahead of the parent's existing children, one
        // level deeper. Example: a parent at index 2 with level 0 puts the new service at index 3
        // with level 1. If no parent with that id is in the list, the service is not added, but
        // the list is still republished.
        if (newService.parentId != null) {
            val parentService = currentServicesList.firstOrNull { it.id == newService.parentId }

            if (parentService != null) {
                newService.level = parentService.level + 1
                val position = currentServicesList.indexOf(parentService) + 1
                currentServicesList.add(position, newService)
            }
        } else {
            currentServicesList.add(newService)
        }

        servicesLiveData.value = currentServicesList
    }

    private fun getWorkOrderServices() {
        runAsync(defaultBindingErrorHandler) {
            doingAsyncOperationLiveData.value = true
            // The result is flattened before being published, so the dropdown receives the whole
            // tree as one ordered list.
            val services = repository.getAllAsync(
                    ProLogApplication.getContext(),
                    ProLogPrefs.getCodEmpresa()
            ).await().flatMapServices()
            servicesLiveData.value = services
            // The cast holds because flatMapServices builds its result with mutableListOf.
            currentServicesList = servicesLiveData.value as MutableList<WorkOrderServiceTypeDto>
            doingAsyncOperationLiveData.value = false
        }
    }

    /**
     * Pre-order walk that overwrites level on each DTO in place: top-level entries get 0 and each
     * child gets its parent's level plus one. Example: A with children B (which has child D) and C
     * gives [A(0), B(1), D(2), C(1)].
     */
    private fun List<WorkOrderServiceTypeDto>.flatMapServices(parentLevel: Int? = null): List<WorkOrderServiceTypeDto> {
        val level = if (parentLevel == null)
            0
        else
            parentLevel + 1

        val titles: MutableList<WorkOrderServiceTypeDto> = mutableListOf()
        forEach {
            it.level = level
            titles.add(it)
            if (it.childServiceType != null) {
                titles.addAll(it.childServiceType.flatMapServices(parentLevel = level))
            }
        }
        return titles
    }
}
