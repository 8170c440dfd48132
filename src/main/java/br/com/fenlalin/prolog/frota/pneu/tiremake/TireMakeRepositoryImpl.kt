/*
 * Creates and lists tire makes through the TireMakeRest service that getRestService returns. The
 * suspend methods move to the IO dispatcher and wrap each awaited Retrofit call in a new async
 * block, so callers get a Deferred and see any request failure when they await it. getAll instead
 * checks connectivity first and routes stream errors through ProLogExceptionMapper.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import rx.Observable

class TireMakeRepositoryImpl : BaseRepositorio(), TireMakeRepository {

    override suspend fun insertAsync(tireMake: TireMakeCreateDto): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        // This async is a child of the withContext scope, so withContext waits for it to finish
        // and returns a Deferred that has already completed.
        async {
            getRestService(TireMakeRest::class.java).insertAsync(tireMake).await()
        }
    }

    override suspend fun getAllAsync(companyId: Long, isActive: Boolean, isActiveModels: Boolean?): Deferred<List<TireMakeDto>> = withContext(Dispatchers.IO) {
        async {
            getRestService(TireMakeRest::class.java).getAllAsync(companyId, isActive, isActiveModels).await()
        }
    }

    override fun getAll(companyId: Long, isActive: Boolean, isActiveModels: Boolean): Observable<List<TireMakeDto>> =
        when {
            // The connectivity check runs when getAll is called, not on subscription, and when
            // offline it returns an error without building the service.
            !isThereInternetConnection(ProLogApplication.getContext()) -> Observable.error(NoNetworkConnectionException())
            else -> getRestService(TireMakeRest::class.java)
                    .getAll(companyId, isActive, isActiveModels)
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        }
}
