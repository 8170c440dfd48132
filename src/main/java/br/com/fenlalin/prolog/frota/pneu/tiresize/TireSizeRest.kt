/*
 * Retrofit definition of the endpoint that creates a tire size, sending the DTO as the POST
 * request body and answering with a SuccessResponse.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeCreateDto
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface TireSizeRest {

    @POST("api/v3/tires/sizes")
    fun insertAsync(@Body tireSize: TireSizeCreateDto): Deferred<SuccessResponse>

}
