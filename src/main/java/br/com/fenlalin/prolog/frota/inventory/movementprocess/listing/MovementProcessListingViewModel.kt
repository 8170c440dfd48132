/*
 * Drives a paged listing of inventory movement processes behind a filter dialog. Construction
 * loads the company groups for the dialog. Once group, branch office and both dates are set,
 * applyFilters closes the dialog, rewinds to page zero and calls fetchMovementProcesses; later
 * calls to that method append the following page. Each page is mapped from repository DTOs into
 * listing models and published through Compose state, and both loaders raise doingAsyncOperation
 * while they work.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilterScreen
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilterScreen
import br.com.fenlalin.prolog.commons.data.GroupRepository
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.frota.inventory.data.MovementRepository
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.InventoryMovementProcessDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.MovementDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.MovementProcessListingDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.ProductDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementProcessType
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MovementProcessListingViewModel(selectedStatusOption: FilterRadioGroupItem) : BaseViewModel() {

    var repository: MovementRepository = Injection.provideMovementRepository()

    /**
     * Number of processes requested per page.
     */
    var pageSize = 5
    /**
     * Zero-based index of the next page to request; applyFilters resets it to 0 and each completed
     * fetch increments it.
     */
    var nextPageNumber = 0
    /**
     * Mirrors lastPage of the most recently fetched page.
     */
    var allProcessFetched = false

    var searchText by mutableStateOf("")

    /**
     * Starts from the option passed to the constructor.
     */
    var selectedMovementProcessTypeFilterOption by mutableStateOf(selectedStatusOption)
    /**
     * Replaced as a whole rather than mutated, so Compose observers see each new page.
     */
    var movementProcesses by mutableStateOf(emptyList<MovementProcessListingDto>())

    // Dialog dos filtros
    var groupRepository: GroupRepository = Injection.provideGroupRepository()

    /**
     * Filled once by fetchGroups during init.
     */
    var groups by mutableStateOf(emptyList<GroupFilterScreen>())
    /**
     * Group, branch office and both dates must all be non-null before applyFilters starts a fetch.
     */
    var selectedGroup by mutableStateOf<GroupFilter?>(null)
    var selectedBranchOffice by mutableStateOf<BranchOfficeFilter?>(null)
    var startDate by mutableStateOf<LocalDate?>(null)
    var endDate by mutableStateOf<LocalDate?>(null)
    /**
     * Starts true so the filter dialog shows first; applyFilters hides it once the filters are
     * complete.
     */
    var showDialog by mutableStateOf(true)

    /**
     * Used with LocalDate.parse, so the time and offset in movementAt are read and then dropped,
     * keeping only the calendar date.
     */
    private val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    init {
        fetchGroups()
    }

    fun fetchMovementProcesses() {
        runAsync {
            doingAsyncOperation = true
            // Of the dialog filters, only the branch office and the date range are sent. The dates
            // are passed as LocalDate.toString output, which fits the yyyy-MM-dd pattern. The
            // product, action type and movement type filters stay empty.
            val page = repository.getInventoryMovementProcessListAsync(
                    context = ProLogApplication.getContext(),
                    branchOfficesId = selectedBranchOffice?.let { listOf(it.id) }
                            ?: emptyList(),
                    startDate = FormatUtils.toWebServiceFormat("yyyy-MM-dd", "$startDate"),
                    endDate = FormatUtils.toWebServiceFormat("yyyy-MM-dd", "$endDate"),
                    productsIds = emptyList(),
                    inventoryActionTypes = emptyList(),
                    inventoryMovementType = MovementType.NULL,
                    pageSize = pageSize,
                    pageNumber = nextPageNumber,
            ).await()
            // Incremented after await, so once page 0 arrives the counter is 1, which is the value
            // isFetchingFirstPage checks. The next call requests page 1, the counter becomes 2,
            // and its results are appended.
            nextPageNumber++
            allProcessFetched = page.lastPage

            val processes = mutableListOf<MovementProcessListingDto>()
            // A first page replaces the list, discarding results from earlier filters; later pages
            // go after the current items.
            if (isFetchingFirstPage()) {
                processes.addAll(mapFetchedProcesses(page.content))
            } else {
                processes.addAll(movementProcesses)
                processes.addAll(mapFetchedProcesses(page.content))
            }

            movementProcesses = processes
            doingAsyncOperation = false
        }
    }

    /**
     * Enum fields are converted by name through valueOf, which throws IllegalArgumentException
     * when a repository value has no matching constant. Every movement reuses its parent process's
     * branch office, and quantity is widened to Double.
     */
    private fun mapFetchedProcesses(processes: List<InventoryMovementProcessDto>): List<MovementProcessListingDto> {
        return processes.map { inventoryMovement ->
            MovementProcessListingDto(
                    id = inventoryMovement.id,
                    date = LocalDate.parse("${inventoryMovement.movementAt}", dateTimeFormatter),
                    group = GroupDto(inventoryMovement.companyGroupId, inventoryMovement.companyGroupName),
                    branchOffice = BranchOfficeDto(
                            inventoryMovement.branchOfficeId,
                            inventoryMovement.branchOfficeName
                    ),
                    createdByUserName = inventoryMovement.submittedBy.name,
                    type = MovementProcessType.valueOf(inventoryMovement.inventoryActionType.toString()),
                    movements = inventoryMovement.movements.map { movement ->
                        MovementDto(
                                id = movement.id,
                                product = ProductDto(
                                        movement.productId,
                                        movement.productName,
                                        movement.productIdentifier,
                                        ProductUnitOfMeasurementEnum.valueOf(movement.productUnitMeasure.toString())
                                ),
                                type = MovementType.valueOf(movement.inventoryMovementType.toString()),
                                branchOffice = BranchOfficeDto(
                                        id = inventoryMovement.branchOfficeId,
                                        name = inventoryMovement.branchOfficeName
                                ),
                                quantity = movement.quantity.toDouble(),
                                unitPrice = movement.price,
                        )
                    },
                    notes = inventoryMovement.notes,
            )
        }
    }

    /**
     * True only when the fetch just completed was page 0, because nextPageNumber is incremented
     * before this check.
     */
    private fun isFetchingFirstPage(): Boolean = nextPageNumber == 1

    /**
     * A group whose branchOfficeFilters is null keeps a null list instead of an empty one.
     */
    private fun fetchGroups() {
        runAsync {
            ProLogger.d(TAG, "Loading groups")
            doingAsyncOperation = true
            val groupDto = groupRepository.getFilterAsync().await()
            groups = groupDto.map {
                GroupFilterScreen(
                        id = it.id,
                        name = it.name,
                        branchOfficeFilters = it.branchOfficeFilters?.map { branchOfficeFilter ->
                            BranchOfficeFilterScreen(id = branchOfficeFilter.id, name = branchOfficeFilter.name)
                        }
                )
            }
            doingAsyncOperation = false
        }
    }

    /**
     * Does nothing and leaves the dialog open unless all four filter values are set; otherwise it
     * restarts paging from page 0.
     */
    fun applyFilters() {
        if (selectedGroup != null && selectedBranchOffice != null && startDate != null && endDate != null) {
            showDialog = false
            nextPageNumber = 0
            fetchMovementProcesses()
        }
    }

    companion object {
        /**
         * Log tag used by fetchGroups.
         */
        @JvmStatic
        val TAG = "MovementProcessListingViewModel"
    }
}
