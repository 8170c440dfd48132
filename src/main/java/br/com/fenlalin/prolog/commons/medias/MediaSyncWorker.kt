/*
 * Uploads pending media records to cloud storage in the background. doWork launches a coroutine
 * that awaits syncMediasAsync, which runs on the IO dispatcher and walks the pending rows. For
 * each row it marks the row syncing, sends its file through AmazonS3Manager, deletes the file and
 * then deletes the row. If a step throws, that row is marked not syncing again and the error is
 * rethrown, ending the loop. The companion start enqueues this worker as a one-time job.
 */
package br.com.fenlalin.prolog.commons.medias

import android.content.Context
import androidx.work.WorkerParameters
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseWorker
import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.medias.data.MediaDb
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.Files
import br.com.fenlalin.prolog.commons.util.enqueueOneTimeJob
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaSyncWorker(context: Context,
                      workerParameters: WorkerParameters) : BaseWorker(context, workerParameters) {
    override val TAG = "MediaSyncWorker"

    private val repository: MediaRepository = Injection.provideMediaRepository()

    override fun doWork(): Result {
        // The launch does not block, so doWork returns success right away, and failures reach
        // rescheduleErrorHandler instead of the Result.
        jobs += launch(rescheduleErrorHandler) {
            ProLogger.d(TAG, "Syncing medias work!")
            syncMediasAsync().await()
            ProLogger.d(TAG, "Finishing syncing medias work!")
        }

        return Result.success()
    }

    /**
     * Esse método pega todas as medias pendentes do banco e as envia de forma assíncrona.
     */
    private suspend fun syncMediasAsync() = withContext(Dispatchers.IO) {
        async {
            val pendingMedias = repository.getAllPendingMedias()

            for (mediaDb in pendingMedias) {
                try {
                    // The flag is set before the upload so that the DAO's pending query, which
                    // selects only rows with is_syncing = 0, skips this row in the meantime.
                    setMediaSyncing(mediaDb)
                    sendToAws(mediaDb)
                    repository.deleteMedia(mediaDb)

                } catch (e: Throwable) {
                    // Clearing the flag lets the row be picked up as pending again on the next
                    // run.
                    unsetMediaSyncing(mediaDb)
                    throw e
                }
            }

            Unit
        }
    }

    private fun sendToAws(media: MediaDb) {
        val mediaFile = File(media.filePath)

        if (mediaFile.exists()) {
            AmazonS3Manager.getInstance().sendFile(
                    media.destinationBucketName,
                    media.cloudStorageFileName,
                    mediaFile)

            Files.deleteQuietly(mediaFile)
        } else {
            // A missing file uploads nothing, but the caller still deletes the row.
            logMediaInconsistency(media.filePath)
        }
    }

    private fun setMediaSyncing(media: MediaDb) {
        media.isSyncing = true
        repository.updateMedia(media)
    }

    private fun unsetMediaSyncing(media: MediaDb) {
        media.isSyncing = false
        repository.updateMedia(media)
    }

    private fun logMediaInconsistency(filePath: String) {
        ProLogger.w(TAG, "The media file does not exists and was deleted: $filePath")
        CrashReportUtils.logNonFatalException(IllegalStateException("Media file does not exists: $filePath"))
    }

    companion object {

        fun start() {
            enqueueOneTimeJob(MediaSyncWorker::class.java)
        }
    }
}
