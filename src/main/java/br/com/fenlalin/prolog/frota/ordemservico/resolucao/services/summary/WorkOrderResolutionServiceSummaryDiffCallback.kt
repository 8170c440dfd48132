/*
 * Drives DiffUtil for the service summary list: rows are matched by service name, and a matched
 * row is redrawn whenever the item's own equals reports a difference.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.summary

import androidx.recyclerview.widget.DiffUtil
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem

class WorkOrderResolutionServiceSummaryDiffCallback : DiffUtil.ItemCallback<WorkOrderServicesResolutionSummaryItem>() {

    /**
     * The service name is the only key, so a rename counts as a new row, not a change.
     */
    override fun areItemsTheSame(
        oldItem: WorkOrderServicesResolutionSummaryItem,
        newItem: WorkOrderServicesResolutionSummaryItem
    ): Boolean = oldItem.serviceName == newItem.serviceName

    override fun areContentsTheSame(
        oldItem: WorkOrderServicesResolutionSummaryItem,
        newItem: WorkOrderServicesResolutionSummaryItem
    ): Boolean = oldItem == newItem
}
