/*
 * Describes one media file waiting for upload: its local file, creation time, target bucket and
 * workflow tag. Its cloud name and URL come from the uuid plus file extension.
 */
package br.com.fenlalin.prolog.commons.medias

import br.com.fenlalin.prolog.commons.aws.PrologBucket
import java.io.File
import java.util.Date
import java.util.UUID

data class AndroidMedia(
        val uuid: UUID,
        val mediaFile: File,
        val createdAt: Date,
        val destinationBucket: PrologBucket,
        var processType: MediaProcessType = MediaProcessType.UNKNOWN,
        var processMetadata: String = "",
        val fromFileStorage: Boolean) {

    /**
     * Process fields are mutable so they can be set after creation.
     */
    fun setProcessInformation(processType: MediaProcessType, processMetadata: String) {
        this.processType = processType
        this.processMetadata = processMetadata
    }

    fun mediaUrl(): String {
        return destinationBucket.createUrlForBucket(cloudStorageFileName())
    }

    fun cloudStorageFileName(): String {
        // For photo.jpg this gives the uuid plus ".jpg"; a file without extension ends with a dot.
        return "$uuid.${mediaFile.extension}"
    }
}
