/*
 * Periodically refreshes the stored invoice status for the unit saved in ProLogPrefs. schedule
 * cancels work tagged with this worker class and enqueues it as a periodic job. Each run checks
 * login state, fetches the status through the repository and classifies it. It then saves the
 * result to ProLogPrefs and posts an InvoiceStatusUpdated event. The fetch runs in a coroutine
 * that is added to jobs and launched with rescheduleErrorHandler.
 */
package br.com.fenlalin.prolog.invoice

import android.content.Context

import androidx.work.WorkerParameters

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseWorker
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.cancelWorksByTag
import br.com.fenlalin.prolog.commons.util.enqueuePeriodicJob

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class InvoiceFetchWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BaseWorker(context, workerParameters) {

    override val TAG: String = "InvoiceFetchWorker"

    private val repository = Injection.provideBranchOfficeInvoiceRepository()

    override fun doWork(): Result {
        jobs.add(
            launch(rescheduleErrorHandler) {
                // When logged out, the stored status is cleared and neither a request nor an event
                // is made.
                if (!ProLogPrefs.estaLogado()) {
                    ProLogPrefs.putInvoiceStatus(null)
                    return@launch
                }

                ProLogger.d(TAG, "Fetching invoice status")

                try {
                    val invoiceStatusDto = repository.getInvoiceStatus(
                        applicationContext,
                        ProLogPrefs.getCodUnidade()
                    ).await()

                    // A false hasOverdueInvoice gives EM_DIA whatever overdueDays says; otherwise
                    // 29 days gives ATRASADA_MENOS_30 and 30 or more gives ATRASADA_MAIS_30.
                    val invoiceStatus = when {
                        !invoiceStatusDto.hasOverdueInvoice -> InvoiceStatusEnum.EM_DIA
                        invoiceStatusDto.overdueDays < 30 -> InvoiceStatusEnum.ATRASADA_MENOS_30
                        else -> InvoiceStatusEnum.ATRASADA_MAIS_30
                    }

                    ProLogPrefs.putInvoiceStatus(invoiceStatus)
                    ProLogBus.sendEvent(InvoiceEvents.InvoiceStatusUpdated(invoiceStatus))

                    ProLogger.d(TAG, "Finished fetching invoice status: $invoiceStatus")
                } catch (throwable: Throwable) {
                    // Any failure, from a missing connection to a mapped server error or a failed
                    // await, is logged here and replaced by a new exception, so it leaves the
                    // coroutine for rescheduleErrorHandler.
                    ProLogger.e(TAG, "Error fetching invoice status", throwable)
                    // If an error occurred, throw a exception to indicate that this worker
                    // must be rescheduled
                    throw IllegalArgumentException()
                }
            }
        )

        return Result.success()
    }

    companion object {
        fun schedule() {
            // Works already tagged with this class are cancelled before the new periodic job is
            // enqueued with a 15-minute offset.
            cancelWorksByTag(InvoiceFetchWorker::class.java)
            enqueuePeriodicJob(
                worker = InvoiceFetchWorker::class.java,
                offsetTime = 15,
                timeUnit = TimeUnit.MINUTES
            )
        }
    }
}
