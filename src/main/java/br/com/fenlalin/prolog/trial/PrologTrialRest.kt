/*
 * Retrofit endpoint listing the active trials for the company passed as companyId.
 */
package br.com.fenlalin.prolog.trial

import br.com.fenlalin.prolog.trial.model.PrologTrial
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PrologTrialRest {

    @GET("api/v3/trials")
    suspend fun getActiveTrials(@Query("companyId") companyId: Long): Response<List<PrologTrial>>

}
