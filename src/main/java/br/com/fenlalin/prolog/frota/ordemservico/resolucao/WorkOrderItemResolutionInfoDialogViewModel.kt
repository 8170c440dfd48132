/*
 * Holds the state behind a dialog for resolving a work order item: attachments, resolved services
 * and used products, each kept in a private MutableLiveData and exposed read-only. Taken photos
 * are added to the attachment list as they are, while picked files are first copied into a
 * directory on the IO dispatcher. When the services screen returns, its list replaces the current
 * one, and each product's related services are pruned to the service UUIDs still present before
 * product observers are notified again. The products screen replaces the product list wholesale on
 * confirm.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.extension.fileName
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFrom
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapterItem
import br.com.fenlalin.prolog.commons.util.Files
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.model.WorkOrderItemResolutionInfosDialogViewModelInfos
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.util.UUID

/**
 * The constructor values are only stored here; none of the methods below reads them.
 */
class WorkOrderItemResolutionInfoDialogViewModel(val kmAtualVeiculo: Int,
                                                 val codVeiculo: Long,
                                                 val additionalData: HashMap<String, Any>?,
                                                 var issuesToResolve: ArrayList<WorkOrderIssueToResolve>,
                                                 val branchOfficeId: Long) : BaseViewModel() {
    val infos = WorkOrderItemResolutionInfosDialogViewModelInfos()
    /**
     * Starts as an empty ArrayList so the `!!` reads in the attachment methods never meet null;
     * those methods mutate this same list in place and then set it back.
     */
    private val attachmentsMutableLiveData = MutableLiveData<MutableList<AttachmentListAdapterItem>>(ArrayList())
    val attachmentsObservable: LiveData<MutableList<AttachmentListAdapterItem>> get() = attachmentsMutableLiveData

    private val resolutionServicesMutableLiveData = MutableLiveData<List<WorkOrderServicesResolutionVisualizationItem>>(emptyList())
    val resolutionServicesObservable: LiveData<List<WorkOrderServicesResolutionVisualizationItem>> get() = resolutionServicesMutableLiveData

    private val resolutionProductsMutableLiveData = MutableLiveData<List<WorkOrderResolutionProductListingItem>>(emptyList())
    val resolutionProductsObservable: LiveData<List<WorkOrderResolutionProductListingItem>> get() = resolutionProductsMutableLiveData

    fun onTookPicture(photo: File) {
        // The photo's own path is used directly, and the last constructor argument is false here,
        // unlike the true given for copied picked files.
        val attachmentsList = attachmentsMutableLiveData.value!!
        attachmentsList.add(
                AttachmentListAdapterItem(
                        UUID.randomUUID(),
                        photo.absolutePath,
                        photo.name,
                        AttachmentFileType.fromExtension(photo.extension),
                        AttachmentFrom.WORK_ORDER_ITEM_RESOLUTION,
                        false
                )
        )
        // Setting the same mutated instance back is what makes observers hear of the change;
        // setting value also requires the main thread.
        attachmentsMutableLiveData.value = attachmentsList
    }

    fun onRemoveAttachment(position: Int) {
        val attachmentsList = attachmentsMutableLiveData.value!!
        // position must be a valid index, or removeAt throws IndexOutOfBoundsException.
        attachmentsList.removeAt(position)
        attachmentsMutableLiveData.value = attachmentsList
    }

    fun onAttachmentSelected(uri: Uri, inputStream: InputStream, directory: File) {
        runAsync(defaultBindingErrorHandler, {
            // use closes the stream when the block ends, whether the copy succeeds or throws.
            inputStream.use {
                doingAsyncOperationLiveData.value = true
                // The copy is named after uri.fileName and written into directory.
                val tempFile = tryToCreateFileAsync(uri, it, directory).await()
                doingAsyncOperationLiveData.value = false
                val newList = attachmentsMutableLiveData.value!!
                newList.add(
                        AttachmentListAdapterItem(
                                UUID.randomUUID(),
                                tempFile.absolutePath,
                                tempFile.name,
                                AttachmentFileType.fromExtension(tempFile.extension),
                                AttachmentFrom.WORK_ORDER_ITEM_RESOLUTION,
                                true
                        )
                )
                attachmentsMutableLiveData.value = newList
            }
        })
    }

    fun onServicesResolutionActivityFinished(
            resolutionServices: List<WorkOrderServicesResolutionVisualizationItem>
    ) {
        resolutionServicesMutableLiveData.value = resolutionServices
        updateResolutionProductsAfterServicesResolutionChanged(
                resolutionServices
        )
    }

    private fun updateResolutionProductsAfterServicesResolutionChanged(
            resolutionServices: List<WorkOrderServicesResolutionVisualizationItem>
    ) {
        // Example: if services A and B remain, a product related to A and C ends up related to A
        // only.
        val newListOfServiceUuids = resolutionServices.map { it.uuid }
        // Products whose servicesRelated is null are skipped, and a null product list leaves
        // nothing to prune.
        resolutionProductsMutableLiveData.value?.let { productsListing ->
            productsListing
                    .filter { it.servicesRelated != null }
                    .forEach {
                        cleanServicesRelated(
                                it,
                                newListOfServiceUuids
                        )
                    }
        }
        // Products were changed in place, so setting the same list back is what re-emits it to
        // observers.
        resolutionProductsMutableLiveData.value = resolutionProductsMutableLiveData.value
    }

    private fun cleanServicesRelated(
            product: WorkOrderResolutionProductListingItem,
            newListOfServiceUuids: List<UUID>
    ) {
        // Pruning a mutable copy leaves the old list untouched; the product is then pointed at the
        // pruned copy.
        val servicesRelatedCleaned = product.servicesRelated?.toMutableList()
        removeDeletedServicesByUuids(
                servicesRelatedCleaned,
                newListOfServiceUuids
        )
        product.servicesRelated = servicesRelatedCleaned
    }

    private fun removeDeletedServicesByUuids(
            servicesRelatedCleaned: MutableList<WorkOrderResolutionProductListingServiceRelatedItem>?,
            newListOfServiceUuids: List<UUID>
    ) {
        // Keeps only entries whose uuid is in the new service list, checked with a linear contains
        // per entry.
        servicesRelatedCleaned?.removeIf { !newListOfServiceUuids.contains(it.uuid) }
    }

    /**
     * Replaces the whole list, so any relation cleanup done earlier applies only to the previous
     * list.
     */
    fun onProductsResolutionActivityConfirmed(products: List<WorkOrderResolutionProductListingItem>) {
        resolutionProductsMutableLiveData.value = products
    }

    /**
     * withContext waits for its child async to finish, so the Deferred returned is already
     * complete and the caller's await returns at once.
     */
    private suspend fun tryToCreateFileAsync(uri: Uri, inputStream: InputStream, directory: File): Deferred<File> =
            withContext(Dispatchers.IO) {
                async {
                    Files.createFileFromInputStream(directory, uri.fileName, inputStream)
                }
            }
}
