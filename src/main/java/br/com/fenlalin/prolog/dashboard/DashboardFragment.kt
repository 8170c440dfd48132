/*
 * Runs a dashboard screen that loads summary components grouped by pillar, drops the ones whose
 * type the app does not support, and shows one bottom-navigation tab per remaining pillar.
 * Selecting a tab rebuilds a group filter and hands that pillar's summaries to DashboardView. The
 * view then asks this fragment, as DashboardComponentProvider, for the full components, which are
 * fetched per item and cached by component code. The selected units drive every request. Each
 * summary reload cancels all pending requests through the shared CompositeSubscription and empties
 * the cache. onCreate must run before any request, because it creates the subscription, the cache
 * and the initial unit list.
 */
package br.com.fenlalin.prolog.dashboard

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView
import br.com.fenlalin.prolog.commons.ui.filtro.checkable.CheckableFilterView
import br.com.fenlalin.prolog.commons.ui.filtro.checkable.model.CheckableFilter
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.Rx
import br.com.fenlalin.prolog.commons.util.Separators
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.data.DashboardRepositorio
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.model.DashboardPilarComponents
import br.com.fenlalin.prolog.dashboard.model.IdentificadorTipoComponente
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent
import br.com.fenlalin.prolog.dashboard.view.DashboardView

import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.bottomnavigation.BottomNavigationView

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The fragment is itself the listener for the bottom navigation, the error view's retry button,
 * the unit filter dialog, the group checkables and the dashboard cards. Each callback therefore
 * works directly on the fields below.
 */
class DashboardFragment :
        BaseFragment(),
        BottomNavigationView.OnNavigationItemSelectedListener,
        ErrorView.OnButtonRetryClickListener,
        DashboardComponentProvider,
        OnComponentInteraction,
        SelecaoUnidadesFiltroDialog.SelecaoUnidadesFiltroDialogListener,
        CheckableFilterView.CheckableFilterClickListener,
        CheckableFilterView.CheckableFilterUserInteraction {
    companion object {
        /**
         * Log tag passed to every ProLogger call in this class.
         */
        private const val TAG = "DashboardFragment"
    }

    private lateinit var mTxtUnidadesSelecionadas: TextView
    private lateinit var mTxtQtdUnidadesSelecionadas: TextView
    /**
     * Starts with a single unit built from ProLogPrefs in onCreate. The unit filter dialog
     * replaces it with its own list, and its codes are sent with every component request.
     */
    private lateinit var mUnidadesSelecionadas: MutableList<Unidade>
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mErrorView: ErrorView
    private lateinit var mLayoutContent: ViewGroup
    private lateinit var mDashboardView: DashboardView
    private val mRepositorio: DashboardRepositorio = Injection.provideDashboardRepositorio()
    private lateinit var mBottomNavigationView: BottomNavigationView
    private lateinit var mCheckableFilterView: CheckableFilterView
    /**
     * Created in onCreate and always accessed with !!. stopAllRequests only clears it, so it stays
     * usable for later requests. onDestroy unsubscribes it for good, and RxJava 1 unsubscribes
     * anything added after that immediately.
     */
    private var mCompositeSubscription: CompositeSubscription? = null
    /**
     * Holds the tab currently shown, so that tapping the same tab again does not rebuild the page.
     */
    private var mCurrentMenuItem: MenuItem? = null
    private var mTooltipView: ViewTooltip.TooltipView? = null
    /**
     * Holds the component whose tooltip is open, so a second tap on the same info button closes
     * the tooltip instead of reopening it.
     */
    private var mMoreInformationComponent: DashboardComponentResumido? = null
    /**
     * Stays null until the options menu is created, which is why the refresh animation calls use
     * the safe-call operator.
     */
    private var mImgRefresh: View? = null
    /**
     * Stores the string resource of the current pillar subtitle, or -1 for none. onPause clears
     * the visible subtitle, and onResume restores it from this field.
     */
    private var mSubtitle = -1

    // Lista contendo todos os componentes resumidos transformando em abas que são submetidas ao BottomNavigationView
    private var mComponentsResumidos: List<DashboardPilarComponents>? = null
    // Componentes completos, recebidos individualmente pelo servidor
    // Cache de componentes para reusar depois
    private lateinit var mComponentsCache: SparseArray<DashboardComponent>

    // Item do bottom navigation view selecionado
    private var mCodigoPilarSelecionado = -1

    /**
     * A new list is built on every read. For example, units with codigo 5 and 9 give [5, 9].
     */
    private val codUnidadesSelecionadas: List<Long>
        get() = mUnidadesSelecionadas.map { it.codigo }

    init {
        // Keeps this instance, and so mComponentsResumidos and the cache, when the activity is
        // recreated. onActivityCreated can then redraw without reloading.
        retainInstance = true
        // Needed so that onCreateOptionsMenu is called and the filter and refresh action views
        // exist.
        setHasOptionsMenu(true)
    }

    /**
     * Sets up the state every request depends on. The initial selection is the user's own unit
     * taken from ProLogPrefs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeSubscription = CompositeSubscription()
        mComponentsCache = SparseArray()
        mUnidadesSelecionadas = ArrayList()
        val unidade = Unidade()
        unidade.nome = ProLogPrefs.getNomeUnidade()
        unidade.codigo = ProLogPrefs.getCodUnidade()
        unidade.codRegionalPertencente = ProLogPrefs.getCodRegional()
        mUnidadesSelecionadas.add(unidade)
        // Locks the host activity to portrait while this fragment is attached.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Binds the views and registers this fragment as their listener. It loads nothing: loading
     * starts in onActivityCreated.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_dashboard, container, false)
        mLayoutContent = layout.findViewById(R.id.layoutContent)
        mTxtUnidadesSelecionadas = layout.findViewById(R.id.txt_unidadesSelecionadas)
        mDashboardView = layout.findViewById(R.id.dashboardView)
        mBottomNavigationView = layout.findViewById(R.id.bottomNavigationView)
        mProgressBar = layout.findViewById(R.id.progress)
        mErrorView = layout.findViewById(R.id.errorView)
        mCheckableFilterView = layout.findViewById(R.id.view_groupFilter)
        setupErrorView()
        setupBottomNavigationView()
        setupDashboardView()
        setupTxtUnidadesSelecionadas()
        return layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A retained instance already holds the summaries, so the tabs are rebuilt from memory.
        // Otherwise a first load runs with the progress bar and no refresh animation.
        if (mComponentsResumidos == null) {
            taskBuscarComponentesResumidos(true, false)
        } else {
            onComponentesResumidosReceived(mComponentsResumidos!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the pillar subtitle that onPause cleared.
        if (mSubtitle != -1) {
            setSubTitle(mSubtitle)
        }
    }

    /**
     * Both menu items use custom action views. The click listeners at the end forward taps on
     * those views to onOptionsItemSelected, so they take the same path as a normal item click.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_dashboard, menu)
        val filtro = menu.findItem(R.id.action_filter)
        val view = filtro.actionView as ViewGroup
        mTxtQtdUnidadesSelecionadas = view.findViewById(R.id.txt_qtdUnidadesSelecionadas)
        // Called here because the badge text view only exists once the action view has been
        // inflated. Calling updateUnidadesSelecionadas earlier would hit an uninitialized
        // lateinit.
        updateUnidadesSelecionadas()
        val refresh = menu.findItem(R.id.action_refresh_dashboard)
        val refreshView = refresh.actionView as ViewGroup
        mImgRefresh = refreshView.findViewById(R.id.img_refreshDashboard)
        view.setOnClickListener { onOptionsItemSelected(filtro) }
        refreshView.setOnClickListener { onOptionsItemSelected(refresh) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            showFiltroDialog()
            return true
        }
        // A refresh over content already on screen shows only the spinning icon. The progress bar
        // is added only when nothing has been loaded yet. The event then falls through to super.
        if (item.itemId == R.id.action_refresh_dashboard) {
            startRefreshAnimation()
            taskBuscarComponentesResumidos(mComponentsResumidos == null, true)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Clears only the visible subtitle; mSubtitle keeps its value for onResume.
        setSubTitle(null)
        super.onPause()
    }

    override fun onDetach() {
        // Cancels in-flight requests so their callbacks do not touch views after the fragment
        // leaves the activity.
        stopAllRequests()
        super.onDetach()
    }

    override fun onDestroy() {
        // Final release of the composite; no further requests can run on it.
        Rx.unsubscribe(mCompositeSubscription)
        super.onDestroy()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The tooltip is anchored to a card of the old page, so it is closed before switching
        // tabs.
        closeTooltip()
        // Reselecting the current tab returns false and leaves the page as it is.
        if (mCurrentMenuItem != null && mCurrentMenuItem!!.itemId == item.itemId) {
            return false
        }
        mCurrentMenuItem = item
        // Tab item ids are the pillar codes set in createBottomNavigation. Storing the id here
        // lets a later reload reselect the same pillar.
        mCodigoPilarSelecionado = item.itemId
        changePageSelected(item.itemId)
        return true
    }

    override fun onUnidadesSelected(
            filtroDialog: SelecaoUnidadesFiltroDialog,
            unidades: List<Unidade>
    ) {
        // The cast expects the dialog to hand over a list that is mutable at runtime.
        mUnidadesSelecionadas = unidades as MutableList<Unidade>
        updateUnidadesSelecionadas()
        // With data already shown the reload uses both the progress bar and the refresh animation;
        // before any data arrived only the progress bar is shown.
        taskBuscarComponentesResumidos(true, mComponentsResumidos != null)
    }

    /**
     * Called when the dialog closes with the same units. With data on screen it only shows a
     * toast. If no summaries arrived yet, for example after a failed first load, it tries loading
     * again.
     */
    override fun onFiltroNotChanged(filtroDialog: SelecaoUnidadesFiltroDialog, unidades: List<Unidade>) {
        mUnidadesSelecionadas = unidades as MutableList<Unidade>
        if (mComponentsResumidos != null) {
            toast(R.string.text_commons_filtros_nao_alterados)
        } else {
            taskBuscarComponentesResumidos(true, false)
        }
    }

    /**
     * Cancelling the dialog keeps the current selection and data.
     */
    override fun onClickCancelar(filtroDialog: SelecaoUnidadesFiltroDialog) {}

    /**
     * Batch request from DashboardView for the cards of a page. The retry flag is false, so
     * results go to onComponentReceived or onRequestComponentError and the -1 position is not
     * used.
     */
    override fun getComponents(componentsResumidos: List<DashboardComponentResumido>, componentCallback: DashboardComponentCallback) {
        taskBuscarComponenteEspecifico(componentsResumidos, componentCallback, false, -1)
    }

    /**
     * Single-card retry. The position is handed back through onRetrySucceded or onRetryFailed so
     * the view can update that card.
     */
    override fun retryComponent(componentResumido: DashboardComponentResumido, componentCallback: DashboardComponentCallback, position: Int) {
        taskBuscarComponenteEspecifico(listOf(componentResumido), componentCallback, true, position)
    }

    override fun onClickButtonRetry(errorView: ErrorView) {
        // Ao clicar em "Tentar novamente" a task é re-executada
        mErrorView.visibility = View.GONE
        // Full reload with the progress bar. The cache is emptied inside that task.
        taskBuscarComponentesResumidos(true, false)
    }

    /**
     * Toggles tooltips across three cases. A tap on the button of the component whose tooltip is
     * showing closes it. A tap on another component closes the open tooltip and shows the new one.
     * With no tooltip showing, it just opens one.
     */
    override fun onClickInfoComponentButton(view: View, component: DashboardComponentResumido) {
        val context = context ?: return
        if (mTooltipView != null && mTooltipView!!.isShown) {
            if (mMoreInformationComponent != null && mMoreInformationComponent == component) {
                mTooltipView!!.closeNow()
                mTooltipView = null
                mMoreInformationComponent = null
                return
            }
            mTooltipView!!.closeNow()
            mMoreInformationComponent = component
            showTooltip(view, component.getTooltipText(context))
        } else {
            mMoreInformationComponent = component
            showTooltip(view, component.getTooltipText(context))
        }
    }

    override fun onClickOpenComponentButton(
            view: View,
            componentResumido: DashboardComponentResumido
    ) {
        // Returns when detached. The new screen receives the current unit selection along with the
        // summary.
        val activity = activity ?: return
        startActivity(
                DashboardComponentActivity.createIntent(
                        activity,
                        mUnidadesSelecionadas,
                        componentResumido
                )
        )
        AnimationUtils.openScreenWithSlide(activity)
    }

    /**
     * The group ids are the codAgrupamento values added in setupCheckableFilterView. Checking a
     * group shows its cards and unchecking hides them.
     */
    override fun onClickCheckeable(group: CheckableFilter, wasChecked: Boolean) {
        if (wasChecked) {
            mDashboardView.addGroupVisible(group.id)
        } else {
            mDashboardView.removeGroupVisible(group.id)
        }
    }

    /**
     * Applies "check all" or "uncheck all" by destructuring each CheckableFilter's first component
     * and adding or removing it as a visible group in DashboardView.
     */
    override fun onCheckeableAllCheckChanged(allGroups: List<CheckableFilter>, wasChecked: Boolean) {
        if (wasChecked) {
            for ((id) in allGroups) {
                mDashboardView.addGroupVisible(id)
            }
        } else {
            for ((id) in allGroups) {
                mDashboardView.removeGroupVisible(id)
            }
        }
    }

    override fun onUserClickFilterOption() {
        // Logs and records a KPI event only; the filtering itself happens in onClickCheckeable.
        ProLogger.d(TAG, "onUserClickFilterOption()")
        KpiUtils.logFiltrarDashboard()
    }

    /**
     * Rebuilds the tabs from scratch, one per pillar, using the pillar code 1 to 4 as the item id.
     * A pillar with any other code gets no tab, so the menu can end up empty.
     */
    private fun createBottomNavigation() {
        val menu = mBottomNavigationView.menu
        menu.clear()
        for (componente in mComponentsResumidos!!) {
            when (componente.codPilarProLog) {
                1 -> menu
                        .add(
                                Menu.NONE,
                                1,
                                Menu.NONE,
                                R.string.nav_drawer_frota
                        ).setIcon(R.drawable.ic_truck)
                2 -> menu
                        .add(
                                Menu.NONE,
                                2,
                                Menu.NONE,
                                R.string.nav_drawer_seguranca
                        ).setIcon(R.drawable.ic_nav_envio_relato)
                3 -> menu
                        .add(Menu.NONE, 3, Menu.NONE, R.string.nav_drawer_gente)
                        .setIcon(R.drawable.ic_nav_treinamentos)
                4 -> menu
                        .add(Menu.NONE, 4, Menu.NONE, R.string.nav_drawer_entrega)
                        .setIcon(R.drawable.ic_nav_produtividade)
            }
        }
    }

    /**
     * After a reload it keeps the previously chosen pillar if that pillar still has a tab. For
     * example, if pillar 3 was selected and the reload returns only pillars 1 and 2, findItem(3)
     * is null and the first tab, pillar 1, is used. The caller guarantees the menu has at least
     * one item.
     */
    private fun setBottomNavigationPageSelected() {
        val menu = mBottomNavigationView.menu
        if (mCodigoPilarSelecionado != -1) {
            val item = menu.findItem(mCodigoPilarSelecionado)
            if (item != null) {
                item.isChecked = true
                // mCurrentMenuItem is set before selectedItemId. If that assignment fires
                // onNavigationItemSelected, the callback sees the same id and returns early
                // instead of rebuilding the page twice.
                mCurrentMenuItem = item
                mBottomNavigationView.selectedItemId = mCodigoPilarSelecionado
                changePageSelected(mCodigoPilarSelecionado)
                return
            }
        }
        // Se não tiver mCodigoPilarSelecionado definido, usar o primeiro componente
        val item = menu.getItem(0)
        mCurrentMenuItem = item
        mCodigoPilarSelecionado = item.itemId
        changePageSelected(mCodigoPilarSelecionado)
    }

    /**
     * The order matters. The filter view is rebuilt first, so getCheckablesIds returns this
     * pillar's groups before DashboardView receives them as the visible set.
     */
    private fun changePageSelected(codigoPilar: Int) {
        val componentesPilar =
                DashboardPilarComponents.getComponentesByPilar(codigoPilar, mComponentsResumidos!!)
        setupCheckableFilterView(componentesPilar)
        val checkeados = mCheckableFilterView.getCheckablesIds() as MutableList<Int>
        mDashboardView.showComponents(componentesPilar, this, this, checkeados)
        setSubtitleForPilar(codigoPilar)
    }

    /**
     * Adds one checkable per distinct codAgrupamento, named after the first component in that
     * group. For example, components in groups 7, 7 and 9 give two checkables, 7 and 9. Both
     * listeners are registered again after each reset.
     */
    private fun setupCheckableFilterView(componentesPilar: List<DashboardComponentResumido>) {
        mCheckableFilterView.resetCheckableItems()
        val grupos = componentesPilar
                .distinctBy { it.codAgrupamento }
        for (componente in grupos) {
            mCheckableFilterView
                    .addCheckableItem(componente.codAgrupamento, componente.nomeAgrupamento)
        }
        mCheckableFilterView.setCheckableFilterClickListener(this)
        mCheckableFilterView.setUserInteractionListener(this)
    }

    private fun showTooltip(view: View, text: String) {
        val context = context ?: return
        // A 4 dp corner radius converted to pixels for the tooltip library.
        val tooltipCornerPixel = AndroidUtils.dpToPx(context, 4f).toInt()
        // The tooltip never hides on a timer and closes when tapped. The result is kept so that
        // closeTooltip and the toggle logic can close it.
        mTooltipView = ViewTooltip.on(view)
                .clickToHide(true)
                .corner(tooltipCornerPixel)
                .autoHide(false, 0)
                .color(
                        ContextCompat.getColor(
                                context,
                                R.color.tooltip_background
                        )
                )
                .position(ViewTooltip.Position.BOTTOM)
                .text(text)
                .textColor(Color.WHITE)
                .show()
    }

    /**
     * Clears both fields together, so the next info tap always opens a fresh tooltip.
     */
    private fun closeTooltip() {
        if (mTooltipView != null) {
            mTooltipView!!.closeNow()
            mTooltipView = null
            mMoreInformationComponent = null
        }
    }

    /**
     * For each summary, a cached component is emitted at once as a success. Otherwise it is
     * fetched through the repository. flatMap lets the responses arrive in any order. The retry
     * flag and position only choose which callback receives each result.
     */
    private fun taskBuscarComponenteEspecifico(
            componentsResumidos: List<DashboardComponentResumido>,
            callback: DashboardComponentCallback,
            retry: Boolean,
            position: Int
    ) {
        // Reads the unit codes once, so every request in this batch uses the same selection.
        val codUnidadesSelecionadas = codUnidadesSelecionadas
        mCompositeSubscription!!.add(
                Observable.from(componentsResumidos).subscribeOn(Schedulers.io())
                        .flatMap { componentResumido: DashboardComponentResumido ->
                            val componenteCache = mComponentsCache[componentResumido.codigoComponente]
                            if (componenteCache != null) {
                                ProLogger.d(TAG, "Component cache HIT: ${componentResumido.codigoComponente}")
                                return@flatMap Observable.just<DashboardComponentRequest>(
                                        DashboardComponentRequest.success(
                                                componenteCache,
                                                componentResumido
                                        )
                                )
                            }
                            ProLogger.d(TAG, "Component cache MISS: ${componentResumido.codigoComponente}")
                            val urlToRequest = componentResumido.requestUrl
                            // Each network error becomes an error DashboardComponentRequest. One
                            // failing component therefore reaches its card's error callback
                            // without ending the stream for the others.
                            return@flatMap mRepositorio
                                    .getComponenteEspecifico(
                                            context!!,
                                            urlToRequest,
                                            codUnidadesSelecionadas.toMutableList()
                                    )
                                    .flatMap { dashboardComponent ->
                                        Observable.just(
                                                DashboardComponentRequest.success(
                                                        dashboardComponent,
                                                        componentResumido
                                                )
                                        )
                                    }
                                    .onErrorResumeNext { throwable ->
                                        Observable.just(
                                                DashboardComponentRequest.error(
                                                        throwable,
                                                        componentResumido
                                                )
                                        )
                                    }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<DashboardComponentRequest>() {
                            override fun onCompleted() {
                                ProLogger.d(TAG, "onCompleted()")
                            }

                            // Only reached for failures outside the per-component error mapping.
                            // It only logs, so no card is told about it.
                            override fun onError(e: Throwable) {
                                ProLogger.e(TAG, "Erro fatal ao buscar componente", e)
                            }

                            override fun onNext(componentReq: DashboardComponentRequest) {
                                ProLogger.d(TAG, "onNext()")
                                if (componentReq.isSuccessful) {
                                    ProLogger.d(TAG, "Componente recebido: ${componentReq.codigoComponente}")
                                    // Only successes are cached. A card that failed goes to the
                                    // network again on retry.
                                    mComponentsCache.put(
                                            componentReq.codigoComponente,
                                            componentReq.dashboardComponent
                                    )
                                    if (retry) {
                                        callback.onRetrySucceded(componentReq, position)
                                    } else {
                                        callback.onComponentReceived(componentReq)
                                    }
                                } else {
                                    ProLogger.e(
                                            TAG,
                                            "Erro ao buscar componente resumido de código: ${componentReq.codigoComponente}",
                                            componentReq.throwable
                                    )
                                    if (retry) {
                                        callback.onRetryFailed(componentReq, position)
                                    } else {
                                        callback.onRequestComponentError(componentReq)
                                    }
                                }
                            }
                        })
        )
    }

    /**
     * First closes the tooltip, then cancels every tracked request, including component fetches,
     * then empties the cache. This way nothing from the previous unit selection can still arrive
     * or be reused. After that it loads the summaries, prunes them and rebuilds the screen.
     */
    private fun taskBuscarComponentesResumidos(
            showProgress: Boolean,
            animateRefresh: Boolean
    ) {
        closeTooltip()
        stopAllRequests()
        // Limpa também o cache de componentes
        mComponentsCache.clear()
        mCompositeSubscription!!.add(
                mRepositorio.getComponentesColaborador(context!!)
                        .subscribeOn(Schedulers.io())
                        .flatMap { componentesResumidos ->
                            // Removemos todos os componentes resumidos não suportados.
                            // Essa lista é temporária e conterá os componentes que NÃO serão suportados pelo app
                            // Ela será limpa após cada iteração para que possa ser usada novamente
                            val componentesRemovidos: MutableList<DashboardComponentResumido> =
                                    mutableListOf()
                            // The repository's list is changed in place on the io thread. The
                            // casts expect both list levels to be mutable.
                            val iterator: MutableListIterator<DashboardPilarComponents> =
                                    (componentesResumidos as MutableList<DashboardPilarComponents>).listIterator()
                            // For example, a pillar whose components have one supported and one
                            // unsupported type keeps only the supported one. A pillar whose
                            // components are all unsupported is removed through the iterator. The
                            // shared removal list is cleared after each pillar so it can be
                            // reused.
                            while (iterator.hasNext()) {
                                val pilarComponent = iterator.next()
                                val componentResumidos: MutableList<DashboardComponentResumido> =
                                        pilarComponent.componentesResumidosPilar as MutableList<DashboardComponentResumido>
                                // Procuramos os componentes que não são suportados e os adicionemos na lista para removê-los
                                for (componentResumido in componentResumidos) {
                                    if (!IdentificadorTipoComponente.contains(
                                                    componentResumido.identificadorTipo
                                            )
                                    ) {
                                        componentesRemovidos.add(componentResumido)
                                    }
                                }
                                componentResumidos.removeAll(componentesRemovidos)
                                // Se todos os componentes deste pilar não são suportados vamos remover o pilar
                                if (componentResumidos.isEmpty()) {
                                    iterator.remove()
                                }
                                // Limpa a lista de componentes removidos
                                componentesRemovidos.clear()
                            }
                            Observable.just(componentesResumidos)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading(showProgress, animateRefresh) }
                        .doOnUnsubscribe { hideLoading() }
                        .subscribe(object : Subscriber<List<DashboardPilarComponents>>() {
                            override fun onCompleted() {
                                hideLoading()
                            }

                            // Shows the error view and its retry button, plus a toast with the
                            // error message. The progress bar is hidden through doOnUnsubscribe.
                            override fun onError(e: Throwable) {
                                ProLogger.e(TAG, "Erro ao buscar componentes resumidos", e)
                                mErrorView.visibility = View.VISIBLE
                                toast(ErrorMessageFactory.create(context, e))
                                stopRefreshAnimation()
                            }

                            override fun onNext(componentesResumidos: List<DashboardPilarComponents>) {
                                onComponentesResumidosReceived(componentesResumidos)
                            }
                        })
        )
    }

    /**
     * Stores the summaries so a retained instance and the pillar lookups can reuse them. The
     * content layout is shown only if at least one supported pillar produced a tab.
     */
    private fun onComponentesResumidosReceived(componentResumidos: List<DashboardPilarComponents>) {
        mComponentsResumidos = componentResumidos
        createBottomNavigation()
        if (mBottomNavigationView.menu.hasVisibleItems()) {
            setBottomNavigationPageSelected()
            showContent()
        }
    }

    private fun showLoading(showContentLoading: Boolean, showRefreshAnimation: Boolean) {
        // Hides the error view so that a reload started from it does not show both the error and
        // the progress bar.
        if (showContentLoading) {
            mProgressBar.visibility = View.VISIBLE
            mErrorView.visibility = View.GONE
        }
        if (showRefreshAnimation) {
            startRefreshAnimation()
        }
    }

    private fun hideLoading() {
        mProgressBar.visibility = View.GONE
        stopRefreshAnimation()
    }

    /**
     * Does nothing before the options menu exists, because mImgRefresh is still null.
     */
    private fun startRefreshAnimation() {
        val animation =
                android.view.animation.AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotate_infinite
                ) as AnimationSet
        mImgRefresh?.startAnimation(animation)
    }

    private fun stopRefreshAnimation() {
        mImgRefresh?.clearAnimation()
    }

    private fun stopAllRequests() {
        // clear cancels every tracked request but, unlike unsubscribe, leaves the composite usable
        // for the next task.
        mCompositeSubscription!!.clear()
    }

    // region UI update methods

    private fun updateUnidadesSelecionadas() {
        // Joins each unit's toString with the bullet separator. The menu badge shows the count,
        // for example "2" for two units.
        mTxtUnidadesSelecionadas.text =
                TextUtils.join(Separators.BULLET.representationWithSpaces(), mUnidadesSelecionadas)
        mTxtQtdUnidadesSelecionadas.text = mUnidadesSelecionadas.size.toString()
    }

    // endregion
    // region UI Methods
    private fun showFiltroDialog() {
        // The dialog starts from the current selection and reports back through
        // onUnidadesSelected, onFiltroNotChanged or onClickCancelar.
        val fragmentDialog = SelecaoUnidadesFiltroDialog.newInstance(mUnidadesSelecionadas)
        fragmentDialog.show(childFragmentManager, "selecao_unidades_filtro_dialog")
    }

    private fun showContent() {
        mLayoutContent.visibility = View.VISIBLE
    }

    /**
     * Maps the pillar codes used for the tabs to subtitles. An unknown code leaves both the
     * subtitle and mSubtitle unchanged.
     */
    private fun setSubtitleForPilar(codigoPilar: Int) {
        val textRes = when (codigoPilar) {
            1 -> R.string.text_dashboard_pilar_frota
            2 -> R.string.text_dashboard_pilar_seguranca
            3 -> R.string.text_dashboard_pilar_gente
            4 -> R.string.text_dashboard_pilar_entrega
            else -> -1
        }
        if (textRes != -1) {
            mSubtitle = textRes
            setSubTitle(textRes)
        }
    }

    // endregion
    // region Setup methods
    private fun setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this)
    }

    private fun setupBottomNavigationView() {
        mBottomNavigationView.setOnNavigationItemSelectedListener(this)
    }

    private fun setupDashboardView() {
        // The tooltip stays at a fixed spot while its card moves, so any change in scroll state
        // closes it.
        mDashboardView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                ProLogger.d(TAG, "onScrollStateChanged")
                closeTooltip()
            }
        })
    }

    private fun setupTxtUnidadesSelecionadas() {
        // A TextView only scrolls a marquee ellipsize while it is selected; this sets that state.
        mTxtUnidadesSelecionadas.isSelected = true
    }
    // endregion

}
