/*
 * Retrofit interface that posts a ServerSignature as the JSON body; the returned Call still has to
 * be executed or enqueued by the caller.
 */
package br.com.fenlalin.prolog.commons.signature.remote

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SignatureRest {

    @POST("api/v3/signatures")
    fun saveSignature(@Body signature: ServerSignature): Call<SuccessResponse>
}
