/*
 * Background worker that uploads pending signatures. doWork starts a coroutine and reports success
 * at once. For each pending row, the coroutine marks the row as syncing, sends its data to the
 * server once, uploads the image file to the electronic-signature bucket, deletes the local file
 * and then deletes the row. If any step throws, the syncing flag is cleared and the error goes on
 * to rescheduleErrorHandler, which ends the run. start() enqueues a one-time run.
 */
package br.com.fenlalin.prolog.commons.signature

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseWorker
import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager
import br.com.fenlalin.prolog.commons.aws.PrologBucket
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.signature.data.SignatureDb
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.Files
import br.com.fenlalin.prolog.commons.util.enqueueOneTimeJob

import java.io.File

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignatureSyncWorker(context: Context, workerParameters: WorkerParameters) : BaseWorker(context, workerParameters) {
    override val TAG = "SignatureSyncWorker"

    private val repository: SignatureRepository = Injection.provideSignatureRepository()
    /**
     * success() is returned as soon as the coroutine is launched, so a sync failure never reaches
     * this Result; it only reaches rescheduleErrorHandler.
     */
    override fun doWork(): ListenableWorker.Result {
        jobs.add(launch(rescheduleErrorHandler) {
            ProLogger.d(TAG, "Syncing signatures work!")
            val deferred = syncSignaturesAsync()
            deferred.await()
            ProLogger.d(TAG, "Finishing syncing signatures work!")
        })
        return ListenableWorker.Result.success()
    }

    /**
     * withContext waits for its child async before returning, so the Deferred handed back has
     * already completed and the caller's await() returns at once or rethrows.
     */
    private suspend fun syncSignaturesAsync(): Deferred<Unit> =
        withContext(Dispatchers.IO) {
        async {
            // Rows are handled one at a time; a failure on one stops the loop, and later rows wait
            // for a later run.
            for (signatureDb in repository.getAllPendingSignatures()) {
                try {
                    setSignatureSyncing(signatureDb)
                    sendToServer(signatureDb)
                    sendImageToAws(signatureDb)
                    // Deleting the row last means it is removed only after both the server step
                    // and the image step have returned.
                    repository.deleteSignature(signatureDb)
                } catch (throwable: Throwable) {
                    // Clears the syncing flag so the signature can be retried later.
                    unsetSignatureSyncing(signatureDb)
                    // Rethrowing sends the error out through async and withContext to the launch
                    // handler.
                    throw throwable
                }
            }
        }
    }

    private fun sendToServer(signature: SignatureDb) {
        // The flag is saved before the image upload, so a retry after a failed upload does not
        // send the data to the server again.
        if (signature.syncedWithServer) {
            ProLogger.d(TAG, "Signature " + signature.uuid + " already sent to server")
        } else {
            repository.saveSignatureOnServer(SignatureConverter.toServerSignature(signature))
            signature.syncedWithServer = true
            repository.updateSignature(signature)
        }
    }

    private fun sendImageToAws(signature: SignatureDb) {
        // A missing file is only logged and reported, and the caller still deletes the row.
        val signatureImageFile = File(signature.imageFilePath)
        if (signatureImageFile.exists()) {
            val fileName = signatureImageFile.name
            sendFile(fileName, signatureImageFile)
            // The local file is deleted only after sendFile returns; if the upload throws, the
            // file stays for a retry.
            Files.deleteQuietly(signatureImageFile)
        } else {
            logSignatureInconsistency(signature.imageFilePath)
        }
    }

    private fun setSignatureSyncing(signature: SignatureDb) {
        signature.isSyncing = true
        repository.updateSignature(signature)
    }

    private fun unsetSignatureSyncing(signature: SignatureDb) {
        signature.isSyncing = false
        repository.updateSignature(signature)
    }

    private fun logSignatureInconsistency(filePath: String) {
        ProLogger.w(TAG, "The signature file don't exists and was deleted: $filePath")
        CrashReportUtils.logNonFatalException(IllegalStateException("Signature file does not exists: $filePath"))
    }

    /**
     * The String? returned by the upload is not used by sendImageToAws.
     */
    private fun sendFile(fileName: String, signatureImageFile: File): String? {
        return AmazonS3Manager.getInstance().sendFile(
            PrologBucket.ELECTRONIC_SIGNATURE,
            fileName,
            signatureImageFile
        )
    }

    companion object {
        fun start() {
            enqueueOneTimeJob(SignatureSyncWorker::class.java)
        }
    }
}
