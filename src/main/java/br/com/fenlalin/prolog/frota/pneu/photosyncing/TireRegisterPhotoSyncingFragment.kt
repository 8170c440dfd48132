/*
 * Shows tire-registration photos in a sectioned gallery and lets the user sync them, either one
 * photo from the preview or all photos through an event-bus event. The fragment is on the bus from
 * onCreate to onDestroy. It inflates a data-binding layout and attaches a view model whose
 * observable photo list refreshes the gallery, then asks that view model to load the media. Sync
 * failures come back one photo at a time through a callback that marks that photo as errored in
 * the gallery.
 */
package br.com.fenlalin.prolog.frota.pneu.photosyncing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.ui.photosyncing.PhotosSyncingEvents
import br.com.fenlalin.prolog.commons.ui.photosyncing.toSectionedGalleryViewDto
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem
import br.com.fenlalin.prolog.databinding.FragmentTireRegisterPhotosSyncingBinding
import org.greenrobot.eventbus.Subscribe

class TireRegisterPhotoSyncingFragment : BaseFragment() {

    private val binding: FragmentTireRegisterPhotosSyncingBinding
        get() = _binding
    /**
     * Backing field for binding; reading binding before onCreateView assigns it throws.
     */
    private lateinit var _binding: FragmentTireRegisterPhotosSyncingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so bus events are received across
        // the fragment's whole lifetime, not just the view's.
        ProLogBus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_tire_register_photos_syncing,
            container,
            false
        )!!

        // Runs after _binding is set because it stores the view model into the binding. Its
        // observe call uses viewLifecycleOwner, which exists only from onCreateView onward.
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
        // Each section is synced with its own call, and photos with shouldDisableImage set are
        // left out. For example, a section of 5 photos with 2 disabled passes 3.
        for (section in binding.viewSectionedGallery.getSections()) {
            binding.viewModel?.tryToSyncMedia(
                requireContext(),
                section.photos.filter { !it.shouldDisableImage }
            ) {
                binding.viewSectionedGallery.showErrorToPhoto(it)
            }
        }
    }

    private fun setupPhotoSyncingView() {
        binding.viewSectionedGallery.apply {
            setPreviewViewButtonText(R.string.text_pneu_cadastro_photos_syncing_sync_btn_title)
            setPreviewViewButtonIcon(R.drawable.ic_cloud_sync)
            setOnPreviewViewButtonClickedListener(this@TireRegisterPhotoSyncingFragment::onPreviewViewButtonClicked)
        }
    }

    private fun onPreviewViewButtonClicked(photoItem: PhotoItem) {
        binding.viewSectionedGallery.closePreviewView()

        // When the fragment has no context, the sync is skipped.
        context?.let { ctx ->
            binding.viewModel?.tryToSyncMedia(
                ctx,
                listOf(photoItem),
                this::onSyncPhotoError
            )
        }
    }

    private fun onSyncPhotoError(photoItem: PhotoItem) {
        binding.viewSectionedGallery.showErrorToPhoto(photoItem)
    }

    private fun setupViewModel() {
        binding.viewModel = ViewModelProvider(this).get(TireRegisterPhotoSyncingViewModel::class.java)
        binding.viewModel?.tiresPhotosObservable?.observe(viewLifecycleOwner) { photos ->
            binding.viewSectionedGallery.refreshItems(
                photos.toSectionedGalleryViewDto(
                    R.string.text_pneu_cadastro_photos_syncing_title_section
                )
            )
        }
        // Loading is requested only after the observer is attached, so the loaded photos reach the
        // gallery.
        binding.viewModel?.getMediasToSync()
    }
}
