/*
 * Backs the work-order creation screen with Compose state: type, group, branch office, vehicle,
 * date, time, odometer, supplier, notes, issues and per-field error flags. On creation it loads
 * groups and suppliers concurrently, then preselects the group and branch office stored in
 * preferences. Vehicles per branch are fetched page by page and cached by branch id. Open issues
 * for a vehicle are gathered from its open work orders. `onConfirmedCreation` turns the selections
 * into a `WorkOrderInput`, saves it together with the issues' attachment media, starts media
 * syncing and sets `finishedProcess`.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilterDto
import br.com.fenlalin.prolog.commons.data.GroupRepository
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.medias.AndroidMedia
import br.com.fenlalin.prolog.commons.medias.MediaRepository
import br.com.fenlalin.prolog.commons.medias.MediaSyncWorker
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.GroupDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueAttachment
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderInput
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderInputIssueDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderIssueAttachmentDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderIssuePriority
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderIssuesDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderItemStatus
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderStatus
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderType
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.data.SupplierRepository
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierReceivedDto

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.awaitAll

/**
 * Tag used for ProLogger messages from this view model.
 */
private const val TAG = "WorkOrderCreationViewModel"

class WorkOrderCreationViewModel : BaseViewModel() {

    private val mediaRepository: MediaRepository = Injection.provideMediaRepository()
    private val workOrderRepository: WorkOrderRepository = Injection.provideOrdemServicoChecklistRepositorio()
    private val supplierRepository: SupplierRepository = Injection.supplierRepository()

    /**
     * Pending items of the vehicle's open work orders; reset to empty at the start of each fetch.
     */
    var issuesOpenForVehicle = mutableStateOf<List<WorkOrderIssuesDto>>(emptyList())

    private val vehicleRepository: VeiculoRepositorio = Injection.provideVeiculoRepositorio()

    var odometerValue: Int? by mutableStateOf(null)

    var workOrderOdometerErrorEnabled by mutableStateOf(false)

    var finishedProcess: Boolean by mutableStateOf(false)

    val priority: WorkOrderCreationIssuePriority? by mutableStateOf(null)

    val issues = mutableStateListOf<WorkOrderCreationIssue>()

    /**
     * Keyed by branch office id and never cleared here, so each branch's vehicles are fetched from
     * the back end at most once per view model.
     */
    private val vehiclesCache = HashMap<Long, List<VehicleDto>>()

    private val groupRepository: GroupRepository = Injection.provideGroupRepository()

    var showDialog by mutableStateOf(false)

    var selectedType by mutableStateOf<WorkOrderType?>(null)

    var availableGroups: List<GroupDto> by mutableStateOf(emptyList())
    var selectedGroup: GroupDto? by mutableStateOf(null)
    var selectedGroupErrorEnabled by mutableStateOf(false)

    var selectedBranchOffice: BranchOfficeDto? by mutableStateOf(null)
    var selectedBranchOfficeErrorEnabled by mutableStateOf(false)

    var workOrderDate: LocalDate? by mutableStateOf(null)

    var workOrderTime: LocalTime? by mutableStateOf(null)

    var availableVehicles by mutableStateOf(emptyList<VehicleDto>())
    var selectedVehicle: br.com.fenlalin.prolog.frota.veiculo.workorder.model.VehicleDto? by mutableStateOf(null)

    var selectedTypeOsErrorEnabled by mutableStateOf(false)
    var selectedVehicleErrorEnabled by mutableStateOf(false)

    var workOrderDateErrorEnabled by mutableStateOf(false)
    var workOrderTimeErrorEnabled by mutableStateOf(false)

    var workOrderNotes by mutableStateOf<String?>(null)
    var workOrderAdditionalId by mutableStateOf<String?>(null)

    var availableSuppliers: List<SupplierDto> by mutableStateOf(emptyList())
    var selectedSupplier: SupplierDto? by mutableStateOf(null)

    init {
        fetchInitialScreenData()
        // Vehicles are loaded here only if a branch office is already selected when this line
        // runs; otherwise `getVehiclesForFilter` has to be called later.
        selectedBranchOffice?.id?.let { getVehiclesForFilter(it) }
    }

    fun getOpenIssuesForVehicle(branchOfficeId: Long, vehicleId: Long) {
        // Failures are swallowed by the empty handler, so on any error issuesOpenForVehicle stays
        // empty.
        runAsync(CoroutineExceptionHandler { _, _ -> }) {
            // Clears the previous vehicle's issues so they are not shown while the new ones load.
            issuesOpenForVehicle.value = emptyList()
            val workOrderResults = mutableListOf<PageResponse.WorkOrderPage>()
            var currentPage: Int
            var limit = 100
            var offset = 0
            var isLastPage: Boolean

            // Offset is the page index; keep requesting until the last page arrives.
            do {
                val response: PageResponse.WorkOrderPage = workOrderRepository.getAllWorkOrdersAsync(
                    context = ProLogApplication.getContext(),
                    branchOfficesId = listOf(branchOfficeId),
                    vehicleTypeId = null,
                    vehicleId = vehicleId,
                    workOrderStatus = WorkOrderStatus.OPEN,
                    openStartDate = null,
                    openEndDate = null,
                    closedStartDate = null,
                    closedEndDate = null,
                    includeWorkOrderItems = true,
                    pageSize = limit,
                    pageNumber = offset
                ).await()

                workOrderResults.add(response)
                isLastPage = response.lastPage
                // Example: if page 2 is the first with `lastPage` true, pages 0, 1 and 2 are
                // requested, and the loop stops after three calls.
                currentPage = offset;
                offset = currentPage + 1
            } while (!isLastPage)

            // Example: two open work orders, one with null items and one with three items of which
            // two are PENDING, give a list of two issues.
            val issues = workOrderResults
                .flatMap { workOrder -> workOrder.content }
                .filter { it.workOrderItems != null }
                .flatMap { it.workOrderItems!! }
                .filter { it.workOrderItemStatus == WorkOrderItemStatus.PENDING }


            issuesOpenForVehicle.value = issues
        }
    }

    fun getVehiclesForFilter(branchOfficeId: Long) = runAsync(defaultBindingErrorHandler) {
        doingAsyncOperation = true

        // A cache hit returns early but still clears the busy flag first.
        if (vehiclesCache.containsKey(branchOfficeId)) {
            ProLogger.d(TAG, "Vehicles already in cache. Skipping back-end request.")
            availableVehicles = vehiclesCache[branchOfficeId]!!
            doingAsyncOperation = false
            return@runAsync
        }

        val resultsOfMultipleApiCall = mutableListOf<VehicleDto>()
        var currentPageOfData = 0
        val limit = 100
        do {
            val response = vehicleRepository.getVehicleDtoListAsync(
                context = ProLogApplication.getContext(),
                branchOfficeId = branchOfficeId,
                includeInactive = false,
                pageSize = limit,
                pageNumber = currentPageOfData,
                active = true,
                textQuery = null
            ).await()
            val newData = response.content
            currentPageOfData++

            resultsOfMultipleApiCall.addAll(newData)

            // The visible list grows as pages arrive. For 250 vehicles it holds 100, then 200,
            // then 250 entries.
            availableVehicles = resultsOfMultipleApiCall.toList()
        } while (!response.lastPage)
        // A copy is stored so that later addAll calls on the working list do not change the
        // cached entry. The cache is written once every page has arrived.
        vehiclesCache[branchOfficeId] = resultsOfMultipleApiCall.toList()

        doingAsyncOperation = false
    }

    /**
     * Both requests start before anything is awaited, so they run concurrently. `awaitAll` returns
     * results in list order, which is why index 0 is cast to groups and index 1 to suppliers.
     */
    private fun fetchInitialScreenData() = runAsync {
        doingAsyncOperation = true

        val groupDeferred = groupRepository.getFilterAsync()
        val supplierDeferred = supplierRepository.getSupplierAsync(ProLogPrefs.getCodEmpresa(), true)

        val results = listOf(
            groupDeferred,
            supplierDeferred
        ).awaitAll()

        onGroupsReceived(results[0] as List<GroupFilterDto>)
        onSuppliersReceived(results[1] as List<SupplierReceivedDto>)

        doingAsyncOperation = false
    }

    private fun onSuppliersReceived(suppliers: List<SupplierReceivedDto>) {
        // Keeps only the id and name of each received supplier.
        availableSuppliers = suppliers.map {
            SupplierDto(
                id = it.id,
                name = it.name
            )
        }
    }

    /**
     * A group whose filter has no branch offices gets null `branchOffices`.
     */
    private fun onGroupsReceived(groups: List<GroupFilterDto>) {
        availableGroups = groups.map { groupDtoReceived ->
            GroupDto(
                id = groupDtoReceived.id,
                name = groupDtoReceived.name,
                branchOffices = groupDtoReceived.branchOfficeFilters?.map {
                    BranchOfficeDto(
                        id = it.id,
                        name = it.name
                    )
                }
            )
        }

        // `first` throws NoSuchElementException when no group matches the stored regional code.
        // `find` below yields null when the stored unit is not among the group's branch offices,
        // leaving no branch office selected.
        availableGroups.first { group ->
            group.id == ProLogPrefs.getCodRegional()
        }.let { group ->
            selectedGroup = group
            // The preselected group and branch office are both marked not enabled.
            group.enabled = false
            selectedBranchOffice = group.branchOffices?.find { branchOffice ->
                branchOffice.id == ProLogPrefs.getCodUnidade()
            }
            selectedBranchOffice?.enabled = false
        }
    }

    /**
     * The DTO is built before any save starts, so a missing required field fails through its `!!`
     * before anything is written.
     */
    fun onConfirmedCreation() = runAsync(defaultBindingErrorHandler) {
        doingAsyncOperation = true

        val workOrder = createWorkOrderDto()

        val savingMedias = mediaRepository.insertMediasAsync(getAttachmentsAsAndroidMediaList())
        val savingWorkOrder = workOrderRepository.insertWorkOrderAsync(ProLogApplication.getContext(), workOrder)

        // Media and work order are saved concurrently, and the sync worker starts only after both
        // finish.
        listOf(savingMedias, savingWorkOrder).awaitAll()

        MediaSyncWorker.start()

        // Signals the screen that creation completed.
        finishedProcess = true
        doingAsyncOperation = false
    }

    /**
     * Flattens the attachments of all issues. Example: issues with one and three attachments yield
     * four media.
     */
    private fun getAttachmentsAsAndroidMediaList(): List<AndroidMedia> {
        return issues
            .flatMap { it.attachments }
            .map { it.toAndroidMedia() }
    }

    /**
     * Branch office, vehicle, odometer, date and type must be set, or `!!` throws; the supplier is
     * optional. Date and time are read in the device's default zone and converted to a UTC
     * instant. For example, 09:00 in a zone at UTC-3 is sent as 12:00 UTC.
     */
    private fun createWorkOrderDto(): WorkOrderInput {
        return WorkOrderInput(
            branchOfficeId = selectedBranchOffice!!.id,
            vehicleId = selectedVehicle!!.id,
            notes = workOrderNotes,
            additionalId = workOrderAdditionalId,
            odometer = odometerValue!!,
            createdAt = workOrderDate!!.atTime(workOrderTime)
                .atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .toInstant(),
            workOrderType = selectedType!!,
            issues = issues.map { createIssueDto(it) },
            supplierId = selectedSupplier?.id,
        )
    }

    private fun createIssueDto(issue: WorkOrderCreationIssue): WorkOrderInputIssueDto {
        return WorkOrderInputIssueDto(
            title = issue.title,
            description = issue.description,
            priority = getCorrespondingDtoPriority(issue.priority),
            attachments = issue.attachments.map { createIssueAttachmentDto(it) }
        )
    }

    /**
     * Maps each creation priority to the DTO priority of the same name. The `when` is exhaustive
     * over the enum, so a new constant fails compilation until it is mapped here.
     */
    private fun getCorrespondingDtoPriority(priority: WorkOrderCreationIssuePriority): WorkOrderIssuePriority {
        return when (priority) {
            WorkOrderCreationIssuePriority.LOW -> WorkOrderIssuePriority.LOW
            WorkOrderCreationIssuePriority.HIGH -> WorkOrderIssuePriority.HIGH
            WorkOrderCreationIssuePriority.CRITICAL -> WorkOrderIssuePriority.CRITICAL
        }
    }

    /**
     * The uuid, file name and URL come from the attachment's media form, and `realTimeFile` is the
     * negation of `fromFileStorage`.
     */
    private fun createIssueAttachmentDto(attachment: WorkOrderCreationIssueAttachment): WorkOrderIssueAttachmentDto {
        val media = attachment.toAndroidMedia()
        return WorkOrderIssueAttachmentDto(
            uuid = media.uuid,
            fileName = media.mediaFile.name,
            realTimeFile = !media.fromFileStorage,
            url = media.mediaUrl()
        )
    }
}
