/*
 * Declares the repository contract for break marks, their per-unit configuration and the local
 * copy kept for offline use. Return styles are mixed: RxJava 3 Single and Completable, RxJava 1
 * rx.Observable and rx.Single, a Kotlin Deferred, and plain blocking calls. Callers must therefore
 * consume each method with the matching library. The shown worker replaces a unit's offline data
 * by running clearLocalDatabaseByUnidade and then insertIntervaloOfflineSupport. It also reads the
 * data version through getVersaoDadosMarcacaoByCpfAsync.
 */
package br.com.fenlalin.prolog.gente.intervalo.data

import android.content.Context

import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.gente.intervalo.data.remote.IntervaloRest
import br.com.fenlalin.prolog.gente.intervalo.model.DadosMarcacaoUnidade
import br.com.fenlalin.prolog.gente.intervalo.model.Intervalo
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloOfflineSupport
import br.com.fenlalin.prolog.gente.intervalo.model.ResponseIntervalo
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.Deferred

import rx.Observable

/**
 * Interface que busca os dados na web [IntervaloRest] e os persiste em banco local.
 */
interface IntervaloRepositorio {
    fun getNomesColaboradoresComAcessoIntervalo(): Single<List<String>>
    fun getNomesUnidadesIntervaloConfigurado(): Single<List<String>>
    fun getTiposMarcacoesByUnidadeCargo(codUnidade: Long, codCargo: Long): List<TipoMarcacao>
    /**
     * Método responsável buscar quantos tempos estão em aberto de um determinado colaborador, que
     * não é do tipo "JORNADA"
     *
     * @param cpfColaborador CPF do colaborador que terá os tempos procurados.
     * @param codigoTipoJornada Código do tipo de jornada.
     */
    fun getQtdIntervalosEmAbertoNaoJornadaByCpf(cpfColaborador: Long, codigoTipoJornada: Long): Long?
    fun getColaboradorByCpf(cpf: Long): Single<Colaborador>
    @Throws(Throwable::class)
    fun getDadosMarcacaoUnidadeServidor(context: Context, codUnidade: Long): DadosMarcacaoUnidade
    /**
     * The item type is nullable, so a null emission is how the absence of a running mark of that
     * type can be expressed.
     */
    fun getMarcacaoEmAndamentoByTipo(context: Context, colaborador: Colaborador, tipoIntervalo: TipoMarcacao): Observable<IntervaloMarcacao?>
    fun insertMarcacaoIntervaloInicio(context: Context, marcacao: IntervaloMarcacao): Observable<IntervaloMarcacao>
    fun insertMarcacaoIntervaloFim(context: Context, marcacao: IntervaloMarcacao): Observable<IntervaloMarcacao>
    fun salvarTokenMarcacao(codUnidade: Long, tokenMarcacao: String)
    @Throws(Throwable::class)
    fun sendToServer(
            context: Context,
            service: IntervaloRest,
            marcacao: IntervaloMarcacao
    ): ResponseIntervalo

    fun marcarComoSincronizado(marcacao: IntervaloMarcacao)
    /**
     * Both the list and null are possible results, so callers must handle null as well as an empty
     * list.
     */
    fun getMarcacoesParaSincronizar(): List<IntervaloMarcacao>?

    @Throws(Exception::class)
    fun getIntervalosByColaborador(context: Context,
                                   colaborador: Colaborador,
                                   tipoIntervalo: TipoMarcacao?,
                                   limit: Int,
                                   offset: Int): List<Intervalo>

    fun temTokenMarcacaoBancoLocal(codUnidade: Long): Boolean
    /**
     * Returns an RxJava 1 rx.Single, which cannot be used where the RxJava 3 Single of the other
     * methods is expected.
     */
    fun temDadosControleJornadaConfiguradosBancoLocal(): rx.Single<Boolean>

    fun getIntervaloOfflineSupport(context: Context, cpfColaborador: Long, codUnidade: Long): Single<IntervaloOfflineSupport>

    /**
     * Called alone when the unit does not use breaks, and chained before
     * insertIntervaloOfflineSupport otherwise.
     */
    fun clearLocalDatabaseByUnidade(codUnidade: Long): Completable

    fun insertIntervaloOfflineSupport(offlineSupport: IntervaloOfflineSupport, unidade: Unidade): Completable

    fun deleteIntervalosAptosDelecao()

    /**
     * This method both suspends and returns a Deferred, so callers await it after the call. A null
     * version is passed on unchanged into the LoginRequest.
     */
    suspend fun getVersaoDadosMarcacaoByCpfAsync(cpfColaborador: Long): Deferred<Long?>
}
