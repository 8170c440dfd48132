/*
 * Shows one editable row per item, each with a picker over the shared issuesToBeResolved list and
 * a remove button. The rows and that list share state: picking an issue sets its enabled flag to
 * false, while unselecting it or removing its row sets it back to true. Each change builds a fresh
 * list for submitList, and the diff callback chooses which rows to redraw.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionServiceEditionIssueBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueItem

class WorkOrderResolutionServiceEditionIssueAdapter(
    val issuesToBeResolved: List<WorkOrderIssueToResolve>
) : ListAdapter<WorkOrderResolutionServiceEditionIssueItem, WorkOrderResolutionServiceEditionIssueAdapter.WorkOrderServicesResolutionEditionIssuedapterViewHolder>(WorkOrderResolutionServiceEditionIssueDiffCallback()) {

    /**
     * This list mirrors the list last passed to submitList. Item count and binding read
     * currentList instead, which the diff replaces only as it notifies the changes.
     */
    var items = listOf<WorkOrderResolutionServiceEditionIssueItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderServicesResolutionEditionIssuedapterViewHolder {
        val binding = ItemWorkOrderResolutionServiceEditionIssueBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkOrderServicesResolutionEditionIssuedapterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WorkOrderServicesResolutionEditionIssuedapterViewHolder,
        position: Int
    ) {
        holder.bind(position)
    }

    override fun getItemCount() = currentList.size

    /**
     * A new list is built because submitList ignores a list that is the same instance as the
     * current one, so mutating items and resubmitting it would show no change.
     */
    fun addItem(item: WorkOrderResolutionServiceEditionIssueItem) {
        val mutItems = items.toMutableList()
        mutItems.add(item)
        items = mutItems.toList()
        submitList(items)
    }

    fun refreshItems(newItems: List<WorkOrderResolutionServiceEditionIssueItem>) {
        items = newItems.toList()
        submitList(items)
    }

    inner class WorkOrderServicesResolutionEditionIssuedapterViewHolder(
        private val binding: ItemWorkOrderResolutionServiceEditionIssueBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: WorkOrderResolutionServiceEditionIssueItem
        fun bind(position: Int) {
            // Reads currentList, not items, so the bound item matches the positions the diff has
            // already applied.
            item = currentList[position]
            binding.item = item

            setupOnDeleteItemClicked()
            setupSpinner()
            binding.executePendingBindings()
        }

        private fun setupSpinner() {
            binding.edtItem.setItems(issuesToBeResolved)
            binding.edtItem.setItemSelected(item.issue)

            binding.edtItem.addOnItemUnselectedListener { view, position ->
                issuesToBeResolved[position].enabled = true
            }

            binding.edtItem.addOnItemSelectedListener { view, position ->
                val item = issuesToBeResolved[position].apply { enabled = false }
                // this.item is the row's item, not the issue named item just above; the issue is
                // written into it in place, and no new list is submitted.
                this.item.issue = item
            }
        }

        private fun setupOnDeleteItemClicked() {
            binding.btnRemove.setOnClickListener {
                // The copy comes from the adapter's items, because the local name is not yet in
                // scope on its own right-hand side; remove then drops the first element equal to
                // this row's item.
                val items = items.toMutableList()
                item.issue?.apply {
                    issuesToBeResolved.find {
                        it.issueId == issueId
                    }?.enabled = true
                }
                items.remove(item)
                refreshItems(items)
            }
        }
    }
}
