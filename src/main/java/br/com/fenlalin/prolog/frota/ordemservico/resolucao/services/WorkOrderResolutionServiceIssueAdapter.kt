/*
 * RecyclerView adapter that shows the issues resolved by a work order service, one text row per
 * issue. In SUMMARY mode, the default, it shows at most MAX_ITEMS_SHOWN issue names plus one
 * trailing row that counts the rest through a plurals resource. Any other mode lists every issue.
 * getItemCount and the view holder's bind use the same threshold, so the row count and the
 * position where the summary row appears must stay in step.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseAdapter
import br.com.fenlalin.prolog.databinding.ItemWorkOrderServicesResolutionIssueBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionIssueItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionIssueMode

/**
 * Changing this moves both the summarized row count and the position from which bind writes the
 * "others" text instead of a name.
 */
private const val MAX_ITEMS_SHOWN = 2

class WorkOrderResolutionServiceIssueAdapter(val issues: List<WorkOrderServicesResolutionIssueItem>,
                                             val visualizationMode: WorkOrderServicesResolutionIssueMode = WorkOrderServicesResolutionIssueMode.SUMMARY) : BaseAdapter<WorkOrderResolutionServiceIssueAdapter.ServicesResolutionSummaryIssueAdapterViewHolder>() {
    /**
     * Example in SUMMARY mode: 2 issues give 2 rows, and 5 issues give 3 rows (two names and one
     * summary row).
     */
    override fun getItemCount(): Int {
        return when (visualizationMode) {
            WorkOrderServicesResolutionIssueMode.SUMMARY -> getIssuesSizeSummarized()
            else -> issues.size
        }
    }

    /**
     * Se tiver mais de MAX_ITEMS_SHOWN o RecyclerView vai mostrar apenas os primeiros MAX_ITEMS_SHOWN e o último
     * :Nome da issue: ....
     * :Nome da issue: ....
     * : 2 outros itens resolvidos
     */
    private fun getIssuesSizeSummarized() = if (issues.size <= MAX_ITEMS_SHOWN)
        issues.size
    else
        MAX_ITEMS_SHOWN + 1


    /**
     * Inflated without attaching to the parent, as RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesResolutionSummaryIssueAdapterViewHolder {
        val binding = ItemWorkOrderServicesResolutionIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServicesResolutionSummaryIssueAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServicesResolutionSummaryIssueAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ServicesResolutionSummaryIssueAdapterViewHolder(private val binding: ItemWorkOrderServicesResolutionIssueBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var issue: WorkOrderServicesResolutionIssueItem

        fun bind(position: Int) {
            issue = issues[position]

            // Example with 5 issues in SUMMARY mode: position 2 shows the plural text for 5 - 2 =
            // 3 remaining issues. Positions 0 and 1 show issue names.
            if (visualizationMode == WorkOrderServicesResolutionIssueMode.SUMMARY && position >= MAX_ITEMS_SHOWN) {
                val remainingIssues = issues.size - MAX_ITEMS_SHOWN
                val context = binding.txtIssueName.context
                binding.txtIssueName.text = context.resources.getQuantityString(R.plurals.plurals_work_order_resolution_service_issues_resolved, remainingIssues, remainingIssues)
            } else {
                binding.txtIssueName.text = issue.issueName
            }
            // Applies pending data binding changes now rather than on the next frame, so a
            // recycled row does not briefly show the text of its previous issue.
            binding.executePendingBindings()
        }
    }
}
