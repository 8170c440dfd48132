package br.com.fenlalin.prolog.gente.intervalo.data.remote;

import android.content.Context;
import android.util.Log;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.MarcacaoSyncEvents;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

/**
 * Job responsável por sincronizar as marcações do usuário que estão salvas no banco local. Em caso
 * de falha ou falta de conexão, agenda uma execução periódica a cada 30 mins.
 */
public final class IntervaloSyncJob extends Job {
    /**
     * Every request, one-shot or periodic, uses this tag, so cancelAllForTag cancels both kinds.
     */
    public static final String TAG = "intervalo_sync_job";
    private static final String DEBUG_LOG_TAG = "LOG::INTERVALO_SYNC_JOB";

    // 30 mins
    private static final long PERIODIC_TIME_MS = TimeUnit.MINUTES.toMillis(30);
    // 5 mins
    private static final long FLEX_MS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Executa o job. Retorna SUCCESS se as marcações foram sincronizadas e FAILURE caso contrário.
     *
     * @param params - {@link com.evernote.android.job.Job.Params}
     * @return SUCCESS se as marcações foram sincronizadas e FAILURE caso contrário
     */
    @Override
    protected Result onRunJob(final Job.Params params) {
        ProLogger.d(DEBUG_LOG_TAG, "onRunJob: executando task");
        try {
            final Context context = getContext();
            // Offline, no sync is attempted. The run is reported as a failure so a retry gets
            // scheduled.
            if (AndroidUtils.isNetworkAvailable(context)) {
                // On success, all jobs for the tag are cancelled, which also stops a periodic
                // retry left by an earlier failure.
                new IntervaloSyncEngine().sync(Injection.provideIntervaloRepositorio(), context);

                // Após sincronizar, cancela os jobs pendentes desta tag.
                cancelAllJobsForTag();

                return Result.SUCCESS;
            } else {
                ProLogger.i(DEBUG_LOG_TAG, "Sem conexão com a internet para sincronizar os intervalos");
                // Only a one-shot run schedules the periodic job. A failing periodic run does not
                // schedule another one, because it is already repeating every 30 min with 5 min
                // flex.
                if (!params.isPeriodic()) {
                    runPeriodic();
                }
                ProLogBus.sendEvent(new MarcacaoSyncEvents.ErroSincronizarMarcacao(new NoNetworkConnectionException()));
                return Result.FAILURE;
            }
        } catch (Throwable throwable) {
            // Catches Throwable because IntervaloSyncEngine.sync declares it and
            // MarcacaoSyncException is not an Exception.
            ProLogBus.sendEvent(new MarcacaoSyncEvents.ErroSincronizarMarcacao(throwable));
            ProLogger.e(DEBUG_LOG_TAG, "Erro ao executar Job TAG: " + TAG, throwable);
            if (!params.isPeriodic()) {
                // Em caso de erro, agenda o job periódico para tentar novamente.
                runPeriodic();
            }
            return Result.FAILURE;
        }
    }

    /**
     * Roda o job de sincronização dos intervalos imediatamente.
     */
    public static void runJobImmediately() {
        // Cancels first, so a pending periodic retry is replaced by one immediate run. If that run
        // fails, the periodic job is scheduled again.
        cancelAllJobsForTag();
        startNow();
    }

    private static void startNow() {
        ProLogger.d(DEBUG_LOG_TAG, "startNow TAG: " + TAG);
        new JobRequest.Builder(TAG)
                .startNow()
                .build()
                .schedule();
    }

    private static void runPeriodic() {
        Log.d(DEBUG_LOG_TAG, "runPeriodic TAG: " + TAG);
        new JobRequest.Builder(TAG)
                .setPeriodic(PERIODIC_TIME_MS, FLEX_MS)
                .build()
                .schedule();
    }

    private static void cancelAllJobsForTag() {
        Log.d(DEBUG_LOG_TAG, "Cancel job TAG: " + TAG);
        JobManager.instance().cancelAllForTag(TAG);
    }
}
