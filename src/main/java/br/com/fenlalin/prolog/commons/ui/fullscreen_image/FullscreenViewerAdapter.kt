/*
 * Builds one ViewPager page per media item and picks, from the file extension, whether to show it
 * as a zoomable image loaded by Picasso, a WebView page, a PDF fragment or a "preview unavailable"
 * panel. instantiateItem inflates the page, hides all four views, then shows only the one the type
 * needs. It stores each page's WebView and Picasso target in lists indexed by position and sized
 * to the media list in init. Callers use the WebView list to pause audio or video by position and
 * to destroy every WebView when the viewer closes.
 */
package br.com.fenlalin.prolog.commons.ui.fullscreen_image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ui.WebViewUtils
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia
import br.com.fenlalin.prolog.commons.ui.pdfrenderer.OpenPdfDocumentFragment
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.commons.util.AndroidVersion

import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.lang.ref.WeakReference

/**
 * Adapter para os ViewPagers que exibem imagens, vídeos, áudios ou PDFs.
 */
class FullscreenViewerAdapter(private val context: Context,
                              private val fragmentManager: FragmentManager,
                              private val medias: List<FullscreenViewerMedia>,
                              @MediaSource private val mediaSource: Int) : PagerAdapter() {

    /**
     * Keeps each live page's target reachable from the adapter; destroyItem clears the slot.
     */
    private val targets: MutableList<Target?> = ArrayList()
    /**
     * One slot per position; destroyItem does not clear it, so destroyWebViews reaches every
     * WebView ever created.
     */
    private val webViews: MutableList<WebView?> = ArrayList()

    /**
     * Pre-fills both lists with nulls because set-by-index needs index < size; with 3 medias each
     * list starts as [null, null, null].
     */
    init {
        for (i in medias.indices) {
            targets.add(null)
            webViews.add(null)
        }
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page instead of
     * keeping existing ones.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_fullscreen_image, container, false)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progress)
        val photoView = itemView.findViewById<PhotoView>(R.id.gestureImage)
        val webView = itemView.findViewById<WebView>(R.id.webView)
        val layoutPreviewUnavailable = itemView.findViewById<LinearLayout>(R.id.layout_previewUnavailable)
        val txtSubtitlePreviewUnavailable = itemView.findViewById<TextView>(R.id.txt_subtitlePreviewUnavailable)
        val fragContainer = itemView.findViewById<ViewGroup>(R.id.fragContainer)
        // JavaScript must stay enabled, because pausing later runs scripts inside the page.
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowFileAccess = true
        // Returning false from both overloads keeps every navigation inside this WebView; the
        // String overload is the one older platform versions call.
        webView.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            // Pauses the page's media as soon as it loads; pauseMedia does nothing for types other
            // than video and audio.
            override fun onPageFinished(view: WebView, url: String) {
                pauseMedia(position)
            }
        }
        // Re-instantiating the same position overwrites the slot with the new WebView.
        webViews[position] = webView
        photoView.isEnabled = true
        photoView.adjustViewBounds = true
        val target = TargetBitmaps(photoView, progressBar, layoutPreviewUnavailable, txtSubtitlePreviewUnavailable)
        targets[position] = target
        // Every view starts hidden, so each branch below only has to show its own view.
        webView.visibility = View.GONE
        photoView.visibility = View.GONE
        fragContainer.visibility = View.GONE
        layoutPreviewUnavailable.visibility = View.GONE
        // The type comes from the text after the last dot of the url, e.g. "docs/clip.mp4" gives
        // "mp4".
        when (getAttachmentFileType(medias[position].url)) {
            AttachmentFileType.IMAGE -> {
                // Picasso loads asynchronously into the target, whose callbacks toggle the
                // progress bar and the failure panel while the PhotoView is already visible.
                Picasso.get()
                        .load(medias[position].asUri(mediaSource))
                        .into(target)
                photoView.visibility = View.VISIBLE
            }
            AttachmentFileType.VIDEO -> {
                // Below API 30, videos get the unavailable panel with whatever subtitle the layout
                // defines, since none is set here.
                if (AndroidVersion.isApi30OrLater()) {
                    webView.loadUrl(getUrlForWebView("video", medias[position].url))
                    webView.visibility = View.VISIBLE
                } else {
                    layoutPreviewUnavailable.visibility = View.VISIBLE
                }
            }
            AttachmentFileType.AUDIO -> {
                webView.loadUrl(getUrlForWebView("audio", medias[position].url))
                webView.visibility = View.VISIBLE
            }
            AttachmentFileType.PDF -> {
                when (mediaSource) {
                    // Arquivo local: PDF renderizado em um fragment
                    1 -> {
                        // The adapter's hashCode plus the position keeps tags of two adapters
                        // sharing one FragmentManager apart, e.g. "pdf_12345_2".
                        val tagFragment = "pdf_" + hashCode() + "_" + position
                        var pdfFragment = fragmentManager.findFragmentByTag(tagFragment)
                        // An existing fragment with this tag is removed and a new one is added
                        // into the freshly inflated container, which gets its own id.
                        fragContainer.id = View.generateViewId()
                        // Removing the stale fragment and adding the new one in one transaction
                        // swaps them in a single commit; commitAllowingStateLoss commits even
                        // after state was saved, at the cost of that change possibly being lost.
                        val transaction = fragmentManager.beginTransaction()
                        if (pdfFragment != null) {
                            transaction.remove(pdfFragment)
                        }
                        pdfFragment = OpenPdfDocumentFragment.newInstance(medias[position].asUri(mediaSource))
                        transaction
                                .add(fragContainer.id, pdfFragment, tagFragment)
                                .commitAllowingStateLoss()
                        fragContainer.visibility = View.VISIBLE
                    }
                    else -> {
                        // PDFs from non-local sources are shown through getUrlForWebView instead
                        // of a fragment.
                        webView.loadUrl(getUrlForWebView("pdf", medias[position].url))
                        webView.visibility = View.VISIBLE
                    }
                }
            }
            // Unknown types show the panel with an explicit subtitle, unlike the old-API video
            // case.
            AttachmentFileType.UNKNOWN -> {
                layoutPreviewUnavailable.visibility = View.VISIBLE
                txtSubtitlePreviewUnavailable.text =
                        ProLogApplication.getContext().getString(R.string.text_fullscreen_image_activity_subtitle_preview_unavailable)
            }
            else -> {
                // Remaining types load the raw url with no wrapper page.
                webView.loadUrl(medias[position].url)
                webView.visibility = View.VISIBLE
            }
        }
        // The same view must be added and returned, because isViewFromObject matches pages by
        // identity.
        container.addView(itemView)
        return itemView
    }

    /**
     * For source 1 the path is used unchanged; for any other source both values are URI-encoded
     * into the query string of a preview page.
     */
    private fun getUrlForWebView(mediaType: String, path: String): String {
        return when (mediaSource) {
            // Arquivo local: carregado diretamente
            1 ->
                path
            else ->
                "https://mediapreview.app.example/?mediaType=${Uri.encode(mediaType)}&url=${Uri.encode(path)}"
        }
    }

    /**
     * Call once when the viewer is finished, since a destroyed WebView cannot be used again.
     */
    fun destroyWebViews() {
        for (webView in webViews) {
            webView?.destroy()
        }
    }

    /**
     * Called from onPageFinished and usable from outside, e.g. when the user swipes away from a
     * playing page.
     */
    fun pauseMedia(pos: Int) {
        when (getAttachmentFileType(medias[pos].url)) {
            AttachmentFileType.VIDEO -> {
                pauseMediaOnWebPage(pos)
            }
            AttachmentFileType.AUDIO -> {
                pauseMediaOnWebPage(pos)
            }
            else -> {
            }
        }
    }

    /**
     * Source 2 relies on a pauseMedia() function defined by the loaded page; other sources run a
     * script that pauses the first video element.
     */
    private fun pauseMediaOnWebPage(pos: Int) {
        when {
            mediaSource == 2 -> {
                WebViewUtils.executeJavaScriptCode(webViews[pos], "pauseMedia();")
            }
            else -> {
                WebViewUtils.executeJavaScriptCode(webViews[pos], "(function() { document.getElementsByTagName('video')[0].pause(); })()")
            }
        }
    }

    /**
     * With no dot in the path, substringAfterLast returns the whole string, e.g. "file" gives
     * "file".
     */
    private fun getAttachmentFileType(filePath: String): AttachmentFileType {
        return AttachmentFileType.fromExtension(filePath.substringAfterLast("."))
    }

    /**
     * Only the target is cleared; the WebView slot stays filled for destroyWebViews.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        targets[position] = null
        container.removeView(obj as View)
    }

    fun isPdf(position: Int): Boolean {
        return getAttachmentFileType(medias[position].url) == AttachmentFileType.PDF
    }

    override fun getCount(): Int {
        return medias.size
    }

    /**
     * Pages are keyed by the inflated view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Holds the page views through weak references, so a pending load does not keep a removed
     * page's views reachable; each callback checks the reference before touching a view.
     */
    private class TargetBitmaps(
            imageView: ImageView,
            progressBar: ProgressBar,
            layoutPreviewUnavailable: LinearLayout,
            txtSubtitlePreviewUnavailable: TextView,
    ) : Target {
        private val mImg = WeakReference<ImageView>(imageView)
        private val mProgress = WeakReference<ProgressBar>(progressBar)
        private val mTxtSubtitlePreviewUnavailable = WeakReference<TextView>(txtSubtitlePreviewUnavailable)
        private val mLayoutPreviewUnavailable = WeakReference<LinearLayout>(layoutPreviewUnavailable)
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Both image and progress bar must still exist; otherwise the loaded bitmap is
            // dropped.
            if (mImg.get() != null && mProgress.get() != null) {
                val progress: ProgressBar = mProgress.get()!!
                progress.visibility = View.INVISIBLE
                val img: ImageView = mImg.get()!!
                img.setImageBitmap(bitmap)
            }
        }

        /**
         * On failure the spinner is hidden and the panel shows the not-synced subtitle; any
         * collected view is skipped.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            mProgress.get()?.visibility = View.INVISIBLE
            mLayoutPreviewUnavailable.get()?.visibility = View.VISIBLE
            mTxtSubtitlePreviewUnavailable.get()?.text =
                    ProLogApplication.getContext().getString(R.string.text_fullscreen_image_activity_subtitle_preview_not_synced)
        }

        /**
         * Shows the spinner when Picasso starts a load.
         */
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            mProgress.get()?.visibility = View.VISIBLE
        }

    }
}
