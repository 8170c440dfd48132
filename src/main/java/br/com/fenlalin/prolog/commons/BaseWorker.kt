/*
 * Base for background workers that also act as a coroutine scope on the main thread. Subclasses
 * implement doWork, record each coroutine Job they launch in jobs so that onStopped can cancel it,
 * and may attach one of the two exception handlers. One handler only logs; the other logs and then
 * re-enqueues the subclass after a delay.
 */
package br.com.fenlalin.prolog.commons

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.enqueueOneTimeJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import java.util.concurrent.TimeUnit

abstract class BaseWorker(
        context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters), CoroutineScope {

    /**
     * The context holds no Job, so cancelling this scope does not reach launched coroutines; they
     * must be tracked in jobs.
     */
    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    /**
     * TAG para as logs
     */
    abstract val TAG: String

    /**
     * With the defaults, a failed worker is enqueued again 5 minutes later.
     */
    open val rescheduleErrorHandlerDelayToRestartJob: Long = 5

    open val rescheduleErrorHandlerTimeUnitToRestartJob: TimeUnit = TimeUnit.MINUTES

    /**
     * Trabalho executado pelo Worker em uma thread de background.
     */
    abstract override fun doWork(): Result

    protected val jobs: ArrayList<Job> = ArrayList()

    /**
     * Throwables with a null message are not logged at all.
     */
    val defaultErrorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message?.let { message -> ProLogger.e(TAG, message) }
    }

    val rescheduleErrorHandler = CoroutineExceptionHandler { _, throwable ->
        ProLogger.w(TAG, "Job $javaClass failed and will be rescheduled.", throwable)
        throwable.message?.let { message -> ProLogger.e(TAG, message) }
        // javaClass is the concrete subclass, so that subclass is the worker scheduled again.
        enqueueOneTimeJob(javaClass,
                rescheduleErrorHandlerDelayToRestartJob,
                rescheduleErrorHandlerTimeUnitToRestartJob)
    }

    fun ArrayList<Job>.add(job: Job) {
        this.add(job)
    }

    /**
     * Ao parar o Worker, todos os "jobs" que ainda não foram cancelados são cancelados.
     */
    override fun onStopped() {
        // Jobs already cancelled are skipped.
        jobs.forEach { job ->
            if (!job.isCancelled) {
                job.cancel()
            }
        }
        super.onStopped()
    }
}
