/*
 * Declares the Retrofit endpoints for tire models, which share one path and differ by HTTP method.
 * As suspend functions, they return the decoded body directly or throw on failure.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TireModelRest {

    /**
     * Both arguments become query parameters, for example companyId=5&active=true.
     */
    @GET(value = "api/v3/tires/models")
    suspend fun getAllAsync(@Query("companyId") companyId: Long,
                            @Query("active") statusActive: Boolean): List<TireModelDto>

    /**
     * The DTO is serialized as the JSON request body.
     */
    @POST(value = "api/v3/tires/models")
    suspend fun insertAsync(@Body tireModel: TireModelCreateDto): SuccessResponse
}
