/*
 * Schedules and runs a background job, through the android-job library, that runs
 * MediaChecklistSyncEngine with the online and offline checklist repositories and AWS credentials.
 * Callers use runJobImmediately, which first cancels every job under TAG so only one request is
 * queued. A run with network syncs and then cancels all jobs for the tag, including any periodic
 * retry. A run without network, or one that throws, schedules a periodic retry unless it is itself
 * periodic, so the periodic job keeps firing until a run succeeds.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

public final class MediaChecklistSyncJob extends Job {
   private static final String DEBUG_LOG_TAG = "LOG::MEDIA_CHECK_SYNC_JOB";
   public static final String TAG = "media_check_sync_job";
   /**
    * The retry period and the flex window are both 30 minutes, so a periodic run may land anywhere
    * within each period.
    */
   private static final long PERIODIC_TIME_MS = TimeUnit.MINUTES.toMillis(30);
   private static final long FLEX_MS = TimeUnit.MINUTES.toMillis(30);

   @Override
   protected Result onRunJob(@NonNull Params params) {
      ProLogger.d(DEBUG_LOG_TAG, "onRunJob: executando task");
      try {
         final Context context = getContext();
         if (AndroidUtils.isNetworkAvailable(context)) {
            final MediaChecklistSyncEngine syncEngine = new MediaChecklistSyncEngine();

            syncEngine.sync(context,
                  Injection.provideChecklistRepositorio(),
                  Injection.provideChecklistOfflineRepositorio(),
                  Injection.provideAwsCredentialsRepository());

            // The sync call blocks this job's thread, so this cancel runs only after it returns,
            // clearing any periodic retry left by an earlier failure.
            cancelAllJobsForTag();
            return Result.SUCCESS;
         } else {
            ProLogger.i(DEBUG_LOG_TAG, "Sem conex\u00e3o com a internet para sincronizar as m\u00eddias checklists");

            // Só deve reagendar o job se o job atual não for periódico
            if (!params.isPeriodic()) {
               runPeriodic();
            }

            // FAILURE makes no retry by itself; the retry comes from the periodic request
            // scheduled above.
            return Result.FAILURE;
         }
      } catch (Throwable e) {
         // Catching Throwable also covers types that extend Throwable directly, such as
         // MediaChecklistSyncException, and Errors.
         ProLogger.e(DEBUG_LOG_TAG, "Erro ao executar Job TAG: " + MediaChecklistSyncJob.TAG, e);

         // Se não der sucesso na sincronização, reagendamos o job como periódico para ser executado de novo depois
         if (!params.isPeriodic()) {
            runPeriodic();
         }
         return Result.FAILURE;
      }
   }

   public static void runJobImmediately() {
      // Para ter certeza que temos apenas um job rodando de cada vez, cancelamos todos os jobs
      // e iniciamos o imediato.
      cancelAllJobsForTag();
      startNow();
   }

   private static void startNow() {
      ProLogger.d(DEBUG_LOG_TAG, "startNow TAG: " + MediaChecklistSyncJob.TAG);
      new JobRequest.Builder(MediaChecklistSyncJob.TAG)
            .startNow()
            .build()
            .schedule();
   }

   /**
    * Each call adds a new periodic request; the isPeriodic guards in onRunJob keep a periodic run
    * from adding another.
    */
   private static void runPeriodic() {
      ProLogger.d(DEBUG_LOG_TAG, "runPeriodic TAG: " + MediaChecklistSyncJob.TAG);
      new JobRequest.Builder(MediaChecklistSyncJob.TAG)
            .setPeriodic(PERIODIC_TIME_MS, FLEX_MS)
            .build()
            .schedule();
   }

   /**
    * Removes both pending one-shot and periodic requests with this tag through the JobManager
    * singleton, which must already have been created.
    */
   private static void cancelAllJobsForTag() {
      ProLogger.d(DEBUG_LOG_TAG, "Cancel job TAG: " + TAG);
      JobManager.instance().cancelAllForTag(MediaChecklistSyncJob.TAG);
   }
}
