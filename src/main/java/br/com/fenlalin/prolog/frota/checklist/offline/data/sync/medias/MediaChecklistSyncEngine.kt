/*
 * Sends every media that the offline repository reports as pending, one at a time, through
 * ChecklistMediaSender, after checking that no argument is null. When nothing is pending it logs
 * this and returns early. awsCredentialsRepo is only null-checked here and is not passed on.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias

import android.content.Context
import br.com.fenlalin.prolog.commons.aws.job.AwsCredentialsRepository
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio

class MediaChecklistSyncEngine {

    private val TAG: String = "MediaChecklistSyncEngine"

    fun sync(
        context: Context,
        onlineRepo: ChecklistRepositorio,
        offlineRepo: ChecklistOfflineRepositorio,
        awsCredentialsRepo: AwsCredentialsRepository
    ) {
        Preconditions.checkNotNull(context, "context cannot be null!")
        Preconditions.checkNotNull(onlineRepo, "onlineRepo cannot be null!")
        Preconditions.checkNotNull(offlineRepo, "offlineRepo cannot be null!")
        Preconditions.checkNotNull(awsCredentialsRepo, "awsCredentialsRepo cannot be null!")

        val mediasToSync = offlineRepo.getMediasToSync()
        if (mediasToSync.isEmpty()) {
            ProLogger.d(TAG, "No medias to sync")
            return
        }

        // The failure callback throws from inside syncImage's catch block, so the exception
        // escapes and ends this loop. Later medias wait for the next run, while the failed one
        // already has its attempt recorded.
        for (mediaDb in mediasToSync) {
            ChecklistMediaSender.syncImage(context, onlineRepo, offlineRepo, mediaDb,
                onMediaSendingFailed = {
                    // Propaga a falha para que a sincronização seja reagendada.
                    throw Exception("Reeschedule job")
                }
            )
        }
    }
}
