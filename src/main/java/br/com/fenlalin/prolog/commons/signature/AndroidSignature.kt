/*
 * Holds a captured signature bitmap, derives its file name and S3 upload URL from the UUID, and
 * carries process details that callers can set after creation.
 */
package br.com.fenlalin.prolog.commons.signature

import android.graphics.Bitmap
import br.com.fenlalin.prolog.commons.aws.PrologBucket
import java.util.Date
import java.util.UUID

data class AndroidSignature(
    val uuid: UUID,
    val bitmap: Bitmap,
    val createdAt: Date,
    var processType: SignatureProcessType = SignatureProcessType.UNKNOWN,
    var processMetadata: String = ""
) {

    /**
     * Nome do arquivo para esse UUID.
     */
    val fileName = "$uuid.jpeg"

    /**
     * Url desse UUID para fazer o upload no S3.
     */
    val imageUrl = PrologBucket.ELECTRONIC_SIGNATURE.createUrlForBucket(fileName)

    /**
     * Sets both process fields together; fileName and imageUrl stay unchanged because they depend
     * only on uuid.
     */
    fun setProcessInformation(
        processType: SignatureProcessType,
        processMetadata: String
    ) {
        this.processType = processType
        this.processMetadata = processMetadata
    }

}
