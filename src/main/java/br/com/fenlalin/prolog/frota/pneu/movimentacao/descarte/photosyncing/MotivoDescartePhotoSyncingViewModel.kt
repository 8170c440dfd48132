/*
 * Publishes the stored disposal-reason photo records as LiveData and uploads chosen photos.
 * getMediasToSync registers with a database notifier and loads the current list. Each later change
 * reloads it through onChange until onCleared unregisters. tryToSyncMedia starts one coroutine per
 * photo that looks the record up on the IO dispatcher and hands it to the sender, reporting
 * failures photo by photo.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.photosyncing

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem
import br.com.fenlalin.prolog.database.dbflow.DatabaseModelChangedListener
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagemDb
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagensSender
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MotivoDescartePhotoSyncingViewModel : BaseViewModel(),
        DatabaseModelChangedListener {

    val TAG = "MotivoDescartePhotoSyncingViewModel"

    /**
     * The notifier gets this listener only through a weak reference, so it does not keep the view
     * model reachable by itself.
     */
    private val dbNotifier: MotivoDescarteImagemDbNotifier = MotivoDescarteImagemDbNotifier(WeakReference(this))
    val tireRelocationRepository: MovimentacaoRepositorio = Injection.provideMovimentacaoRepositorio()
    private val disposeReasonPhotosLiveData = MutableLiveData<List<MotivoDescarteImagemDb>>()

    val disposeReasonPhotosObservable get() = disposeReasonPhotosLiveData as LiveData<List<MotivoDescarteImagemDb>>

    override fun onCleared() {
        // Unregister first so database changes stop calling onChange on a cleared view model.
        dbNotifier.stopReceivingChanges()
        super.onCleared()
    }

    fun getMediasToSync() {
        // Registering before the first load means a change arriving right after the load still
        // triggers a reload.
        dbNotifier.startReceivingChanges()
        onChange()
    }

    override fun onChange() {
        // Assigning value instead of posting it requires this to run on the main thread.
        disposeReasonPhotosLiveData.value = tireRelocationRepository.getMotivoDescarteImagens()
    }

    fun tryToSyncMedia(context: Context,
                       photos: List<PhotoItem>,
                       onErrorSync: (PhotoItem) -> Unit = {}) {
        for (item in photos) {
            // One coroutine per photo, each stored in jobs; an empty list starts nothing.
            jobs.add(launch(defaultBindingErrorHandler) {
                ProLogger.d(TAG, "Trying to send photo")
                withContext(Dispatchers.IO) {
                    async {
                        val motivoDb = tireRelocationRepository
                                .getMotivoDescarteImagemById(item.sectionId.toLong())
                        MotivoDescarteImagensSender.syncImage(context,
                                motivoDb,
                                item.mediaId.toInt(),
                                tireRelocationRepository) {
                            // Failures are logged, then reported with the photo; the default
                            // callback ignores them.
                            ProLogger.e(TAG, "An error happened when trying to send media", it)
                            // Erro ao enviar a imagem
                            onErrorSync(item)
                        }
                    }
                }.await()
            })
        }
    }
}
