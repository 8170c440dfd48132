/*
 * Fetches a branch office's invoice status from the REST API on the IO dispatcher. It first
 * requires a network connection. It then calls the Retrofit service obtained from the base
 * repository. Any failure of that call is replaced by whatever the shared exception mapper
 * returns.
 */
package br.com.fenlalin.prolog.invoice

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.util.Preconditions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BranchOfficeInvoiceRepositoryImpl : BaseRepositorio(), BranchOfficeInvoiceRepository {

    override suspend fun getInvoiceStatus(
        context: Context,
        branchOfficeId: Long,
    ): Deferred<BranchOfficeInvoiceStatusDto> =
        withContext(Dispatchers.IO) {
            // withContext waits for its child coroutines, so by the time this method returns the
            // Deferred has already completed, and a failure inside async also propagates out of
            // this call itself.
            async {
                Preconditions.checkNotNull(context, "context não pode ser null!")
                Preconditions.checkNotNull(branchOfficeId, "branchOfficeId não pode ser null!")

                // Without a connection the service is never called, and because this throw sits
                // outside the try below, the exception does not go through the mapper.
                if (!isThereInternetConnection(context)) {
                    throw NoNetworkConnectionException()
                }

                try {
                    getRestService(BranchOfficeInvoiceRest::class.java)
                        .getInvoiceStatus(branchOfficeId)
                } catch (throwable: Throwable) {
                    throw ProLogExceptionMapper.map(throwable)
                }
            }
        }
}
