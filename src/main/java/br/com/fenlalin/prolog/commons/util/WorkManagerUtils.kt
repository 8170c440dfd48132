/*
 * Schedules WorkManager jobs for worker classes, tagging each request with the worker's simple
 * class name so that the same name can cancel it later. Periodic scheduling cancels everything
 * under that tag before it enqueues; one-time scheduling only enqueues, after an optional delay.
 */
package br.com.fenlalin.prolog.commons.util

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import br.com.fenlalin.prolog.app.ProLogApplication
import java.util.concurrent.TimeUnit

fun enqueuePeriodicJob(worker: Class<out ListenableWorker>, offsetTime: Long, timeUnit: TimeUnit) {
    // Cancelling first stops repeated calls from stacking periodic requests. Because both kinds of
    // request share the tag, it also cancels any pending one-time job of the same worker.
    cancelWorksByTag(worker)
    enqueueWorkRequest(createPeriodicWorkRequest(worker, offsetTime, timeUnit))
}

/**
 * Java callers may omit the delay, which then defaults to zero milliseconds.
 */
@JvmOverloads
fun enqueueOneTimeJob(
    worker: Class<out ListenableWorker>,
    delayToStartJob: Long = 0L,
    delayTimeUnit: TimeUnit = TimeUnit.MILLISECONDS
) {
    enqueueWorkRequest(createOneTimeWorkRequest(worker, delayToStartJob, delayTimeUnit))
}

private fun createPeriodicWorkRequest(
    worker: Class<out ListenableWorker>,
    offsetTime: Long,
    timeUnit: TimeUnit
): PeriodicWorkRequest {
    return PeriodicWorkRequest.Builder(worker, offsetTime, timeUnit)
        .addTag(worker.simpleName)
        .build()
}

private fun createOneTimeWorkRequest(
    worker: Class<out ListenableWorker>,
    delayToStartJob: Long,
    delayTimeUnit: TimeUnit
): OneTimeWorkRequest {
    return OneTimeWorkRequest.Builder(worker)
        .setInitialDelay(delayToStartJob, delayTimeUnit)
        .addTag(worker.simpleName)
        .build()
}

private fun enqueueWorkRequest(workRequest: WorkRequest) {
    WorkManager
        .getInstance(ProLogApplication.getContext())
        .enqueue(workRequest)
}

fun cancelWorksByTag(worker: Class<out ListenableWorker>) {
    WorkManager
        .getInstance(ProLogApplication.getContext())
        .cancelAllWorkByTag(worker.simpleName)
}
