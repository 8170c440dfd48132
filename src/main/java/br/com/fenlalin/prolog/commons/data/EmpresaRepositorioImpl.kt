/*
 * Loads the Empresa filter list for a cpf through EmpresaRest, looking at connectivity before each
 * request. The deprecated variant checks the response itself. The Observable variant maps stream
 * errors through ProLogExceptionMapper. The coroutine variant runs on the IO dispatcher and passes
 * the response to handleResponse.
 */
package br.com.fenlalin.prolog.commons.data

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.colaborador.Empresa
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException
import br.com.fenlalin.prolog.commons.util.Preconditions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Observable

/**
 * Implementação de [EmpresaRepositorio] que será responsável pelas operações que envolvem os
 * métodos da API relativos aos Filtros do App.
 */
class EmpresaRepositorioImpl : BaseRepositorio(), EmpresaRepositorio {
    @Deprecated("")
    @Throws(Exception::class)
    public override fun getFiltros(context: Context, cpf: Long): List<Empresa> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!")

        ensureNetworkConnection(context)

        val response = getRestService(EmpresaRest::class.java)
            .getFiltros(cpf)
            .execute()

        // A non-success status or null body throws HttpException with the raw code, so a 404 reply
        // gives 404; a successful but empty list throws a bare Exception, so callers never receive
        // an empty result.
        if (!response.isSuccessful || response.body() == null) {
            throw HttpException(response.raw().code)
        } else if (response.body().orEmpty().isEmpty()) {
            throw Exception()
        }

        // The body was checked as non-null and non-empty above, so the !! cannot fail here.
        return response.body()!!
    }

    public override fun getFiltrosObservable(context: Context, cpf: Long): Observable<List<Empresa>> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!")

        // Connectivity is read when this method is called, not when the Observable is subscribed,
        // so a later subscription keeps that earlier result.
        return if(isThereInternetConnection(context)) {
            getRestService(EmpresaRest::class.java)
                .getFiltrosObservable(cpf)
                .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            Observable.error(NoNetworkConnectionException())
        }
    }

    /**
     * withContext waits for its child coroutines, so the returned Deferred has already completed
     * by the time this function returns.
     */
    override suspend fun getFiltrosAsync(context: Context, cpf: Long) = withContext(Dispatchers.IO) {
        async {
            if (isThereInternetConnection(context)) {
                val restService = getRestService(EmpresaRest::class.java)
                restService.getFiltrosAsync(cpf).handleResponse()
            } else {
                throw NoNetworkConnectionException()
            }
        }
    }
}
