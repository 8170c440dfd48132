/*
 * One tag names every request this job makes. runJobImmediately clears them and schedules a
 * one-shot run, and onRunJob syncs only when the network is up. A successful sync cancels every
 * request under the tag, the periodic retry included. A failed or skipped one-shot run schedules
 * the periodic retry, while a failed periodic run simply repeats.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

/**
 * Envia ao servidor os checklists realizados offline que estão no banco local
 * ({@link ChecklistSyncEngine}). Sem internet, ou se o envio falhar, passa a rodar periodicamente
 * até conseguir.
 */
public final class ChecklistSyncJob extends Job {
    private static final String DEBUG_LOG_TAG = "LOG::CHECK_SYNC_JOB";
    public static final String TAG = "check_sync_job";
    /**
     * FLEX_MS equals the period, so the scheduler is given the whole 30-minute period as the
     * window for each periodic run.
     */
    private static final long PERIODIC_TIME_MS = TimeUnit.MINUTES.toMillis(30);
    private static final long FLEX_MS = TimeUnit.MINUTES.toMillis(30);

    @NonNull
    @Override
    protected Result onRunJob(@NonNull final Params params) {
        ProLogger.d(DEBUG_LOG_TAG, "onRunJob: executando task");
        try {
            final Context context = getContext();
            if (AndroidUtils.isNetworkAvailable(context)) {
                new ChecklistSyncEngine().sync(context, Injection.provideChecklistOfflineRepositorio());
                // Runs only after sync returns without throwing; it also cancels the periodic
                // request left by an earlier failure, or the one running now, so retries stop.
                cancelAllJobsForTag();
                return Result.SUCCESS;
            } else {
                ProLogger.i(DEBUG_LOG_TAG, "Sem conexão com a internet para sincronizar os checklists");
                // Only a one-shot run schedules the retry, so a periodic run that fails does not
                // stack a second periodic request on top of itself.
                if (!params.isPeriodic()) {
                    runPeriodic();
                }
                return Result.FAILURE;
            }
        } catch (final Throwable e) {
            // Any throwable, one thrown by the sync included, takes the same retry path as missing
            // network.
            ProLogger.e(DEBUG_LOG_TAG, "Erro ao executar Job TAG: " + ChecklistSyncJob.TAG, e);
            if (!params.isPeriodic()) {
                runPeriodic();
            }
            return Result.FAILURE;
        }
    }

    public static void runJobImmediately() {
        // Clearing first removes any pending one-shot or periodic request for the tag before the
        // new one-shot is scheduled.
        cancelAllJobsForTag();
        ProLogger.d(DEBUG_LOG_TAG, "startNow TAG: " + ChecklistSyncJob.TAG);
        new JobRequest.Builder(ChecklistSyncJob.TAG)
                .startNow()
                .build()
                .schedule();
    }

    private static void runPeriodic() {
        ProLogger.d(DEBUG_LOG_TAG, "runPeriodic TAG: " + ChecklistSyncJob.TAG);
        new JobRequest.Builder(ChecklistSyncJob.TAG)
                .setPeriodic(PERIODIC_TIME_MS, FLEX_MS)
                .build()
                .schedule();
    }

    private static void cancelAllJobsForTag() {
        ProLogger.d(DEBUG_LOG_TAG, "Cancel job TAG: " + TAG);
        JobManager.instance().cancelAllForTag(ChecklistSyncJob.TAG);
    }
}
