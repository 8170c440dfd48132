/*
 * Exposes the offline checklist medias still waiting to be sent, and starts one coroutine per
 * selected photo that looks up the stored media by its id and hands it to ChecklistMediaSender on
 * the IO dispatcher. Each launched job is added to jobs, which the base view model holds. Send
 * failures reported by the sender are logged and passed back per photo through onErrorSync.
 */
package br.com.fenlalin.prolog.frota.checklist.photossyncing

import android.content.Context
import androidx.lifecycle.LiveData
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias.ChecklistMediaSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChecklistPhotosSyncingViewModel : BaseViewModel() {
    private val checkoffRepository: ChecklistOfflineRepositorio = Injection.provideChecklistOfflineRepositorio()
    val TAG = "ChecklistPhotosSyncingViewModel"

    /**
     * The LiveData comes straight from the repository, so observers receive its later updates, not
     * a single snapshot.
     */
    fun getMediasToSync(): LiveData<List<ChecklistMediaDb>> {
        return checkoffRepository.getMediasToSyncAsync()
    }

    fun tryToSyncMedia(context: Context, photos: List<PhotoItem>, onErrorSync: (PhotoItem) -> Unit = {}) {
        // An empty list launches nothing; otherwise each photo gets its own job, so sends run
        // concurrently with no fixed completion order.
        photos.forEach { photo ->
            jobs.add(
                    launch(defaultBindingErrorHandler) {
                ProLogger.d(TAG, "Trying to send photo")
                // withContext returns the Deferred built by async, and await suspends until that
                // send finishes, so the launched job ends only after syncImage returns.
                withContext(Dispatchers.IO) {
                    async {
                        val checklistRepo = Injection.provideChecklistRepositorio()
                        val checklistOfflineRepo = Injection.provideChecklistOfflineRepositorio()
                        val media = Injection.provideChecklistOfflineRepositorio().getMediasByUuid(photo.mediaId)
                        ChecklistMediaSender.syncImage(
                                context,
                                checklistRepo,
                                checklistOfflineRepo,
                                media) { throwable ->
                            ProLogger.e(TAG, "An error happened when trying to send media", throwable)
                            // Passes back the original PhotoItem, not the media record, so the
                            // caller can tell which gallery item failed.
                            onErrorSync(photo)
                        }
                    }
                }.await()
            })
        }
    }
}
