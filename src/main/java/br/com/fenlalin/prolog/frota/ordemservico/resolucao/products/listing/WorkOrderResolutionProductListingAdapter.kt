/*
 * Shows the product rows of a work order resolution in a RecyclerView through ListAdapter, which
 * diffs each submitted list with WorkOrderResolutionProductListingDiffCallback. Callers push data
 * with refreshItems. Each bound row sets its item on the data binding, builds a nested list of
 * related services in FULL mode, and styles the notes and cost. Delete and edit taps are sent back
 * to the two callbacks with the row's adapter position.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductListingBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderServicesResolutionServiceRelatedMode
import java.math.BigDecimal

/**
 * Both callbacks default to no-ops, so taps do nothing unless the caller supplies handlers.
 */
class WorkOrderResolutionProductListingAdapter(
    val onDeleteItemClicked: (position: Int) -> Unit = {},
    val onEditItemClicked: (position: Int) -> Unit = {}
) : ListAdapter<WorkOrderResolutionProductListingItem, WorkOrderResolutionProductListingAdapter.WorkOrderServicesResolutionProductsListingViewHolder>(
    WorkOrderResolutionProductListingDiffCallback()
) {

    var items: List<WorkOrderResolutionProductListingItem> = emptyList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderServicesResolutionProductsListingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemWorkOrderResolutionProductListingBinding.inflate(layoutInflater, parent, false)
        return WorkOrderServicesResolutionProductsListingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkOrderServicesResolutionProductsListingViewHolder, position: Int) {
        holder.bind(position)
    }

    // currentList is the list ListAdapter publishes after diffing, so this count always matches
    // the positions getItem accepts.
    override fun getItemCount(): Int = currentList.size

    fun refreshItems(newItems: List<WorkOrderResolutionProductListingItem>) {
        // A defensive copy is kept for callers that read items, while bind and getItemCount
        // use the list held by ListAdapter.
        items = newItems.toList()
        submitList(items)
    }

    inner class WorkOrderServicesResolutionProductsListingViewHolder(
        private val binding: ItemWorkOrderResolutionProductListingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on every bind. Reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: WorkOrderResolutionProductListingItem

        fun bind(position: Int) {
            // Reads from getItem, so this stays in step with getItemCount.
            item = getItem(position).apply { binding.item = this }

            setupRecyclerWorkOrderIssues()

            setupOnDeleteItemClicked()

            setupOnEditItemClicked()

            setupNotesTextView()

            setupCostTextView()

            // Applies pending binding changes now rather than on the next frame, so the row has
            // its final content when RecyclerView measures it.
            binding.executePendingBindings()
        }

        private fun setupCostTextView() {
            // Both branches set color and typeface because a recycled view keeps the style of the
            // row it showed before.
            binding.txtCost.apply {
                // Compared by value, so a zero cost with decimals such as 0.00 matches too.
                if (item.cost.compareTo(BigDecimal.ZERO) == 0) {
                    setTextColor(ContextCompat.getColor(context, R.color.tertiary_text))
                    setTypeface(null, Typeface.ITALIC)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        private fun setupNotesTextView() {
            binding.txtNotes.apply {
                // Null, empty or whitespace-only notes get the muted italic style, the same as a
                // zero cost.
                if (item.notes.isNullOrBlank()) {
                    setTextColor(ContextCompat.getColor(context, R.color.tertiary_text))
                    setTypeface(null, Typeface.ITALIC)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        private fun setupRecyclerWorkOrderIssues() {
            binding.recyclerIssuesResolved.apply {
                // A new layout manager and adapter are created on each bind, so the nested list
                // shows only this item's services. A null servicesRelated shows an empty list.
                layoutManager = LinearLayoutManager(context)
                adapter = WorkOrderResolutionProductListingServiceRelatedAdapter(
                    item.servicesRelated ?: emptyList(),
                    WorkOrderServicesResolutionServiceRelatedMode.FULL
                )
            }
        }

        private fun setupOnDeleteItemClicked() {
            // The position is read at tap time, not bind time, so it follows moves made after
            // binding. While the row is being removed it is RecyclerView.NO_POSITION (-1), which
            // deleteProduct ignores because it is outside the list.
            binding.txtDeleteItem.setOnClickListener { onDeleteItemClicked(bindingAdapterPosition) }
        }

        private fun setupOnEditItemClicked() {
            binding.txtEditItem.setOnClickListener { onEditItemClicked(bindingAdapterPosition) }
        }
    }
}
