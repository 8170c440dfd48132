/*
 * Holds the state of an inventory adjustment screen. At creation it loads groups and the default
 * branch's product inventory. The user then adds, edits or marks deleted adjustment items through
 * a dialog, and finishing posts the non-deleted items as one adjustment. Each ProductDto's mutable
 * enabled flag tracks availability: it is set false while the dialog or an item holds the product
 * and true when released. Per-branch inventories are cached so a branch's inventory is fetched
 * only when not yet cached, and its quantities and average prices are copied into the products
 * shown to the UI.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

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
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentDialogInfo
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentItem
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentProductInsertDto
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.ProductDto
import br.com.fenlalin.prolog.frota.inventory.data.InventoryRepository
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import br.com.fenlalin.prolog.frota.inventory.data._model.ProductInventoryDto

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

import java.math.BigDecimal

import kotlinx.coroutines.awaitAll

class AdjustmentMovementViewModel : BaseViewModel() {
    private val groupRepository: GroupRepository = Injection.provideGroupRepository()
    private val inventoryRepository: InventoryRepository = Injection.provideInventoryRepository()
    /**
     * Cache of product lists keyed by branch office id, filled for the default branch at load and
     * for other branches on first selection, with no eviction. Its entries are separate objects
     * from availableProducts, which is built from copies.
     */
    private val allProducts = HashMap<Long, List<ProductDto>>()

    var finishedProcess by mutableStateOf(false)

    /**
     * Removed items stay in this list flagged isDeleted, so the positions used by the edit dialog
     * stay valid; only createAdjustmentDto filters them out.
     */
    var items: SnapshotStateList<AdjustmentItem> = mutableStateListOf()

    var availableProducts by mutableStateOf(emptyList<ProductDto>())

    var availableGroups by mutableStateOf(emptyList<GroupDto>())
    var selectedGroup: GroupDto? by mutableStateOf(null)
    var selectedGroupErrorEnabled by mutableStateOf(false)

    var selectedBranchOffice: BranchOfficeDto? by mutableStateOf(null)
    var selectedBranchOfficeErrorEnabled by mutableStateOf(false)

    var adjustmentDate: LocalDate? by mutableStateOf(null)
    var adjustmentDateErrorEnabled by mutableStateOf(false)

    var adjustmentNotes: String? by mutableStateOf(null)

    var adjustmentDialogInfo: AdjustmentDialogInfo? by mutableStateOf(null)

    init {
        fetchInitialScreenData()
    }

    fun addNewItem(adjustmentItem: AdjustmentItem) {
        items.add(adjustmentItem)
    }

    /**
     * The item is found by equality and replaced at the same position by a copy flagged isDeleted,
     * so list order and size are unchanged.
     */
    fun removeItem(adjustmentItem: AdjustmentItem) {
        val index = items.indexOf(adjustmentItem)
        items.removeAt(index)
        items.add(
            index,
            adjustmentItem.copy(isDeleted = true)
        )
    }

    /**
     * editingIndex must lie within the list; the item there is swapped for the new one in place.
     */
    fun editItem(editingIndex: Int, adjustmentItem: AdjustmentItem) {
        items.removeAt(editingIndex)
        items.add(editingIndex, adjustmentItem)
    }

    /**
     * The product picked in the dialog can't be picked again; the one it replaces is freed.
     */
    fun onProductSelected(product: ProductDto) {
        product.enabled = false
        adjustmentDialogInfo?.product?.enabled = true
        adjustmentDialogInfo?.product = product
        adjustmentDialogInfo?.productErrorEnabled = false
        // Price and quantity are cleared because they were entered for the previously chosen
        // product.
        adjustmentDialogInfo?.price = null
        adjustmentDialogInfo?.quantity = null
    }

    fun onMovementTypeSelected(movementType: MovementType) {
        adjustmentDialogInfo?.movementType = movementType
        adjustmentDialogInfo?.movementTypeErrorEnabled = false
    }

    fun onQuantityChanged(activity: AdjustmentMovementActivity, quantity: String) =
        QuantityChangedCallback(this, activity).invoke(quantity)

    fun onPriceChanged(price: String) = PriceChangedCallback(this).invoke(price)

    /**
     * Closing the dialog frees the product it held; in edition mode the edited item keeps its
     * product locked.
     */
    fun dismissAdjustmentDialog() {
        adjustmentDialogInfo?.product?.enabled = true
        if (adjustmentDialogInfo?.editionMode == true) {
            // In edition mode the edited item's product is locked again, since the line above may
            // have just enabled that same object.
            adjustmentDialogInfo?.editingIndex?.let { items[it].productDto.enabled = false }
        }
        adjustmentDialogInfo = null
    }

    /**
     * Adds the dialog's item, or replaces the edited one, when the dialog fields are valid.
     */
    fun confirmAdjustment(activity: AdjustmentMovementActivity) {
        // A true result ends the method with the dialog still open and its state untouched.
        if (activity.validateInputInfo(this)) {
            return
        }
        // With no dialog open nothing is added.
        val info = adjustmentDialogInfo ?: return
        if (info.editionMode) {
            // In edition mode editingIndex must be set, or the non-null assertion throws.
            editItem(info.editingIndex!!, activity.createAdjustmentItem(this))
        } else {
            addNewItem(activity.createAdjustmentItem(this))
        }
        adjustmentDialogInfo = null
    }

    fun finishAdjustment() {
        runAsync {
            // The lines after await run only if the insert completes without throwing, so
            // finishedProcess becomes true only after a finished insert.
            doingAsyncOperation = true
            val dto = createAdjustmentDto()
            inventoryRepository.insertAdjustmentAsync(dto).await()
            finishedProcess = true
            doingAsyncOperation = false
        }
    }

    private fun createAdjustmentDto(): AdjustmentProcessInsertDto {
        // selectedBranchOffice must be set, or the assertion throws. The movement time joins the
        // chosen date with the current wall-clock time in the system zone; without a date the
        // current instant is used. Only items not flagged deleted are sent, each mapped one to
        // one.
        return AdjustmentProcessInsertDto(
            branchOfficeId = selectedBranchOffice!!.id,
            userId = ProLogPrefs.getCodColaborador(),
            movementAt = adjustmentDate
                ?.atTime(LocalTime.now())
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
                ?: Instant.now(),
            notes = adjustmentNotes,
            products = items.filter { !it.isDeleted }.map {
                AdjustmentProductInsertDto(
                    productId = it.productDto.id,
                    quantity = BigDecimal(it.quantity),
                    price = it.price,
                    movementType = it.movementType
                )
            }
        )
    }

    private fun fetchInitialScreenData() {
        runAsync {
            doingAsyncOperation = true
            val defaultBranchOfficeId = ProLogPrefs.getCodUnidade()
            // Both requests start before any await, so they run concurrently.
            val groupsAsync = groupRepository.getFilterAsync()
            val productInventoryAsync = inventoryRepository.getInventoryAsync(
                branchOfficesId = listOf(defaultBranchOfficeId),
                productsId = emptyList(),
                onlyUsedProducts = false
            )
            // awaitAll returns results in argument order, so index 0 holds the groups and index 1
            // the products; the casts that follow are unchecked.
            val data = awaitAll(groupsAsync, productInventoryAsync)
            val groups: List<GroupFilterDto> = data[0] as List<GroupFilterDto>
            val products: List<ProductInventoryDto> = data[1] as List<ProductInventoryDto>

            // Groups are handled before products, and the busy flag clears only after both.
            onGroupsReceived(groups)
            onProductsReceived(defaultBranchOfficeId, products)
            doingAsyncOperation = false
        }
    }

    private fun onGroupsReceived(groups: List<GroupFilterDto>) {
        availableGroups = groups.map { groupFilterDto ->
            GroupDto(
                id = groupFilterDto.id,
                name = groupFilterDto.name,
                branchOffices = groupFilterDto.branchOfficeFilters?.map { branchOffice ->
                    BranchOfficeDto(branchOffice.id, branchOffice.name)
                }
            )
        }
        val defaultGroupId = ProLogPrefs.getCodRegional()
        // first throws when no group matches the stored regional id. The default group is marked
        // enabled = false, like a held product.
        selectedGroup = availableGroups.first { it.id == defaultGroupId }.apply {
            enabled = false
        }
        val defaultBranchOfficeId = ProLogPrefs.getCodUnidade()
        // Left null when the group has no branch list or the default branch is not in it.
        selectedBranchOffice = selectedGroup?.branchOffices?.firstOrNull {
            it.id == defaultBranchOfficeId
        }
        selectedBranchOffice?.enabled = false
    }

    private fun onProductsReceived(branchId: Long, products: List<ProductInventoryDto>) {
        // A missing average price becomes zero and a missing quantity becomes 0.0.
        val productsDto = products.map {
            ProductDto(
                id = it.productId,
                name = it.productName,
                identifier = it.productIdentifier,
                unitOfMeasurement = it.unitMeasureEnum,
                oldAveragePrice = it.averagePrice ?: BigDecimal.ZERO,
                currentQuantity = it.quantity?.toDouble() ?: 0.0
            )
        }
        allProducts[branchId] = productsDto
        // The UI receives copies, so in-place updates and enabled flags on them leave the cached
        // list unchanged.
        availableProducts = productsDto.map { it.copy() }
    }

    /**
     * Uses the same mapping as onProductsReceived, but only fills the cache and never touches
     * availableProducts.
     */
    private suspend fun fetchNewProductInventory(branchOfficeId: Long) {
        val products = inventoryRepository.getInventoryAsync(
            branchOfficesId = listOf(branchOfficeId),
            productsId = emptyList(),
            onlyUsedProducts = false,
        ).await()
        val productsDto = products.map {
            ProductDto(
                id = it.productId,
                name = it.productName,
                identifier = it.productIdentifier,
                unitOfMeasurement = it.unitMeasureEnum,
                oldAveragePrice = it.averagePrice ?: BigDecimal.ZERO,
                currentQuantity = it.quantity?.toDouble() ?: 0.0
            )
        }
        allProducts[branchOfficeId] = productsDto
    }

    fun onNewBranchOfficeSelected(branchOffice: BranchOfficeDto?) {
        runAsync {
            doingAsyncOperation = true
            // A null branch skips both the fetch and the update, yet the busy flag is still reset.
            branchOffice?.let {
                // A cached branch is served without a new request.
                if (!allProducts.containsKey(it.id)) {
                    fetchNewProductInventory(it.id)
                }
                onNewProductInventoryFetched(it)
            }
            doingAsyncOperation = false
        }
    }

    /**
     * Each exposed product is matched by id through a linear search of the branch's cached list,
     * so cost grows with the product of both list sizes. The availableProducts list itself is not
     * reassigned.
     */
    private fun onNewProductInventoryFetched(branchOfficeDto: BranchOfficeDto) {
        // Updates the exposed products in place with the selected branch's quantity and average
        // price. Products missing from that branch keep their current values.
        availableProducts.forEach { productDto ->
            val correspondingProductItem = allProducts[branchOfficeDto.id]
                ?.firstOrNull { availableProducts -> availableProducts.id == productDto.id }
            if (correspondingProductItem != null) {
                productDto.currentQuantity = correspondingProductItem.currentQuantity
                productDto.oldAveragePrice = correspondingProductItem.oldAveragePrice
            }
        }
    }
}
