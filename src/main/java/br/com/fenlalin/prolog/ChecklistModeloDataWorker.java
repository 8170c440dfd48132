/*
 * Runs as a WorkManager job that forces a refresh of the current unit's data in
 * ChecklistOfflineRepositorio, but only for a logged-in user whose company allows offline
 * checklists. It logs the unit code when the refresh completes or fails.
 */
package br.com.fenlalin.prolog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;

import rx.subscriptions.CompositeSubscription;

public class ChecklistModeloDataWorker extends Worker {

    private static final String TAG = ChecklistModeloDataWorker.class.getSimpleName();
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Taken from Injection when the worker is constructed, so each run uses whatever repository
     * Injection returns at that moment.
     */
    private final ChecklistOfflineRepositorio repositorio = Injection.provideChecklistOfflineRepositorio();

    public ChecklistModeloDataWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        requestChecklistModeloData();
        // Success is returned right after the request is subscribed; the download's own outcome
        // reaches only the log, so WorkManager does not retry when it fails.
        return ListenableWorker.Result.success();
    }

    private void requestChecklistModeloData() {
        // If either check fails, the run ends with nothing subscribed, and doWork still reports
        // success.
        if (!ProLogPrefs.estaLogado()) return;
        if (!ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) return;

        final Long codUnidade = ProLogPrefs.getCodUnidade();
        // Drops any earlier subscription held by this worker before adding the new one.
        mCompositeSubscription.clear();
        mCompositeSubscription.add(repositorio
                .forcarAtualizacaoDadosUnidade(ProLogApplication.getContext(), codUnidade)
                .subscribe(() ->
                                ProLogger.d(TAG, "Modelos de checklist baixados para unidade: " + codUnidade),
                        throwable -> ProLogger.e(TAG, "Erro ao baixar modelos de checklist para unidade: " + codUnidade, throwable))
        );
    }
}
