/*
 * Maps signatures between their forms. An AndroidSignature becomes a SignatureDb once its bitmap
 * is saved to a file, or a checklist insertion record. A stored SignatureDb becomes the
 * ServerSignature that the repository accepts for saving on the server.
 */
package br.com.fenlalin.prolog.commons.signature

import br.com.fenlalin.prolog.commons.PrologInstant
import br.com.fenlalin.prolog.commons.signature.data.SignatureDb
import br.com.fenlalin.prolog.commons.signature.remote.ServerSignature
import br.com.fenlalin.prolog.frota.checklist._model.AssinaturaChecklistInsercao
import java.io.File

object SignatureConverter {
    /**
     * New rows start unsynced and not syncing. Only the absolute path of signatureFile is stored,
     * so it must be the file the bitmap was written to.
     */
    fun toSignatureDb(
        androidSignature: AndroidSignature,
        signatureFile: File
    ) = SignatureDb(
        uuid = androidSignature.uuid,
        createdAt = androidSignature.createdAt,
        imageFilePath = signatureFile.absolutePath,
        imageUrl = androidSignature.imageUrl,
        processType = androidSignature.processType,
        processMetadata = androidSignature.processMetadata,
        syncedWithServer = false,
        isSyncing = false
    )

    fun toAssinaturaChecklist(
        androidSignature: AndroidSignature
    ) = AssinaturaChecklistInsercao(
        codigoVinculoAssinatura = androidSignature.uuid,
        createdAt = androidSignature.createdAt,
        urlImagemAssinatura = androidSignature.imageUrl
    )

    /**
     * The server form keeps only uuid, createdAt, processType and imageUrl. processMetadata and
     * the local file path are dropped.
     */
    fun toServerSignature(
        db: SignatureDb
    ) = ServerSignature(
        id = db.uuid,
        appDateTime = PrologInstant(db.createdAt),
        processType = db.processType,
        imageUrl = db.imageUrl
    )
}
