/*
 * Contract for sending a new tire size and getting back a deferred SuccessResponse.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeCreateDto
import kotlinx.coroutines.Deferred

interface TireSizeRepository {
    suspend fun insertAsync(tireSize: TireSizeCreateDto): Deferred<SuccessResponse>
}
