/*
 * Maps the tag of a scheduled background job to the sync job that runs it, with one case per
 * offline upload or sync task. The job library asks the creator for a tag, so each tag here must
 * match exactly the string used when that job was scheduled.
 */
package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.ChecklistSyncJob;
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias.MediaChecklistSyncJob;
import br.com.fenlalin.prolog.frota.pneu.data.PneuFotoSyncJob;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagensSyncJob;
import br.com.fenlalin.prolog.gente.intervalo.data.remote.IntervaloSyncJob;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoSyncJob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class ProLogJobCreator implements JobCreator {

    @Override
    public Job create(@NonNull String tag) {
        switch (tag) {
            case "intervalo_sync_job":
                return new IntervaloSyncJob();
            case "pneu_foto_sync_job":
                return new PneuFotoSyncJob();
            case "motivo_descarte_imagens_sync_job":
                return new MotivoDescarteImagensSyncJob();
            case "check_sync_job":
                return new ChecklistSyncJob();
            case "media_check_sync_job":
                return new MediaChecklistSyncJob();
            case "relato_sync_job":
                return new RelatoSyncJob();
            default:
                // Null tells the job library that this creator does not handle the tag.
                return null;
        }
    }

}
