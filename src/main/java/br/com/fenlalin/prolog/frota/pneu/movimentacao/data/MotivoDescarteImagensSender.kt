/*
 * Uploads one discard-reason photo of a stored MotivoDescarteImagemDb to the tire-relocation
 * disposal S3 bucket, then tidies local state. syncImage flags the slot as syncing through
 * MovimentacaoRepositorio and checks the network. It then picks path and name by index 1 to 3,
 * uploads with sendFile, deletes the local file and clears the slot. Finally it saves the row,
 * deleting it once no slot has a path. Any error is passed to onMediaSendingFailed, and the
 * syncing flag is reset in finally.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data

import android.content.Context

import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager
import br.com.fenlalin.prolog.commons.aws.PrologBucket
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.Files

import java.io.File

object MotivoDescarteImagensSender {
    private val TAG = MotivoDescarteImagensSender::class.java.simpleName

    /**
     * Lets Java callers omit the trailing callbacks, which default to no-ops.
     */
    @JvmOverloads
    fun syncImage(
        context: Context,
        disposeReasonImages: MotivoDescarteImagemDb,
        imageIndexToSend: Int,
        tireRelocationRepository: MovimentacaoRepositorio,
        onMediaSendingSuccess: () -> Unit = {},
        onMediaSendingFailed: (Throwable) -> Unit = {},
    ) {
        try {
            // Set before the network check so the slot reads as syncing for the whole attempt; the
            // finally block sets it back to false on every path.
            tireRelocationRepository.updateIsSyncingByIdAndImageIndex(disposeReasonImages.codigo, imageIndexToSend, true)
            if (AndroidUtils.isNetworkAvailable(context)) {
                val pathToSendImage: String?
                val nameToSendImage: String?

                // Verificamos qual é a foto dentre as três que possuímos para mandar
                pathToSendImage = when (imageIndexToSend) {
                    1 -> disposeReasonImages.pathImagem1
                    2 -> disposeReasonImages.pathImagem2
                    3 -> disposeReasonImages.pathImagem3
                    else -> throw IllegalArgumentException("Invalid image index: $imageIndexToSend")
                }
                nameToSendImage = when (imageIndexToSend) {
                    1 -> disposeReasonImages.nomeImagemDescarte1
                    2 -> disposeReasonImages.nomeImagemDescarte2
                    3 -> disposeReasonImages.nomeImagemDescarte3
                    else -> throw IllegalArgumentException("Invalid image index: $imageIndexToSend")
                }
                // The local file is deleted only after sendFile returns, so a failed upload throws
                // first and leaves the file and slot in place for a later attempt. If path or name
                // is null, sendFile uploads nothing and the steps below still clear the slot.
                sendFile(pathToSendImage, nameToSendImage)
                deleteFile(nameToSendImage, pathToSendImage)

                when (imageIndexToSend) {
                    1 -> disposeReasonImages.removeImagem1()
                    2 -> disposeReasonImages.removeImagem2()
                    3 -> disposeReasonImages.removeImagem3()
                    else -> throw IllegalArgumentException("Invalid image index: $imageIndexToSend")
                }
                tireRelocationRepository.updateMotivoDescarteImagensBdLocal(disposeReasonImages)
                // With all three paths null the row has nothing left to sync, so it is removed;
                // for example, sending index 2 when only slot 2 was set deletes the row.
                if (!disposeReasonImages.hasAnyImage()) {
                    tireRelocationRepository.deleteMotivoDescarteImagensBdLocal(disposeReasonImages)
                }
                onMediaSendingSuccess.invoke()
            } else {
                ProLogger.d(TAG, "Sem internet para sincronizar a foto")
                throw NoNetworkConnectionException()
            }
        } catch (e: Throwable) {
            // Catching Throwable also routes the NoNetworkConnectionException and any
            // IllegalArgumentException for an index outside 1 to 3 to the callback instead of
            // propagating them.
            onMediaSendingFailed.invoke(e)
        } finally {
            tireRelocationRepository.updateIsSyncingByIdAndImageIndex(disposeReasonImages.codigo, imageIndexToSend, false)
        }
    }

    /**
     * Returns silently when path or name is null; a path that names no existing file raises
     * IllegalStateException, which syncImage reports as a failure.
     */
    @Throws(Exception::class)
    private fun sendFile(filePath: String?, fileName: String?) {
        if (filePath != null && fileName != null) {
            val file = File(filePath)
            if (file.exists()) {
                AmazonS3Manager.getInstance()
                    .sendFile(PrologBucket.TIRE_RELOCATION_DISPOSAL, fileName, file)
                ProLogger.d("motivo_descarte_imagens_sync_job", "Arquivo $fileName inserido com sucesso!")
            } else {
                throw IllegalStateException("Erro ao comprimir arquivo")
            }
        }
    }

    /**
     * Uses deleteQuietly and only logs the result, so a file that cannot be deleted does not fail
     * the sync.
     */
    private fun deleteFile(fileName: String?, filePath: String?) {
        if (filePath == null) return
        val deleted = Files.deleteQuietly(File(filePath))
        ProLogger.d("motivo_descarte_imagens_sync_job", "File $fileName deleted: $deleted")
    }
}
