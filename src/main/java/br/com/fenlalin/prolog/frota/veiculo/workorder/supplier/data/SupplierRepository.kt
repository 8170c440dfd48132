/*
 * Contract for fetching a company's suppliers by active flag, as a deferred list to await.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.data

import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierReceivedDto
import kotlinx.coroutines.Deferred

interface SupplierRepository {
    suspend fun getSupplierAsync(companyId: Long, active: Boolean): Deferred<List<SupplierReceivedDto>>
}
