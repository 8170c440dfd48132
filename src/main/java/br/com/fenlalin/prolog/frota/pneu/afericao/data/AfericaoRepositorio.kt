/*
 * Declares the data operations for afericoes: inserting one, reading schedules, single and paged
 * records, a report of avulsas, restrictions, available tires and branch office health. Results
 * come back in mixed styles: RxJava 1 Observable or Single, an RxJava 3 Observable, blocking
 * returns that may throw, and suspend functions that return Deferred. Most operations take an
 * Android Context, but the cronograma and branch office Async variants do not. callSuspendFunction
 * is the only member with a body and lets blocking callers reach the suspend schedule call.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.data

import android.content.Context

import br.com.fenlalin.prolog.commons.relatorios.report.Report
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
import kotlinx.coroutines.runBlocking

import rx.Observable
import rx.Single

interface AfericaoRepositorio {

    /**
     * The Single may emit null in place of a Long, so subscribers must handle that case.
     */
    fun insert(context: Context,
               codUnidade: Long,
               afericao: Afericao): Single<Long?>

    @Throws(Exception::class)
    fun getCronogramaAfericao(context: Context,
                              codUnidades: List<Long>): CronogramaAfericao

    fun getAfericao(context: Context,
                    codUnidade: Long,
                    codAfericao: Long): Observable<AfericaoPlaca>

    fun getAfericoes(context: Context,
                     codUnidade: Long,
                     codTipoVeiculo: String,
                     placaVeiculo: String,
                     dataInicial: String,
                     dataFinal: String,
                     limit: Int,
                     offset: Int): Observable<List<AfericaoPlaca>>

    fun getAfericoesAvulsas(context: Context,
                            codUnidade: Long,
                            codColaborador: Long?,
                            dataInicial: String,
                            dataFinal: String): io.reactivex.rxjava3.core.Observable<Report>

    fun getRestricao(context: Context, codUnidade: Long): Observable<Restricao>

    fun getPneusDisponiveisAfericaoAvulsa(context: Context,
                                          codUnidade: Long,
                                          statusPneu: List<String>): Single<List<PneuAfericaoAvulsa>>

    /**
     * It is both suspending and Deferred, so the caller suspends to obtain the Deferred and then
     * awaits it for the list.
     */
    suspend fun getPneusDisponiveisAfericaoAvulsaAsync(context: Context,
                                                       codUnidade: Long,
                                                       statusPneu: List<String>): Deferred<List<PneuAfericaoAvulsa>>

    fun getNovaAfericaoAvulsa(context: Context,
                              codUnidade: Long,
                              codPneu: Long,
                              tipoAfericao: TipoMedicaoColetadaAfericao): Observable<NovaAfericaoAvulsa>

    @Throws(Exception::class)
    fun getNovaAfericao(context: Context,
                        codUnidade: Long,
                        codVeiculo: Long,
                        placaVeiculo: String,
                        tipoAfericao: TipoMedicaoColetadaAfericao): NovaAfericaoPlaca

    /**
     * The awaited result is nullable, so a missing schedule arrives as null and not as an
     * exception.
     */
    suspend fun getCronogramaAfericaoAsync(codUnidades: List<Long>): Deferred<CronogramaAfericao?>

    fun getBranchOfficesHealth(context: Context,
                               branchOfficesId: List<Long>): Single<InspectionBranchOfficesHealth>

    suspend fun getBranchOfficesHealthAsync(
            branchOfficesId: List<Long>
    ): Deferred<InspectionBranchOfficesHealth?>

    /**
     * Função para ser chamada do Java.
     */
    fun callSuspendFunction(codUnidades: List<Long>): CronogramaAfericao? =
            runBlocking {
                // runBlocking holds the calling thread until the Deferred completes, so calling
                // this on the Android main thread stalls the UI; any exception from await is
                // rethrown to the caller.
                getCronogramaAfericaoAsync(codUnidades).await()
            }
}
