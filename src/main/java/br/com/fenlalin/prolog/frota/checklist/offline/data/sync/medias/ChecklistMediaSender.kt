/*
 * Uploads one stored checklist media record. It marks the record as syncing, checks that the local
 * file exists, then checks credentials, network and the server checklist link. It sends the file
 * to the checklist S3 bucket under a random name and reports the returned URL to the server. On
 * success the database row and the file are deleted and the success callback runs. If the file is
 * missing, only the row is deleted and a non-fatal report is logged, with neither callback
 * invoked. Any throwable clears the syncing flag, counts the attempt, stores the stack trace and
 * then calls the failure callback.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias

import android.content.Context
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager
import br.com.fenlalin.prolog.commons.aws.PrologBucket
import br.com.fenlalin.prolog.commons.aws.S3FileSender
import br.com.fenlalin.prolog.commons.exceptions.ExceptionUtils
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.Files
import br.com.fenlalin.prolog.commons.util.RandomUtils
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistUploadMidiaRealizacao
import br.com.fenlalin.prolog.frota.checklist.offline._model.OrigemMidiaEnum
import br.com.fenlalin.prolog.frota.checklist.offline._model.SuccessResponseChecklistUploadMidia
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb
import java.io.File

object ChecklistMediaSender {

    private val TAG = ChecklistMediaSender::class.java.simpleName

    fun syncImage(context: Context,
                  onlineRepo: ChecklistRepositorio,
                  offlineRepo: ChecklistOfflineRepositorio,
                  media: ChecklistMediaDb,
                  onMediaSendingSuccess: (() -> Unit) = {},
                  onMediaSendingFailed: ((Throwable) -> Unit) = {}) {
        try {
            // Saved before any check, so the row reads as syncing during the upload; only the
            // catch block clears the flag again.
            setMediaSyncing(media, offlineRepo)

            val mediaFile = File(media.mediaFilePath)
            if (mediaFile.exists()) {
                // Reached only when the file exists, so a missing file is cleaned up even when
                // offline or without credentials.
                ensurePreconditionsReached(context, media)

                val fileName = createRandomImageNameWithExtension(mediaFile.extension)
                val mediaUrl = sendFile(fileName, mediaFile)

                ProLogger.d(TAG, "Media URL: $mediaUrl")

                // Must follow the upload, because the server record carries the URL that the
                // upload returned.
                val response = notifyServerMediaSent(onlineRepo, context, media, mediaUrl)

                ProLogger.d(TAG, "Media successfully uploaded: ${response.urlMidia}")

                // Cleanup happens only after the server accepted the URL, so a failure at any
                // earlier step leaves both row and file for the next attempt.
                deleteMediaFromDatabase(offlineRepo, media)
                deletePhysicalMedia(mediaFile)

                onMediaSendingSuccess.invoke()
            } else {
                // With no file there is nothing to upload, so the row is dropped instead of being
                // retried, and neither callback runs.
                deleteMediaFromDatabase(offlineRepo, media)
                logMediaInconsistency(media)
            }
        } catch (throwable: Throwable) {
            // Also catches a throwable from the success callback itself; the failure is recorded
            // before the caller is told.
            updateMediaFailingInfos(offlineRepo, media, throwable)
            onMediaSendingFailed.invoke(throwable)
        }
    }

    private fun logMediaInconsistency(media: ChecklistMediaDb) {
        ProLogger.w(TAG, "The media file don't exists and was deleted: ${media.mediaFilePath}")
        CrashReportUtils.logNonFatalException(
            MediaChecklistNotExistsException(
                "Media file does not exists: ${media.mediaFilePath}"
            )
        )
    }

    private fun deletePhysicalMedia(mediaFile: File) {
        Files.deleteQuietly(mediaFile)
    }

    private fun deleteMediaFromDatabase(
        offlineRepo: ChecklistOfflineRepositorio,
        media: ChecklistMediaDb
    ) {
        offlineRepo.deleteMedia(media)
    }

    private fun notifyServerMediaSent(onlineRepo: ChecklistRepositorio,
                                      context: Context,
                                      media: ChecklistMediaDb,
                                      urlMedia: String): SuccessResponseChecklistUploadMidia {
        // The non-null assertion holds because ensurePreconditionsReached has already rejected a
        // null codChecklistProlog; the origin is always sent as CAPTURADA.
        return onlineRepo.uploadMidiaRealizacaoChecklist(context,
            ChecklistUploadMidiaRealizacao(
                media.uuidMedia,
                media.codChecklistProlog!!,
                media.codPerguntaVinculada,
                media.codAlternativaVinculada,
                urlMedia,
                OrigemMidiaEnum.CAPTURADA
            )
        )
    }

    @Throws(S3FileSender.S3FileSenderException::class)
    private fun sendFile(fileName: String, mediaFile: File): String {
        return AmazonS3Manager
            .getInstance()
            .sendFile(PrologBucket.CHECKLIST, fileName, mediaFile)
    }

    @Throws(NoNetworkConnectionException::class)
    private fun ensurePreconditionsReached(context: Context, media: ChecklistMediaDb) {
        // Checks run in this order: credentials, then network, then server link, and the first one
        // that fails decides which exception is thrown.
        if (!Injection.provideAwsCredentialsRepository().existsAwsCredentialsAsync()) {
            throw IllegalStateException("Cannot sync medias without AWS credentials.")
        }

        if (!AndroidUtils.isNetworkAvailable(context)) {
            ProLogger.d(TAG, "No internet connection to sync the media: ${media.mediaFilePath}")
            throw NoNetworkConnectionException()
        }

        // A mídia ainda não possui vínculo com um checklist no servidor remoto.
        if (media.codChecklistProlog == null) {
            ProLogger.d(TAG, "Media cannot be synced yet. codChecklistProlog is null: ${media.mediaFilePath}")
            throw IllegalStateException("Media cannot be synced yet. codChecklistProlog is null")
        }
    }

    private fun setMediaSyncing(
        media: ChecklistMediaDb,
        offlineRepo: ChecklistOfflineRepositorio
    ) {
        media.isSyncing = true
        offlineRepo.updateMedia(media)
    }

    private fun updateMediaFailingInfos(
        offlineRepo: ChecklistOfflineRepositorio,
        mediaDb: ChecklistMediaDb,
        throwable: Throwable
    ) {
        mediaDb.isSyncing = false
        mediaDb.incrementSynchronizeAttempts()
        // Keeps the full stack trace rather than just the message, so the stored error shows where
        // the failed attempt stopped.
        mediaDb.lastSynchronizeAttemptErrorMessage = ExceptionUtils.getStackTrace(throwable)
        offlineRepo.updateMedia(mediaDb)
    }

    private fun createRandomImageNameWithExtension(extension: String): String {
        // For a "jpg" file this gives the current millis, an underscore, 50 random alphanumerics,
        // then ".jpg"; the timestamp plus random part keeps bucket keys from colliding.
        val randomFileName = RandomUtils.randomAlphanumeric(50)
        return "${System.currentTimeMillis()}_$randomFileName.$extension"
    }

}
