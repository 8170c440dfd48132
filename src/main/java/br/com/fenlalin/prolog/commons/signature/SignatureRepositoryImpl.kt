/*
 * Stores signatures in two places: the image is written to a file and a row pointing to it goes
 * into the Room DAO, while the server copy is sent through a REST service. The pending-signature
 * queries pass straight through to the DAO. Update and delete fail unless exactly one row was
 * changed, so a stale or missing row shows up as an exception rather than passing unnoticed.
 */
package br.com.fenlalin.prolog.commons.signature

import androidx.lifecycle.LiveData

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.signature.data.SignatureDao
import br.com.fenlalin.prolog.commons.signature.data.SignatureDb
import br.com.fenlalin.prolog.commons.signature.data.SignatureRoomDatabase
import br.com.fenlalin.prolog.commons.signature.remote.ServerSignature
import br.com.fenlalin.prolog.commons.signature.remote.SignatureRest

import java.io.IOException

class SignatureRepositoryImpl : BaseRepositorio(), SignatureRepository {

    private val signatureDao: SignatureDao = SignatureRoomDatabase.getDatabase().signatureDao()
    private val signatureSaver = SignatureBitmapSaver()

    /**
     * The image is saved before the row is built, so the row can carry the file; if saving throws
     * IOException, nothing is inserted.
     */
    @Throws(IOException::class)
    override fun insertSignature(androidSignature: AndroidSignature) {
        val file = signatureSaver.saveSignatureToFile(androidSignature)
        val db = SignatureConverter.toSignatureDb(androidSignature, file)
        signatureDao.insertSignature(db)
    }

    override fun getAllPendingSignatures(): List<SignatureDb> = signatureDao.getPendingSignatures()

    override fun getAllPendingSignaturesLiveData(): LiveData<List<SignatureDb>> =
        signatureDao.getPendingSignaturesLiveData()

    override fun updateSignature(signature: SignatureDb) {
        val updates = signatureDao.updateSignature(signature)
        // Throws IllegalStateException when the count is not 1, for example 0 when the row no
        // longer exists.
        check(updates == 1) { "Error to update $signature" }
    }

    override fun deleteSignature(signature: SignatureDb) {
        val deletes = signatureDao.deleteSignature(signature)
        check(deletes == 1) { "Error to delete $signature" }
    }

    override fun saveSignatureOnServer(serverSignature: ServerSignature): SuccessResponse {
        // The request is run with execute() on the calling thread, and its response goes to the
        // base class's handleResponse, which produces the SuccessResponse.
        return handleResponse(getRestService(SignatureRest::class.java).saveSignature(serverSignature).execute())
    }
}
