/*
 * Fetches and submits tire-inspection data through the REST interface returned by
 * getRestService(AfericaoRest::class.java), in three calling styles. The blocking methods check
 * connectivity with ensureNetworkConnection, run the request on the calling thread and cast the
 * unwrapped body. The RxJava methods check connectivity when they are called, return an error
 * stream when offline, and pass every failure through ProLogExceptionMapper.map. The suspend
 * methods switch to Dispatchers.IO, check connectivity against the application context and unwrap
 * the response with handleResponse.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.data

import android.content.Context

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.network.AbstractResponse
import br.com.fenlalin.prolog.commons.network.ResponseWithCod
import br.com.fenlalin.prolog.commons.relatorios.report.Report
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Afericao
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca
import br.com.fenlalin.prolog.frota.pneu.afericao.model.CronogramaAfericao
import br.com.fenlalin.prolog.frota.pneu.afericao.model.InspectionBranchOfficesHealth
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoAvulsa
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoPlaca
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Observable
import rx.Single

/**
 * Holds no fields, so methods can be called in any order and share no state. Every helper it uses
 * (connectivity checks, REST service lookup, response handling) comes from BaseRepositorio.
 */
class AfericaoRepositorioImpl: BaseRepositorio(), AfericaoRepositorio {

    @Throws(Exception::class)
    override fun getCronogramaAfericao(context: Context, codUnidades: List<Long>)
            : CronogramaAfericao {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidades, "codUnidades não pode ser null!")
        // Runs before the call is built, so an offline device fails here without creating any
        // request.
        ensureNetworkConnection(context)

        val call = getRestService(AfericaoRest::class.java).getCronogramaAfericao(codUnidades)
        // Retrofit's Call.execute() blocks the current thread, so callers must already be off the
        // Android main thread. The cast fails with ClassCastException if the handled body is of
        // another type.
        return handleResponseProLogErrorAware(call.execute()) as CronogramaAfericao
    }

    /**
     * async is started inside the withContext scope, and withContext waits for its children. The
     * returned Deferred is therefore already complete. A failure such as
     * NoNetworkConnectionException also cancels the parent scope, so it is rethrown by this
     * suspend call itself, not only by await().
     */
    override suspend fun getCronogramaAfericaoAsync(codUnidades: List<Long>)
            : Deferred<CronogramaAfericao?> =
        withContext(Dispatchers.IO) {
            async {
                // No context is passed in, so connectivity is checked against the application-wide
                // context.
                if (isThereInternetConnection(ProLogApplication.getContext())) {
                    return@async getRestService(AfericaoRest::class.java)
                        .getCronogramaAfericaoAsync(codUnidades)
                        .handleResponse()
                } else
                    throw NoNetworkConnectionException()
            }
        }

    /**
     * The connectivity check runs when insert is called, not when the Single is subscribed. A
     * Single kept and subscribed later is not re-checked.
     */
    override fun insert(context: Context, codUnidade: Long, afericao: Afericao): Single<Long?> {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(afericao, "afericaoPlaca não pode ser null!");
        if (isThereInternetConnection(context)) {
            val single = getRestService(AfericaoRest::class.java).insert(codUnidade, afericao)
            // Resposta sem sucesso vira erro; com sucesso, emite o código gerado.
            return single.flatMap { response: AbstractResponse? ->
                if (response != null && response.isOk) {
                    // An ok response that is not a ResponseWithCod throws ClassCastException
                    // inside flatMap. That error then reaches the mapper below like any other.
                    Single.just((response as ResponseWithCod).codigo)
                } else {
                    // A null or non-ok response becomes a bare Exception with no message. Callers
                    // only see what ProLogExceptionMapper makes of it.
                    Single.error(Exception())
                }
            }
                .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
        } else
            return Single.error(NoNetworkConnectionException())
    }

    /**
     * Blocking, like getCronogramaAfericao: it must run off the main thread and throws instead of
     * returning an error stream.
     */
    @Throws(Exception::class)
    override fun getNovaAfericao(context: Context, codUnidade: Long, codVeiculo: Long, placaVeiculo: String, tipoAfericao: TipoMedicaoColetadaAfericao): NovaAfericaoPlaca {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codVeiculo, "codVeiculo não pode ser null!")
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!")
        Preconditions.checkNotNull(tipoAfericao, "tipoAfericao não pode ser null!")

        ensureNetworkConnection(context)

        // The measurement type is sent as the text from asString(), not as the enum itself.
        val call = getRestService(AfericaoRest::class.java).getNovaAfericao(codUnidade, codVeiculo, placaVeiculo, tipoAfericao.asString())
        return handleResponseProLogErrorAware(call.execute()) as NovaAfericaoPlaca
    }

    override fun getAfericao(context: Context, codUnidade: Long, codAfericao: Long): Observable<AfericaoPlaca> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codAfericao, "codAfericao não pode ser null!")

        // Connectivity is judged once, at call time. The request itself only happens through the
        // returned Observable.
        if (isThereInternetConnection(context)) {
            return getRestService(AfericaoRest::class.java).getAfericao(codUnidade, codAfericao)
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Observable.error(NoNetworkConnectionException())
        }
    }

    /**
     * The filters, dates and paging values are forwarded unchanged. Nothing here checks the date
     * strings or that limit and offset are non-negative.
     */
    override fun getAfericoes(
            context: Context,
            codUnidade: Long,
            codTipoVeiculo: String,
            placaVeiculo: String,
            dataInicial: String,
            dataFinal: String,
            limit: Int,
            offset: Int
    ): Observable<List<AfericaoPlaca>> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codTipoVeiculo, "codTipoVeiculo não pode ser null!")
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!")

        // Same shape as getAfericao: either offline returns an immediate error, or the REST stream
        // with mapped errors.
        if (isThereInternetConnection(context)) {
            return getRestService(AfericaoRest::class.java).getAfericoes(codUnidade, codTipoVeiculo, placaVeiculo, dataInicial, dataFinal, limit , offset)
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Observable.error(NoNetworkConnectionException())
        }
    }

    override fun getRestricao(context: Context, codUnidade: Long): Observable<Restricao> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")

        if (isThereInternetConnection(context)) {
            return getRestService(AfericaoRest::class.java).getRestricao(codUnidade)
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Observable.error(NoNetworkConnectionException())
        }
    }

    /**
     * Unlike the other Rx methods, this one returns a Single. statusPneu is passed to the request
     * without a null check.
     */
    override fun getPneusDisponiveisAfericaoAvulsa(context: Context, codUnidade: Long, statusPneu: List<String>): Single<List<PneuAfericaoAvulsa>> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")

        return if (isThereInternetConnection(context)) {
            getRestService(AfericaoRest::class.java).getPneusDisponiveisAfericaoAvulsa(codUnidade, statusPneu)
                .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            Single.error(NoNetworkConnectionException())
        }
    }

    /**
     * Follows the pattern of getCronogramaAfericaoAsync. Connectivity is tested with the
     * application context, not with the context argument.
     */
    override suspend fun getPneusDisponiveisAfericaoAvulsaAsync(
        context: Context,
        codUnidade: Long,
        statusPneu: List<String>
    ): Deferred<List<PneuAfericaoAvulsa>> =
        withContext(Dispatchers.IO) {
            async {
                if (isThereInternetConnection(ProLogApplication.getContext())) {
                    return@async getRestService(AfericaoRest::class.java)
                        .getPneusDisponiveisAfericaoAvulsaAsync(codUnidade, statusPneu)
                        .handleResponse()
                } else
                    throw NoNetworkConnectionException()
            }
        }

    /**
     * Returns an RxJava 3 Observable while the rest of the class uses RxJava 1. That is why the
     * type is fully qualified here: it avoids a clash with the imported rx.Observable.
     */
    override fun getAfericoesAvulsas(context: Context,
                                     codUnidade: Long,
                                     codColaborador: Long?,
                                     dataInicial: String,
                                     dataFinal: String)
            : io.reactivex.rxjava3.core.Observable<Report> {
        Preconditions.checkNotNull(context, "context não pode ser null")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null")

        // codColaborador may be null and is sent as given. The error call names Report explicitly
        // so the fallback matches the stream's element type.
        return if (isThereInternetConnection(context)) {
            getRestService(AfericaoRest::class.java)
                .getAfericoesAvulsas(codUnidade, codColaborador, dataInicial, dataFinal)
                .onErrorResumeNext { throwable ->
                    io.reactivex.rxjava3.core.Observable.error<Report>(
                        ProLogExceptionMapper.map(
                            throwable
                        )
                    )
                }
        } else io.reactivex.rxjava3.core.Observable.error(
            NoNetworkConnectionException()
        )
    }

    /**
     * The Rx counterpart of getNovaAfericao, keyed by a single tire (codPneu) instead of a vehicle
     * and plate. It also sends tipoAfericao as its asString() text.
     */
    override fun getNovaAfericaoAvulsa(context: Context, codUnidade: Long, codPneu: Long, tipoAfericao: TipoMedicaoColetadaAfericao): Observable<NovaAfericaoAvulsa> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codPneu, "codPneu não pode ser null!")
        Preconditions.checkNotNull(tipoAfericao, "tipoAfericao não pode ser null!")
        if (isThereInternetConnection(context)) {
            return getRestService(AfericaoRest::class.java).getNovaAfericaoAvulsa(codUnidade, codPneu, tipoAfericao.asString())
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Observable.error(NoNetworkConnectionException())
        }
    }

    /**
     * Expression-bodied, with no Preconditions checks, so a null list from a Java caller reaches
     * the REST call directly.
     */
    override fun getBranchOfficesHealth(
        context: Context,
        branchOfficesId: List<Long>
    ): Single<InspectionBranchOfficesHealth> =
        if (isThereInternetConnection(context)) {
            getRestService(AfericaoRest::class.java)
                .getBranchOfficesHealth(branchOfficesId)
                .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            Single.error(NoNetworkConnectionException())
        }

        /**
         * Same coroutine pattern as the other async methods. Offline or handling errors surface
         * from this call, and the Deferred is already complete when returned.
         */
        override suspend fun getBranchOfficesHealthAsync(branchOfficesId: List<Long>): Deferred<out InspectionBranchOfficesHealth?> = withContext(Dispatchers.IO) {
        async {
            if (isThereInternetConnection(ProLogApplication.getContext())) {
                return@async getRestService(AfericaoRest::class.java)
                    .getBranchOfficesHealthAsync(branchOfficesId)
                    .handleResponse()
            } else
                throw NoNetworkConnectionException()
        }
    }
}
