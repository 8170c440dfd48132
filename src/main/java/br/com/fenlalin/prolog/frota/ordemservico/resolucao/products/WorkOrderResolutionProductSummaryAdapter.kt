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
 * Row data lives in items rather than in the list ListAdapter keeps; refreshItems sets both, so
 * count and binding stay in step.
 */
class WorkOrderResolutionProductSummaryAdapter : ListAdapter<WorkOrderProductResolutionSummaryItem, WorkOrderResolutionProductSummaryAdapter.WorkOrderProductsResolutionSummaryAdapterViewHolder>(WorkOrderResolutionProductSummaryDiffCallback()) {

    private var items: List<WorkOrderProductResolutionSummaryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderProductsResolutionSummaryAdapterViewHolder {
        return WorkOrderProductsResolutionSummaryAdapterViewHolder(
            ItemWorkOrderProductsResolutionSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WorkOrderProductsResolutionSummaryAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * newItems is copied, so later changes to the caller's list cannot alter what bind indexes.
     * submitList also gets a new instance each call, which ListAdapter needs to run a diff.
     */
    fun refreshItems(newItems: List<WorkOrderProductResolutionSummaryItem>) {
        this.items = newItems.toList()
        submitList(items)
    }

    inner class WorkOrderProductsResolutionSummaryAdapterViewHolder(
        private val binding: ItemWorkOrderProductsResolutionSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: WorkOrderProductResolutionSummaryItem

        /**
         * Reads from items, not getItem, so the position must be valid for the list last passed to
         * refreshItems.
         */
        fun bind(pos: Int) {
            item = items[pos]
            with(binding) {
                this.item = this@WorkOrderProductsResolutionSummaryAdapterViewHolder.item

                // Null and empty both hide the nested list; it is shown only with at least one
                // related service.
                if (!this@WorkOrderProductsResolutionSummaryAdapterViewHolder.item.servicesRelated.isNullOrEmpty()) {
                    setupRecyclerWorkOrderServicesRelated()
                    recyclerServicesRelated.visibility = View.VISIBLE
                } else {
                    recyclerServicesRelated.visibility = View.GONE
                }

                // Forces bindings now so a recycled row does not briefly show the previous item's
                // values.
                executePendingBindings()
            }
        }

        /**
         * Runs on every bind that has services, replacing the layout manager and adapter each
         * time.
         */
        private fun setupRecyclerWorkOrderServicesRelated() {
            binding.recyclerServicesRelated.apply {
                layoutManager = LinearLayoutManager(context)

                adapter = WorkOrderResolutionProductListingServiceRelatedAdapter(item.servicesRelated ?: emptyList())
            }
        }
    }
}
