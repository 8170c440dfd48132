package br.com.fenlalin.prolog.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.dashboard.DashboardComponentProvider
import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.data.filterByTipoComponent
import br.com.fenlalin.prolog.dashboard.data.getAllExceptTipoComponent
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.model.IdentificadorTipoComponente

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Shows quantity components in one list under a collapsing toolbar and all other components in a
 * second list below it.
 */
class DashboardView(context: Context,
                    attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs) {
    private val appBarLayout: AppBarLayout?
    private val collapsingToolbarLayout: CollapsingToolbarLayout?
    private val listChartTable: ListChartTableComponentView
    private val listQtdItens: ListQuantidadeItemComponentView

    fun setOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        listQtdItens.addOnScrollListener(onScrollListener)
        listChartTable.addOnScrollListener(onScrollListener)
    }

    /**
     * Esse método é o que faz a mágica da view. O responsável por chamar esse método,
     * deve passar a lista completa de componentes resumidos e um DashboardComponentProvider.
     * Essa view garante que vai ser responsável por renderizar cada um dos componentes
     * nas listas corretas (de quantidade ou chart/table(s))
     */
    fun showComponents(components: List<DashboardComponentResumido>,
                       componentProvider: DashboardComponentProvider,
                       moreInformationListener: OnComponentInteraction,
                       groupsVisibles: MutableList<Int>) {
        // The old adapters are dropped first so no stale components remain when a type list ends
        // up empty.
        clearDashboards()
        createQuantityComponents(components, componentProvider, moreInformationListener, groupsVisibles)
        // Runs after the quantity list so the scroll flags reflect whether anything can scroll
        // beneath it.
        createChartsAndTables(components, componentProvider, moreInformationListener, groupsVisibles)
    }

    /**
     * Both lists share the same visible group ids, so each one updates its own displayed items.
     */
    fun addGroupVisible(idGroup: Int) {
        listChartTable.addGroupVisible(idGroup)
        listQtdItens.addGroupVisible(idGroup)
    }

    fun removeGroupVisible(idGroup: Int) {
        listChartTable.removeGroupVisible(idGroup)
        listQtdItens.removeGroupVisible(idGroup)
    }

    private fun createQuantityComponents(components: List<DashboardComponentResumido>,
                                         componentProvider: DashboardComponentProvider,
                                         moreInformationListener: OnComponentInteraction,
                                         groupsVisible: MutableList<Int>) {

        // Separando todos os componentes de quantidade para serem exibidos na lista
        val componentsQtdItens = filterByTipoComponent(IdentificadorTipoComponente.QUANTIDADE_ITEM, components)
        // With no quantity components the list is hidden and the app bar is left unchanged.
        if (componentsQtdItens.isEmpty()) {
            listQtdItens.visibility = GONE
            return
        }
        listQtdItens.showComponents(componentsQtdItens.toMutableList(), componentProvider, moreInformationListener, groupsVisible)
        listQtdItens.visibility = VISIBLE
        // Expanding makes the newly filled quantity list visible even if the toolbar had been
        // collapsed.
        appBarLayout?.setExpanded(true)
    }

    private fun createChartsAndTables(components: List<DashboardComponentResumido>,
                                      componentProvider: DashboardComponentProvider,
                                      moreInformationListener: OnComponentInteraction,
                                      groupsVisible: MutableList<Int>) {

        // Separando todos os demais tipos de componentes para serem exibidos no listPrincipal
        val componentsChartsTables = getAllExceptTipoComponent(IdentificadorTipoComponente.QUANTIDADE_ITEM, components)

        // Verificando se há algum componente
        if (componentsChartsTables.isEmpty()) {

            // Se não tiver desabilita o scrollFlags
            collapsingToolbarLayout?.apply {
                // The toolbar lives inside an AppBarLayout, so its layout params are of that type.
                val layoutParams = layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 0 // Desabilita para que não role para cima esconda a lista de qtd itens
                // Params are reassigned so the new flags take effect.
                this.layoutParams = layoutParams
                // Returns from the whole method, so no adapter is created when there are no charts
                // or tables; without a toolbar, it falls through.
                return
            }
        }

        // Como tem ao menos um componente que não seja de qtd itens, seta um scroll flag
        collapsingToolbarLayout?.apply {
            val layoutParams = layoutParams as AppBarLayout.LayoutParams
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL// Habilita para que role para cima esconda a lista de qtd itens
            this.layoutParams = layoutParams
        }
        // The chart list gets an adapter only here, after the scroll behaviour has been set.
        listChartTable.showComponents(componentsChartsTables, componentProvider, moreInformationListener, groupsVisible)
    }

    private fun clearDashboards() {
        listQtdItens.adapter = null
        listChartTable.adapter = null
    }

    private fun setupChartTableEmptyView(view: View) {
        // The empty view comes from the inflated layout and is shown when the chart list has no
        // items.
        listChartTable.setEmptyView(view.findViewById(R.id.emptyView))
    }

    init {
        val view = inflate(context, R.layout.dashboard_view, this)
        appBarLayout = view.findViewById(R.id.appBar)
        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbar)
        listChartTable = view.findViewById(R.id.listChartTableComponent)
        listQtdItens = view.findViewById(R.id.listQtdItemComponent)
        setupChartTableEmptyView(view)
    }
}
