/*
 * Fetches suppliers on the IO dispatcher: it checks connectivity, calls the REST interface and
 * unwraps the response through the base repository, throwing when offline.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.data

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierReceivedDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SupplierRepositoryImpl : BaseRepositorio(), SupplierRepository {
    override suspend fun getSupplierAsync(
        companyId: Long,
        active: Boolean
    ): Deferred<List<SupplierReceivedDto>> = withContext(Dispatchers.IO) {
        // Because withContext waits for its children, this work has finished before the Deferred
        // is returned, and a thrown error surfaces from this call.
        async {
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                val rest = getRestService(SupplierRest::class.java)
                handleResponse(rest.getSupplierAsync(companyId, active))
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }
}
