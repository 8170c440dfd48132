package br.com.fenlalin.prolog.commons.aws.job

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseWorker
import br.com.fenlalin.prolog.commons.log.ProLogger

import kotlinx.coroutines.launch

class AwsCredentialsWorker(context: Context, workerParameters: WorkerParameters)
    : BaseWorker(context, workerParameters) {

    private val TAG = "AwsCredentialsWorker"
    /**
     * Resolved once per worker instance.
     */
    private val repository: AwsCredentialsRepository = Injection.provideAwsCredentialsRepository()

    override fun getTAG(): String {
        return TAG
    }

    override fun doWork(): Result {
        // Tracked in jobs. A failed fetch or save goes to the reschedule error handler.
        jobs += launch(getRescheduleErrorHandler()) {
            ProLogger.d(getTAG(), "Doing amazon credentials work!")
            val deferredAwsCredentialsDto = repository.getAwsCredentialsAsync()
            val awsCredentialsDto = deferredAwsCredentialsDto.await()
            // Only runs after the fetch has returned a DTO.
            repository
                    .insertAwsCredentialsIntoLocalAsync(awsCredentialsDto)
                    .await()
            ProLogger.d(getTAG(), "Finishing amazon credentials work!")
        }

        return ListenableWorker.Result.success()
    }
}
