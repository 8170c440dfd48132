/*
 * Contract for loading a person's Empresa filter list by cpf in three styles: a direct call that
 * may throw, an RxJava Observable and a coroutine Deferred.
 */
package br.com.fenlalin.prolog.commons.data

import android.content.Context

import br.com.fenlalin.prolog.commons.colaborador.Empresa

import kotlinx.coroutines.Deferred

import rx.Observable

/**
 * Classe reponsável por realizar operações relacionadas aos filtros do App.
 */
interface EmpresaRepositorio {

    @Deprecated("")
	@Throws(Exception::class)
    fun getFiltros(context: Context, cpf: Long): List<Empresa>

    fun getFiltrosObservable(context: Context, cpf: Long): Observable<List<Empresa>>

    suspend fun getFiltrosAsync(context: Context, cpf: Long): Deferred<List<Empresa>>
}
