/*
 * Sends new tire sizes to the server through the TireSizeRest service on the IO dispatcher.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeCreateDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TireSizeRepositoryImpl : BaseRepositorio(), TireSizeRepository {

    override suspend fun insertAsync(tireSize: TireSizeCreateDto): Deferred<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            // Because async runs inside withContext, that scope waits for it, so insertAsync
            // returns the Deferred only after the request has already completed.
            async {
                getRestService(TireSizeRest::class.java).insertAsync(tireSize).await()
            }
        }
    }

}
