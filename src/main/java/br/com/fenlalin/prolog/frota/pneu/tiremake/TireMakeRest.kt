/*
 * Declares Retrofit calls for the tire-make endpoint: one POST that creates a make and two GETs
 * that return the same list, one as a coroutine Deferred and one as an Rx Observable.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface TireMakeRest {

    @POST("api/v3/tires/makes")
    fun insertAsync(@Body tireMake: TireMakeCreateDto): Deferred<SuccessResponse>

    @GET("api/v3/tires/makes")
    fun getAllAsync(
            @Query("companyId") companyId: Long,
            @Query("active") isActive: Boolean,
            @Query("activeModels") activeModels: Boolean?): Deferred<List<TireMakeDto>>

    /**
     * Unlike getAllAsync, this variant always sends activeModels.
     */
    @GET("api/v3/tires/makes")
    fun getAll(
            @Query("companyId") companyId: Long,
            @Query("active") isActive: Boolean,
            @Query("activeModels") activeModels: Boolean): Observable<List<TireMakeDto>>
}
