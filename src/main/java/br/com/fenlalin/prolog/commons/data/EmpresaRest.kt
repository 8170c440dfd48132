/*
 * Retrofit endpoints for the same GET v2/empresas/filtros/{cpf} request, exposed as a Call, an
 * Observable and a suspending Response, with cpf filling the path segment.
 */
package br.com.fenlalin.prolog.commons.data

import br.com.fenlalin.prolog.commons.colaborador.Empresa

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

/**
 * Interface com as APIs relativas aos filtros das pessoas.
 */
interface EmpresaRest {

    @Deprecated("")
	@GET("v2/empresas/filtros/{cpf}")
    fun getFiltros(@Path("cpf") cpf: Long?): Call<List<Empresa>>

    @GET("v2/empresas/filtros/{cpf}")
    fun getFiltrosObservable(@Path("cpf") cpf: Long?): Observable<List<Empresa>>

    /**
     * Returns the raw Response, so status and body checks fall to the caller.
     */
    @GET("v2/empresas/filtros/{cpf}")
    suspend fun getFiltrosAsync(@Path("cpf") cpf: Long): Response<List<Empresa>>
}
