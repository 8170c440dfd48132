/*
 * Displays photo sections in a recycler backed by SectionsAdapter, with an overlay that previews a
 * single photo. Tapping a photo loads its file into the preview, points the preview's middle
 * button at that photo and zooms the overlay in. The close button zooms the overlay out and clears
 * the preview once the animation ends. Public methods forward section data and error marks to the
 * adapter and let callers set the middle button's icon and text and receive its clicks.
 */
package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.fenlalin.prolog.commons.base.BaseAnimator
import br.com.fenlalin.prolog.commons.camera.PreviewView
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.SectionedGalleryViewBinding

class SectionedGalleryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: SectionedGalleryViewBinding = SectionedGalleryViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Works only after setupRecycler has installed the adapter, and the cast assumes nothing has
     * replaced it since.
     */
    private fun getAdapter(): SectionsAdapter = binding.recyclerSections.adapter as SectionsAdapter

    /**
     * The rename stops this property's setter from clashing on the JVM with
     * setOnPreviewViewButtonClickedListener below, which takes the same function type.
     */
    @set:JvmName("setOnPreviewViewButtonClickedListenerOrNull")
    var onPreviewViewButtonClickedListener: ((PhotoItem) -> Unit)? = null

    init {
        setupBtnClosePreview()
        setupRecycler()
        setupPreviewView()
    }

    fun getSections(): List<Section> = getAdapter().getSections()

    fun refreshItems(checklistsPhotos: List<Section>) {
        getAdapter().refreshSections(checklistsPhotos)
    }

    fun showErrorToPhoto(photo: PhotoItem) {
        getAdapter().showError(photo)
    }

    fun setPreviewViewButtonIcon(@DrawableRes icon: Int) {
        binding.viewPreviewPhoto.setMiddleButtonIcon(icon)
    }

    fun setPreviewViewButtonText(@StringRes text: Int) {
        binding.viewPreviewPhoto.setMiddleButtonText(text)
    }

    fun setOnPreviewViewButtonClickedListener(listener: (PhotoItem) -> Unit) {
        onPreviewViewButtonClickedListener = listener
    }

    fun closePreviewView() {
        AnimationUtils.zoomOut(binding.viewPreview, 0, object : BaseAnimator() {

            override fun onAnimationEnd(animation: Animator) {
                // Clearing waits for the animation to end, so the image stays visible while the
                // overlay shrinks.
                binding.viewPreviewPhoto.removePreview()
            }
        })
    }

    private fun setupPreviewView() {
        binding.viewPreviewPhoto.run {
            hideLeftButton()
            hideRightButton()
        }
    }

    private fun setupRecycler() {
        with(binding.recyclerSections) {
            setEmptyView(binding.emptyView)
            adapter = SectionsAdapter(this, onPhotoItemClicked())
        }

        scrollSectionsToTop()
    }

    /**
     * The cast needs the layout to give the recycler a LinearLayoutManager. Offset 0 puts the
     * first section flush with the top.
     */
    private fun scrollSectionsToTop() {
        (binding.recyclerSections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    private fun onPhotoItemClicked(): (PhotoItem) -> Unit {
        return { photoItem ->
            binding.viewPreviewPhoto.run {
                showImagePreview(photoItem.mediaFilePath)
                // Each tap sets a new listener that replaces the last one, so the middle button
                // acts on the most recently opened photo.
                setPreviewListener(object : PreviewView.PreviewListener {
                    // Left and right do nothing because setupPreviewView hides both buttons.
                    override fun onLeftButtonClicked(previewView: PreviewView) {
                    }

                    override fun onRightButtonClicked(previewView: PreviewView) {
                    }

                    override fun onMiddleButtonClicked(previewView: PreviewView) {
                        onPreviewViewButtonClickedListener?.invoke(photoItem)
                    }
                })
            }

            AnimationUtils.zoomIn(binding.viewPreview, 0)
        }
    }

    private fun setupBtnClosePreview() {
        binding.btnClosePreview.setOnClickListener {
            closePreviewView()
        }
    }
}
