/*
 * Lists the services related to one product, either all of them in FULL mode or a shortened form
 * in SUMMARY mode, which is the default. In SUMMARY mode the first MAX_ITEMS_SHOWN services appear
 * by name. When more exist, a third row shows a pluralized count of the rest. getItemCount and
 * bind must agree on this row layout.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseAdapter
import br.com.fenlalin.prolog.databinding.ItemWorkOrderResolutionProductServiceRelatedBinding
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderServicesResolutionServiceRelatedMode

/**
 * Number of services shown by name in SUMMARY mode before the remainder is summarized.
 */
private const val MAX_ITEMS_SHOWN = 2

class WorkOrderResolutionProductListingServiceRelatedAdapter(
    val services: List<WorkOrderResolutionProductListingServiceRelatedItem>,
    val visualizationMode: WorkOrderServicesResolutionServiceRelatedMode = WorkOrderServicesResolutionServiceRelatedMode.SUMMARY
) : BaseAdapter<WorkOrderResolutionProductListingServiceRelatedAdapter.ServicesResolutionSummaryServiceRelatedAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesResolutionSummaryServiceRelatedAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemWorkOrderResolutionProductServiceRelatedBinding.inflate(layoutInflater, parent, false)
        return ServicesResolutionSummaryServiceRelatedAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServicesResolutionSummaryServiceRelatedAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Example with 5 services: SUMMARY gives 3 rows and FULL gives 5.
        return if (visualizationMode == WorkOrderServicesResolutionServiceRelatedMode.SUMMARY) {
            getServicesSizeSummarized()
        } else {
            services.size
        }
    }

    // Beyond MAX_ITEMS_SHOWN services, one extra row summarizes the remaining ones.
    private fun getServicesSizeSummarized(): Int {
        return if (services.size > MAX_ITEMS_SHOWN) {
            // Two named rows plus the one summary row.
            3
        } else {
            services.size
        }
    }

    inner class ServicesResolutionSummaryServiceRelatedAdapterViewHolder(
        private val binding: ItemWorkOrderResolutionProductServiceRelatedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var service: WorkOrderResolutionProductListingServiceRelatedItem

        fun bind(position: Int) {
            // The position is always a valid index here because getItemCount never exceeds
            // services.size. The summary row sits at position 2, which exists since that row only
            // appears with 3 or more services.
            service = services[position]

            if (visualizationMode == WorkOrderServicesResolutionServiceRelatedMode.SUMMARY && position >= MAX_ITEMS_SHOWN) {
                // Example: with 5 services, the row at position 2 shows the text for 3 remaining.
                // The count is passed twice, once to choose the plural form and once as the format
                // argument.
                val quantityRemaining = services.size - MAX_ITEMS_SHOWN
                with(binding.txtServiceName) {
                    text = context.resources.getQuantityString(
                        R.plurals.plurals_work_order_resolution_service_issues_resolved,
                        quantityRemaining,
                        quantityRemaining
                    )
                }
            } else {
                // FULL mode, and SUMMARY rows before the limit, show the service's own name.
                binding.txtServiceName.text = service.serviceName
            }

            binding.executePendingBindings()
        }
    }
}
