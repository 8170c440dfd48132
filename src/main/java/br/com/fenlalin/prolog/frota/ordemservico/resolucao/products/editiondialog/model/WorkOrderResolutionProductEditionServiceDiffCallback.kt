/*
 * Tells a RecyclerView adapter how to diff service rows. Rows are the same item when their
 * services are equal, which compares uuid only. Contents match on serviceId and serviceName, so a
 * change to enabled alone does not count as a content change.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import androidx.recyclerview.widget.DiffUtil

class WorkOrderResolutionProductEditionServiceDiffCallback : DiffUtil.ItemCallback<WorkOrderResolutionProductEditionServiceItem>() {
    override fun areItemsTheSame(oldItem: WorkOrderResolutionProductEditionServiceItem,
                                 newItem: WorkOrderResolutionProductEditionServiceItem): Boolean {
        return oldItem.service == newItem.service
    }

    override fun areContentsTheSame(oldItem: WorkOrderResolutionProductEditionServiceItem,
                                    newItem: WorkOrderResolutionProductEditionServiceItem): Boolean {
        return oldItem.service?.serviceId == newItem.service?.serviceId
                && oldItem.service?.serviceName == newItem.service?.serviceName
    }

    override fun getChangePayload(oldItem: WorkOrderResolutionProductEditionServiceItem,
                                  newItem: WorkOrderResolutionProductEditionServiceItem): Any? {
        // A non-null payload asks DiffUtil for a partial rebind instead of a full one.
        return if (oldItem == newItem) null else true
    }
}
