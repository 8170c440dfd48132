/*
 * Lists resolution services in a RecyclerView, one card per service. Each card has a nested list
 * of its resolved issues, plus delete and edit actions that report the row's position to the
 * constructor callbacks. Rows are bound through data binding from the current list. Text styling
 * is then adjusted when cost or notes are empty. List changes go through refreshItems, and
 * WorkOrderResolutionServiceVisualizationDiffCallback decides which rows are redrawn.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServiceResolutionVisualizationBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.WorkOrderResolutionServiceIssueAdapter
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionIssueMode
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

/**
 * Both callbacks get an adapter position, not the item, so the caller must index into the same
 * list it last submitted. Both default to doing nothing.
 */
class WorkOrderResolutionServiceVisualizationAdapter(
    val onDeleteItemClicked: (position: Int) -> Unit = {},
    val onEditItemClicked: (position: Int) -> Unit = {},
) : ListAdapter<WorkOrderServicesResolutionVisualizationItem,
        WorkOrderResolutionServiceVisualizationAdapter.WorkOrderServicesResolutionVisualizationAdapterViewHolder>(
    WorkOrderResolutionServiceVisualizationDiffCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkOrderServicesResolutionVisualizationAdapterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemWorkOrderServiceResolutionVisualizationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WorkOrderServicesResolutionVisualizationAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WorkOrderServicesResolutionVisualizationAdapterViewHolder,
        position: Int
    ) = holder.bind(position)

    // Count comes from the current list, which the diff replaces only as it notifies the changes.
    override fun getItemCount(): Int = currentList.count()

    // The list is copied with toList before submitting. ListAdapter ignores a list that is the
    // same instance as its current one, so without the copy a caller that changed its list in
    // place and passed it again would see no update.
    fun refreshItems(newItems: List<WorkOrderServicesResolutionVisualizationItem>) {
        submitList(newItems.toList())
    }

    inner class WorkOrderServicesResolutionVisualizationAdapterViewHolder(
        private val binding: ItemWorkOrderServiceResolutionVisualizationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned at the start of every bind. The setup helpers below read it, so they may only
         * run after that assignment.
         */
        lateinit var item: WorkOrderServicesResolutionVisualizationItem

        fun bind(position: Int) {
            // Position indexes the current list; it must stay in step with getItemCount.
            this.item = currentList[position]
            binding.item = item

            setupRecyclerWorkOrderIssues()
            setupOnDeleteItemClicked()
            setupOnEditItemClicked()
            setupNotesTextView()
            setupCostTextView()

            // This applies the data-binding expressions at once instead of on the next frame, so
            // the row has its content before RecyclerView measures it.
            binding.executePendingBindings()
        }

        /**
         * Both branches set color and style because views are recycled. For example, a holder
         * first bound with cost 0.0 turns italic; rebound with 12.5, the else branch restores
         * normal text. Only an exact 0.0 counts as empty.
         */
        private fun setupCostTextView() {
            with(binding.txtCost) {
                if (item.cost == 0.0) {
                    setTextColor(ContextCompat.getColor(context, R.color.tertiary_text))
                    setTypeface(null, Typeface.ITALIC)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        private fun setupNotesTextView() {
            with(binding.txtNotes) {
                // A null note, an empty note and a whitespace-only note are all treated as empty.
                if (item.notes.isNullOrBlank()) {
                    setTextColor(ContextCompat.getColor(context, R.color.tertiary_text))
                    setTypeface(null, Typeface.ITALIC)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        /**
         * A new LayoutManager and a new adapter are created on each bind, so a recycled card never
         * shows the previous item's issues. The nested list always uses FULL mode.
         */
        private fun setupRecyclerWorkOrderIssues() {
            with(binding.recyclerIssuesResolved) {
                layoutManager = LinearLayoutManager(context)
                adapter = WorkOrderResolutionServiceIssueAdapter(
                    issues = item.issuesResolved,
                    visualizationMode = WorkOrderServicesResolutionIssueMode.FULL
                )
            }
        }

        private fun setupOnDeleteItemClicked() {
            binding.txtDeleteItem.setOnClickListener {
                // The position is read at click time, so it reflects moves made after bind. While
                // a removal is pending it is RecyclerView.NO_POSITION (-1).
                onDeleteItemClicked(bindingAdapterPosition)
            }
        }

        private fun setupOnEditItemClicked() {
            binding.txtEditItem.setOnClickListener {
                onEditItemClicked(bindingAdapterPosition)
            }
        }
    }
}
