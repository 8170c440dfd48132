/*
 * A RecyclerView that lists quantity-item dashboard components, adding spacing between items and
 * snapping each item to the start edge. It scrolls horizontally in portrait and vertically in
 * landscape. showComponents must run first, because it installs the ListQuantidadeItemAdapter;
 * until then, the group visibility methods silently do nothing.
 */
package br.com.fenlalin.prolog.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ui.recycler.SpacesItemDecoration
import br.com.fenlalin.prolog.commons.util.ScreenOrientation
import br.com.fenlalin.prolog.dashboard.DashboardComponentProvider
import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

internal class ListQuantidadeItemComponentView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = createLayoutManager(context)
        // Turns off splitting of multi-touch events, so one gesture goes to a single child card
        // instead of being divided among several.
        setMotionEventSplittingEnabled(false)
        addItemDecoration(SpacesItemDecoration(context,
                R.dimen.dashboard_quantidade_item_component_padding))
        // After a drag or fling, the nearest item snaps so that its start edge lines up with the
        // start of the list.
        GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
    }

    fun showComponents(components: MutableList<DashboardComponentResumido>,
                       componentProvider: DashboardComponentProvider,
                       moreInformationListener: OnComponentInteraction,
                       groupsVisible: MutableList<Int>) {
        // Each call replaces any previous adapter, so that adapter's state is dropped.
        adapter = ListQuantidadeItemAdapter(
            components, componentProvider, moreInformationListener, groupsVisible
        )
    }

    fun addGroupVisible(idAgrupamento: Int) {
        // The cast assumes the adapter came from showComponents; an adapter of another type set
        // elsewhere would throw here.
        adapter?.let {
            (it as ListQuantidadeItemAdapter).addGroupVisible(idAgrupamento)
        }
    }

    fun removeGroupVisible(idAgrupamento: Int) {
        adapter?.let {
            (it as ListQuantidadeItemAdapter).removeGroupVisible(idAgrupamento)
        }
    }

    private fun createLayoutManager(context: Context): LayoutManager {
        return if (ScreenOrientation.isPortrait()) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context)
        }
    }
}
