/*
 * Holds the editable list of product rows and publishes it through LiveData. Each change copies
 * the current list, edits the copy and assigns it back, so observers get a new list instance on
 * every change. The list of available services and the branch id are only stored and exposed as
 * read-only values.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductServiceAvailable

class WorkOrderResolutionProductActivityViewModel(
    products: List<WorkOrderResolutionProductListingItem>,
    val servicesAvailable: List<WorkOrderResolutionProductServiceAvailable>,
    val branchOfficeId: Long,
) : BaseViewModel() {

    /**
     * Starts with the constructor list, so the value is non-null and each copy below is non-null
     * unless a null was assigned earlier.
     */
    private val productsLiveData = MutableLiveData<List<WorkOrderResolutionProductListingItem>>(products)
    val productsObservable: LiveData<List<WorkOrderResolutionProductListingItem>>
        get() = productsLiveData

    fun deleteProduct(position: Int) {
        val products = productsLiveData.value?.toMutableList()
        // A position outside the current list, for example a stale adapter position, removes nothing.
        products?.takeIf { position in it.indices }?.removeAt(position)

        productsLiveData.value = products
    }

    fun addProduct(product: WorkOrderResolutionProductListingItem) {
        // The product is appended at the end, and the previously published list is left untouched
        // because the copy is edited instead.
        val products = productsLiveData.value?.toMutableList()
        products?.add(product)

        productsLiveData.value = products
    }

    fun replaceProduct(position: Int, product: WorkOrderResolutionProductListingItem) {
        val products = productsLiveData.value?.toMutableList()
        // A position outside the current list makes set throw IndexOutOfBoundsException. A valid
        // position keeps the list size the same.
        products?.set(position, product)

        productsLiveData.value = products
    }
}
