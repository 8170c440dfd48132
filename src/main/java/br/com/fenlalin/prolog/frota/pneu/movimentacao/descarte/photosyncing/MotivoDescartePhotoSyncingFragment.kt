/*
 * Shows discard-reason photos in a sectioned gallery and asks a view model to sync them.
 * onCreateView inflates the binding and attaches the view model, whose LiveData replaces the
 * gallery items on each emission, and then starts loading media. Syncing starts in two ways: the
 * preview button syncs one photo, and a sync-all bus event syncs the enabled photos of every
 * section. Each failed photo is marked with an error in the gallery.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.photosyncing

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
import br.com.fenlalin.prolog.databinding.FragmentMotivoDescartePhotosSyncingBinding
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagemDb
import org.greenrobot.eventbus.Subscribe

/**
 * Faz a sincronização das fotos relacionadas com o [MotivoDescarteImagemDb].
 */
class MotivoDescartePhotoSyncingFragment : BaseFragment() {
    /**
     * Reads the lateinit field, so any access before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private val binding: FragmentMotivoDescartePhotosSyncingBinding
        get() = _binding
    private lateinit var _binding: FragmentMotivoDescartePhotosSyncingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy.
        ProLogBus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_motivo_descarte_photos_syncing,
            container,
            false
        )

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
        // Makes one tryToSyncMedia call per section. For example, a section of three photos with
        // one disabled sends two.
        for (section in binding.viewSectionedGallery.getSections()) {
            binding.viewModel?.tryToSyncMedia(requireContext(), section.photos.filter { !it.shouldDisableImage }) { photo ->
                binding.viewSectionedGallery.showErrorToPhoto(photo)
            }
        }
    }

    private fun setupPhotoSyncingView() {
        with(binding.viewSectionedGallery) {
            setPreviewViewButtonText(R.string.text_pneu_descarte_photos_syncing_sync_btn_title)
            setPreviewViewButtonIcon(R.drawable.ic_cloud_sync)
            setOnPreviewViewButtonClickedListener(this@MotivoDescartePhotoSyncingFragment::onPreviewViewButtonClicked)
        }
    }

    /**
     * Acionado quando o botão do preview é clicado para a sincronização de uma foto.
     */
    internal fun onPreviewViewButtonClicked(photo: PhotoItem) {
        // The preview is closed before syncing starts, so a later error shows on the gallery item.
        binding.viewSectionedGallery.closePreviewView()
        // When the fragment has no context, nothing is synced.
        context?.let { binding.viewModel?.tryToSyncMedia(it, listOf(photo), this::onSyncPhotoError) }
    }

    /**
     * Acionado quando ocorre um erro ao tentar sincronizar a mídia.
     */
    internal fun onSyncPhotoError(photo: PhotoItem) {
        binding.viewSectionedGallery.showErrorToPhoto(photo)
    }

    private fun setupViewModel() {
        // The view model is scoped to the fragment, so it outlives view recreation.
        binding.viewModel = ViewModelProvider(this).get(MotivoDescartePhotoSyncingViewModel::class.java)
        binding.viewModel?.disposeReasonPhotosObservable
            ?.observe(viewLifecycleOwner) {
                binding.viewSectionedGallery
                    .refreshItems(it.toSectionedGalleryViewDto(R.string.text_pneu_descarte_photos_syncing_title_section))
            }
        // Results arrive through the observer registered above.
        binding.viewModel?.getMediasToSync()
    }
}
