/*
 * Gives Room access to the media table. Insert with IGNORE keeps the existing row when a uuid
 * repeats, and update and delete return the number of rows they changed.
 */
package br.com.fenlalin.prolog.commons.medias.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMedia(media: MediaDb)

    @Update
    fun updateMedia(media: MediaDb): Int

    @Delete
    fun deleteMedia(media: MediaDb): Int

    /**
     * Returns the pending rows, oldest first.
     */
    @Query("SELECT * FROM " + MediaPersistenceContract.Table.TABLE_NAME +
            " WHERE ${MediaPersistenceContract.Table.COLUMN_NAME_IS_SYNCING} = 0" +
            " ORDER BY ${MediaPersistenceContract.Table.COLUMN_NAME_CREATED_AT}")
    fun getPendingMedias(): List<MediaDb>
}
