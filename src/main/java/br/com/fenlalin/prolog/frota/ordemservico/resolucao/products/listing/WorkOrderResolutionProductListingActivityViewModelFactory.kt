/*
 * Creates view models by reflection, passing the products, the available services and the branch
 * id to a public constructor with (List, List, Long) parameters.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductServiceAvailable

class WorkOrderResolutionProductListingActivityViewModelFactory(
    private val products: List<WorkOrderResolutionProductListingItem>,
    private val servicesAvailable: List<WorkOrderResolutionProductServiceAvailable>,
    private val branchOfficeId: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Long::class.java is the primitive long, which matches a Kotlin Long parameter. Generic
        // types are erased, so only raw List is matched. A class without this constructor makes
        // getConstructor throw NoSuchMethodException.
        return modelClass.getConstructor(
            List::class.java,
            List::class.java,
            Long::class.java
        ).newInstance(products, servicesAvailable, branchOfficeId)
    }
}
