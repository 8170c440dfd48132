/*
 * Drives a Compose screen that moves stock between two branch offices, keeping its form state, the
 * list of typed items and the products on offer as observable Compose state. On construction it
 * loads the groups and the current unit's inventory in parallel, and it caches each branch
 * office's inventory by id so that picking a branch office fetches it only once. Choosing a branch
 * office copies that branch's quantities onto the products already shown. Removed items stay in
 * the list marked as deleted, and finishMovement sends only the undeleted ones to the repository
 * before flagging the process as finished.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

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
import br.com.fenlalin.prolog.frota.inventory.data._model.ProductInventoryDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.ProductDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferDialogInfo
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferItem
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferProcessInsertDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferProductInsertDto
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.awaitAll

class TransferMovementViewModel : BaseViewModel() {
    private val groupRepository: GroupRepository = Injection.provideGroupRepository()
    private val inventoryRepository: InventoryRepository = Injection.provideInventoryRepository()

    /**
     * Cache of converted inventory keyed by branch office id, filled by the initial load and by
     * each first selection of a branch office; entries are replaced, never removed.
     */
    private val allProducts = hashMapOf<Long, List<ProductDto>>()

    // Finalização
    var finishedProcess: Boolean by mutableStateOf(false)

    // Itens transferidos
    var items: SnapshotStateList<TransferItem> = mutableStateListOf<TransferItem>()

    // Itens disponiveis no estoque
    var availableProducts by mutableStateOf<List<ProductDto>>(emptyList())

    // Grupos
    var availableGroups by mutableStateOf<List<GroupDto>>(emptyList())

    // Origem
    var selectedSourceGroup by mutableStateOf<GroupDto?>(null)
    var selectedSourceGroupErrorEnabled by mutableStateOf(false)
    var selectedSourceBranchOffice by mutableStateOf<BranchOfficeDto?>(null)
    var selectedSourceBranchOfficeErrorEnabled by mutableStateOf(false)

    // Destino
    var selectedTargetGroup by mutableStateOf<GroupDto?>(null)
    var selectedTargetGroupErrorEnabled by mutableStateOf(false)
    var selectedTargetBranchOffice by mutableStateOf<BranchOfficeDto?>(null)
    var selectedTargetBranchOfficeErrorEnabled by mutableStateOf(false)

    // Outras informações
    var transferDate by mutableStateOf<LocalDate?>(null)
    var transferDateErrorEnabled by mutableStateOf(false)
    var transferNotes by mutableStateOf<String?>(null)

    // Dados para a criação de uma movimentação
    var transferDialogInfo by mutableStateOf<TransferDialogInfo?>(null)

    /**
     * Loading starts as soon as the view model is built, so the screen receives groups and
     * products without calling anything.
     */
    init {
        fetchInitialScreenData()
    }

    fun addNewItem(transferItem: TransferItem) {
        items.add(transferItem)
    }

    fun removeItem(transferItem: TransferItem) {
        // The item must be present in items, since the index found here is used directly. For [A,
        // B, C], removing B finds index 1, leaves [A, C], then puts back a copy of B at index 1
        // flagged as deleted, keeping positions stable.
        val index = items.indexOf(transferItem)
        // Removemos primeiro
        items.removeAt(index)
        // Em seguida colocamos de volta marcado como deletado para ficarmos com o histórico do
        // que foi digitado
        items.add(index, transferItem.copy(isDeleted = true))
    }

    /**
     * Replaces the entry at editingIndex in place, so the edited item keeps its position.
     */
    fun editItem(editingIndex: Int, transferItem: TransferItem) {
        items.removeAt(editingIndex)
        items.add(editingIndex, transferItem)
    }

    fun finishMovement() {
        // finishedProcess is set only after the insert's await returns, so the screen sees
        // completion only once the transfer has been sent.
        runAsync {
            doingAsyncOperation = true
            val transferProcessToInsert = createTransferDto()

            inventoryRepository.insertTransferAsync(transferProcessToInsert).await()

            finishedProcess = true

            doingAsyncOperation = false
        }
    }

    /**
     * Both branch offices must be selected before this runs, or the !! throws. The transfer is
     * stamped with transferDate at the current time of day, or the current instant if unset.
     */
    private fun createTransferDto(): TransferProcessInsertDto {
        return TransferProcessInsertDto(
            sourceBranchOfficeId = selectedSourceBranchOffice!!.id,
            destinationBranchOfficeId = selectedTargetBranchOffice!!.id,
            userId = ProLogPrefs.getCodColaborador(),
            movementAt = transferDate
                ?.atTime(LocalTime.now())
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
                ?: Instant.now(),
            notes = transferNotes,
            products = items
                .filter { !it.isDeleted }
                .map {
                    // Deleted entries were filtered out just above, so only live items become
                    // products of the transfer.
                    TransferProductInsertDto(
                        productId = it.productDto.id,
                        quantity = BigDecimal(it.quantity)
                    )
                }
        )
    }

    fun fetchInitialScreenData() {
        runAsync {
            doingAsyncOperation = true

            val unitId = ProLogPrefs.getCodUnidade()

            // awaitAll returns results in the order the calls are listed, which is why index 0 is
            // read as groups and index 1 as inventory below.
            val asyncCalls = awaitAll(
                groupRepository.getFilterAsync(),
                inventoryRepository.getInventoryAsync(listOf(unitId), emptyList(), false)
            )

            onGroupsReceived(asyncCalls[0] as List<GroupFilterDto>)
            // The current unit id must be non-null here; its inventory is both cached under that
            // id and shown as the available products.
            onProductsReceived(unitId!!, asyncCalls[1] as List<ProductInventoryDto>)

            doingAsyncOperation = false
        }
    }

    fun onNewBranchOfficeSelected(branchOffice: BranchOfficeDto?) {
        runAsync {
            doingAsyncOperation = true

            // A null selection does nothing apart from toggling the busy flag.
            branchOffice?.let {
                // Se não possuirmos o estoque da nova unidade logo de início (isso é, picker de
                // produto da unidade) pegamos agora
                if (!allProducts.containsKey(it.id)) {
                    fetchNewProductInventory(it.id)
                }
                // Depois quer a gente tenha pego ou tenha provindo do cache atualizamos isso deles
                // para a lista de produtos
                onNewProductInventoryFetched(it)
            }

            doingAsyncOperation = false
        }
    }

    private fun onGroupsReceived(groups: List<GroupFilterDto>) {
        // Flattens each filter group into a GroupDto, keeping its branch offices as id and name
        // pairs; a null branch office list stays null.
        this.availableGroups = groups.map { groupDto ->
            GroupDto(
                id = groupDto.id,
                name = groupDto.name,
                branchOfficeFilters = groupDto
                    .branchOfficeFilters
                    ?.map { branchOffice ->
                        BranchOfficeDto(
                            id = branchOffice.id,
                            name = branchOffice.name
                        )
                    }
            )
        }
    }

    /**
     * A null quantity in the inventory becomes 0.0 available.
     */
    private fun onProductsReceived(branchOfficeId: Long, products: List<ProductInventoryDto>) {
        val newProducts = products.map { inventory ->
            ProductDto(
                id = inventory.productId,
                name = inventory.productName,
                identifier = inventory.productIdentifier,
                unitOfMeasurement = inventory.unitMeasureEnum,
                availableQuantity = inventory.quantity?.toDouble() ?: 0.0
            )
        }

        allProducts[branchOfficeId] = newProducts
        // The shown list holds copies so that quantity overwrites made when another branch office
        // is picked change these copies and not the cached products of this branch.
        availableProducts = newProducts.map { it.copy() }
    }

    /**
     * Suspends until the branch's inventory arrives and stores it in the cache without touching
     * the shown list.
     */
    private suspend fun fetchNewProductInventory(branchOfficeId: Long) {
        val productsInventory = inventoryRepository
            .getInventoryAsync(listOf(branchOfficeId), emptyList(), false)
            .await()

        allProducts[branchOfficeId] = productsInventory.map {
            ProductDto(
                id = it.productId,
                name = it.productName,
                identifier = it.productIdentifier,
                unitOfMeasurement = it.unitMeasureEnum,
                availableQuantity = it.quantity?.toDouble() ?: 0.0
            )
        }
    }

    /**
     * Updates quantities in place by matching product id: if the shown list has product 5 with 10
     * units and this branch's cache has product 5 with 3, it now shows 3. Shown products missing
     * from this branch keep their previous quantity, and products only this branch holds are not
     * added.
     */
    private fun onNewProductInventoryFetched(branchOffice: BranchOfficeDto) {
        availableProducts.forEachIndexed { _, product ->
            allProducts[branchOffice.id]
                ?.firstOrNull { it.id == product.id }
                ?.let {
                    product.availableQuantity = it.availableQuantity
                }
        }
    }

}
