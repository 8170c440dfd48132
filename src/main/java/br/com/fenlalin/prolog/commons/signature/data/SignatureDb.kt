/*
 * Room entity for a pending signature image that also presents itself to the photo-syncing code as
 * SyncableMedia. Each row yields exactly one Media keyed by its uuid, and a grouper that ties that
 * group to processMetadata and createdAt.
 */
package br.com.fenlalin.prolog.commons.signature.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.fenlalin.prolog.commons.signature.SignatureProcessType
import br.com.fenlalin.prolog.commons.ui.photosyncing.Media
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMedia
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMediaGrouper
import java.util.Date
import java.util.UUID

@Entity(tableName = "pendingSignatures")
class SignatureDb(
    @PrimaryKey
    var uuid: UUID,
    var createdAt: Date,
    var imageFilePath: String,
    var imageUrl: String,
    var processType: SignatureProcessType,
    var processMetadata: String,
    var syncedWithServer: Boolean,
    var isSyncing: Boolean
) : SyncableMedia {
    /**
     * Builds a new one-item list on every read, so the syncing flag reflects isSyncing at that
     * moment, while readyToSync is always true.
     */
    override val medias: List<Media>
        get() {
            return listOf(
                Media(
                    mediaId = uuid.toString(),
                    path = imageFilePath,
                    syncing = isSyncing,
                    readyToSync = true
                )
            )
        }

    /**
     * The group id and the media id are the same uuid string, so the single media and its group
     * are identified alike.
     */
    override val groupMediasBy: SyncableMediaGrouper
        get() = SyncableMediaGrouper(
            groupMediasId = uuid.toString(),
            mediasBelongsToId = processMetadata,
            mediasCreatedAt = createdAt
        )

}
