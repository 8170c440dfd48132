/*
 * Drives DiffUtil for the product summary list: rows are the same product when their ids match,
 * and a matched row is redrawn when its name, quantity, cost, notes or related services change.
 * Quantity is compared with compareTo rather than equals.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products

import androidx.recyclerview.widget.DiffUtil
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem

class WorkOrderResolutionProductSummaryDiffCallback : DiffUtil.ItemCallback<WorkOrderProductResolutionSummaryItem>() {

    /**
     * Matching by id lets an edited product update its row in place, with no remove and insert.
     */
    override fun areItemsTheSame(
        oldItem: WorkOrderProductResolutionSummaryItem,
        newItem: WorkOrderProductResolutionSummaryItem
    ): Boolean = oldItem.id == newItem.id

    /**
     * The item's equals compares only the id, so the shown fields are compared one by one.
     */
    override fun areContentsTheSame(
        oldItem: WorkOrderProductResolutionSummaryItem,
        newItem: WorkOrderProductResolutionSummaryItem
    ): Boolean = oldItem.name == newItem.name &&
            oldItem.quantity.compareTo(newItem.quantity) == 0 &&
            oldItem.cost == newItem.cost &&
            oldItem.notes == newItem.notes &&
            oldItem.servicesRelated == newItem.servicesRelated
}
