package br.com.fenlalin.prolog.frota.pneu.tiremodel

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelDto

import kotlinx.coroutines.Deferred

/**
 * Both calls return a Deferred that callers await for the result.
 */
interface TireModelRepository {

    /**
     * Gets the tire models of the company [companyId], filtered by [statusActive].
     */
    suspend fun getAllAsync(companyId: Long, statusActive: Boolean): Deferred<List<TireModelDto>>

    /** Inserts a tire model. */
    suspend fun insertAsync(tireModel: TireModelCreateDto): Deferred<SuccessResponse>
}
