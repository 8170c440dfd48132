package br.com.fenlalin.prolog.seguranca.relato.data;

import android.content.Context;
import android.support.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

public class RelatoSyncJob extends Job {

    private static final String DEBUG_LOG_TAG = "LOG::RELATO_SYNC_JOB";

    public static final String TAG = "relato_sync_job";

    /**
     * Runs every 30 minutes, with a 5-minute flex window in which the scheduler may start it.
     */
    private static final long PERIODIC_TIME_MS = TimeUnit.MINUTES.toMillis(30);

    private static final long FLEX_MS = TimeUnit.MINUTES.toMillis(5);

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        ProLogger.d(DEBUG_LOG_TAG, "onRunJob: executando task");

        try {
            final Context context = getContext();
            if (AndroidUtils.isNetworkAvailable(context)) {
                new RelatoSyncEngine().sync(context, Injection.provideRelatoRepositorio());
                // On success every job with this tag is cancelled, including the periodic
                // fallback, so retries stop once everything is synced.
                cancelAllJobsForTag();
                return Result.SUCCESS;
            } else {
                ProLogger.i(DEBUG_LOG_TAG, "Sem conexão com a internet para sincronizar os relatos");

                // Only a one-off run schedules the periodic fallback. A periodic run never
                // schedules another, so at most one periodic job is added per failed immediate
                // run.
                if (!params.isPeriodic()) {
                    // Se for uma reinicialização por erro de conexão, o próximo job não pode
                    // agendar esse outro job novamente.
                    runPeriodic();
                }
                return Result.FAILURE;
            }
        } catch (Throwable e) {
            ProLogger.e(DEBUG_LOG_TAG, "Erro ao executar Job" + " TAG: " + TAG, e);
            if (!params.isPeriodic()) {
                // Se for uma reinicialização por erro de conexão, o próximo job não pode
                // agendar esse outro job novamente.
                runPeriodic();
            }
            return Result.FAILURE;
        }
    }

    /**
     * Usado para iniciar o mais rápido possível um job.
     */
    public static void runJobImmediately() {
        // Cancelling first leaves a single job with this tag in the queue.
        cancelAllJobsForTag();
        startNow();
    }

    private static void startNow() {
        ProLogger.d(DEBUG_LOG_TAG, "startNow " + "TAG: " + TAG);

        new JobRequest.Builder(TAG)
                .startNow()
                .build()
                .schedule();
    }

    /**
     * Usado para criar um job periódico para ser executado de tempos em tempos.
     */
    private static void runPeriodic() {
        ProLogger.d(DEBUG_LOG_TAG, "runPeriodic " + "TAG: " + TAG);

        new JobRequest.Builder(TAG)
                .setPeriodic(PERIODIC_TIME_MS, FLEX_MS)
                .build()
                .schedule();
    }

    /**
     * Usado para cancelar todos os jobs criados com a TAG {@link RelatoSyncJob#TAG}.
     */
    private static void cancelAllJobsForTag() {
        ProLogger.d(DEBUG_LOG_TAG, "Cancel job " + "TAG: " + TAG);
        // Limpamos qualquer job já criado com essa TAG. Assim não teremos jobs duplicados na fila.
        JobManager.instance().cancelAllForTag(TAG);
    }
}
