/*
 * Drives DiffUtil for the product listing screen: rows match by id, and a matched row changes when
 * its name, quantity, cost, notes, inventory use or related services differ. Quantity and cost go
 * through compareTo, so numerically equal values count as unchanged.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing

import androidx.recyclerview.widget.DiffUtil
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem

class WorkOrderResolutionProductListingDiffCallback : DiffUtil.ItemCallback<WorkOrderResolutionProductListingItem>() {

    override fun areItemsTheSame(
        oldItem: WorkOrderResolutionProductListingItem,
        newItem: WorkOrderResolutionProductListingItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: WorkOrderResolutionProductListingItem,
        newItem: WorkOrderResolutionProductListingItem
    ): Boolean = oldItem.name == newItem.name &&
            oldItem.quantity.compareTo(newItem.quantity) == 0 &&
            oldItem.cost.compareTo(newItem.cost) == 0 &&
            oldItem.notes == newItem.notes &&
            oldItem.useInventory == newItem.useInventory &&
            oldItem.servicesRelated == newItem.servicesRelated
}
