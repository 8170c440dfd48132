/*
 * Uploads every checklist waiting in the offline repository, one at a time, and then starts
 * follow-up syncs for media and signatures. sync fetches the pending list and calls internalSync
 * for each entry. internalSync sends one checklist, links its media to the server code, refreshes
 * the vehicle mileage, deletes the local row and posts a bus event. The first failure, including a
 * missing network connection, stops the loop and propagates, but the finally block still starts
 * the follow-up jobs for the checklists handled before it.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.ChecklistSyncEvents;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.signature.SignatureSyncWorker;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistSincroniaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias.MediaChecklistSyncJob;

import java.util.List;

final class ChecklistSyncEngine {

    @NonNull
    private final String TAG = "ChecklistSyncEngine";

    ChecklistSyncEngine() {
    }

    void sync(
            @NonNull final Context context,
            @NonNull final ChecklistOfflineRepositorio repo) throws Throwable {
        Preconditions.checkNotNull(repo, "repo cannot be null!");
        Preconditions.checkNotNull(context, "context cannot be null null!");
        final List<ChecklistSincroniaQuery> checksParaSincronizar = repo.getChecklistsParaSincronizar();
        // Returning here happens before the try block, so no media or signature job is started
        // when nothing is pending.
        if (checksParaSincronizar.isEmpty()) {
            ProLogger.d(TAG, "No checklists to sync");
            return;
        }

        // Se essa flag for true vamos iniciar o job de sincronização das mídias..
        boolean startMediaSync = false;
        // Se essa flag for true vamos iniciar a sincronização das assinaturas.
        boolean startSignatureSync = false;
        // Because internalSync throws instead of returning false, one failure leaves the remaining
        // checklists for a later run. Those already sent were deleted locally and are not retried.
        try {
            // Se uma sincronização falhar, e for por sem internet por exemplo, devemos abortar.
            for (ChecklistSincroniaQuery check : checksParaSincronizar) {
                if (internalSync(context, repo, check)) {
                    startMediaSync = true;
                }
                // The signed check runs only after internalSync has returned, so a checklist whose
                // upload threw does not by itself trigger the signature sync.
                if (check.isSigned()) {
                    startSignatureSync = true;
                }
            }
        } finally {
            ProLogger.d(TAG, "Will start media sync job: " + startMediaSync);
            if (startMediaSync) {
                MediaChecklistSyncJob.runJobImmediately();
            }

            if (startSignatureSync) {
                SignatureSyncWorker.Companion.start();
            }
        }
    }

    private boolean internalSync(
            @NonNull final Context context,
            @NonNull final ChecklistOfflineRepositorio repo,
            @NonNull final ChecklistSincroniaQuery check) throws Throwable {
        // A partir daqui, qualquer erro a sincronização deve ser abortada
        if (AndroidUtils.isNetworkAvailable(context)) {
            // Every step up to the local deletion must succeed. If sending, linking media or
            // updating mileage throws, the row is kept and is picked up again by the next sync.
            final SuccessChecklistSincronizado successChecklistSincronizado =
                    repo.sendToServer(context, ChecklistSyncConverter.convertToChecklistSyncHolder(check));
            // Media are matched by the checklist's UUID and receive the server code. The returned
            // count decides the result: for example, 3 linked media make this method return true,
            // and the media job is then started.
            final int qtMediasAtualizadas = repo.addCodChecklistToMediasByUuidChecklist(
                    successChecklistSincronizado.getCodChecklistServidor(),
                    check.getUuidChecklistProlog());
            ProLogger.d(TAG, "Total medias updated: " + qtMediasAtualizadas);

            repo.atualizarKmAtualVeiculo(
                    successChecklistSincronizado.getPlacaVeiculo(),
                    successChecklistSincronizado.getKmAtualVeiculo(),
                    successChecklistSincronizado.getHoraSincronizacao());

            // Deletamos o checklist que foi sincronizado
            repo.deletarChecklistBdLocal(check.getIdChecklistBdLocal());

            final long idChecklistSync = successChecklistSincronizado.getIdChecklistBdLocal();
            ProLogger.d(TAG, "Checklist synced: " + idChecklistSync);
            ProLogBus.sendEvent(new ChecklistSyncEvents.ChecklistSincronizado(idChecklistSync));

            // Indica se alguma mídia foi vinculada ao checklist e precisa ser sincronizada
            return qtMediasAtualizadas > 0;
        } else {
            ProLogger.d(TAG, "No internet connection to sync the checklist: " + check.getIdChecklistBdLocal());
            throw new NoNetworkConnectionException();
        }
    }
}
