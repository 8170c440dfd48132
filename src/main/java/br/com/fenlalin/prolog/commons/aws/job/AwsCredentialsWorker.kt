/*
 * Fetches credentials and stores them locally in one coroutine, blocking the worker thread until
 * it ends. The coroutine uses the base class's rescheduleErrorHandler and is added to jobs. The
 * result is failure only if the job ends cancelled.
 */
package br.com.fenlalin.prolog.commons.aws.job

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseWorker
import br.com.fenlalin.prolog.commons.log.ProLogger

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AwsCredentialsWorker(context: Context, workerParameters: WorkerParameters)
    : BaseWorker(context, workerParameters) {

    override val TAG = "AwsCredentialsWorker"
    private val repository: AwsCredentialsRepository = Injection.provideAwsCredentialsRepository()

    override fun doWork(): Result {
        val job = launch(rescheduleErrorHandler) {
            ProLogger.d(TAG, "Doing amazon credentials work!")
            val deferredAwsCredentialsDto = repository.getAwsCredentialsAsync()
            // A failed fetch stops the block before the insert, so no row is written.
            val awsCredentialsDto = deferredAwsCredentialsDto.await()
            repository
                    .insertAwsCredentialsIntoLocalAsync(awsCredentialsDto)
                    .await()
            ProLogger.d(TAG, "Finishing amazon credentials work!")
        }
        jobs += job
        // doWork must return a Result synchronously, so the thread blocks until the job ends.
        runBlocking { job.join() }

        // A job that throws ends cancelled, so any error in the block maps to failure.
        return if (job.isCancelled) ListenableWorker.Result.failure() else ListenableWorker.Result.success()
    }
}
