/*
 * Declares signature storage: it inserts, updates and deletes local SignatureDb rows, saves a
 * ServerSignature on the server, and lists pending signatures either once or as observable
 * LiveData.
 */
package br.com.fenlalin.prolog.commons.signature

import androidx.lifecycle.LiveData
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.signature.data.SignatureDb
import br.com.fenlalin.prolog.commons.signature.remote.ServerSignature
import java.io.IOException

interface SignatureRepository {

    @Throws(IOException::class)
    fun insertSignature(androidSignature: AndroidSignature)

    fun deleteSignature(signature: SignatureDb)

    fun updateSignature(signature: SignatureDb)

    fun saveSignatureOnServer(serverSignature: ServerSignature): SuccessResponse

    fun getAllPendingSignatures(): List<SignatureDb>

    fun getAllPendingSignaturesLiveData(): LiveData<List<SignatureDb>>
}
