/*
 * Uploads one tire photo to the tire-registration S3 bucket. On success it marks the photo as
 * synced on the server, removes the local record and deletes the file. The syncing flag is set
 * before the upload and cleared in the finally block, so it returns to false after success,
 * failure or a skipped attempt.
 */
package br.com.fenlalin.prolog.frota.pneu.data

import android.content.Context
import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager
import br.com.fenlalin.prolog.commons.aws.PrologBucket
import br.com.fenlalin.prolog.commons.camera.S3Foto
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.Files

object PneuFotoSender {

    private val TAG = PneuFotoSender::class.java.simpleName

    /**
     * Envia para a AWS e atualiza o banco de dados com o status de synced daquela foto
     */
    fun syncImage(
        context: Context,
        tirePhoto: PneuFoto,
        tireRepository: PneuRepositorio,
        onMediaSendingSuccess: () -> Unit = {},
        onMediaSendingFailed: (Throwable) -> Unit = {}
    ) {
        try {
            if (!AndroidUtils.isNetworkAvailable(context)) {
                ProLogger.d(TAG, "Sem internet para sincronizar a foto")
                // This early return reports to neither callback, but the finally block still
                // clears the syncing flag.
                return
            }

            tireRepository.updatePneuPhotoIsSyncing(tirePhoto.codigo, true)

            sendFoto(tirePhoto)
            tireRepository.marcarFotoComoSincronizadaServidor(context, tirePhoto)
            tireRepository.deletarFotoLocal(tirePhoto.codigo)
            Files.deleteQuietly(tirePhoto.file)
            onMediaSendingSuccess()
        } catch (e: Throwable) {
            // Any Throwable from the upload, server marking or deletions lands here. If the
            // callback itself throws, the finally block runs and then the exception leaves
            // syncImage.
            onMediaSendingFailed(e)
        } finally {
            tireRepository.updatePneuPhotoIsSyncing(tirePhoto.codigo, false)
        }
    }

    @Throws(Exception::class)
    private fun sendFoto(foto: S3Foto) {
        val file = foto.file
        // A missing local file is reported as a failure rather than skipped.
        if (file.exists()) {
            AmazonS3Manager.getInstance().sendFile(
                PrologBucket.TIRE_REGISTRATION,
                foto.nomeFoto,
                file
            )
            ProLogger.d(TAG, "Arquivo ${file.name} enviado com sucesso!")
        } else {
            throw IllegalStateException("Erro ao enviar arquivo ${file.name}")
        }
    }
}
