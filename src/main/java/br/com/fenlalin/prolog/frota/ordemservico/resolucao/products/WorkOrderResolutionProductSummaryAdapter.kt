/*
 * Backs a list of product summary rows, each showing one product and, when it has related
 * services, a nested list of them. Callers push data through refreshItems, which gives ListAdapter
 * a snapshot to diff. Each bind reads its row from the adapter's current list, so binding depends
 * on that list and not on anything the holder keeps between binds.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.databinding.ItemWorkOrderProductsResolutionSummaryBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.WorkOrderResolutionProductListingServiceRelatedAdapter
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem

/**
 * Row data is ListAdapter's own list, so count and binding change only with its notifications.
 */
class WorkOrderResolutionProductSummaryAdapter : ListAdapter<WorkOrderProductResolutionSummaryItem, WorkOrderResolutionProductSummaryAdapter.WorkOrderProductsResolutionSummaryAdapterViewHolder>(WorkOrderResolutionProductSummaryDiffCallback()) {

    /**
     * Passes false for attachToParent because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderProductsResolutionSummaryAdapterViewHolder {
        return WorkOrderProductsResolutionSummaryAdapterViewHolder(
            ItemWorkOrderProductsResolutionSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WorkOrderProductsResolutionSummaryAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    fun refreshItems(newItems: List<WorkOrderProductResolutionSummaryItem>) {
        // toList() hands ListAdapter a snapshot, so later edits to the caller's list cannot change
        // rows that have already been diffed.
        submitList(newItems.toList())
    }

    inner class WorkOrderProductsResolutionSummaryAdapterViewHolder(
        private val binding: ItemWorkOrderProductsResolutionSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind. It is read later by setupRecyclerWorkOrderServicesRelated, so that
         * method is only valid after bind has run.
         */
        lateinit var item: WorkOrderProductResolutionSummaryItem

        fun bind(pos: Int) {
            // Reads from the list last given to submitList, so pos must be an index that is
            // current in that list.
            item = getItem(pos)
            with(binding) {
                this.item = this@WorkOrderProductsResolutionSummaryAdapterViewHolder.item

                // Null and empty service lists both hide the nested list. The adapter from an
                // earlier bind stays attached but invisible.
                if (!this@WorkOrderProductsResolutionSummaryAdapterViewHolder.item.servicesRelated.isNullOrEmpty()) {
                    setupRecyclerWorkOrderServicesRelated()
                    recyclerServicesRelated.visibility = View.VISIBLE
                } else {
                    recyclerServicesRelated.visibility = View.GONE
                }

                // Applies the data-binding values now instead of on the next frame, so the row is
                // measured with this item's values.
                executePendingBindings()
            }
        }

        private fun setupRecyclerWorkOrderServicesRelated() {
            binding.recyclerServicesRelated.apply {
                layoutManager = LinearLayoutManager(context)

                // The elvis never supplies a value here, because bind only calls this when the
                // list is non-empty. Each bind builds a fresh layout manager and adapter for the
                // nested list.
                adapter = WorkOrderResolutionProductListingServiceRelatedAdapter(item.servicesRelated ?: emptyList())
            }
        }
    }
}
