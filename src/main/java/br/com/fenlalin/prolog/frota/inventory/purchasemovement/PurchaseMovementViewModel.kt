/*
 * Holds the Compose-observable state of a purchase-entry screen and sends the finished purchase to
 * the inventory repository. When the object is built, it fetches groups and products at the same
 * time and maps them into the screen's own DTOs. The item list is changed by position: removal
 * flags an item in place and editing replaces it in place. finishPurchase builds one insert from
 * the selected branch office, the date, the notes and the items that are not flagged. It then
 * awaits the insert and sets finishedProcess. selectedBranchOffice must be set before
 * finishPurchase runs, or checkNotNull throws IllegalStateException.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilterDto
import br.com.fenlalin.prolog.commons.data.GroupRepository
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.inventory.data.InventoryRepository
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.ProductDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.ProductPurchaseMovementInsertDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseDialogInfo
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseItem
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseProcessInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.data.ProductRepository
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto as EditionDialogProductDto
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.awaitAll

class PurchaseMovementViewModel : BaseViewModel() {

    private val groupRepository: GroupRepository = Injection.provideGroupRepository()
    private val productRepository: ProductRepository = Injection.provideProductRepository()
    private val inventoryRepository: InventoryRepository = Injection.provideInventoryRepository()

    /**
     * Becomes true only after the purchase insert has been awaited.
     */
    var finishedProcess by mutableStateOf(false)

    /**
     * Flagged items stay in this list, so every index here, including editItem's editingIndex,
     * counts flagged and unflagged items alike.
     */
    var items: SnapshotStateList<PurchaseItem> = mutableStateListOf<PurchaseItem>()

    var availableProducts by mutableStateOf(emptyList<ProductDto>())

    var availableGroups by mutableStateOf(emptyList<GroupDto>())
    var selectedGroup by mutableStateOf<GroupDto?>(null)
    var selectedGroupErrorEnabled by mutableStateOf(false)

    var selectedBranchOffice by mutableStateOf<BranchOfficeDto?>(null)
    var selectedBranchOfficeErrorEnabled by mutableStateOf(false)

    var purchaseDate by mutableStateOf<LocalDate?>(null)
    var purchaseDateErrorEnabled by mutableStateOf(false)

    var purchaseNotes by mutableStateOf<String?>(null)

    var purchaseDialogInfo by mutableStateOf<PurchaseDialogInfo?>(null)

    init {
        // Starts the fetch as soon as the ViewModel is built, so the lists load once for each
        // instance.
        fetchInitialScreenData()
    }

    fun addNewItem(purchaseItem: PurchaseItem) {
        items.add(purchaseItem)
    }

    fun removeItem(purchaseItem: PurchaseItem) {
        // indexOf compares with equals, so when there are duplicates the first equal item is
        // flagged. An item that is not found gives -1, which makes removeAt throw
        // IndexOutOfBoundsException.
        val indexOf = items.indexOf(purchaseItem)

        // The item stays at its position, only flagged as removed.
        items.removeAt(indexOf)
        items.add(indexOf, purchaseItem.copy(isDeleted = true))
    }

    fun editItem(editingIndex: Int, purchaseItem: PurchaseItem) {
        // Removing and then adding at the same index swaps the element without moving the others;
        // editingIndex must be in 0 until items.size.
        items.removeAt(editingIndex)
        items.add(editingIndex, purchaseItem)
    }

    fun finishPurchase() {
        runAsync {
            // doingAsyncOperation is raised before the repository call and cleared only after the
            // insert completes.
            doingAsyncOperation = true
            inventoryRepository
                .insertPurchaseAsync(createPurchaseProcessInsertDto())
                .await()

            finishedProcess = true
            doingAsyncOperation = false
        }
    }

    /**
     * movementAt joins the chosen day with the current local time of day, for example that day at
     * 14:30 if now is 14:30, then converts it in the system zone to an Instant. When no date is
     * chosen, it falls back to Instant.now().
     */
    private fun createPurchaseProcessInsertDto(): PurchaseProcessInsertDto {
        // Removed-flagged items are left out, so only the remaining items are mapped into
        // inserts.
        return PurchaseProcessInsertDto(
            branchOfficeId = checkNotNull(selectedBranchOffice).id,
            userId = ProLogPrefs.getCodColaborador(),
            movementAt = purchaseDate
                ?.atTime(LocalTime.now())
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
                ?: Instant.now(),
            notes = purchaseNotes,
            products = items.filterNot { it.isDeleted }.map { item ->
                ProductPurchaseMovementInsertDto(
                    productId = item.productDto.id,
                    quantity = item.quantity,
                    price = item.unitPrice
                )
            }
        )
    }

    private fun fetchInitialScreenData() {
        runAsync {
            doingAsyncOperation = true
            val companyCode = ProLogPrefs.getCodEmpresa()

            // Both async calls start before awaitAll, so they run at the same time. awaitAll
            // returns results in list order, so index 0 is groups and index 1 is products.
            listOf(
                groupRepository.getFilterAsync(),
                productRepository.getAllAsync(companyCode)
            ).awaitAll().apply {
                // The casts are unchecked because the list holds two different result types;
                // changing the order above breaks them.
                onGroupsReceived(get(0) as List<GroupFilterDto>)
                onProductsReceived(get(1) as List<EditionDialogProductDto>)
            }

            doingAsyncOperation = false
        }
    }

    private fun onGroupsReceived(groups: List<GroupFilterDto>) {
        // A null branchOfficeFilters stays null in GroupDto instead of becoming an empty list.
        availableGroups = groups.map { dto ->
            GroupDto(
                dto.id,
                dto.name,
                dto.branchOfficeFilters?.map { branchOfficeFilterDto ->
                    BranchOfficeDto(branchOfficeFilterDto.id, branchOfficeFilterDto.name)
                }
            )
        }
    }

    private fun onProductsReceived(products: List<EditionDialogProductDto>) {
        // Only id, name, productIdentifier and unitMeasure are copied into the screen's
        // ProductDto.
        availableProducts = products.map { dto ->
            ProductDto(dto.id, dto.name, dto.productIdentifier, dto.unitMeasure)
        }
    }
}
