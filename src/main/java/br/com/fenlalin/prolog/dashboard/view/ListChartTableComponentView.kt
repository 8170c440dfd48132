/*
 * Recycler list of chart and table components. Each showComponents call installs a fresh
 * ListChartTableAdapter, whose constructor immediately asks the provider for every component. The
 * group methods forward visibility changes to that adapter, which inserts or removes the matching
 * items. Layout, touch handling and spacing are fixed once, when the view is constructed.
 */
package br.com.fenlalin.prolog.dashboard.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView
import br.com.fenlalin.prolog.commons.ui.recycler.VerticalSpacesItemDecoration
import br.com.fenlalin.prolog.commons.util.ScreenOrientation
import br.com.fenlalin.prolog.dashboard.DashboardComponentProvider
import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido

class ListChartTableComponentView(context: Context, attrs: AttributeSet?) : EmptyRecyclerView(context, attrs) {
    fun showComponents(components: List<DashboardComponentResumido>,
                       componentProvider: DashboardComponentProvider,
                       moreInformationListener: OnComponentInteraction,
                       groupsVisible: MutableList<Int>) {
        // Replacing the adapter discards the previous component list and starts a completely new
        // round of requests.
        adapter = ListChartTableAdapter(components, componentProvider, moreInformationListener, groupsVisible)
    }

    fun addGroupVisible(idAgrupamento: Int) {
        // Does nothing while no adapter is set, for example before showComponents or after
        // DashboardView clears it.
        adapter?.apply { (this as ListChartTableAdapter).addGroupVisible(idAgrupamento) }
    }

    fun removeGroupVisible(idAgrupamento: Int) {
        adapter?.apply { (this as ListChartTableAdapter).removeGroupVisible(idAgrupamento) }
    }

    private fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // One column in portrait, otherwise a two-column grid; orientation is checked only when
        // the view is constructed.
        return if (ScreenOrientation.isPortrait()) LinearLayoutManager(context)
        else GridLayoutManager(context, 2)
    }

    init {
        layoutManager = createLayoutManager(context)
        // Keeps touch events from being split across children, so one gesture is not delivered to
        // two charts at once.
        setMotionEventSplittingEnabled(false)
        // Adds small vertical spacing between component cards.
        addItemDecoration(VerticalSpacesItemDecoration(context, R.dimen.spacing_small))
    }
}
