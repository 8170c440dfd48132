/*
 * A full-screen fragment shows one dashboard component and can share a screenshot of it as an
 * image. The fragment reads the selected units and the component summary from its arguments in
 * onCreate. It then fetches the full component from DashboardRepositorio through RxJava, or reuses
 * the one it already holds, and renders it as a table or chart inside layout_component. The share
 * button composes the toolbar and scroll content into one bitmap on the main thread, writes it to
 * a PNG on the IO scheduler, and opens a share chooser back on the main thread. The two
 * subscriptions are kept in fields so that a new request cancels the previous one and lifecycle
 * callbacks can cancel them.
 */
package br.com.fenlalin.prolog.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.HtmlUtils
import br.com.fenlalin.prolog.commons.util.IntentUtils
import br.com.fenlalin.prolog.commons.util.IoUtils
import br.com.fenlalin.prolog.commons.util.Rx
import br.com.fenlalin.prolog.commons.util.SdCardUtils
import br.com.fenlalin.prolog.commons.util.Separators
import br.com.fenlalin.prolog.dashboard.data.DashboardRepositorio
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent
import br.com.fenlalin.prolog.dashboard.model.components.QuantidadeItemComponent
import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.table.TableComponent
import br.com.fenlalin.prolog.dashboard.view.DashboardComponentViewCreator
import com.github.mikephil.charting.charts.Chart
import java.io.File
import org.parceler.Parcels
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements both the retry callback of ErrorView and the click listener for the close and share
 * buttons, so one instance handles all user input on the screen.
 */
class DashboardComponentFragment : BaseFragment(), ErrorView.OnButtonRetryClickListener, View.OnClickListener {
    private val TAG = "DashboardComponentFragment"

    /**
     * These two fields are set only in recoveryExtras, and only when both extras are present in
     * the arguments bundle.
     */
    lateinit var mUnidadesSelecionadas: List<Unidade>
    lateinit var mComponenteResumido: DashboardComponentResumido
    /**
     * Holds the last component received, so that a retained instance can render it again after its
     * view is recreated without repeating the request.
     */
    lateinit var mDashboardComponent: DashboardComponent

    val mRepositorio: DashboardRepositorio
    /**
     * Kept so buscarComponente and onDestroy can cancel an in-flight fetch before it delivers into
     * stale views.
     */
    var mSubscriptionComponent: Subscription? = null
    var mSubscriptionScreenshot: Subscription? = null

    lateinit var mLayoutToolbar: ViewGroup
    lateinit var mScrollView: ScrollView
    lateinit var mLayoutContent: ViewGroup
    lateinit var mLayoutComponent: ViewGroup
    lateinit var mTxtTitulo: TextView
    lateinit var mTxtSubtitulo: TextView
    lateinit var mTxtUnidadesSelecionadas: TextView
    lateinit var mTxtDescricao: TextView
    lateinit var mProgressBar: ProgressBar
    lateinit var mErrorView: ErrorView

    /**
     * Converts the selected units into the list of their codigo values that the repository request
     * takes, recomputed on each read.
     */
    val codUnidadesSelecionadas: List<Long>
        get() {
            return mUnidadesSelecionadas.map { it.codigo }
        }

    init {
        mRepositorio = Injection.provideDashboardRepositorio()
        // The instance is kept across configuration changes, so the fields and subscriptions
        // survive while the views are rebuilt.
        setRetainInstance(true)
    }

    /**
     * Responsável por capturar um screenshot do layout_toolbar junto com o primeiro filho do ScrollView
     * (layout_content).
     * Basicamente é feita a junção dos dois bitmaps, com o bitmap do conteúdo desenhado abaixo da toolbar.
     *
     * @return um bitmap do layout_toolbar junto ao scrollView (layout_content)
     */
    private val screenBitmap: Observable<Bitmap>
        get() {
            // fromCallable defers all drawing until subscription, so the views are read at share
            // time and on whatever scheduler subscribeOn chooses. The width is the larger of the
            // two widths and the height is their sum: a 1080x200 toolbar over 1000x3000 content
            // gives a 1080x3200 bitmap.
            return Observable.fromCallable {
                ProLogger.d(TAG, "getFullScreenBitmap() na Thread: " + Thread.currentThread().name)

                val bitmapToolbar = loadBitmapFromView(mLayoutToolbar)
                // Uses the ScrollView's first child instead of the ScrollView itself, so the full
                // scrollable content is captured and not just the visible part.
                val bitmapLayoutContent = loadBitmapFromView(mScrollView.getChildAt(0))

                val combinedBmpHeight = bitmapToolbar.height + bitmapLayoutContent.height
                val combinedBmpWidth: Int = if (bitmapToolbar.width > bitmapLayoutContent.width) bitmapToolbar.width
                else
                    bitmapLayoutContent.width

                val bitmapScreen = Bitmap.createBitmap(combinedBmpWidth, combinedBmpHeight, Bitmap.Config.RGB_565)

                val canvasScreen = Canvas(bitmapScreen)

                canvasScreen.drawBitmap(bitmapToolbar, 0f, 0f, null)
                // The content is placed directly below the toolbar; mLayoutToolbar.height equals
                // bitmapToolbar.height because loadBitmapFromView sizes its bitmap from the view.
                canvasScreen.drawBitmap(bitmapLayoutContent, 0f, mLayoutToolbar.height.toFloat(), null)

                return@fromCallable bitmapScreen
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the units and summary are available when the views are
        // built and the fetch starts.
        recoveryExtras()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_dashboard_component, container, false)
        mLayoutToolbar = rootView.findViewById(R.id.layout_toolbar) as ViewGroup
        mScrollView = rootView.findViewById(R.id.scrollView) as ScrollView
        mLayoutContent = rootView.findViewById(R.id.layout_content) as ViewGroup
        mLayoutComponent = rootView.findViewById(R.id.layout_component) as ViewGroup
        mTxtTitulo = rootView.findViewById(R.id.txt_titulo) as TextView
        mTxtSubtitulo = rootView.findViewById(R.id.txt_subtitulo) as TextView
        mTxtUnidadesSelecionadas = rootView.findViewById(R.id.txt_unidadesSelecionadas) as TextView
        mTxtDescricao = rootView.findViewById(R.id.txt_descricao) as TextView
        mProgressBar = rootView.findViewById(R.id.progress) as ProgressBar
        mErrorView = rootView.findViewById(R.id.errorView) as ErrorView

        rootView.findViewById<View>(R.id.layout_close).setOnClickListener(this)
        rootView.findViewById<View>(R.id.layout_share).setOnClickListener(this)

        setupErrorView()
        setupTxtUnidadesSelecionadas()

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After a configuration change the retained component is rendered directly; on first
        // creation it is fetched from the repository.
        if (::mDashboardComponent.isInitialized) {
            onDashboardComponentReceived(mDashboardComponent)
        } else {
            buscarComponente()
        }
    }

    override fun onPause() {
        // Cancels a pending screenshot when the screen leaves the foreground, so a chooser is not
        // launched from a paused fragment.
        Rx.unsubscribe(mSubscriptionScreenshot)
        super.onPause()
    }

    override fun onDestroy() {
        // The fetch is cancelled only in onDestroy, which a retained fragment does not receive
        // during a configuration change, so a fetch can continue across rotation.
        Rx.unsubscribe(mSubscriptionComponent)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Any id other than layout_close is treated as the share button, since only these two
        // views are registered with this listener.
        if (v.id == R.id.layout_close) {
            activity?.let {
                it.finish()
                AnimationUtils.closeScreenWithSlide(it)
            }
        } else {
            // Clicou em compartilhar imagem
            takeScreenshot()
        }
    }

    override fun onClickButtonRetry(errorView: ErrorView) {
        // The error view is hidden before refetching; showLoading runs again through
        // doOnSubscribe.
        mErrorView.visibility = View.GONE
        buscarComponente()
    }

    private fun takeScreenshot() {
        // Cancels any earlier share request so that only one screenshot pipeline runs at a time.
        Rx.unsubscribe(mSubscriptionScreenshot)

        // subscribeOn the main thread is needed because views may only be drawn on the UI thread.
        // File work then moves to IO, and results return to the main thread for startActivity.
        mSubscriptionScreenshot = screenBitmap
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap { bitmap ->
                    ProLogger.d(TAG, "flatMap() na Thread: " + Thread.currentThread().name)
                    if (bitmap == null) {
                        Observable.error<File>(Exception("Bitmap nulo!"))
                    } else {
                        try {
                            // The file name is fixed, so each share overwrites the previous image.
                            val screenFile = SdCardUtils.getPrivateFile(
                                    context!!,
                                    "dashboard.png",
                                    Environment.DIRECTORY_PICTURES
                            )
                            // An existing file must be deleted and a new one created, and either
                            // failure becomes an error that reaches onError.
                            if (screenFile.exists() && !screenFile.delete())
                                throw Exception("Erro ao deletar arquivo")
                            if (!screenFile.createNewFile())
                                throw Exception("Erro ao criar arquivo")

                            IoUtils.writeBitmap(screenFile, bitmap)

                            Observable.just(screenFile)
                        } catch (e: Exception) {
                            // Converting the exception into Observable.error sends IO failures to
                            // the subscriber's onError and shows a toast instead of crashing.
                            Observable.error<File>(e)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<File>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        ProLogger.e(TAG, "Erro ao tirar screenshot da tela", e)
                        toast(ErrorMessageFactory.create(context, e))
                    }

                    override fun onNext(screenBmpFile: File) {
                        ProLogger.d(TAG, "onNext() na Thread: " + Thread.currentThread().name)
                        // The fragment may have detached while the file was being written, and
                        // startActivity and getString need an attached context.
                        if (context != null) {
                            startActivity(
                                    Intent.createChooser(
                                            IntentUtils.createIntentShareImage(screenBmpFile),
                                            getString(R.string.text_dashboard_compartilhar_componente)))
                        }
                    }
                })
    }

    /**
     * The bitmap uses the view's current laid-out size. Bitmap.createBitmap rejects a width or
     * height of zero, so the view must already have been measured.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        ProLogger.d(TAG, "loadBitmapFromView() na Thread: " + Thread.currentThread().name)

        val bitmap = Bitmap.createBitmap(v.width, v.height,
                Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)

        val bgDrawable: Drawable? = v.background
        // The background is painted first because RGB_565 has no alpha; a view with no background
        // gets white so the capture is not black behind transparent areas.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        v.draw(canvas)
        return bitmap
    }

    /**
     * Without a context the request is skipped entirely and the loading indicator is never shown.
     */
    private fun buscarComponente() {
        val context = context
        if (context != null) {
            Rx.unsubscribe(mSubscriptionComponent)
            mSubscriptionComponent = mRepositorio.getComponenteEspecifico(
                    context,
                    mComponenteResumido.requestUrl,
                    codUnidadesSelecionadas.toMutableList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnUnsubscribe { hideLoading() }
                    .subscribe(object : rx.Subscriber<DashboardComponent>() {
                        override fun onCompleted() {
                            hideLoading()
                        }

                        override fun onError(e: Throwable) {
                            ProLogger.e(TAG, "Erro ao buscar componente de código: " + mComponenteResumido.codigoComponente, e)
                            // Only the error view is shown here; its retry button calls
                            // onClickButtonRetry, which calls this method again.
                            mErrorView.visibility = View.VISIBLE
                        }

                        override fun onNext(dashboardComponent: DashboardComponent) {
                            onDashboardComponentReceived(dashboardComponent)
                        }
                    })
        }
    }

    private fun onDashboardComponentReceived(dashboardComponent: DashboardComponent) {
        // The component is stored before the context check, so a result that arrives while the
        // fragment is detached can still be rendered in onActivityCreated.
        mDashboardComponent = dashboardComponent

        val context = context ?: return

        mTxtTitulo.setText(dashboardComponent.getTitulo())

        // When the subtitle is null, the subtitle view keeps whatever visibility the layout gives
        // it.
        if (dashboardComponent.getSubtitulo() != null) {
            mTxtSubtitulo.setText(dashboardComponent.getSubtitulo())
            mTxtSubtitulo.visibility = View.VISIBLE
        }

        // TextUtils.join uses each Unidade's toString, separated by a spaced bullet, and the
        // result is inserted into an HTML-formatted string resource.
        val unidades = TextUtils.join(Separators.BULLET.representationWithSpaces(), mUnidadesSelecionadas)
        mTxtUnidadesSelecionadas.setText(HtmlUtils.fromHtml(getString(R.string.text_dashboard_dados_unidades_selecionadas, unidades)))

        mTxtDescricao.text = dashboardComponent.descricao

        val componente: ChartComponent
        val chart: Chart<*>?

        when (dashboardComponent) {
            is QuantidadeItemComponent -> {
                // Will not append on the component into the layout
                ProLogger.e(TAG, "Atualmente não é possível visualizar o componente " + dashboardComponent.codigo + " em fullscreen")
                return
            }
            is TableComponent -> {
                val view = DashboardComponentViewCreator.convertTableComponent(context, dashboardComponent, 10)

                // Caso tenha conteúdo muda a layout_params
                if (!dashboardComponent.isEmpty) {
                    val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    mLayoutComponent.setLayoutParams(layoutParams)
                }

                mLayoutComponent.addView(view)
            }
            else -> {
                // Every type other than the two above is cast to ChartComponent, so any other
                // DashboardComponent subtype would fail the cast with a ClassCastException.
                componente = dashboardComponent as ChartComponent

                chart = DashboardComponentViewCreator.convertChartComponent(context, componente)
                mLayoutComponent.addView(chart)
            }
        }

        // The content becomes visible only after the component view has been added.
        mLayoutContent.visibility = View.VISIBLE
    }

    private fun showLoading() {
        mProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressBar.visibility = View.GONE
    }

    private fun setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this)
    }

    private fun setupTxtUnidadesSelecionadas() {
        // Definindo como selected permite que o foco vá para ele
        // assim o mesmo é rolado da esquerda para a direita
        mTxtUnidadesSelecionadas.setSelected(true)
    }

    private fun recoveryExtras() {
        val bundle = arguments
        var exception: Exception? = null

        // Both extras are required. If either is missing, the lateinit fields stay unset and a
        // toast and log report MissingBundleExtraException.
        if (bundle != null
                && bundle.containsKey(EXTRA_UNIDADES_SELECIONADAS)
                && bundle.containsKey(EXTRA_COMPONENTE_RESUMIDO)) {

            // Parcels.unwrap restores the objects wrapped by Parceler when the arguments bundle
            // was built.
            mUnidadesSelecionadas = Parcels.unwrap(bundle.getParcelable(EXTRA_UNIDADES_SELECIONADAS))
            mComponenteResumido = Parcels.unwrap(bundle.getParcelable(EXTRA_COMPONENTE_RESUMIDO))

        } else {

            exception = MissingBundleExtraException()
            toast(ErrorMessageFactory.create(context, exception))
            ProLogger.e(TAG, "Erro ao recuperar extras do bundle", exception)

        }
    }

    /**
     * Callers use these keys when they build the arguments bundle that recoveryExtras reads.
     */
    companion object Extras {
        const val EXTRA_UNIDADES_SELECIONADAS = "extra::unidades_selecionadas"
        const val EXTRA_COMPONENTE_RESUMIDO = "extra::componente_resumido"
    }
}
