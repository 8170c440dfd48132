/*
 * Retrofit definition of the invoice-status endpoint: for id 42 the relative path becomes
 * api/v3/branch-offices/42/invoice-status.
 */
package br.com.fenlalin.prolog.invoice

import retrofit2.http.GET
import retrofit2.http.Path

interface BranchOfficeInvoiceRest {

    @GET("api/v3/branch-offices/{branchOfficeId}/invoice-status")
    suspend fun getInvoiceStatus(@Path("branchOfficeId") branchOfficeId: Long): BranchOfficeInvoiceStatusDto
}
