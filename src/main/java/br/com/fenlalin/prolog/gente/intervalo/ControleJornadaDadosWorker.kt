/*
 * Keeps the logged-in collaborator's local break and journey-control data up to date through a
 * WorkManager coroutine worker that runs once a day while a network is connected. schedule()
 * enqueues one unique periodic request under TAG, and cancelWork() removes it by the same name.
 * Each run checks the login preference. With a user logged in, it fetches the stored data version
 * for that CPF and uses it to request a LoginHolder. Depending on the returned state, it then
 * either clears the unit's local data or clears it and inserts the new offline support data. With
 * no user logged in, the worker cancels its own schedule.
 */
package br.com.fenlalin.prolog.gente.intervalo

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio
import br.com.fenlalin.prolog.gente.intervalo.model.EstadoVersaoIntervalo
import br.com.fenlalin.prolog.login.LoginHolder
import br.com.fenlalin.prolog.login.data.LoginRepositorio
import br.com.fenlalin.prolog.login.model.LoginRequest

import java.util.concurrent.TimeUnit

class ControleJornadaDadosWorker(context: Context,
                                 workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Both repositories come from Injection when WorkManager constructs the worker, before doWork
     * runs.
     */
    private val loginRepository: LoginRepositorio = Injection.provideLoginRepositorio()
    private val controleJornadaRepository: IntervaloRepositorio = Injection.provideIntervaloRepositorio()

    companion object {
        val TAG = ControleJornadaDadosWorker::class.java.simpleName

        // The only constraint that applies is a connected network. CANCEL_AND_REENQUEUE means a
        // repeated call cancels any pending run under TAG and starts a fresh one-day period.
        fun schedule() {
            val workerRequest = PeriodicWorkRequest.Builder(
                    ControleJornadaDadosWorker::class.java,
                        1L, TimeUnit.DAYS)
                    .addTag(TAG)
                    .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .setRequiresCharging(false)
                            .setRequiresBatteryNotLow(false)
                            .setRequiresStorageNotLow(false)
                            .build())
                    .build()

            WorkManager.getInstance(ProLogApplication.getContext()).enqueueUniquePeriodicWork(TAG,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                workerRequest
            )
        }

        // Cancelling by the unique name TAG stops whatever schedule() enqueued, including from
        // inside a running worker.
        fun cancelWork() {
            val workManager = WorkManager.getInstance(ProLogApplication.getContext())
            workManager.cancelUniqueWork(TAG)
        }
    }

    /**
     * A logged-out run still returns success after cancelling. An exception from the non-null
     * assertions, the awaits or the repository calls ends the run as failure.
     */
    override suspend fun doWork(): Result {
        return try {
            if (ProLogPrefs.estaLogado()) {
                updateJourneyManagementData()
            } else {
                // Work should be canceled when there is no user logged in.
                cancelWork()
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    private suspend fun updateJourneyManagementData() {
        // The !! throws if no CPF is stored despite the login flag, and doWork turns that into
        // failure.
        val colaboradorCpf = ProLogPrefs.getCpf()!!
        // The locally stored version, possibly null, is sent in the LoginRequest together with the
        // CPF.
        val jornadaVersion = controleJornadaRepository.getVersaoDadosMarcacaoByCpfAsync(colaboradorCpf).await()
        val responseLoginHolder =  loginRepository.getLoginHolderAsync(ProLogApplication.getContext(), LoginRequest(colaboradorCpf, jornadaVersion)).await()
        // UNIDADE_SEM_USO_INTERVALO only clears the unit's local data. Every other state clears it
        // and then inserts the new data.
        when (responseLoginHolder.intervaloOfflineSupport.estadoVersaoIntervalo) {
            EstadoVersaoIntervalo.UNIDADE_SEM_USO_INTERVALO -> {
                val codUnidade =  responseLoginHolder.colaborador.unidade.codigo!!
                // subscribe returns at once with empty handlers, so doWork does not wait for the
                // clear, and its errors never reach the Result.
                controleJornadaRepository.clearLocalDatabaseByUnidade(codUnidade).subscribe({ }, { })
            }
            else -> saveIntervaloData(responseLoginHolder)
        }
    }

    /**
     * andThen subscribes the insert only after the clear completes, so the unit's old rows are
     * removed before the new offline support data and unit are written. The chain runs detached
     * from doWork's Result, like the clear above.
     */
    private fun saveIntervaloData(responseLoginHolder: LoginHolder) {
        val codUnidade =  responseLoginHolder.colaborador.unidade.codigo!!
        controleJornadaRepository.clearLocalDatabaseByUnidade(codUnidade)
                .andThen(controleJornadaRepository.insertIntervaloOfflineSupport(responseLoginHolder.intervaloOfflineSupport, responseLoginHolder.colaborador.unidade))
                .subscribe({ }, { })
    }
}
