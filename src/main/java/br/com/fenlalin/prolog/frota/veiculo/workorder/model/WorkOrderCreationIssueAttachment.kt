/*
 * Describes a file attached to an issue and can be built from an attachment list adapter item. It
 * converts to AndroidMedia for media handling and crosses Android component boundaries as a
 * Parcelable. Serialization is hand-written, so writeToParcel and CREATOR must keep the same field
 * order.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.commons.medias.AndroidMedia
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFrom
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapterItem
import java.io.File
import java.util.Date
import java.util.UUID

data class WorkOrderCreationIssueAttachment(
    val uuid: UUID,
    val uri: String,
    val mediaFile: File,
    val fileName: String,
    val fromFileStorage: Boolean,
    val attachmentFrom: AttachmentFrom,
    val attachmentFileType: AttachmentFileType = AttachmentFileType.fromExtension(mediaFile.extension)
) : Parcelable {

    /**
     * The media timestamp is the moment of this call, not the file's creation time. Bucket and
     * process type come from attachmentFrom.
     */
    fun toAndroidMedia(): AndroidMedia {
        return AndroidMedia(uuid,
            mediaFile,
            Date(),
            attachmentFrom.bucket,
            attachmentFrom.processType,
            fromFileStorage = fromFileStorage)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of writes here is the exact order createFromParcel reads them; reordering
        // either side corrupts the data.
        dest.writeSerializable(uuid)
        dest.writeString(uri)
        dest.writeSerializable(mediaFile)
        dest.writeString(fileName)
        // A Boolean is written as 1 or 0 and read back as any nonzero value meaning true.
        dest.writeInt(if (fromFileStorage) 1 else 0)
        // Both enums travel by name, so renaming a constant breaks valueOf on read.
        dest.writeString(attachmentFrom.name)
        dest.writeString(attachmentFileType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderCreationIssueAttachment> = object : Parcelable.Creator<WorkOrderCreationIssueAttachment> {
            override fun createFromParcel(source: Parcel): WorkOrderCreationIssueAttachment {
                // A null string fails on !!, and an unknown enum name makes valueOf throw.
                return WorkOrderCreationIssueAttachment(
                    uuid = source.readSerializable() as UUID,
                    uri = source.readString()!!,
                    mediaFile = source.readSerializable() as File,
                    fileName = source.readString()!!,
                    fromFileStorage = source.readInt() != 0,
                    attachmentFrom = AttachmentFrom.valueOf(source.readString()!!),
                    attachmentFileType = AttachmentFileType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<WorkOrderCreationIssueAttachment?> = arrayOfNulls(size)
        }

        /**
         * The uri string is used directly as a file path for mediaFile. The file type is left to
         * the extension-based default.
         */
        fun from(attachmentListAdapterItem: AttachmentListAdapterItem): WorkOrderCreationIssueAttachment {
            return WorkOrderCreationIssueAttachment(attachmentListAdapterItem.uuid,
                attachmentListAdapterItem.uri,
                File(attachmentListAdapterItem.uri),
                attachmentListAdapterItem.fileName,
                attachmentListAdapterItem.fromFileStorage,
                attachmentListAdapterItem.attachmentFrom)
        }
    }
}
