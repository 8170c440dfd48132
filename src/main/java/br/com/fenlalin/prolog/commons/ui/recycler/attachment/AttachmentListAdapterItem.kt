/*
 * An attachment row that can travel in a Bundle as a Parcelable. It converts to AndroidMedia for
 * upload, taking bucket and process type from attachmentFrom.
 */
package br.com.fenlalin.prolog.commons.ui.recycler.attachment

import android.os.Parcelable
import br.com.fenlalin.prolog.commons.medias.AndroidMedia
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.Date
import java.util.UUID

@Parcelize
data class AttachmentListAdapterItem(
        val uuid: UUID,
        val uri: String,
        val fileName: String,
        val attachmentFileType: AttachmentFileType,
        val attachmentFrom: AttachmentFrom,
        val fromFileStorage: Boolean
) : Parcelable {
    /**
     * The Date is created on each call, so two conversions of one item carry different timestamps.
     */
    fun toAndroidMedia() = AndroidMedia(
            uuid,
            File(uri),
            Date(),
            attachmentFrom.bucket,
            attachmentFrom.processType,
            fromFileStorage = fromFileStorage
    )
}
