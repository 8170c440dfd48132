/*
 * Tells the list differ whether two issue items are the same row and whether a row needs
 * redrawing, judging only by each item's issue.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create

import androidx.recyclerview.widget.DiffUtil
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueItem

class WorkOrderResolutionServiceEditionIssueDiffCallback : DiffUtil.ItemCallback<WorkOrderResolutionServiceEditionIssueItem>() {

    override fun areItemsTheSame(
        oldItem: WorkOrderResolutionServiceEditionIssueItem,
        newItem: WorkOrderResolutionServiceEditionIssueItem
    ): Boolean = oldItem.issue == newItem.issue

    override fun areContentsTheSame(
        oldItem: WorkOrderResolutionServiceEditionIssueItem,
        newItem: WorkOrderResolutionServiceEditionIssueItem
    ): Boolean {
        // Null-safe: two items whose issue is null compare equal here, as they also do in
        // areItemsTheSame.
        val areContentsTheSame = (
                oldItem.issue?.issueId == newItem.issue?.issueId &&
                oldItem.issue?.issueName == newItem.issue?.issueName
        )
        return areContentsTheSame
    }

    override fun getChangePayload(
        oldItem: WorkOrderResolutionServiceEditionIssueItem,
        newItem: WorkOrderResolutionServiceEditionIssueItem
    ): Any? {
        // A non-null payload marks the change as partial; since the adapter has no payload-aware
        // bind, the full bind still runs.
        return if (oldItem != newItem) true else null
    }
}
