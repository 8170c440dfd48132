/*
 * Backs an inventory listing screen with Compose state. On creation it loads filter groups with
 * their branch offices and opens the filter dialog. Once a branch office is chosen,
 * fetchInventories loads that office's used products and maps them to screen rows. An edit dialog
 * fills inventoryEditionDialogInfo, and onInventoryEditionFinish saves the new parameters through
 * the repository, then patches the matching row. Each async path sets doingAsyncOperation to true
 * on entry and back to false on every exit shown, and both fetching and saving expect
 * selectedBranchOffice to be set.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.Duration
import br.com.fenlalin.prolog.commons.data.GroupRepository
import br.com.fenlalin.prolog.commons.util.BigDecimalUtils
import br.com.fenlalin.prolog.frota.inventory.data.InventoryRepository
import br.com.fenlalin.prolog.frota.inventory.data._model.ProductInventoryDto
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.GroupFilterDialog
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.InventoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.inventory.data._model.InventoryParametersUpdateDto
import br.com.fenlalin.prolog.frota.ordemservico.inventory.inventorylisting._model.InventoryEditionDialogInfo
import java.math.BigDecimal

class InventoryListingViewModel : BaseViewModel() {

    private val groupRepository: GroupRepository = Injection.provideGroupRepository()
    private val inventoryRepository: InventoryRepository = Injection.provideInventoryRepository()
    var searchText: String? by mutableStateOf(null)
    var showFilterDialog: Boolean by mutableStateOf(false)
    /**
     * Filled only by fetchGroupsForDialogFilter, which runs once from init and appends without
     * clearing.
     */
    var availableGroups = mutableStateListOf<GroupFilterDialog>()
    var availableInventories = mutableStateListOf<InventoryListingDto>()
    var selectedGroup: GroupFilterDialog? by mutableStateOf(null)
    var selectedBranchOffice: BranchOfficeFilterDialog? by mutableStateOf(null)
    /**
     * Non-null while an edit is in progress; its editionIndex points into availableInventories, so
     * that list must keep its order until the edit finishes.
     */
    var inventoryEditionDialogInfo: InventoryEditionDialogInfo? by mutableStateOf(null)

    /**
     * Runs on construction, so the filter dialog opens as soon as the groups arrive.
     */
    init {
        fetchGroupsForDialogFilter()
    }

    /**
     * Throws if no branch office is selected, because the id is taken with !!. The list is cleared
     * and refilled rather than merged.
     */
    fun fetchInventories() {
        runAsync {
            doingAsyncOperation = true
            val inventories = inventoryRepository
                .getInventoryAsync(
                    branchOfficesId = listOf(selectedBranchOffice!!.id),
                    productsId = emptyList(),
                    onlyUsedProducts = true
                )
                .await()

            availableInventories.clear()
            availableInventories.addAll(inventories.mapToScreenDto())

            doingAsyncOperation = false
        }
    }

    fun onInventoryEditionFinish() {
        runAsync {
            doingAsyncOperation = true

            // Read once into a local so the null check and the later uses see the same value; when
            // it is null the dialog just closes and nothing is saved.
            val editionDialogInfo = inventoryEditionDialogInfo
            if (editionDialogInfo == null) {
                inventoryEditionDialogInfo = null
                doingAsyncOperation = false
                return@runAsync
            }

            val editedInventory = availableInventories[editionDialogInfo.editionIndex]
            val newCriticalityIndex = editionDialogInfo.criticalityIndex
            // Lead time comes in days and is stored as seconds: 3 days becomes Duration(3 *
            // SECONDS_IN_A_DAY), and a null lead time becomes a zero duration.
            val newLeadTime = Duration(editionDialogInfo.leadTime?.times(Duration.SECONDS_IN_A_DAY) ?: 0)
            val newMinimumQuantity = BigDecimalUtils.fromString(editionDialogInfo.minimumQuantity)
            val newLocation = editionDialogInfo.location

            inventoryRepository
                .updateInventoryParameters(
                    InventoryParametersUpdateDto(
                        branchOfficeId = selectedBranchOffice!!.id,
                        productId = editedInventory.productId,
                        criticalityIndex = newCriticalityIndex,
                        leadTime = newLeadTime,
                        minimumQuantity = newMinimumQuantity,
                        location = newLocation
                    )
                )
                .await()
            // The local row is patched only after the update call has completed.
            updateItemInfo(
                editionIndex = editionDialogInfo.editionIndex,
                editedInventory = editedInventory,
                newCriticalityIndex = newCriticalityIndex,
                newLeadTime = newLeadTime,
                newMinimumQuantity = newMinimumQuantity,
                newLocation = newLocation
            )

            inventoryEditionDialogInfo = null
            doingAsyncOperation = false
        }
    }

    /**
     * Swaps the row at editionIndex for a copy carrying the four edited fields, leaving quantity,
     * averagePrice and the rest unchanged. Removing and re-inserting at the same index keeps the
     * row's position.
     */
    private fun updateItemInfo(
        editionIndex: Int,
        editedInventory: InventoryListingDto,
        newCriticalityIndex: Long?,
        newLeadTime: Duration,
        newMinimumQuantity: BigDecimal,
        newLocation: String?
    ) {
        availableInventories.removeAt(editionIndex)
        availableInventories.add(
            editionIndex,
            editedInventory.copy(
                criticalityIndex = newCriticalityIndex,
                leadTime = newLeadTime,
                minimumQuantity = newMinimumQuantity,
                location = newLocation
            )
        )
    }

    private fun fetchGroupsForDialogFilter() {
        runAsync {
            doingAsyncOperation = true

            // A group whose branchOfficeFilters is null keeps null rather than getting an empty
            // list.
            availableGroups.addAll(
                groupRepository.getFilterAsync().await().map { groupDto ->
                    GroupFilterDialog(
                        id = groupDto.id,
                        name = groupDto.name,
                        branchOfficeFilters = groupDto.branchOfficeFilters?.map {
                            BranchOfficeFilterDialog(
                                id = it.id,
                                name = it.name
                            )
                        }
                    )
                }
            )

            // The dialog is shown only after the groups are in the list, so it opens with its
            // choices filled.
            showFilterDialog = true

            doingAsyncOperation = false
        }
    }

    /**
     * Copies each repository record into a screen row field by field; a record with a null id
     * throws at !!.
     */
    private fun List<ProductInventoryDto>.mapToScreenDto(
    ): List<InventoryListingDto> {
        return this.map { inventory ->
            InventoryListingDto(
                id = inventory.id!!,
                branchOfficeId = inventory.branchOfficeId,
                branchOfficeName = inventory.branchOfficeName,
                productId = inventory.productId,
                productName = inventory.productName,
                productIdentifier = inventory.productIdentifier,
                unitOfMeasurementEnum = inventory.unitMeasureEnum,
                quantity = inventory.quantity,
                averagePrice = inventory.averagePrice,
                criticalityIndex = inventory.criticalityIndex,
                leadTime = inventory.leadTime,
                minimumQuantity = inventory.minimumQuantity,
                location = inventory.location,
            )
        }
    }
}
