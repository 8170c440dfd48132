/*
 * Pages through a list of media passed in the launching Intent, one per page, keeping a
 * "current/total" counter and pausing every page except the selected one. onCreate reads the
 * extras, builds the adapter over the same list it keeps in medias, and restores the page;
 * deleteCurrentItem edits that list and rebuilds the adapter. A GestureDetector fed from
 * dispatchTouchEvent turns single taps into toolbar toggles unless a subclass opts out. If the
 * extras are missing or hold no media list, setup stops after the toolbar, and later methods find
 * null fields and do nothing.
 */
package br.com.fenlalin.prolog.commons.ui.fullscreen_image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia
import java.util.Locale

/**
 * Mostra em tela cheia, uma por página, as mídias (imagens, vídeos, áudios e PDFs) recebidas, com
 * o contador "atual/total". Um toque simples mostra/esconde a toolbar.
 */
open class FullscreenViewerActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Stays null when the Intent held no media list; the same list object is handed to each
     * adapter.
     */
    private var medias: ArrayList<FullscreenViewerMedia>? = null
    private var viewPager: ViewPager? = null
    private var adapter: FullscreenViewerAdapter? = null
    private var txtPosicaoAtual: TextView? = null
    private lateinit var gestureDetector: GestureDetector
    private var isToolbarShowing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableKeepScreenOn()
        setContentView(R.layout.activity_fullscreen_image)
        setUpToolbar()
        setToolbarHomeIcon(R.drawable.ic_back_arrow_white)
        showHomeAsUpEnable()
        gestureDetector = GestureDetector(this, ToolbarToggleGestureListener())

        val extras = intent.extras ?: return
        // A missing extra, or one of another type, makes the safe cast yield null and ends setup
        // here.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val receivedMedias = extras.getSerializable(EXTRA_MEDIAS) as? ArrayList<FullscreenViewerMedia> ?: return
        medias = receivedMedias
        title = extras.getString(EXTRA_TITLE)
        setToolbarSubtitle(extras.getString(EXTRA_SUBTITLE))
        // Falls back to network media when the source extra is absent.
        val mediaSource = extras.getInt(EXTRA_MEDIAS_SOURCE, MediaSource.FROM_NETWORK)

        txtPosicaoAtual = findViewById(R.id.txt_posicaoAtualImagens)
        val pager: ViewPager = findViewById(R.id.viewPager)
        viewPager = pager
        val pagerAdapter = FullscreenViewerAdapter(this, supportFragmentManager, receivedMedias, mediaSource)
        adapter = pagerAdapter
        // Leaves a 15 dp gap between pages, converted to pixels: at density 2.0 that is 30 px.
        pager.pageMargin = (resources.displayMetrics.density * 15).toInt()
        pager.adapter = pagerAdapter
        // Keeps up to two pages on each side alive, which is why onPageSelected pauses every other
        // page rather than only the previous one.
        pager.offscreenPageLimit = 2
        pager.addOnPageChangeListener(this)

        // A position saved by a recreated Activity wins over the one the Intent asked for.
        val position = savedInstanceState?.getInt(EXTRA_POSITION) ?: extras.getInt(EXTRA_POSITION, 0)
        pager.currentItem = position
        // Called directly so the counter and pausing run for the starting page even if the pager
        // reports no selection for it.
        onPageSelected(pager.currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewPager?.let { outState.putInt(EXTRA_POSITION, it.currentItem) }
    }

    override fun onDestroy() {
        // Adapter cleanup runs before the Activity itself is torn down.
        adapter?.destroyWebViews()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch reaches the detector before normal dispatch, and its result is ignored. Taps
        // are therefore seen even when the pager consumes them, and the pager still receives them.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val total = medias?.size ?: 0
        // Shown one-based: position 0 of 5 media reads 1/5.
        txtPosicaoAtual?.text = String.format(Locale.getDefault(), "%d/%d", position + 1, total)
        // Pausa o que estiver tocando nas páginas vizinhas.
        val pagerAdapter = adapter ?: return
        for (i in 0 until total) {
            if (i != position) {
                pagerAdapter.pauseMedia(i)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Subclasses podem retornar false para manter a toolbar sempre visível.
     */
    protected open fun canShowHideToolbar(): Boolean = true

    /**
     * @return a mídia da página atual, ou null se não houver.
     */
    protected fun getCurrentItemOrNull(): FullscreenViewerMedia? {
        val list = medias ?: return null
        val position = viewPager?.currentItem ?: return null
        // getOrNull returns null for a position past the end instead of throwing.
        return list.getOrNull(position)
    }

    protected fun getTotalFotos(): Int = medias?.size ?: 0

    /**
     * Remove a mídia atual da lista exibida (não apaga o arquivo).
     */
    protected fun deleteCurrentItem() {
        val list = medias ?: return
        val pager = viewPager ?: return
        val position = pager.currentItem
        if (position in list.indices) {
            list.removeAt(position)
            // Um novo adapter, porque o anterior guarda uma vaga por mídia.
            val mediaSource = intent.extras?.getInt(EXTRA_MEDIAS_SOURCE, MediaSource.FROM_NETWORK)
                ?: MediaSource.FROM_NETWORK
            // The old adapter is cleaned up before a new one replaces it over the shortened list.
            adapter?.destroyWebViews()
            val newAdapter = FullscreenViewerAdapter(this, supportFragmentManager, list, mediaSource)
            adapter = newAdapter
            pager.adapter = newAdapter
            // Clamps the position into range after removal. Deleting index 2 of 3 leaves 2 items
            // and selects index 1; deleting the only item leaves size 0, and -1 is raised to 0.
            pager.currentItem = position.coerceAtMost(list.size - 1).coerceAtLeast(0)
            onPageSelected(pager.currentItem)
        }
    }

    private inner class ToolbarToggleGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true here lets the detector keep following the gesture, so single-tap
         * confirmation can fire.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (canShowHideToolbar()) {
                supportActionBar?.let { if (isToolbarShowing) it.hide() else it.show() }
                isToolbarShowing = !isToolbarShowing
            }
            return true
        }
    }

    companion object {
        private const val EXTRA_MEDIAS = "extra::fs_medias"
        private const val EXTRA_MEDIAS_SOURCE = "extra::fs_medias_source"
        private const val EXTRA_TITLE = "extra::fs_title"
        private const val EXTRA_SUBTITLE = "extra::fs_subtitle"
        private const val EXTRA_POSITION = "extra::fs_position"

        /**
         * The overloads without subtitle or position pass null and 0; requestCode is stored as the
         * media source.
         */
        @JvmStatic
        fun createIntent(context: Context,
                         mediaToView: ArrayList<FullscreenViewerMedia>,
                         @MediaSource requestCode: Int,
                         title: String?,
                         subtitle: String?,
                         currentItem: Int): Intent {
            return Intent(context, FullscreenViewerActivity::class.java).apply {
                putExtra(EXTRA_MEDIAS, mediaToView)
                putExtra(EXTRA_MEDIAS_SOURCE, requestCode)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_SUBTITLE, subtitle)
                putExtra(EXTRA_POSITION, currentItem)
            }
        }

        @JvmStatic
        fun createIntent(context: Context,
                         mediaToView: ArrayList<FullscreenViewerMedia>,
                         @MediaSource requestCode: Int,
                         title: String?,
                         currentItem: Int): Intent =
            createIntent(context, mediaToView, requestCode, title, null, currentItem)

        @JvmStatic
        fun createIntent(context: Context,
                         mediaToView: ArrayList<FullscreenViewerMedia>,
                         @MediaSource requestCode: Int,
                         title: String?): Intent =
            createIntent(context, mediaToView, requestCode, title, null, 0)
    }
}
