/*
 * Holds the state of the product edition dialog. Its constructor seeds the editable info and the
 * list of related services. On creation it loads the branch office's inventory into the product
 * list. Products picked outside that list are appended through newProductReceived, and observers
 * always see a new list instance.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.frota.inventory.data.InventoryRepository
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEdition
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionInfo
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceRelated

import java.math.BigDecimal

class WorkOrderResolutionProductEditionDialogViewModel(
        val branchOfficeId: Long,
        product: WorkOrderResolutionProductEdition?,
        servicesRelated: List<WorkOrderResolutionProductEditionServiceRelated>?,
        cost: BigDecimal?,
        quantity: BigDecimal?,
        notes: String?,
        useInventory: Boolean?,
        val positionClicked: Int?,
        val servicesToRelate: ArrayList<WorkOrderResolutionProductEditionServiceRelated>
) : BaseViewModel() {

    private val inventoryRepository: InventoryRepository = Injection.provideInventoryRepository()

    /**
     * Exposed below as read-only LiveData so only this class can change the related services.
     */
    private val servicesRelatedByProductLiveData = MutableLiveData(servicesRelated)
    val servicesRelatedObservable: LiveData<List<WorkOrderResolutionProductEditionServiceRelated>> =
            servicesRelatedByProductLiveData as LiveData<List<WorkOrderResolutionProductEditionServiceRelated>>

    private val productsLiveData = MutableLiveData<List<WorkOrderResolutionProductEdition>>(emptyList())
    val productsObservable: LiveData<List<WorkOrderResolutionProductEdition>> = productsLiveData

    /**
     * A missing useInventory defaults to true. The other fields keep whatever nullable values were
     * given.
     */
    val info = WorkOrderResolutionProductEditionInfo(product, cost, quantity, notes, useInventory ?: true)

    fun setProduct(product: WorkOrderResolutionProductEdition) {
        info.product = product
    }

    fun newProductReceived(productDto: ProductDto) {
        // A product that arrives this way has no average price, unlike the inventory entries,
        // which get theirs from the fetch.
        val newProduct = WorkOrderResolutionProductEdition(productDto.id, productDto.name, productDto.productIdentifier, productDto.unitMeasure, null)
        // Copies the list before appending, so observers get a new instance and the list they
        // already hold is never changed.
        productsLiveData.value = (productsLiveData.value?.toMutableList() ?: mutableListOf()).apply {
            add(newProduct)
        }
    }

    /**
     * This block sits after the property declarations, so inventoryRepository and productsLiveData
     * already exist when the fetch starts.
     */
    init {
        getWorkOrderProducts()
    }

    private fun getWorkOrderProducts() {
        runAsync(errorHandler = defaultBindingErrorHandler) {
            doingAsyncOperationLiveData.value = true

            // Asks only for this branch office and replaces the whole product list. Each inventory
            // entry becomes one selectable product that carries its average price.
            productsLiveData.value = inventoryRepository
                    .getInventoryAsync(listOf(branchOfficeId), emptyList(), false)
                    .await()
                    .map {
                        WorkOrderResolutionProductEdition(it.productId, it.productName, it.productIdentifier, it.unitMeasureEnum, it.averagePrice)
                    }
            doingAsyncOperationLiveData.value = false
        }
    }
}
