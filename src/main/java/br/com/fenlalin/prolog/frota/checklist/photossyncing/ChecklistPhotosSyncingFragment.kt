/*
 * Shows checklist photos waiting to upload in a sectioned gallery and lets the user sync one photo
 * or all of them. The fragment is on the event bus from onCreate to onDestroy, which is how the
 * sync-all event reaches it. onCreateView inflates the binding first, then creates the view model
 * and wires the gallery, since both steps read the binding. Every sync request goes through the
 * view model's tryToSyncMedia, whose error callback marks the failed photo in the gallery.
 */
package br.com.fenlalin.prolog.frota.checklist.photossyncing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingEvents
import br.com.fenlalin.prolog.commons.ui.photosyncing.toSectionedGalleryViewDto
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.FragmentChecklistPhotosSyncingBinding
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb
import org.greenrobot.eventbus.Subscribe

class ChecklistPhotosSyncingFragment : BaseFragment() {
    private lateinit var _binding: FragmentChecklistPhotosSyncingBinding
    private val binding: FragmentChecklistPhotosSyncingBinding
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProLogBus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_checklist_photos_syncing,
                container,
                false)
        // The view model must be set on the binding here, because the bus handler and the preview
        // click handler both read binding.viewModel.
        setupViewModel()
        setupPhotoSyncingView()
        return binding.root
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onBtnSyncAllClicked(onBtnSyncAllClickedEvent: PhotosSyncingEvents.BtnSyncAllClickedEvent) {
        // Each section is passed to tryToSyncMedia separately. Photos whose shouldDisableImage is
        // true are filtered out, so a section made only of such photos sends an empty list.
        binding.viewSectionedGallery.getSections().forEach {
            binding.viewModel
                    ?.tryToSyncMedia(
                            context = requireContext(),
                            photos = it.photos.filter { it.shouldDisableImage == false }) { photo: PhotoItem ->
                        binding.viewSectionedGallery.showErrorToPhoto(photo = photo)
                    }
        }
    }

    private fun setupPhotoSyncingView() {
        with(binding.viewSectionedGallery) {
            setPreviewViewButtonText(R.string.text_checklist_photos_syncing_sync_btn_title)
            setPreviewViewButtonIcon(R.drawable.ic_cloud_sync)
            // Taps on the preview button call onPreviewViewButtonClicked with the photo being
            // previewed.
            onPreviewViewButtonClickedListener = this@ChecklistPhotosSyncingFragment::onPreviewViewButtonClicked
        }
    }

    private fun onPreviewViewButtonClicked(photo: PhotoItem) {
        // A disabled photo only shows a toast, and its preview stays open.
        if (photo.shouldDisableImage) {
            Toasty.toast(R.string.text_checklist_photos_syncing_photo_not_able_to_sync)
            return
        }
        binding.viewSectionedGallery.closePreviewView()
        // If the fragment is detached, context is null and nothing is synced, although the preview
        // was already closed.
        context?.let {
            binding.viewModel?.tryToSyncMedia(
                    context = it,
                    photos = listOf(photo),
                    onErrorSync = this::onSyncPhotoError
            )
        }
    }

    private fun onSyncPhotoError(photo: PhotoItem) {
        binding.viewSectionedGallery.showErrorToPhoto(photo = photo)
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment, so a recreated view gets
        // the same instance.
        binding.viewModel = ViewModelProvider(this)[ChecklistPhotosSyncingViewModel::class.java]
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emitted list is converted into gallery sections under one title before refreshItems is
        // called.
        binding.viewModel
                ?.getMediasToSync()
                ?.observe(viewLifecycleOwner,
                        Observer { photoMedias: List<ChecklistMediaDb> ->
                            binding.viewSectionedGallery.refreshItems(
                                    photoMedias.toSectionedGalleryViewDto(
                                            sectionTitleStringRes = R.string.text_checklist_photos_syncing_title_section))
                        })
    }
}
