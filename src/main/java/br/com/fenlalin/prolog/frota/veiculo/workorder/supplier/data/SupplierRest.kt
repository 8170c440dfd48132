/*
 * Retrofit declaration of a GET on the suppliers path, with companyId and active as query
 * parameters, returning the raw Response.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.data

import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierReceivedDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SupplierRest {
    companion object {
        private const val basePath = "api/v3/suppliers"
    }

    @GET(basePath)
    suspend fun getSupplierAsync(
        @Query("companyId") companyId: Long,
        @Query("active") active: Boolean
    ): Response<List<SupplierReceivedDto>>
}
