/*
 * Declares data access for tire makes. Listing by company and active flags is offered both as an
 * Rx Observable and as a coroutine Deferred, alongside inserting a new make.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto
import kotlinx.coroutines.Deferred
import rx.Observable

interface TireMakeRepository {

    fun getAll(
        companyId: Long,
        isActive: Boolean,
        isActiveModels: Boolean
    ): Observable<List<TireMakeDto>>

    /**
     * Unlike in getAll, isActiveModels may be null here.
     */
    suspend fun getAllAsync(
        companyId: Long,
        isActive: Boolean,
        isActiveModels: Boolean?
    ): Deferred<List<TireMakeDto>>

    /**
     * The caller awaits the Deferred; the view model reads the new record's id from the
     * SuccessResponse's uniqueItemId.
     */
    suspend fun insertAsync(
        tireMake: TireMakeCreateDto
    ): Deferred<SuccessResponse>
}
