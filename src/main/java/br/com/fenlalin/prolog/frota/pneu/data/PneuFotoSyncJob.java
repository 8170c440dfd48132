package br.com.fenlalin.prolog.frota.pneu.data;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

/**
 * Sends the tire registration photos saved on the device that are not yet on the server. A failed
 * upload stops the run and asks for a reschedule, so the remaining photos wait for the next run.
 */
public final class PneuFotoSyncJob extends Job {

    public static final String TAG = "pneu_foto_sync_job";

    /**
     * Used as the base interval for linear backoff between reschedules.
     */
    private static final long BACKOFF_MS = TimeUnit.MINUTES.toMillis(30);

    @NonNull
    @Override
    protected Result onRunJob(@NonNull final Params params) {
        try {
            new PneuFotoSyncEngine().sync(getContext(), Injection.providePneuRepositorio());
            return Result.SUCCESS;
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao executar Job", e);
            return Result.RESCHEDULE;
        }
    }

    /**
     * Any existing request with this tag is cancelled first, so only one request stays scheduled,
     * and it starts now with the backoff set.
     */
    public static void runJobImmediately() {
        // Without this, a pending request and the new one would both run.
        if (!JobManager.instance().getAllJobRequestsForTag(TAG).isEmpty()) {
            JobManager.instance().cancelAllForTag(TAG);
        }

        ProLogger.d(TAG, "runJobImmediately: executando Job");
        new JobRequest.Builder(TAG)
                .startNow()
                .setBackoffCriteria(BACKOFF_MS, JobRequest.BackoffPolicy.LINEAR)
                .build()
                .schedule();
    }
}
