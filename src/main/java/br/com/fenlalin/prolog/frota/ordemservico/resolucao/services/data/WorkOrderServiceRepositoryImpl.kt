/*
 * Fetches service types and posts service resolutions through WorkOrderServiceRest, and throws
 * NoNetworkConnectionException when no connection is detected. Each method runs an async block
 * inside withContext on the IO dispatcher. withContext waits for that child, so the call suspends
 * until the request ends, and a failure propagates out of the call.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.data

import android.content.Context
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionServiceInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WorkOrderServiceRepositoryImpl : BaseRepositorio(), WorkOrderServiceRepository {

    /**
     * Resolved once per instance, from the application context, when the repository is
     * constructed.
     */
    private val noInternetConnectionMessage: String = ProLogApplication.getContext()
        .getString(R.string.error_no_internet_connection)

    override suspend fun getAllAsync(context: Context,
                                     companyId: Long): Deferred<List<WorkOrderServiceTypeDto>> {
        return withContext(Dispatchers.IO) {
            async {
                // The check runs before the REST service is built, so no request is attempted
                // offline; this path throws without the localized message.
                if (!isThereInternetConnection(context)) {
                    throw NoNetworkConnectionException()
                }
                getRestService(WorkOrderServiceRest::class.java).getAll(companyId)
            }
        }
    }

    override suspend fun insertServiceAsync(serviceInsertDto: WorkOrderResolutionServiceInsertDto): Deferred<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            async {
                // Insert takes no Context parameter, so connectivity is checked against the
                // application context.
                if (!isThereInternetConnection(ProLogApplication.getContext())) {
                    throw NoNetworkConnectionException(noInternetConnectionMessage)
                }
                getRestService(WorkOrderServiceRest::class.java).insertService(serviceInsertDto).handleResponse()
            }
        }
    }
}
