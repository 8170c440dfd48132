/*
 * Shows a list of service summaries, one row per item, and each row holds a nested list of that
 * service's resolved issues. Callers pass new data through refreshItems, which hands a copy to
 * ListAdapter. The diff callback decides which rows change. onBindViewHolder then asks the holder
 * to bind whatever item is at that position now.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServicesResolutionSummaryBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.WorkOrderResolutionServiceIssueAdapter
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem

class WorkOrderResolutionServiceSummaryAdapter : ListAdapter<WorkOrderServicesResolutionSummaryItem,
        WorkOrderResolutionServiceSummaryAdapter.WorkOrderServicesResolutionSummaryAdapterViewHolder>(
    WorkOrderResolutionServiceSummaryDiffCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkOrderServicesResolutionSummaryAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWorkOrderServicesResolutionSummaryBinding.inflate(inflater, parent, false)
        return WorkOrderServicesResolutionSummaryAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkOrderServicesResolutionSummaryAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    fun refreshItems(newItems: List<WorkOrderServicesResolutionSummaryItem>) {
        // toList takes a copy, so later changes to the caller's list do not alter the rows being
        // shown. Count and rows come from ListAdapter's own list, which changes only with its
        // notifications (a separate copy changed at once made the list lay out rows it was not told of).
        submitList(newItems.toList())
    }

    inner class WorkOrderServicesResolutionSummaryAdapterViewHolder(private val binding: ItemWorkOrderServicesResolutionSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var item: WorkOrderServicesResolutionSummaryItem

        /**
         * Reads the item by position from ListAdapter's current list, so it always agrees with the
         * row count the RecyclerView was told of. A service with no issues hides the nested list
         * instead of building an empty adapter for it.
         */
        fun bind(position: Int) {
            item = getItem(position)
            binding.item = item
            if (item.issuesResolved.isNotEmpty()) {
                setupRecyclerWorkOrderIssues()
                binding.recyclerIssues.visibility = View.VISIBLE
            } else {
                binding.recyclerIssues.visibility = View.GONE
            }
            // Applies the data binding now rather than on the next frame, so the row has its
            // content before RecyclerView measures it.
            binding.executePendingBindings()
        }

        private fun setupRecyclerWorkOrderIssues() {
            with(binding.recyclerIssues) {
                // A new layout manager and adapter are made on every bind, so a recycled row never
                // keeps the issues of the item it showed before.
                layoutManager = LinearLayoutManager(context)
                adapter = WorkOrderResolutionServiceIssueAdapter(item.issuesResolved)
            }
        }
    }
}
