/*
 * Room data access for the pendingSignatures table: two reads of every row, one blocking and one
 * observable, plus insert, update and delete of a single SignatureDb.
 */
package br.com.fenlalin.prolog.commons.signature.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SignatureDao {

    @Query("select * from pendingSignatures")
    fun getPendingSignatures(): List<SignatureDb>

    @Query("select * from pendingSignatures")
    fun getPendingSignaturesLiveData(): LiveData<List<SignatureDb>>

    @Insert
    fun insertSignature(signatureDb: SignatureDb)

    /**
     * Returns how many rows matched the entity's uuid primary key, so zero means no such row
     * existed.
     */
    @Update
    fun updateSignature(signatureDb: SignatureDb): Int

    @Delete
    fun deleteSignature(signatureDb: SignatureDb): Int
}
