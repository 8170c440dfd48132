/*
 * Room entity for one media captured during a checklist, keyed by its own uuid and grouped by the
 * uuid of its checklist. It implements SyncableMedia by exposing itself as a single Media plus a
 * grouping key, so code that works through that interface can treat it like any other syncable
 * media. Sync state is kept in isSyncing, synchronizeAttempts and the last error message, and the
 * DAO's pending queries filter on the attempt count.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.fenlalin.prolog.commons.ui.photosyncing.Media
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMedia
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMediaGrouper
import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistType
import java.util.Date

@Entity(tableName = MediaChecklistContract.TABLE)
class ChecklistMediaDb(
    @PrimaryKey
    @ColumnInfo(name = MediaChecklistContract.NAME_UUID_MEDIA)
    var uuidMedia: String,
    @ColumnInfo(name = MediaChecklistContract.NAME_UUID_CHECKLIST_PROLOG)
    var uuidChecklistProlog: String,
    @ColumnInfo(name = MediaChecklistContract.NAME_CREATION_DATE)
    var creationDate: Date,
    @ColumnInfo(name = MediaChecklistContract.NAME_LAST_MODIFIED_DATE)
    var lastModifiedDate: Date,
    @ColumnInfo(name = MediaChecklistContract.NAME_COD_CHECKLIST_PROLOG)
    var codChecklistProlog: Long?,
    @ColumnInfo(name = MediaChecklistContract.NAME_COD_PERGUNTA_VINCULADA)
    var codPerguntaVinculada: Long?,
    @ColumnInfo(name = MediaChecklistContract.NAME_COD_ALTERNATIVA_VINCULADA)
    var codAlternativaVinculada: Long?,
    @ColumnInfo(name = MediaChecklistContract.NAME_MEDIA_TYPE)
    var mediaType: MediaChecklistType,
    @ColumnInfo(name = MediaChecklistContract.NAME_MEDIA_FILE_PATH)
    var mediaFilePath: String,
    @ColumnInfo(name = MediaChecklistContract.NAME_PLACA)
    var placa: String?,
    @ColumnInfo(name = MediaChecklistContract.NAME_IS_SYNCING)
    var isSyncing: Boolean
) : SyncableMedia {

    /**
     * Because it is declared outside the constructor, Room sets it after construction; a new media
     * starts at 0, and the DAO stops selecting it once it reaches 3.
     */
    @ColumnInfo(name = MediaChecklistContract.NAME_SYNCHRONIZE_ATTEMPTS)
    var synchronizeAttempts: Int = 0

    @ColumnInfo(name = MediaChecklistContract.NAME_SYNCHRONIZE_ERROR_MESSAGE)
    var lastSynchronizeAttemptErrorMessage: String? = null

    /**
     * Exactly one link must be set: question 10 with a null alternative passes, while both null or
     * both set throw IllegalStateException. Room builds rows through this constructor, so a stored
     * row that breaks the rule also fails when it is loaded.
     */
    init {
        check(
            (codPerguntaVinculada != null) xor (codAlternativaVinculada != null)
        ) {
            """
                Apenas o código da pergunta OU da alternativa deve estar setado!
                codPergunta: $codPerguntaVinculada
                codAlternativa: $codAlternativaVinculada
                """.trimIndent()
        }
    }

    /**
     * readyToSync turns true only once the server checklist code has been stored on this media.
     */
    override val medias: List<Media>
        get() = listOf(
            Media(
                mediaId = uuidMedia,
                path = mediaFilePath,
                syncing = isSyncing,
                readyToSync = codChecklistProlog != null
            )
        )

    /**
     * A null placa becomes an empty string, so the grouper always receives a non-null value.
     */
    override val groupMediasBy: SyncableMediaGrouper
        get() = SyncableMediaGrouper(uuidChecklistProlog, placa ?: "", creationDate)

    /**
     * This changes only the in-memory count; the row must be saved, for example with updateMedia,
     * before the DAO filter sees the new value.
     */
    fun incrementSynchronizeAttempts() {
        synchronizeAttempts++
    }
}
