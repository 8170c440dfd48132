/*
 * Maps an AndroidMedia to its database row, computing the local path, cloud file name, URL and
 * bucket name at conversion time.
 */
package br.com.fenlalin.prolog.commons.medias

import br.com.fenlalin.prolog.commons.medias.data.MediaDb

object MediaConverter {

    fun toMediaDb(androidMedia: AndroidMedia): MediaDb {
        // Every new row gets false as its last MediaDb argument.
        return MediaDb(
                androidMedia.uuid,
                androidMedia.createdAt,
                androidMedia.mediaFile.name,
                androidMedia.cloudStorageFileName(),
                androidMedia.mediaFile.absolutePath,
                androidMedia.mediaUrl(),
                androidMedia.destinationBucket.bucketName(),
                androidMedia.processType,
                androidMedia.processMetadata,
                false)
    }
}
