/*
 * Concrete dashboard adapter for chart and table components. The base class handles requesting the
 * components, group visibility and the loading footer. This class supplies the footer layout and
 * inflates each item as a component view wired to the interaction and retry listeners. It then
 * passes each request to that view to render.
 */
package br.com.fenlalin.prolog.dashboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.dashboard.DashboardComponentProvider
import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.view.component.ChartTableComponentView
import br.com.fenlalin.prolog.dashboard.view.component.DashboardComponentView

class ListChartTableAdapter(list: List<DashboardComponentResumido>,
                            componentProvider: DashboardComponentProvider,
                            moreInformationListener: OnComponentInteraction,
                            groupsVisible: MutableList<Int>) : DashboardComponentAdapter(list, componentProvider, moreInformationListener, groupsVisible) {
    @get:LayoutRes
    override val layoutIdFooterItem: Int = R.layout.dashboard_chart_table_component_footer

    override fun createViewHolderForItem(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dashboard_chart_table_item, parent, false)
        // The cast requires the item layout's root to be a DashboardComponentView, or creating the
        // holder throws a ClassCastException.
        val container = view as DashboardComponentView
        container.setOnComponentInteractionListener(moreInformationListener)
        // The adapter itself receives retry clicks: onClickRetry asks the provider for that
        // component again, and the result replaces the old request in place.
        container.setOnRetryListener(this)
        return ChartTableViewHolder(view)
    }

    override fun draw(holderComponent: RecyclerView.ViewHolder, componentRequest: DashboardComponentRequest) {
        // The root must also be a ChartTableComponentView; footer positions are handled in
        // onBindViewHolder and never reach draw.
        val componentView = (holderComponent as ChartTableViewHolder).itemView as ChartTableComponentView
        componentView.showComponent(componentRequest)
    }

    private class ChartTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
