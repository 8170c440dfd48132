/*
 * Holds the screen state for a per-vehicle list of maintenance plans in one branch office and
 * keeps it in step with the server. Vehicle and plan listings are fetched through the repository,
 * mapped from server DTOs into listing models, and cached by branch id, so returning to a branch
 * reuses the earlier lists. Link, unlink and pre-trigger actions call the server first, then patch
 * the matching vehicle in the current list locally instead of refetching. Each async operation
 * raises doingAsyncOperation while it runs, and the three actions report completion through their
 * own LiveData flags. selectedBranchOffice must be set before linking or unlinking.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import br.com.fenlalin.prolog.commons.data.GroupRepository
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.GroupFilterDialog
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.PlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanStatusEnum
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenanceStatus
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data.PreventiveWorkOrderBeaconRepository
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.MaintenanceOverviewDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.MaintenancePlanStatus
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.MaintenanceVehicleStatus
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.OverviewPlanDto

import java.time.ZoneId

import java.util.TimeZone

class PreventiveWorkOrderBeaconViewModel : BaseViewModel() {

    private var repository: PreventiveWorkOrderBeaconRepository =
        Injection.providePreventiveWorkOrderBeaconRepository()

    private var groupRepository: GroupRepository = Injection.provideGroupRepository()

    var availableItems: List<VehicleMaintenancePlanListingDto> by mutableStateOf(emptyList())
    /**
     * Cache of mapped vehicle listings by branch office id. It holds the same list object that was
     * assigned to availableItems, so in-place edits to its vehicles also show up here.
     */
    private var fetchedItems = HashMap<Long, List<VehicleMaintenancePlanListingDto>>()

    var availablePlans: List<PlanListingDto> by mutableStateOf(emptyList())
    /**
     * Cache of mapped plan listings by branch office id. A branch is recorded even when its plan
     * list is empty, and then it is not requested again.
     */
    private var fetchedPlans = HashMap<Long, List<PlanListingDto>>()

    var selectedGroup: GroupFilter? by mutableStateOf(null)
    var selectedBranchOffice: BranchOfficeFilter? by mutableStateOf(null)
    var showFilterDialog: Boolean by mutableStateOf(false)
    /**
     * Filled once from the group repository during init. addAll appends, so a second load would
     * duplicate the entries.
     */
    var availableGroups = mutableStateListOf<GroupFilterDialog>()

    private val unlinkDoneLiveData = MutableLiveData<Boolean>()
    val unlinkDoneObservable: LiveData<Boolean> get() = unlinkDoneLiveData

    private val linkDoneLiveData = MutableLiveData<Boolean>()
    val linkDoneObservable: LiveData<Boolean> get() = linkDoneLiveData

    private val preTriggerLiveData = MutableLiveData<Boolean>()
    val preTriggerDoneObservable: LiveData<Boolean> get() = preTriggerLiveData

    /**
     * Per-item expanded flags keyed by a Long id. Each value is a Compose state, so toggling it
     * only recomposes readers of that item.
     */
    val expandedStateByItem = HashMap<Long, MutableState<Boolean>>()

    init {
        fetchGroupsForDialogFilter()
    }

    /**
     * Loads the groups and their branch offices into dialog models, then opens the filter dialog
     * so the user can pick a branch before any listing is fetched.
     */
    private fun fetchGroupsForDialogFilter() {
        runAsync {
            doingAsyncOperation = true
            val groups = groupRepository.getFilterAsync().await()
            availableGroups.addAll(groups.map {
                GroupFilterDialog(
                    id = it.id,
                    name = it.name,
                    branchOfficeFilters = it.branchOfficeFilters?.map { branch ->
                        BranchOfficeFilterDialog(
                            id = branch.id,
                            name = branch.name,
                        )
                    }
                )
            })
            // The dialog opens only after the groups have arrived, so it never shows an empty
            // group list from this load.
            showFilterDialog = true
            doingAsyncOperation = false
        }
    }

    /**
     * Throws on the !! if no branch office has been selected. The local list is patched only after
     * the server call completes without throwing.
     */
    fun unlinkPlan(maintenancePlanId: Long, vehicleId: Long) {
        runAsync {
            doingAsyncOperation = true
            repository.unlinkMaintenancePlanAsync(
                context = ProLogApplication.getContext(),
                maintenancePlanId = maintenancePlanId,
                vehicleId = vehicleId,
                branchOfficeId = selectedBranchOffice!!.id,
            ).await()
            onPlanUnlinked(vehicleId, maintenancePlanId)
            unlinkDoneLiveData.value = true
            doingAsyncOperation = false
        }
    }

    private fun onPlanUnlinked(vehicleId: Long, maintenancePlanId: Long) {
        // A shallow copy is taken. The vehicle objects inside are still shared with the cache, and
        // the copy is assigned back to availableItems at the end.
        val vehicles = availableItems.toList()
        // first throws NoSuchElementException if the vehicle is not in the current list, for
        // example after switching to another branch.
        val vehicleToAlter = vehicles.first {
            it.vehicleId == vehicleId
        }
        // removeIf needs a mutable list. The fetch and link paths build maintenancePlans as
        // mutable lists.
        vehicleToAlter.maintenancePlans?.removeIf { maintenancePlan ->
            maintenancePlan.id == maintenancePlanId
        }
        // This is true when the list is empty after the removal. Together with the null check
        // below, a vehicle with no linked plans left falls back to NO_PLAN. Otherwise the vehicle
        // status is recomputed from the remaining plans.
        val anyPlansLeft = vehicleToAlter.maintenancePlans?.isEmpty()
        if (anyPlansLeft == true || vehicleToAlter.maintenancePlans == null) {
            vehicleToAlter.status = VehicleMaintenanceStatus.NO_PLAN
        } else {
            updateStatus(vehicleToAlter)
        }
        availableItems = vehicles
    }

    /**
     * Asks the server to open a work order ahead of schedule for one plan on one vehicle, then
     * records the returned id on that plan.
     */
    fun preTrigger(maintenancePlanId: Long, vehicleId: Long) {
        runAsync {
            doingAsyncOperation = true
            val response = repository.preTriggerAsync(
                context = ProLogApplication.getContext(),
                maintenancePlanId = maintenancePlanId,
                vehicleId = vehicleId,
            ).await()
            onPreTriggerSuccess(
                vehicleId = vehicleId,
                maintenancePlanId = maintenancePlanId,
                workOrderId = response.uniqueItemId!!
            )
            preTriggerLiveData.value = true
            doingAsyncOperation = false
        }
    }

    private fun onPreTriggerSuccess(vehicleId: Long, maintenancePlanId: Long, workOrderId: Long) {
        val vehicles = availableItems.toList()
        val vehicleToAlter = vehicles.first {
            it.vehicleId == vehicleId
        }
        // Replacing null with an empty list does not rescue the lookup below, because first on an
        // empty list throws. The plan must already be linked to the vehicle.
        if (vehicleToAlter.maintenancePlans == null) {
            vehicleToAlter.maintenancePlans = mutableListOf()
        }
        val plan = vehicleToAlter.maintenancePlans!!.first {
            it.id == maintenancePlanId
        }
        plan.workOrderIdentifier = workOrderId
        availableItems = vehicles
    }

    /**
     * The vehicle is NOT_PERFORMED if any plan is NOT_PERFORMED, otherwise UP_TO_DATE. Example:
     * plans [UP_TO_DATE, NOT_PERFORMED] give NOT_PERFORMED, and [UP_TO_DATE, NO_SCHEDULED] give
     * UP_TO_DATE. A null or empty plan list also gives UP_TO_DATE, so callers handle NO_PLAN
     * themselves.
     */
    private fun updateStatus(vehicleToAlter: VehicleMaintenancePlanListingDto) {
        val anyNotPerformedPlans = vehicleToAlter.maintenancePlans?.any {
            it.status == VehicleMaintenancePlanStatusEnum.NOT_PERFORMED
        } ?: false
        vehicleToAlter.status = if (anyNotPerformedPlans) {
            VehicleMaintenanceStatus.NOT_PERFORMED
        } else {
            VehicleMaintenanceStatus.UP_TO_DATE
        }
    }

    /**
     * Requires selectedBranchOffice, like unlinkPlan. The server returns a list, and only its
     * first element is used as the newly linked plan.
     */
    fun linkPlan(maintenancePlanId: Long, vehicleId: Long) {
        runAsync {
            doingAsyncOperation = true
            val linkedPlans: List<OverviewPlanDto> = repository.linkMaintenancePlanAsync(
                context = ProLogApplication.getContext(),
                maintenancePlanId = maintenancePlanId,
                vehicleId = vehicleId,
                branchOfficeId = selectedBranchOffice!!.id,
            ).await()
            // An empty response list throws IndexOutOfBoundsException here, and the done flag is
            // then not set.
            onPlanLinked(vehicleId, linkedPlans[0])
            linkDoneLiveData.value = true
            doingAsyncOperation = false
        }
    }

    private fun onPlanLinked(vehicleId: Long, linkedPlan: OverviewPlanDto) {
        val vehicles = availableItems.toList()
        val vehicleToAlter = vehicles.first {
            it.vehicleId == vehicleId
        }
        if (vehicleToAlter.maintenancePlans == null) {
            vehicleToAlter.maintenancePlans = mutableListOf()
        }
        // Builds the same listing model as onVehiclesWithPlansFetched, so a linked plan looks like
        // one that came from a fetch.
        vehicleToAlter.maintenancePlans?.add(
            MaintenancePlanListingDto(
                id = linkedPlan.id,
                name = linkedPlan.name,
                lastExecutionDate = linkedPlan.lastExecutionDate
                    ?.atZone(ZoneId.of("UTC"))?.toLocalDate(),
                lastExecutionOdometer = linkedPlan.lastExecutionOdometer,
                nextPerformingKm = linkedPlan.odometerForExecution,
                nextPerformingDate = linkedPlan.dateForExecution
                    ?.atZone(TimeZone.getDefault().toZoneId())?.toLocalDate(),
                status = toVehicleMaintenancePlanStatusEnum(linkedPlan.maintenanceStatus),
                workOrderIdentifier = linkedPlan.workOrderIdentifier,
            )
        )
        // The vehicle status is recomputed because the new plan may be NOT_PERFORMED. Since a plan
        // was just added, the NO_PLAN case cannot arise here.
        updateStatus(vehicleToAlter)
        availableItems = vehicles
    }

    /**
     * Cached lists for the branch are restored first. Only the parts never fetched for this branch
     * go to the network. Until a network fetch finishes, the previous branch's lists stay visible.
     */
    fun fetchPreventiveWorkOrderBeacon(branchOfficeId: Long) {
        runAsync {
            doingAsyncOperation = true
            // se já tive algum item carregado desta branch, então não faço mais a request
            if (fetchedItems.containsKey(branchOfficeId)) {
                availableItems = fetchedItems[branchOfficeId] ?: emptyList()
            }

            if (fetchedPlans.containsKey(branchOfficeId)) {
                availablePlans = fetchedPlans[branchOfficeId] ?: emptyList()
            }

            if (!fetchedPlans.containsKey(branchOfficeId) && !fetchedItems.containsKey(branchOfficeId)) { // if never requested vehicles and plans, fetches them at the same time
                // Both caches are filled by this call, so on a first visit the checks below are
                // false and no further requests follow.
                fetchPlansAndVehiclesAtSameTime(branchOfficeId)
            }

            if (!fetchedItems.containsKey(branchOfficeId)) { // if only plans were requested previously
                fetchOnlyVehicles(branchOfficeId)
            }

            if (!fetchedItems.containsKey(branchOfficeId)) { // fetches the plans only while no vehicles are loaded for this branch
                fetchOnlyPlans(branchOfficeId)
            }
            doingAsyncOperation = false
        }
    }

    /**
     * Se nunca chamou a request de veículos e planos
     * então faz elas em paralelo para diminuir o tempo
     */
    private suspend fun fetchPlansAndVehiclesAtSameTime(branchOfficeId: Long) {
        // The plans request is made only when the collaborator's view grants access to this
        // function. Without it the branch is cached with an empty plan list.
        val hasPlansFunction =
            Colaborador.getVisaoColaborador().hasAccessToFunction(159)
        // Both requests are started before either is awaited, so they overlap instead of running
        // one after the other.
        val deferredVehicles = repository.getPreventiveWorkOrderBeaconListAsync(
            context = ProLogApplication.getContext(),
            branchOfficeId = branchOfficeId,
        )

        val deferredPlans = if (hasPlansFunction) {
            repository.getPlansAsync(
                context = ProLogApplication.getContext(),
                branchOfficeId = branchOfficeId,
            )
        } else {
            null
        }

        val vehiclesFetched = deferredVehicles.await()
        // A skipped plans request counts as an empty result, so plan-less users still mark the
        // branch as fetched.
        val plansFetched = deferredPlans?.await() ?: emptyList()

        // Vehicles are published before plans, and each one is also written to its cache.
        onVehiclesWithPlansFetched(branchOfficeId, vehiclesFetched)
        onPlansFetched(branchOfficeId, plansFetched)
    }

    private suspend fun fetchOnlyVehicles(branchOfficeId: Long) {
        val vehiclesFetched = repository.getPreventiveWorkOrderBeaconListAsync(
            context = ProLogApplication.getContext(),
            branchOfficeId = branchOfficeId,
        ).await()

        onVehiclesWithPlansFetched(branchOfficeId, vehiclesFetched)
    }

    /**
     * Busca somente os planos desta branch
     */
    private suspend fun fetchOnlyPlans(branchOfficeId: Long) {
        val plansFetched = repository.getPlansAsync(
            context = ProLogApplication.getContext(),
            branchOfficeId = branchOfficeId,
        ).await()

        onPlansFetched(branchOfficeId, plansFetched)
    }

    /**
     * Each plan is listed as enabled. The same list object is stored in the cache and shown in
     * availablePlans.
     */
    private fun onPlansFetched(branchOfficeId: Long, plansFetched: List<MaintenancePlanDto>) {
        availablePlans = plansFetched.map {
            PlanListingDto(
                id = it.id,
                name = it.name,
                enabled = true,
            )
        }
        fetchedPlans[branchOfficeId] = availablePlans
    }

    private fun onVehiclesWithPlansFetched(
        branchOfficeId: Long,
        fetchedPreventiveWorkOrder: List<MaintenanceOverviewDto>,
    ) {
        // Server timestamps for last maintenance, last execution and next execution are turned
        // into calendar dates in UTC.
        availableItems = fetchedPreventiveWorkOrder.map {
            VehicleMaintenancePlanListingDto(
                vehicleId = it.vehicleId,
                vehiclePlate = it.licensePlate,
                vehicleFleetId = it.fleetId,
                vehicleMake = it.vehicleMakeName,
                vehicleType = it.vehicleTypeName,
                vehicleModel = it.vehicleModelName,
                currentOdometerReading = it.currentOdometer,
                lastMaintenanceDate = it.lastMaintenanceDate?.atZone(ZoneId.of("UTC"))?.toLocalDate(),
                status = toVehicleMaintenanceStatusEnum(it.vehicleMaintenanceStatus),
                maintenancePlans = it.maintenancePlans?.map { plan ->
                    MaintenancePlanListingDto(
                        id = plan.id,
                        name = plan.name,
                        lastExecutionDate = plan.lastExecutionDate
                            ?.atZone(ZoneId.of("UTC"))?.toLocalDate(),
                        lastExecutionOdometer = plan.lastExecutionOdometer,
                        nextPerformingKm = plan.odometerForExecution,
                        nextPerformingDate = plan.dateForExecution
                            ?.atZone(ZoneId.of("UTC"))?.toLocalDate(),
                        status = toVehicleMaintenancePlanStatusEnum(plan.maintenanceStatus),
                        workOrderIdentifier = plan.workOrderIdentifier,
                    )
                }?.toMutableList(),
            )
        }
        // adiciona no map para não fazer mais requests para esta branch
        fetchedItems[branchOfficeId] = availableItems
    }

    /**
     * The when is exhaustive over the server enum, so a new server value breaks compilation here
     * rather than failing at runtime.
     */
    private fun toVehicleMaintenanceStatusEnum(dtoStatus: MaintenanceVehicleStatus): br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenanceStatus {
        return when (dtoStatus) {
            MaintenanceVehicleStatus.UP_TO_DATE -> VehicleMaintenanceStatus.UP_TO_DATE
            MaintenanceVehicleStatus.NO_PLAN -> VehicleMaintenanceStatus.NO_PLAN
            MaintenanceVehicleStatus.NOT_PERFORMED -> VehicleMaintenanceStatus.NOT_PERFORMED
        }
    }

    private fun toVehicleMaintenancePlanStatusEnum(dtoStatus: MaintenancePlanStatus): VehicleMaintenancePlanStatusEnum {
        return when (dtoStatus) {
            MaintenancePlanStatus.UP_TO_DATE -> VehicleMaintenancePlanStatusEnum.UP_TO_DATE
            // The server's NO_FORECAST maps to the listing's NO_SCHEDULED, and the other two
            // values keep their names.
            MaintenancePlanStatus.NO_FORECAST -> VehicleMaintenancePlanStatusEnum.NO_SCHEDULED
            MaintenancePlanStatus.NOT_PERFORMED -> VehicleMaintenancePlanStatusEnum.NOT_PERFORMED
        }
    }
}
