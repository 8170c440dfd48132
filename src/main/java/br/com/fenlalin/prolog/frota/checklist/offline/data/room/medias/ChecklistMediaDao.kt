/*
 * Room DAO over the checklist media table, used to find medias waiting for upload, link them to
 * the server checklist code, and update or remove them. Both pending queries use the same filter:
 * a media qualifies only while it has no server checklist code, is tied to a question or an
 * alternative, and has fewer than three sync attempts.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChecklistMediaDao {

    /**
     * A media whose uuid already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateMedias(medias: List<ChecklistMediaDb>)

    /**
     * The LiveData re-emits whenever the table changes, and with no ORDER BY the row order is
     * unspecified.
     */
    @Query("""
        SELECT * FROM ${MediaChecklistContract.TABLE}
        WHERE
            ${MediaChecklistContract.NAME_COD_CHECKLIST_PROLOG} IS NULL
            AND (
                ${MediaChecklistContract.NAME_COD_PERGUNTA_VINCULADA} IS NOT NULL
                OR ${MediaChecklistContract.NAME_COD_ALTERNATIVA_VINCULADA} IS NOT NULL
            )
            AND ${MediaChecklistContract.NAME_SYNCHRONIZE_ATTEMPTS} < 3
    """)
    fun getPendingMediasAsync(): LiveData<List<ChecklistMediaDb>>

    /**
     * The most recently modified medias come first; a media with synchronizeAttempts at 3 is left
     * out even if it is still unlinked.
     */
    @Query("""
        SELECT * FROM ${MediaChecklistContract.TABLE}
        WHERE
            ${MediaChecklistContract.NAME_COD_CHECKLIST_PROLOG} IS NULL
            AND (
                ${MediaChecklistContract.NAME_COD_PERGUNTA_VINCULADA} IS NOT NULL
                OR ${MediaChecklistContract.NAME_COD_ALTERNATIVA_VINCULADA} IS NOT NULL
            )
            AND ${MediaChecklistContract.NAME_SYNCHRONIZE_ATTEMPTS} < 3
        ORDER BY ${MediaChecklistContract.NAME_LAST_MODIFIED_DATE} DESC
    """)
    fun getMediasToSync(): List<ChecklistMediaDb>

    /**
     * The lookup is by primary key, so at most one row can match.
     */
    @Query("""
        SELECT * FROM ${MediaChecklistContract.TABLE}
        WHERE ${MediaChecklistContract.NAME_UUID_MEDIA} = :uuidMedia
    """)
    fun getMediasByUuid(uuidMedia: String): ChecklistMediaDb

    /**
     * This stamps every media of one checklist uuid with the server code, which removes them from
     * both pending queries; the returned count is 0 when that checklist has no medias.
     */
    @Query("""
        UPDATE ${MediaChecklistContract.TABLE}
        SET ${MediaChecklistContract.NAME_COD_CHECKLIST_PROLOG} = :codChecklistProlg
        WHERE
            ${MediaChecklistContract.NAME_UUID_CHECKLIST_PROLOG} = :uuidChecklistProlog
    """)
    fun addCodChecklistToMediasByUuidChecklist(
        codChecklistProlg: Long,
        uuidChecklistProlog: String
    ): Int

    /**
     * The row is matched on its uuid primary key, and the result is the number of rows updated.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMedia(mediaDb: ChecklistMediaDb): Int

    @Delete
    fun deleteMedia(mediaDb: ChecklistMediaDb): Int

    /**
     * Removes all medias of one checklist at once and returns how many rows were deleted.
     */
    @Query("""
        DELETE FROM ${MediaChecklistContract.TABLE}
        WHERE ${MediaChecklistContract.NAME_UUID_CHECKLIST_PROLOG} = :uuidChecklistProlog
    """)
    fun deleteMediasByUuidChecklist(uuidChecklistProlog: String): Int
}
