/*
 * Loads active trials over REST, using BaseRepositorio helpers for the connectivity check, service
 * creation and response handling.
 */
package br.com.fenlalin.prolog.trial

import android.content.Context
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.trial.model.PrologTrial
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PrologTrialRepositoryImpl : BaseRepositorio(), PrologTrialRepository {

    override suspend fun getActiveTrialsAsync(context: Context, companyId: Long): Deferred<List<PrologTrial>> {
        // withContext waits for its async child, so the returned Deferred is already complete; a
        // thrown NoNetworkConnectionException fails the child and propagates out of withContext
        // itself.
        return withContext(Dispatchers.IO) {
            async {
                if (isThereInternetConnection(context)) {
                    val restService = getRestService(PrologTrialRest::class.java)
                    handleResponse(restService.getActiveTrials(companyId))
                } else {
                    throw NoNetworkConnectionException()
                }
            }
        }
    }
}
