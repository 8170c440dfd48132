/*
 * Binds each summarized dashboard component to a quantity-item card inside a RecyclerView, reusing
 * the list, provider, listener and visible-group handling of DashboardComponentAdapter. The base
 * adapter calls createViewHolderForItem to build cards and draw to render a component request on a
 * holder. This subclass only supplies the item and footer layouts, sends info and open clicks to
 * the shared listener, and sends retry clicks back to the adapter itself.
 */
package br.com.fenlalin.prolog.dashboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.dashboard.DashboardComponentProvider
import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido
import br.com.fenlalin.prolog.dashboard.view.component.DashboardComponentView
import br.com.fenlalin.prolog.dashboard.view.component.QuantidadeItemComponentView

internal class ListQuantidadeItemAdapter(
    componentsResumidos: MutableList<DashboardComponentResumido>,
    componentProvider: DashboardComponentProvider,
    moreInformationListener: OnComponentInteraction,
    groupsVisible: MutableList<Int>
) : DashboardComponentAdapter(
    componentsResumidos,
    componentProvider,
    moreInformationListener,
    groupsVisible) {

    override val layoutIdFooterItem = R.layout.dashboard_quantidade_item_component_footer

    override fun createViewHolderForItem(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.dashboard_quantidade_item_item, parent, false)
        (itemView as DashboardComponentView).setOnComponentInteractionListener(
                moreInformationListener)
        // Passing the adapter as the retry listener requires DashboardComponentAdapter to
        // implement OnRetryListener, so a tap on a card's error area comes back to the adapter.
        itemView.setOnRetryListener(this)
        return QuantidadeItemViewHolder(itemView)
    }

    override fun draw(holderComponent: RecyclerView.ViewHolder, componentRequest: DashboardComponentRequest) {
        // Both casts assume the root of the layout inflated in createViewHolderForItem is a
        // QuantidadeItemComponentView; any other root type throws ClassCastException.
        val holder = holderComponent as QuantidadeItemViewHolder
        (holder.itemView as QuantidadeItemComponentView)
            .showComponent(componentRequest)
    }

    private class QuantidadeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
