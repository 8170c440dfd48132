/*
 * Declares how callers get a branch office's invoice status, returned as a Deferred to await.
 */
package br.com.fenlalin.prolog.invoice

import android.content.Context

import kotlinx.coroutines.Deferred

interface BranchOfficeInvoiceRepository {

    suspend fun getInvoiceStatus(
        context: Context,
        branchOfficeId: Long,
    ): Deferred<BranchOfficeInvoiceStatusDto>
}
