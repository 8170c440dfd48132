/*
 * Wraps the tire-model REST calls so that each one runs on the IO dispatcher and hands its result
 * back as a Deferred. Each method gets a TireModelRest instance from the inherited getRestService
 * and calls the matching suspend endpoint inside async.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TireModelRepositoryImpl : BaseRepositorio(), TireModelRepository {

    /**
     * withContext returns only after its async child finishes, so the returned Deferred is already
     * complete and await gives the result at once. An exception from the request is thrown out of
     * this call itself.
     */
    override suspend fun insertAsync(tireModel: TireModelCreateDto): Deferred<SuccessResponse> =
        withContext(Dispatchers.IO) {
            async {
                getRestService(TireModelRest::class.java)
                    .insertAsync(tireModel)
            }
        }

    /**
     * companyId and statusActive go through unchanged as the query filters.
     */
    override suspend fun getAllAsync(companyId: Long, statusActive: Boolean): Deferred<List<TireModelDto>> =
        withContext(Dispatchers.IO) {
            async {
                getRestService(TireModelRest::class.java)
                    .getAllAsync(companyId, statusActive)
            }
        }
}
