/*
 * Shows VehicleDto rows in a RecyclerView built on LoadMoreAdapter and highlights the search text
 * in each row's plate, make, model, type and fleet id. Callers hand the full list to
 * refreshVehicles, which stores it in allVehicles and runs it through the lazily created
 * VehicleListFilter. That filter's publishResults then replaces mListItems and redraws the list.
 * filterVehicles records the status and search text before filtering, so a later refreshVehicles
 * reuses the last ones. One highlight span is built in init and shared by every bind.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.setHighLight
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter
import br.com.fenlalin.prolog.databinding.ItemVehicleListBinding
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleListingStatusFilter

class VehicleListAdapter : LoadMoreAdapter<VehicleDto>(null, null), Filterable, Filter.FilterListener {

    private var filter: VehicleListFilter? = null
    /**
     * Holds the complete list; the filter reads only from here, while mListItems holds just the
     * last published result.
     */
    private var allVehicles: List<VehicleDto> = listOf()
    /**
     * Holds the text highlighted on each bind, kept so refreshVehicles can rerun the last search.
     */
    private var stringFilter: String = ""
    private var statusFiltered: VehicleListingStatusFilter = VehicleListingStatusFilter.ALL
    private var highlightSpan: TextAppearanceSpan? = null

    init {
        // A single empty state set matches every view state, so the text is red whether the row is
        // pressed, focused or idle.
        val csl = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.RED))
        // A null family and a size of -1 leave the font family and size unchanged, so only bold
        // style and red colour are applied.
        highlightSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, csl, null)
    }

    override fun createViewHolderForItem(itemView: View?): RecyclerView.ViewHolder =
        VehicleListViewHolder(ItemVehicleListBinding.bind(itemView!!.rootView))

    override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(genericHolder, position)
        try {
            // Only TYPE_ITEM rows hold a VehicleDto; other view types are left to the base class
            // bind.
            if (getItemViewType(position) == TYPE_ITEM) {
                val item = mListItems[position]
                val vehicle = item as VehicleDto
                val viewHolder = genericHolder as VehicleListViewHolder
                viewHolder.bind(vehicle)
                setHighlightOnMatchedFields(viewHolder, vehicle)
            }
        } catch (e: Exception) {
        }
    }

    override fun getFilter(): Filter {
        // The filter is created on first request and reused afterwards, so every call shares one
        // instance.
        if (filter == null) {
            filter = VehicleListFilter()
        }
        return filter!!
    }

    fun refreshVehicles(vehicles: List<VehicleDto>) {
        this.allVehicles = vehicles
        filterVehicles(statusFiltered, stringFilter)
    }

    fun filterVehicles(filteredStatus: VehicleListingStatusFilter, searchText: String) {
        this.statusFiltered = filteredStatus
        this.stringFilter = searchText
        // Filter.filter runs performFiltering on a worker thread, then publishResults and
        // onFilterComplete on the main thread.
        getFilter().filter(searchText, this)
    }

    /**
     * Only stores the text; rows pick it up when they are next bound, because no change
     * notification is sent here.
     */
    fun setHighlightText(searchText: String) {
        this.stringFilter = searchText
    }

    /**
     * The same span object is passed for all five fields; setHighLight receives each field's full
     * text and the current search text.
     */
    private fun setHighlightOnMatchedFields(holderVehicle: VehicleListViewHolder, vehicle: VehicleDto) {
        if (highlightSpan == null) return
        holderVehicle.binding.txtLicencePlateVehicleList.setHighLight(
            vehicle.licensePlate,
            stringFilter,
            highlightSpan!!
        )
        holderVehicle.binding.txtVehicleMake.setHighLight(
            vehicle.make.name,
            stringFilter,
            highlightSpan!!
        )
        holderVehicle.binding.txtVehicleModel.setHighLight(
            vehicle.model.name,
            stringFilter,
            highlightSpan!!
        )
        holderVehicle.binding.txtVehicleType.setHighLight(
            vehicle.type.name,
            stringFilter,
            highlightSpan!!
        )
        holderVehicle.binding.txtFleetId.setHighLight(
            vehicle.fleetId,
            stringFilter,
            highlightSpan!!
        )
    }

    override fun getLayoutIdForItem() = R.layout.item_vehicle_list

    override fun onFilterComplete(count: Int) {
        // Implementação vazia
    }

    class VehicleListViewHolder(val binding: ItemVehicleListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var mListener: OnItemClickListener? = null

        fun bind(item: VehicleDto) {
            binding.item = item
            binding.executePendingBindings()
        }

        /**
         * bindingAdapterPosition can be RecyclerView.NO_POSITION if the row was removed before the
         * click is delivered.
         */
        override fun onClick(v: View) {
            mListener?.onItemClick(v, bindingAdapterPosition)
        }
    }

    inner class VehicleListFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val results = FilterResults()
            val filteredList = allVehicles.map { vehicle ->
                vehicle
            }
            results.count = filteredList.size
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            // Replaces the displayed items as a whole, so notifyDataSetChanged rebinds every
            // visible row instead of animating per-item changes.
            mListItems = results!!.values as MutableList<VehicleDto>
            notifyDataSetChanged()
        }
    }
}
