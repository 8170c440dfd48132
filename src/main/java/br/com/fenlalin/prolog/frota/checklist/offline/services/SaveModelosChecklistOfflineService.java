/*
 * Downloads and stores the checklist models for the logged-in unit as a background job, so
 * checklists can later be filled in offline. Callers enqueue an Intent through enqueueWork.
 * onHandleWork checks login state and the company's offline permission in ProLogPrefs, asks the
 * repository to force a refresh of that unit's data, and logs success or failure. The subscription
 * is kept in a field so onDestroy can cancel it.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;

import rx.Subscription;

public final class SaveModelosChecklistOfflineService extends JobIntentService {
    private static final String TAG = "SaveModelosChecklistOfflineService";
    /**
     * JobIntentService expects every enqueue of this class to use the same job ID, and other
     * service classes to use different ones.
     */
    private static final int JOB_ID = 2;

    private Subscription subscription;

    public static void enqueueWork(@NonNull final Context context, @NonNull final Intent intent) {
        enqueueWork(context, SaveModelosChecklistOfflineService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        // Nothing is downloaded unless a user is logged in and the company may run offline
        // checklists. Otherwise the job ends silently.
        if (ProLogPrefs.estaLogado() && ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            final ChecklistOfflineRepositorio checklistOfflineRepositorio = Injection.provideChecklistOfflineRepositorio();
            final Long codUnidade = ProLogPrefs.getCodUnidade();
            // retry(1) resubscribes once after an error, so the download is tried at most twice
            // before the error is logged.
            subscription = checklistOfflineRepositorio.forcarAtualizacaoDadosUnidade(this, codUnidade)
                    .retry(1)
                    .subscribe(
                            () -> ProLogger.d(TAG, "Modelos de checklist baixados para unidade: " + codUnidade),
                            throwable -> ProLogger.e(TAG, "Erro ao baixar modelos de checklist para unidade: " + codUnidade, throwable));
        }
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(subscription);
        super.onDestroy();
    }
}
