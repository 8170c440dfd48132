/*
 * Fetches the company's active trials in the background, stores them through TrialHandler and then
 * announces TrialInfoRefreshed on ProLogBus. The steps run in order inside one coroutine kept in
 * jobs, so the event is sent only after refreshTrialData has written the prefs that listeners
 * read.
 */
package br.com.fenlalin.prolog.trial

import android.content.Context
import androidx.work.WorkerParameters
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseWorker
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.trial.model.TrialEvents
import kotlinx.coroutines.launch

class GetTrialInfoWorker(context: Context,
                         workerParameters: WorkerParameters) : BaseWorker(context, workerParameters) {

    override val TAG: String = "GetTrialInfoWorker"

    private val repository: PrologTrialRepository = Injection.providePrologTrialRepository()

    override fun doWork(): Result {
        // doWork reports success right after launching, not after the fetch ends; an exception
        // from the fetch skips the refresh and the event and goes to rescheduleErrorHandler.
        jobs.add(launch(rescheduleErrorHandler) {
            ProLogger.d(TAG, "Doing get trial info work!")
            val trials = repository.getActiveTrialsAsync(applicationContext, ProLogPrefs.getCodEmpresa()).await()
            TrialHandler.refreshTrialData(trials)
            ProLogBus.sendEvent(TrialEvents.TrialInfoRefreshed())
            ProLogger.d(TAG, "Finishing get trial info work!")
        })

        return Result.success()
    }
}
