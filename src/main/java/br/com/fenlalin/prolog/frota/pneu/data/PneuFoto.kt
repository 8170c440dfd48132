/*
 * Wraps a tire photo file with its database keys and sync state so the photo-syncing UI can handle
 * it as syncable media. Instances are built only through the static factory, which passes every
 * argument to the private constructor; the S3Foto base keeps the file and photo names.
 */
package br.com.fenlalin.prolog.frota.pneu.data

import br.com.fenlalin.prolog.commons.camera.S3Foto
import br.com.fenlalin.prolog.commons.ui.photosyncing.Media
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMedia
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMediaGrouper
import java.io.File
import java.util.Date

class PneuFoto private constructor(
    file: File,
    nomeFoto: String,
    urlFoto: String,
    val codigo: Long,
    val codPneu: Long,
    val codEmpresa: Long,
    val codUnidade: Long,
    val cpfResponsavelCadastro: Long,
    val isSyncing: Boolean,
    val createdAt: Date?,
    val serialNumber: String?
) : S3Foto(file, nomeFoto, urlFoto), SyncableMedia {

    /**
     * Builds exactly one media entry on each read, keyed by codigo and pointing at the local file
     * path.
     */
    override val medias: List<Media> get() {
        return listOf(Media(codigo.toString(), file.path, isSyncing, true))
    }

    override val groupMediasBy: SyncableMediaGrouper get() {
        // Groups photos by tire code. A null serial number becomes an empty string, and a null
        // creation date becomes the current time, so that date differs on each read.
        return SyncableMediaGrouper(codPneu.toString(), serialNumber ?: "", createdAt ?: Date())
    }

    companion object {
        @JvmStatic
        fun create(
            file: File,
            nomeFoto: String,
            urlFoto: String,
            codigo: Long,
            codPneu: Long,
            codEmpresa: Long,
            codUnidade: Long,
            cpfResponsavelCadastro: Long,
            isSyncing: Boolean,
            createdAt: Date?,
            serialNumber: String?
        ): PneuFoto = PneuFoto(
            file, nomeFoto, urlFoto, codigo, codPneu, codEmpresa, codUnidade,
            cpfResponsavelCadastro, isSyncing, createdAt, serialNumber
        )
    }
}
