/*
 * Holds the state of a dialog that edits one work-order issue: title, description and priority in
 * `info`, and a LiveData list of attachment items. Attachments come either from a camera photo or
 * from a picked content Uri. A picked file is first copied into a given directory on the IO
 * dispatcher. Every change mutates the same list in place and then reassigns it to the LiveData.
 * `isAllFieldsValid` gates saving, and `showFieldsErrors` flags whichever fields are still
 * missing.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.extension.fileName
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFrom
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapterItem
import br.com.fenlalin.prolog.commons.util.Files
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueInfo
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority

import java.io.File
import java.io.InputStream
import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WorkOrderCreationIssueDialogViewModel(
    title: String?,
    description: String?,
    priority: WorkOrderCreationIssuePriority?,
    attachments: MutableList<AttachmentListAdapterItem>
) : BaseViewModel() {

    val info = WorkOrderCreationIssueInfo(title, description, priority)
    /**
     * The LiveData starts with the caller's list, so its value is non-null, and the `!!` in the
     * methods below relies on that.
     */
    private val attachmentsLiveData = MutableLiveData(attachments)

    val attachmentsObservable: LiveData<MutableList<AttachmentListAdapterItem>> get() = attachmentsLiveData

    fun setSelectedPriority(priority: WorkOrderCreationIssuePriority) {
        info.priority = priority
    }

    /**
     * A camera photo is added as-is from its file. It differs from a picked file only in the final
     * flag, which is false here.
     */
    fun onTookPicture(photo: File) {
        attachmentsLiveData.value!!.let {
            it.add(
                AttachmentListAdapterItem(
                    UUID.randomUUID(),
                    photo.absolutePath,
                    photo.name,
                    AttachmentFileType.fromExtension(
                        photo.extension
                    ),
                    AttachmentFrom.WORK_ORDER_ITEM_CREATION,
                    false
                )
            )
            // Setting the same list instance again is what notifies observers; mutating the list
            // alone does not.
            attachmentsLiveData.value = it
        }
    }

    fun onRemoveAttachment(position: Int) {
        attachmentsLiveData.value!!.let {
            // `removeAt` throws IndexOutOfBoundsException when `position` is outside 0 until size.
            it.removeAt(position)
            attachmentsLiveData.value = it
        }
    }

    /**
     * `use` closes the input stream once the copy finishes or fails.
     */
    fun onAttachmentSelected(uri: Uri, inputStream: InputStream, directory: File) {
        runAsync(defaultBindingErrorHandler) {
            inputStream.use {
                doingAsyncOperationLiveData.value = true
                val attachment =
                    tryToCreateFileAsync(
                        uri,
                        inputStream,
                        directory
                    ).await()
                doingAsyncOperationLiveData.value = false
                attachmentsLiveData.value!!.let {
                    it.add(
                        AttachmentListAdapterItem(
                            UUID.randomUUID(),
                            attachment.absolutePath,
                            attachment.name,
                            AttachmentFileType.fromExtension(
                                attachment.extension
                            ),
                            AttachmentFrom.WORK_ORDER_ITEM_CREATION,
                            true
                        )
                    )
                    attachmentsLiveData.value = it
                }
            }
        }
    }

    /**
     * The file name comes from the Uri, and the stream's bytes are written into `directory` under
     * that name on the IO dispatcher.
     */
    private suspend fun tryToCreateFileAsync(uri: Uri, inputStream: InputStream, directory: File): Deferred<File> =
        withContext(Dispatchers.IO) {
            async {
                val name = uri.fileName
                Files.createFileFromInputStream(directory, name, inputStream)
            }
        }

    /**
     * Blank covers both empty and whitespace-only text, so a title of "  " counts as invalid.
     */
    fun isAllFieldsValid() = !info.title.isNullOrBlank()
            && !info.description.isNullOrBlank()
            && info.priority != null

    /**
     * Only raises the error flags for fields that are missing; flags already set are never cleared
     * here.
     */
    fun showFieldsErrors() {
        if (info.title.isNullOrBlank()) {
            info.titleErrorEnabled = true
        }
        if (info.description.isNullOrBlank()) {
            info.descriptionErrorEnabled = true
        }
        if (info.priority == null) {
            info.priorityErrorEnabled = true
        }
    }
}
