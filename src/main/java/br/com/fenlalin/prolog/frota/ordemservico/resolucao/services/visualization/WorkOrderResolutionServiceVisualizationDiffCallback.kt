/*
 * Tells ListAdapter how to compare two lists of resolution services. A row keeps its identity
 * through serviceId, and it is redrawn when any of four shown fields differs.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization

import androidx.recyclerview.widget.DiffUtil
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem

class WorkOrderResolutionServiceVisualizationDiffCallback
    : DiffUtil.ItemCallback<WorkOrderServicesResolutionVisualizationItem>() {
    override fun areItemsTheSame(
        oldItem: WorkOrderServicesResolutionVisualizationItem,
        newItem: WorkOrderServicesResolutionVisualizationItem
    ): Boolean = oldItem.serviceId == newItem.serviceId

    override fun areContentsTheSame(
        oldItem: WorkOrderServicesResolutionVisualizationItem,
        newItem: WorkOrderServicesResolutionVisualizationItem
    ): Boolean {
        // Fields other than these four are ignored, so differences only there leave the row
        // unchanged.
        return oldItem.serviceName == newItem.serviceName &&
                oldItem.cost == newItem.cost &&
                oldItem.issuesResolved == newItem.issuesResolved &&
                oldItem.notes == newItem.notes
    }

    override fun getChangePayload(
        oldItem: WorkOrderServicesResolutionVisualizationItem,
        newItem: WorkOrderServicesResolutionVisualizationItem
    ): Any? {
        // DiffUtil calls this only after areContentsTheSame returned false. It returns true when
        // equals finds the items different, and null otherwise.
        return if (oldItem != newItem) true else null
    }
}
