/*
 * Room entity for one media file waiting to be uploaded, keyed by a UUID stored through
 * UuidTypeConverter. Besides its columns, it implements SyncableMedia, so the same row can feed
 * code that works on that interface. medias wraps the row as a single Media, and groupMediasBy
 * places it in a group by its process metadata.
 */
package br.com.fenlalin.prolog.commons.medias.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import br.com.fenlalin.prolog.commons.medias.MediaProcessType
import br.com.fenlalin.prolog.commons.room.UuidTypeConverter
import br.com.fenlalin.prolog.commons.ui.photosyncing.Media
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMedia
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMediaGrouper
import java.util.Date
import java.util.UUID

/**
 * The created_at index matches the DAO's ORDER BY on that column.
 */
@Entity(tableName = MediaPersistenceContract.Table.TABLE_NAME,
        indices = [(Index(value = [MediaPersistenceContract.Table.COLUMN_NAME_CREATED_AT]))])
class MediaDb(
        @PrimaryKey
        @ColumnInfo(name = MediaPersistenceContract.Table._ID)
        @TypeConverters(UuidTypeConverter::class)
        var uuid: UUID,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_CREATED_AT)
        var createdAt: Date,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_MEDIA_ORIGINAL_FILE_NAME)
        var originalFileName: String,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_MEDIA_CLOUD_STORAGE_FILE_NAME)
        var cloudStorageFileName: String,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_MEDIA_FILE_PATH)
        var filePath: String,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_MEDIA_URL)
        var url: String,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_DESTINATION_BUCKET_NAME)
        var destinationBucketName: String,

        @TypeConverters(MediaProcessTypeConverter::class)
        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_MEDIA_PROCESS_TYPE)
        var processType: MediaProcessType,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_MEDIA_PROCESS_METADATA)
        var processMetadata: String,

        @ColumnInfo(name = MediaPersistenceContract.Table.COLUMN_NAME_IS_SYNCING)
        var isSyncing: Boolean) : SyncableMedia {
    // This is always a one-element list. The mediaId is the uuid text, readyToSync is fixed at
    // true, and syncing mirrors isSyncing, so a row flagged by the worker shows as syncing.
    override val medias: List<Media>
        get() = listOf(Media(mediaId = uuid.toString(),
                path = filePath,
                syncing = isSyncing,
                readyToSync = true))

    // Rows that share the same processMetadata string fall into one group, and each row's uuid and
    // createdAt are passed as its own id and timestamp.
    override val groupMediasBy: SyncableMediaGrouper
        get() = SyncableMediaGrouper(groupMediasId = processMetadata,
            mediasBelongsToId = uuid.toString(),
            mediasCreatedAt = createdAt)
}
