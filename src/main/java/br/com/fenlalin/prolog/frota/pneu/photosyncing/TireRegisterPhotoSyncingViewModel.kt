/*
 * Lists the tire photos still waiting to sync and uploads the ones selected. getMediasToSync
 * subscribes to database change notices through PneuFotoDbNotifier and loads the list at once.
 * Each later change runs onChange, which reloads the list into the LiveData the screen observes.
 * tryToSyncMedia starts one coroutine per photo, which fetches that photo's record and hands it to
 * PneuFotoSender on the IO dispatcher. onCleared ends the subscription.
 */
package br.com.fenlalin.prolog.frota.pneu.photosyncing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem
import br.com.fenlalin.prolog.database.dbflow.DatabaseModelChangedListener
import br.com.fenlalin.prolog.frota.pneu.data.PneuFoto
import br.com.fenlalin.prolog.frota.pneu.data.PneuFotoDbNotifier
import br.com.fenlalin.prolog.frota.pneu.data.PneuFotoSender
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TireRegisterPhotoSyncingViewModel : BaseViewModel(), DatabaseModelChangedListener {
    private val TAG = "TireRegisterPhotoSyncingViewModel"
    /**
     * The ViewModel is handed over only through a weak reference, so this reference alone does not
     * keep it alive.
     */
    private val dbNotifier = PneuFotoDbNotifier(WeakReference(this))
    private val tireRepository: PneuRepositorio = Injection.providePneuRepositorio()
    private val tiresPhotosLiveData = MutableLiveData<List<PneuFoto>>()
    val tiresPhotosObservable: LiveData<List<PneuFoto>>
        get() = tiresPhotosLiveData

    override fun onCleared() {
        dbNotifier.stopReceivingChanges()
        super.onCleared()
    }

    fun getMediasToSync() {
        dbNotifier.startReceivingChanges()
        // Loads the current list right away instead of waiting for the first change notice.
        onChange()
    }

    override fun onChange() {
        // Uses the LiveData value setter, so this must run on the main thread.
        tiresPhotosLiveData.value = tireRepository.getFotosParaSincronizar()
    }

    fun tryToSyncMedia(
        context: Context,
        photos: List<PhotoItem>,
        onErrorSync: (PhotoItem) -> Unit = { }
    ) {
        photos.forEach { photo ->
            jobs.add(launch(defaultBindingErrorHandler) {
                ProLogger.d(TAG, "Trying to send photo")
                withContext(Dispatchers.IO) {
                    async {
                        // A failure is logged and the failed photo is passed to onErrorSync so the
                        // caller can react to it.
                        PneuFotoSender.syncImage(context, tireRepository.getPneuFotoById(photo.mediaId.toLong())!!, tireRepository) { throwable ->
                            ProLogger.e(TAG, "An error happened when trying to send media", throwable)
                            onErrorSync(photo)
                        }
                    }
                }.await()
            })
        }
    }
}
