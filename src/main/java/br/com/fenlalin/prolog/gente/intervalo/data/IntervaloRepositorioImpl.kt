/*
 * Keeps a local DBFlow copy of each unit's break-marking setup and of the colaborador's break
 * marcações, and exchanges them with the IntervaloRest service. Offline-support data downloaded
 * for a unit is written in one transaction: token, data version, tipos, colaboradores and
 * cargo-tipo links. That data is read back to decide which tipos a cargo may use, and to build the
 * token and data version sent with the server calls. Marcações are first inserted locally as
 * unsynced rows, then sent with sendToServer, flagged by marcarComoSincronizado and pruned by
 * deleteIntervalosAptosDelecao once a newer synced row exists. Início and fim rows are tied
 * together through local and server link codes, and both sides of the link are rewritten whenever
 * one of them changes.
 */
package br.com.fenlalin.prolog.gente.intervalo.data

import android.content.Context
import android.util.Log
import android.util.Pair

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.RestClient
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase
import br.com.fenlalin.prolog.gente.intervalo.data.local.CargoTiposIntervaloDb
import br.com.fenlalin.prolog.gente.intervalo.data.local.CargoTiposIntervaloDb_Table
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloDb
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloDb_Table
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloNotFoundException
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloDataConverter
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloMarcacaoDb
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloMarcacaoDb_Table
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloUnidadeDb
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloUnidadeDb_Table
import br.com.fenlalin.prolog.gente.intervalo.data.local.MarcacaoTokenUnidadeDb
import br.com.fenlalin.prolog.gente.intervalo.data.local.MarcacaoTokenUnidadeDb_Table
import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb
import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb_Table
import br.com.fenlalin.prolog.gente.intervalo.data.remote.IntervaloRest
import br.com.fenlalin.prolog.gente.intervalo.model.DadosMarcacaoUnidade
import br.com.fenlalin.prolog.gente.intervalo.model.Intervalo
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloOfflineSupport
import br.com.fenlalin.prolog.gente.intervalo.model.ResponseIntervalo
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Join.JoinType
import com.raizlabs.android.dbflow.sql.language.Method
import com.raizlabs.android.dbflow.sql.language.NameAlias
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper

import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Observable
import rx.Single

/**
 * Repository that mixes several access styles: blocking methods that return values or throw,
 * RxJava 1 Observable and Single wrappers, RxJava 3 Single and Completable wrappers, and one
 * coroutine variant. The blocking methods query SQLite, or the network through execute(), on the
 * calling thread, while the fromCallable wrappers defer their work until subscription.
 */
class IntervaloRepositorioImpl : BaseRepositorio(), IntervaloRepositorio {


    /**
     * Stores a freshly downloaded offline-support payload for the unit when the Completable is
     * subscribed. Every write goes through the same dbWrapper inside executeTransaction, so an
     * exception part-way leaves the transaction unfinished instead of committed; a null
     * tiposIntervalo or colaboradores list throws there through !!. Nothing here deletes the
     * unit's older rows, so clearLocalDatabaseByUnidade is what drops previous data for the unit.
     */
    override fun insertIntervaloOfflineSupport(
            offlineSupport: IntervaloOfflineSupport,
            unidade: Unidade
    ) = Completable.fromCallable {
        FlowManager.getDatabase(ProLogDbFlowDatabase::class.java)
                .executeTransaction { dbWrapper ->

                    // TOKEN_SINCRONIZACAO_MARCAOS
                    insertTokenMarcacaoUnidade(dbWrapper, offlineSupport, unidade)

                    // VERSAO_DADOS
                    insertVersaoDadosIntervalo(dbWrapper, offlineSupport, unidade)

                    // TIPO_INTERVALO
                    insertTiposIntervalos(dbWrapper, offlineSupport.tiposIntervalo!!)

                    // COLABORADOR INTERVALO
                    insertColaboradoresIntervalo(dbWrapper, offlineSupport.colaboradores!!, unidade)

                    // CARGO TIPOS DE INTERVALO
                    insertCargoTiposIntervalo(dbWrapper, offlineSupport.tiposIntervalo!!, unidade)

                }
        Completable.complete()
    }

    /**
     * Remove do banco de dados as informações utilizadas para realizar análise se o usuário pode bater
     * um ponto de intervalo ou não.
     */
    override fun clearLocalDatabaseByUnidade(codUnidade: Long) = Completable.fromCallable {
        // Drops the versão row, colaboradores, tipos and cargo-tipo links of codUnidade inside one
        // transaction. The stored token row and all marcações are left untouched, so
        // temTokenMarcacaoBancoLocal can still return true for the unit afterwards.
        FlowManager.getDatabase(ProLogDbFlowDatabase::class.java)
                .executeTransaction {
                    // Once this row is gone, getDadosMarcacaoUnidadeBancoLocal falls back to
                    // version -1 for the unit, and that -1 is what sendToServer and
                    // getIntervaloOfflineSupport then send.
                    deleteVersaoDadosIntervaloUnidade(codUnidade)
                    deleteTodosColaboradoresUnidade(codUnidade)
                    deleteTodosTiposIntervalosUnidade(codUnidade)
                    deleteTodosCargoTiposIntervalo(codUnidade)
                }
        Completable.complete()
    }

    /**
     * Retorna uma lista de [TipoMarcacao] que possuem a unidade de código **codUnidade** e o cargo
     * de código **codCargo**.
     */
    override fun getTiposMarcacoesByUnidadeCargo(
            codUnidade: Long,
            codCargo: Long
    ): List<TipoMarcacao> {
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codCargo, "codCargo não pode ser null!")
        ProLogger.d(TAG, "Retornando tipos de marcações por unidade e cargo.")
        // Inner join of tipos with the cargo-tipo links on both unit code and tipo code, so a tipo
        // is returned only when it is linked to codCargo within the same unit. For example, tipo 4
        // of unit 10 linked to cargos 7 and 8 appears for (10, 7) but not for (10, 9) or (11, 7).
        val dbs = SQLite.select()
                .from(TipoIntervaloDb::class.java).`as`("ti")
                .join(CargoTiposIntervaloDb::class.java, JoinType.INNER).`as`("cti")
                .on(
                        TipoIntervaloDb_Table.codUnidade.withTable(NameAlias.of("ti"))
                                .eq(CargoTiposIntervaloDb_Table.codUnidade.withTable(NameAlias.of("cti"))),
                        TipoIntervaloDb_Table.codigo.withTable(NameAlias.of("ti"))
                                .eq(CargoTiposIntervaloDb_Table.codTipoIntervalo.withTable(NameAlias.of("cti")))
                )
                .where(CargoTiposIntervaloDb_Table.codUnidade.withTable(NameAlias.of("cti")).eq(codUnidade))
                .and(CargoTiposIntervaloDb_Table.codCargo.withTable(NameAlias.of("cti")).eq(codCargo))
                .queryList()
        return IntervaloDataConverter.toTiposIntervaloEntity(dbs)
    }

    /**
     * Looks up the colaborador by cpf, then the versão row of that colaborador's unit; if either
     * lookup finds nothing the result is null. Because async is started inside withContext,
     * withContext waits for that child before returning, so the Deferred handed back has already
     * completed. If the cpf is stored under several units, querySingle takes only one of those
     * rows.
     */
    override suspend fun getVersaoDadosMarcacaoByCpfAsync(cpfColaborador: Long): Deferred<Long?> =
            withContext(context = Dispatchers.IO) {
                async {
                    val colaboradorIntervaloDb = SQLite.select()
                            .from(ColaboradorIntervaloDb::class.java)
                            .where(ColaboradorIntervaloDb_Table.cpf.eq(cpfColaborador))
                            .querySingle()
                    val intervaloUnidadeDb = colaboradorIntervaloDb?.let {
                        SQLite.select()
                                .from(IntervaloUnidadeDb::class.java)
                                .where(IntervaloUnidadeDb_Table.codUnidade.eq(it.codUnidade))
                                .querySingle()
                    }
                    intervaloUnidadeDb?.versaoDados
                }
            }

    override fun temTokenMarcacaoBancoLocal(codUnidade: Long): Boolean {
        val marcacaoTokenUnidadeDb = SQLite.select()
                .from(MarcacaoTokenUnidadeDb::class.java)
                .where(MarcacaoTokenUnidadeDb_Table.codUnidade.eq(codUnidade))
                .querySingle()
        // True only when a token row exists for the unit and its token column is non-null; a row
        // whose token is null counts as no token.
        return marcacaoTokenUnidadeDb != null && marcacaoTokenUnidadeDb.tokenSincronizacaoMarcacao != null
    }

    override fun salvarTokenMarcacao(codUnidade: Long, tokenMarcacao: String) {
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(tokenMarcacao, "tokenMarcacao não pode ser null!")
        // Builds a new row holding only the unit code and the token and persists it with save,
        // outside any transaction.
        val marcacaoTokenUnidadeDb = MarcacaoTokenUnidadeDb()
        marcacaoTokenUnidadeDb.codUnidade = codUnidade
        marcacaoTokenUnidadeDb.tokenSincronizacaoMarcacao = tokenMarcacao
        marcacaoTokenUnidadeDb.save()
    }

    @Throws(Throwable::class)
    override fun getDadosMarcacaoUnidadeServidor(
            context: Context,
            codUnidade: Long
    ): DadosMarcacaoUnidade {
        // The request runs synchronously through execute() after ensureNetworkConnection(context),
        // and the method returns whatever handleResponse yields for it. Unlike
        // getIntervaloOfflineSupport, it sends no local data version and no token.
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        ensureNetworkConnection(context)
        val response = RestClient.getService(IntervaloRest::class.java)
                .getIntervaloOfflineSupport(codUnidade)
                .execute()
        return handleResponse(response)
    }

    /**
     * Usado para verificar se existe alguma unidade com as configurações do controle de jornada
     * salvas no banco local.
     */
    override fun temDadosControleJornadaConfiguradosBancoLocal(): Single<Boolean> =
            Single.just(SQLite.select(IntervaloUnidadeDb_Table.codUnidade)
                    .from(IntervaloUnidadeDb::class.java)
                    .count() > 0)

    /**
     * Returns the distinct names of units that have a versão row and at least one colaborador row
     * with the same codUnidade. A unit with a versão row but no colaboradores is not listed, and
     * an empty table gives an empty list. The query runs only when the Single is subscribed.
     */
    override fun getNomesUnidadesIntervaloConfigurado(): io.reactivex.rxjava3.core.Single<List<String>> {
        return io.reactivex.rxjava3.core.Single.fromCallable {
            val nomesUnidades = ArrayList<String>()
            // Only nomeUnidade is selected, so each returned object has just that column filled.
            // The join yields one row per colaborador and distinct folds them; for example, a unit
            // with 3 colaboradores produces one name, not three.
            val unidadesComIntervalo = SQLite.select(IntervaloUnidadeDb_Table.nomeUnidade)
                    .distinct()
                    .from(IntervaloUnidadeDb::class.java)
                    .`as`("I")
                    .join(ColaboradorIntervaloDb::class.java, JoinType.INNER)
                    .`as`("C")
                    .on(
                            IntervaloUnidadeDb_Table.codUnidade.withTable(NameAlias.of("I"))
                                    .eq(ColaboradorIntervaloDb_Table.codUnidade.withTable(NameAlias.of("C")))
                    )
                    .queryList()

            if (unidadesComIntervalo.isNotEmpty()) {
                for (i in unidadesComIntervalo.indices) {
                    val colaboradorIntervaloDb = unidadesComIntervalo[i]
                    val nomeUnidade = colaboradorIntervaloDb.nomeUnidade
                    nomesUnidades.add(nomeUnidade)
                }
            }
            nomesUnidades
        }
    }

    override fun getColaboradorByCpf(
            cpf: Long
    ): io.reactivex.rxjava3.core.Single<Colaborador> {
        // Emits the colaborador converted from the first local row with this cpf. When no row
        // exists it fails with ColaboradorIntervaloNotFoundException, so subscribers see an error
        // and never a null colaborador.
        return io.reactivex.rxjava3.core.Single.fromCallable {
            val db = SQLite.select()
                    .from(ColaboradorIntervaloDb::class.java)
                    .where(ColaboradorIntervaloDb_Table.cpf.eq(cpf))
                    .querySingle() ?: throw ColaboradorIntervaloNotFoundException()
            IntervaloDataConverter.convert(db)
        }
    }

    override fun getIntervaloOfflineSupport(
            context: Context,
            cpfColaborador: Long,
            codUnidade: Long
    ): io.reactivex.rxjava3.core.Single<IntervaloOfflineSupport> {
        // Reads the local data version first and sends it with the unit code to the REST service.
        // The connectivity check runs at subscription time inside flatMap, after the local read.
        // With no local versão row the version sent is -1. Without internet the Single fails with
        // NoNetworkConnectionException and the service is not called.
        return io.reactivex.rxjava3.core.Single
                .fromCallable { getDadosMarcacaoUnidadeBancoLocal(codUnidade) }
                .flatMap<IntervaloOfflineSupport> { dadosMarcacao ->
                    if (isThereInternetConnection(context))
                        getRestService(IntervaloRest::class.java)
                                .getIntervaloOfflineSupport(dadosMarcacao.versaoDadosBanco!!, codUnidade)
                    else
                        io.reactivex.rxjava3.core.Single.error(NoNetworkConnectionException())
                }
    }

    override fun getMarcacaoEmAndamentoByTipo(
            context: Context,
            colaborador: Colaborador,
            tipoIntervalo: TipoMarcacao
    ): Observable<IntervaloMarcacao?> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(colaborador, "colaborador não pode ser null!")
        Preconditions.checkNotNull(tipoIntervalo, "tipoIntervalo não pode ser null!")
        // Finds the open início of the given tipo for the colaborador. The newest local row is
        // checked first: an unsynced one is emitted as is, while a synced one is checked with the
        // server and deleted locally if the server reports it finished. With no local row, the
        // server is asked and its answer cached locally.
        val codUnidade = colaborador.unidade.codigo
        // Both local reads happen inside fromCallable, so they run on subscription. A null unit
        // code or cpf throws there through !!, and that error reaches onErrorResumeNext below
        // rather than the caller at call time.
        return Observable.fromCallable {
            val dadosMarcacaoUnidade = getDadosMarcacaoUnidadeBancoLocal(codUnidade!!)
            val marcacaoBdLocal = getIntervaloEmAndamentoBdLocalByColaborador(colaborador.cpf!!, tipoIntervalo)

            // android.util.Pair carries both local results into flatMap; second is null when no
            // open início is stored locally.
            Pair(dadosMarcacaoUnidade, marcacaoBdLocal)
        }.flatMap { dados ->
            val dadosMarcacaoUnidade = dados.first
            val marcacaoBdLocal = dados.second
            try {
                // createTokenAuthorization runs before any branch is chosen. If it throws, the
                // catch below emits the local marcação, possibly null, so the stream does not
                // fail.
                val tokenAuthorization = dadosMarcacaoUnidade.createTokenAuthorization()
                when {
                    marcacaoBdLocal != null -> {
                        if (isMarcacaoSincronizada(marcacaoBdLocal)) {
                            // Passes the server code, not the local one. Example: a synced local
                            // início with server code 42 that the server reports finished is
                            // deleted by its local code and null is emitted. If the server says it
                            // is not finished, or there is no internet, isMarcacaoInicioFinalizada
                            // emits false and the local início is emitted.
                            isMarcacaoInicioFinalizada(context, marcacaoBdLocal.codigo!!, tokenAuthorization)
                                    .map { isMarcacaoFinalizada ->
                                        if (isMarcacaoFinalizada) {
                                            deleteMarcacaoByCodigoBdLocal(marcacaoBdLocal.codMarcacaoLocal!!)
                                            null
                                        } else {
                                            marcacaoBdLocal
                                        }
                                    }
                        } else {
                            // An unsynced início has not reached the server, so it is emitted
                            // without asking the server.
                            Observable.just(marcacaoBdLocal)
                        }
                    }
                    else -> getMarcacaoEmAndamentoFromServer(
                            context,
                            codUnidade!!,
                            colaborador.cpf!!,
                            tipoIntervalo,
                            tokenAuthorization
                    )
                }
            } catch (throwable: Throwable) {
                ProLogger.e(TAG, "Erro ao buscar marcação em andamento", throwable)
                CrashReportUtils.logNonFatalException(throwable)
                Observable.just(marcacaoBdLocal)
            }
        }.onErrorResumeNext { throwable ->
            ProLogger.e(TAG, "Erro ao buscar marcação em andamento", throwable)
            // Errors from anywhere upstream, including the REST Observables, pass through
            // ProLogExceptionMapper. Only a result that is an UnathorizedException is re-emitted
            // as an error; every other failure becomes a null marcação.
            when (val resolvedThrowable = ProLogExceptionMapper.map(throwable)) {
                is UnathorizedException -> Observable.error(resolvedThrowable)
                else -> Observable.just(null)
            }
        }
    }

    private fun isMarcacaoInicioFinalizada(
            context: Context,
            codMarcacaoServer: Long,
            token: String
    ): Observable<Boolean> {
        // Asks the server whether the início with server code codMarcacaoServer is already
        // finished. Offline it emits false, which getMarcacaoEmAndamentoByTipo treats as still
        // open, so the local início is kept rather than deleted.
        return when {
            isThereInternetConnection(context) -> {
                RestClient.getService(IntervaloRest::class.java).isMarcacaoInicioFinalizada(
                        token,
                        codMarcacaoServer
                )
            }
            else -> {
                Log.i(TAG, "isMarcacaoInicioFinalizada(...) --> no internet connection.")
                Observable.just(false)
            }
        }
    }

    private fun getMarcacaoEmAndamentoFromServer(
            context: Context,
            codUnidade: Long,
            cpf: Long,
            tipoIntervalo: TipoMarcacao,
            token: String
    ): Observable<IntervaloMarcacao?> {
        // Queries the server for the colaborador's open marcação of the tipo, using the tipo code
        // and the unit token. Offline it emits null, so the caller reports no open marcação.
        return when {
            isThereInternetConnection(context) -> {
                RestClient.getService(IntervaloRest::class.java)
                        .getMarcacaoEmAndamentoByTipo(
                                token,
                                codUnidade,
                                cpf,
                                tipoIntervalo.codigo
                        )
                        .map { marcacao ->
                            if (marcacao != null) {
                                // A non-null server answer is inserted locally as already
                                // synchronized, and codMarcacaoLocal takes the new row id returned
                                // by insert. Later calls then find it locally and take the synced
                                // branch. If the insert fails, the -1 that insert returns is what
                                // ends up in codMarcacaoLocal.
                                marcacao.codMarcacaoLocal = inserirIntervaloSincronizado(marcacao)
                            }
                            marcacao
                        }
            }
            else -> {
                Log.i(TAG, "getMarcacaoEmAndamentoFromServer(...) --> no internet connection.")
                Observable.just(null)
            }
        }
    }

    @Throws(Exception::class)
    override fun getIntervalosByColaborador(
            context: Context,
            colaborador: Colaborador,
            tipoIntervalo: TipoMarcacao?,
            limit: Int,
            offset: Int
    ): List<Intervalo> {
        // Blocking, paged fetch of the colaborador's marcações from the server, authorized with
        // the token built from local data. limit and offset are forwarded unchanged. The network
        // check runs first, and a null unit code throws from !! before any request is made.
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(colaborador, "colaborador não pode ser null!")
        ensureNetworkConnection(context)
        val restService = RestClient.getService(IntervaloRest::class.java)
        val codUnidade = colaborador.unidade.codigo!!
        val tokenAuthorization = getDadosMarcacaoUnidadeBancoLocal(codUnidade)
                .createTokenAuthorization()
        val cpf = colaborador.cpf
        // Filter sent to the server: a null tipoIntervalo or null codigo gives "%", while tipo
        // code 5 gives "5".
        val codTipoIntervaloFiltro = tipoIntervalo?.codigo?.toString() ?: "%"
        val response = restService.getIntervalosByColaborador(
                tokenAuthorization,
                codUnidade,
                cpf,
                codTipoIntervaloFiltro,
                limit,
                offset
        ).execute()

        // Tratamos a resposta de erro
        return handleResponse(response)
    }

    override fun insertMarcacaoIntervaloInicio(
            context: Context,
            marcacao: IntervaloMarcacao
    ): Observable<IntervaloMarcacao> {
        // Saves an início locally and emits it with codMarcacaoLocal filled in. A fim marcação, or
        // an início carrying either justification, is rejected with IllegalStateException before
        // anything is written.
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(marcacao, "marcacao não pode ser null!")
        if (marcacao.isMarcacaoFim()) {
            return Observable.error(
                    IllegalStateException("Este método é utilizado para sincronizar marcações de INICIO apenas")
            )
        } else if (marcacao.justificativaTempoRecomendado != null || marcacao.justificativaEstouro != null) {
            return Observable.error(
                    IllegalStateException("Não é possível existir justificativa de tempo mínimo não cumprido ou de estouro do tempo máximo em uma marcação de início")
            )
        }
        // The row id returned by insert becomes codMarcacaoLocal; ERROR_CODE_INSERT means nothing
        // was stored, and the Observable then ends with an error.
        val codigoMarcacaoLocal = inserirMarcacaoIntervalo(marcacao)
        return if (codigoMarcacaoLocal == ERROR_CODE_INSERT) {
            ProLogger.d(TAG, "Erro ao salvar marcação de início no banco local")
            Observable.error(Exception("Erro ao salvar marcação de início no banco local"))
        } else {
            marcacao.codMarcacaoLocal = codigoMarcacaoLocal
            Observable.just(marcacao)
        }
    }

    override fun insertMarcacaoIntervaloFim(
            context: Context,
            marcacaoFim: IntervaloMarcacao
    ): Observable<IntervaloMarcacao> {
        // Saves a fim locally and links it to its início. An início marcação is rejected, and so
        // is a fim carrying both justifications; a fim with one justification or none is accepted.
        // For example, a fim with only justificativaEstouro set is stored.
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(marcacaoFim, "marcacaoFim não pode ser null!")
        if (marcacaoFim.isMarcacaoInicio()) {
            return Observable.error(
                    IllegalStateException("Este método é utilizado para sincronizar marcações de FIM apenas")
            )
        } else if (marcacaoFim.justificativaTempoRecomendado != null && marcacaoFim.justificativaEstouro != null) {
            return Observable.error(
                    IllegalStateException("Não é possível existir justificativa de tempo mínimo não cumprido e de estouro do tempo máximo na mesma marcação de fim")
            )
        }
        val codigoMarcacaoLocal = inserirMarcacaoIntervalo(marcacaoFim)
        if (codigoMarcacaoLocal == ERROR_CODE_INSERT) {
            ProLogger.e(TAG, "Erro ao salvar marcação de fim no banco local")
            return Observable.error(Exception("Erro ao salvar marcação de fim no banco local"))
        } else {
            // codMarcacaoLocal must be set before the link updates. atualizaVinculoMarcacaoInicio
            // copies it into the início's codMarcacaoVinculoLocal, and atualizaVinculoMarcacaoFim
            // uses it to find the fim row by local code; without it the link would be written as
            // null and the fim lookup would fall back to its server code.
            marcacaoFim.codMarcacaoLocal = codigoMarcacaoLocal
            if (marcacaoFim.hasMarcacaoVinculada()) {
                // Atualizamos a marcação de início com o código da marcação de fim
                atualizaVinculoMarcacaoInicio(marcacaoFim)

                // Atualizamos a marcação de fim com o código da marcação de inicio
                atualizaVinculoMarcacaoFim(marcacaoFim)
            }
            return Observable.just(marcacaoFim)
        }
    }

    override fun getNomesColaboradoresComAcessoIntervalo(): io.reactivex.rxjava3.core.Single<List<String>> {
        // Collects the names of all colaboradores stored locally, across every unit, in ascending
        // name order; only the nome column is read. toList hands callers a read-only copy of the
        // collected list.
        return io.reactivex.rxjava3.core.Single.fromCallable {
            val nomesColaboradores = ArrayList<String>()
            val colaboradores = SQLite.select(ColaboradorIntervaloDb_Table.nome)
                    .from(ColaboradorIntervaloDb::class.java).orderBy(ColaboradorIntervaloDb_Table.nome, true)
                    .queryList()
            for (i in colaboradores.indices) {
                val colaboradorIntervaloDb = colaboradores[i]
                val nomeColaborador = colaboradorIntervaloDb.nome
                nomesColaboradores.add(nomeColaborador)
            }
            nomesColaboradores.toList()
        }
    }

    /**
     * Método usado para sincronizar o registro de uma marcação com o servidor.
     */
    @Throws(Throwable::class)
    override fun sendToServer(
            context: Context,
            service: IntervaloRest,
            marcacao: IntervaloMarcacao
    ): ResponseIntervalo {
        // Sends one marcação through the given service, synchronously, with the unit's token and
        // local data version, and returns whatever handleResponse yields. The network check runs
        // before the local data is read.
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(service, "service não pode ser null!")
        Preconditions.checkNotNull(marcacao, "marcacao não pode ser null!")

        // Verificamos se temos internet
        ensureNetworkConnection(context)

        // Pegamos os dados do banco local para validar a sincronização
        val dadosMarcacaoUnidade = getDadosMarcacaoUnidadeBancoLocal(marcacao.codUnidade!!)
        val tokenAuthorization = dadosMarcacaoUnidade.createTokenAuthorization()
        // This is -1 when the unit has no local versão row, for example after
        // clearLocalDatabaseByUnidade, and -1 is then sent as the version.
        val versaoDados = dadosMarcacaoUnidade.versaoDadosBanco!!

        // Enviamos para o server
        val response = service.insertIntervalo(tokenAuthorization, versaoDados, marcacao).execute()

        // Tratamos a resposta de erro
        return handleResponse(response)
    }

    /**
     * Retorna uma lista de [IntervaloMarcacao] que não foram sincronizadas com o servidor.
     */
    override fun getMarcacoesParaSincronizar(): List<IntervaloMarcacao> {
        // Unsynced rows are those with sincronizado false; a row stays in this list until
        // marcarComoSincronizado sets the flag for its local code.
        val dbs = SQLite.select()
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.sincronizado.`is`(false))
                .queryList()
        return IntervaloDataConverter.toIntervalosEntity(dbs)
    }

    /**
     * Método usado para deletar marcações de intervalo que já foram sincronizadas com o servidor
     * e não são mais necessárias no banco de dados para validação offline. São marcações que estão
     * finalizadas anteriores a outras marcações já finalizadas de cada colaborador por tipo de
     * marcação de intervalo.
     */
    override fun deleteIntervalosAptosDelecao() {
        // Loads only synced rows, ascending by local code, with four columns, then deletes each
        // row that isIntervaloAptoDelecao accepts. The net effect is that, for each colaborador
        // and tipo, the synced row that no later synced row follows is kept, while unsynced rows
        // are never touched.
        val intervalos = SQLite.select(
                IntervaloMarcacaoDb_Table.codigo,
                IntervaloMarcacaoDb_Table.codTipoIntervalo,
                IntervaloMarcacaoDb_Table.cpfColaborador,
                IntervaloMarcacaoDb_Table.dataHoraMarcacao
        )
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.sincronizado.`is`(true))
                .orderBy(IntervaloMarcacaoDb_Table.codigo, true)
                .queryList()

        // Pegamos todos os intervalos que já foram sicronizados e verificamos
        // se existem outros intervalos após eles que já foram sincronizados também
        for (i in intervalos.indices) {
            val marcacaoDb = intervalos[i]
            // Each row costs its own query here, so n synced rows mean n extra queries.
            if (isIntervaloAptoDelecao(marcacaoDb)) {
                marcacaoDb.delete()
            }
        }
    }


    override fun marcarComoSincronizado(marcacao: IntervaloMarcacao) {
        // Marks as synced the local row whose codigo equals marcacao.codMarcacaoLocal, and stores
        // marcacao.codigo as that row's server code. For a fim, the link updates then run so that
        // the início and fim rows carry each other's codes, now that the server code is known.
        Preconditions.checkNotNull(marcacao, "marcacao não pode ser null!")
        Preconditions.checkNotNull(marcacao.codigo, "código do marcacao não pode ser null!")
        SQLite.update(IntervaloMarcacaoDb::class.java)
                .set(
                        IntervaloMarcacaoDb_Table.sincronizado.`is`(true),
                        IntervaloMarcacaoDb_Table.codMarcacaoServidor.`is`(marcacao.codigo)
                )
                .where(IntervaloMarcacaoDb_Table.codigo.eq(marcacao.codMarcacaoLocal))
                .execute()
        if (marcacao.isMarcacaoFim()) {
            // Atualizamos a marcação de início com o código da marcação de fim
            atualizaVinculoMarcacaoInicio(marcacao)

            // Atualizamos a marcação de fim com o código da marcação de inicio
            atualizaVinculoMarcacaoFim(marcacao)
        }
    }

    /**
     * Retorna a quantidade de intervalos em aberto dado um cpf de colaborador, lembrando que o [codigoTipoJornada]
     * não entra como intervalo nessa soma.
     */
    override fun getQtdIntervalosEmAbertoNaoJornadaByCpf(cpfColaborador: Long, codigoTipoJornada: Long): Long {
        // Counts início rows of the cpf that have no local link to a fim and whose tipo differs
        // from codigoTipoJornada. Example: unlinked inícios of tipos 2 and 3 plus a linked início
        // of tipo 1, with jornada tipo 3, give 1. Linkage is judged only by
        // codMarcacaoVinculoLocal, not by the server link code.
        return SQLite.select(Method.count())
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.cpfColaborador.`is`(cpfColaborador))
                .and(IntervaloMarcacaoDb_Table.codMarcacaoVinculoLocal.isNull())
                .and(IntervaloMarcacaoDb_Table.codTipoIntervalo.notEq(codigoTipoJornada))
                .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_INICIO.asString()))
                .count()
    }

    /**
     * Busca um DadosMarcacaoUnidade no banco de dados dada uma unidade. DadosMarcacaoUnidade são
     * dados utilizados para criar dados relacionados as marcações, como a versão dos dados de uma
     * unidade e token do servidor.
     */
    private fun getDadosMarcacaoUnidadeBancoLocal(codUnidade: Long): DadosMarcacaoUnidade {
        // Runs two independent lookups by unit code. A missing versão row becomes -1 and a missing
        // token row becomes a null token, so an unknown unit does not make the lookup throw.
        // Example: a unit with versão 12 and no token row gives (12, null).
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        val versaoDadosDb = SQLite.select()
                .from(IntervaloUnidadeDb::class.java)
                .where(IntervaloUnidadeDb_Table.codUnidade.eq(codUnidade))
                .querySingle()
        val tokenDb = SQLite.select()
                .from(MarcacaoTokenUnidadeDb::class.java)
                .where(MarcacaoTokenUnidadeDb_Table.codUnidade.eq(codUnidade))
                .querySingle()
        return DadosMarcacaoUnidade(
                versaoDadosDb?.versaoDados ?: -1L,
                tokenDb?.tokenSincronizacaoMarcacao
        )
    }

    /**
     * Método usado para atualizar uma marcação de início com os dados de uma marcação de fim
     * vinculada a mesma. Estes dados são os códigos local e do servidor da marcação de fim.
     */
    private fun atualizaVinculoMarcacaoInicio(marcacaoFim: IntervaloMarcacao) {
        // Writes the fim's local and server codes into the link columns of the início row. The
        // início is addressed by its local code when it has one, otherwise by its server code, and
        // the tipoMarcacao filter limits the update to início rows. Returns without writing when
        // the fim has no link or the início is not stored locally.
        if (!marcacaoFim.hasMarcacaoVinculada()) {
            // Não possui vínculo com nenhuma marcação de início
            return
        }
        val marcacaoInicio = getMarcacaoInicio(marcacaoFim) ?: return
        if (marcacaoInicio.codMarcacaoLocal != null) {
            SQLite.update(IntervaloMarcacaoDb::class.java)
                    .set(
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoLocal.`is`(marcacaoFim.codMarcacaoLocal),
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoServidor.`is`(marcacaoFim.codigo)
                    )
                    .where(IntervaloMarcacaoDb_Table.codigo.`is`(marcacaoInicio.codMarcacaoLocal))
                    .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_INICIO.asString()))
                    .execute()
        } else {
            SQLite.update(IntervaloMarcacaoDb::class.java)
                    .set(
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoLocal.`is`(marcacaoFim.codMarcacaoLocal),
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoServidor.`is`(marcacaoFim.codigo)
                    )
                    .where(IntervaloMarcacaoDb_Table.codMarcacaoServidor.`is`(marcacaoInicio.codigo))
                    .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_INICIO.asString()))
                    .execute()
        }
    }

    /**
     * Método usado para atualizar uma marcação de fim com os dados de uma marcação de início
     * vinculada a mesma. Estes dados são os códigos local e do servidor da marcação de início.
     */
    private fun atualizaVinculoMarcacaoFim(marcacaoFim: IntervaloMarcacao) {
        if (!marcacaoFim.hasMarcacaoVinculada()) {
            // Não possui vínculo com nenhuma marcação de início
            return
        }
        val marcacaoInicio = getMarcacaoInicio(marcacaoFim) ?: return
        // The branch depends on the fim's own codes: its local code when present, as right after
        // insertMarcacaoIntervaloFim, otherwise its server code. The início's local and server
        // codes are copied into the fim's link columns, and the server code is null while the
        // início is unsynced.
        if (marcacaoFim.codMarcacaoLocal != null) {
            SQLite.update(IntervaloMarcacaoDb::class.java)
                    .set(
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoLocal.`is`(marcacaoInicio.codMarcacaoLocal),
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoServidor.`is`(marcacaoInicio.codigo)
                    )
                    .where(IntervaloMarcacaoDb_Table.codigo.`is`(marcacaoFim.codMarcacaoLocal))
                    .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_FIM.asString()))
                    .execute()
        } else {
            SQLite.update(IntervaloMarcacaoDb::class.java)
                    .set(
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoLocal.`is`(marcacaoInicio.codMarcacaoLocal),
                            IntervaloMarcacaoDb_Table.codMarcacaoVinculoServidor.`is`(marcacaoInicio.codigo)
                    )
                    .where(IntervaloMarcacaoDb_Table.codMarcacaoServidor.`is`(marcacaoFim.codigo))
                    .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_FIM.asString()))
                    .execute()
        }
    }

    /**
     * Método que retorna uma [IntervaloMarcacao] de início com base nos dados de uma [IntervaloMarcacao]
     * de fim. Cada [IntervaloMarcacao] possui um id, mas este valor é diferente no banco local
     * e no banco do servidor. Porém inserimos um campo com as informações do banco de dados do servidor.
     * Portanto verificamos se a [IntervaloMarcacao] já possui o código da marcação local. Se ela não possui
     * então consultamos no banco local a marcação de início com o código da marcação no banco local e
     * que seja marcação de início também, caso ainda tenha o código do servidor buscamos também.
     *
     * [marcacaoFim] A marcação de fim que servirá como base para buscar a marcação de início.
     */
    private fun getMarcacaoInicio(marcacaoFim: IntervaloMarcacao): IntervaloMarcacao? {
        // Prefers the fim's local link code, matched against codigo. Only when that is null does
        // it match codMarcacaoVinculoServidor against stored server codes. Both queries require an
        // início row, so a fim pointing at a deleted or never-stored início yields null.
        if (!marcacaoFim.hasMarcacaoVinculada()) {
            // Não possui vínculo com nenhuma marcação de início
            return null
        }
        var marcacaoInicioDb: IntervaloMarcacaoDb?
        marcacaoInicioDb = if (marcacaoFim.codMarcacaoVinculoLocal != null) {
            SQLite.select()
                    .from(IntervaloMarcacaoDb::class.java)
                    .where(IntervaloMarcacaoDb_Table.codigo.`is`(marcacaoFim.codMarcacaoVinculoLocal))
                    .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_INICIO.asString()))
                    .querySingle()
        } else {
            // Verificamos pelo servidor
            SQLite.select()
                    .from(IntervaloMarcacaoDb::class.java)
                    .where(IntervaloMarcacaoDb_Table.codMarcacaoServidor.`is`(marcacaoFim.codMarcacaoVinculoServidor))
                    .and(IntervaloMarcacaoDb_Table.tipoMarcacao.eq(TipoInicioFim.MARCACAO_INICIO.asString()))
                    .querySingle()
        }
        return if (marcacaoInicioDb != null) IntervaloDataConverter.convert(marcacaoInicioDb) else null
    }

    /**
     * Método que verifica se o [IntervaloMarcacaoDb] passado por parâmetro é apto para ser deletado de forma
     * segura. Um [IntervaloMarcacaoDb] é considerado apto caso ele esteja sincronizado com o servidor e já
     * existam outros [IntervaloMarcacaoDb] sincronizados do mesmo colaborador e do mesmo tipo de intervalo
     * e que tenham sido inseridos posteriormente.
     */
    private fun isIntervaloAptoDelecao(intervalo: IntervaloMarcacaoDb): Boolean {
        Preconditions.checkNotNull(intervalo, "intervalo não pode ser null!")
        // Looks for any synced row of the same cpf and tipo whose codigo is greater than this
        // row's codMarcacaoLocal; limit(1) stops at the first match. Example: codMarcacaoLocal 5
        // with a synced row of codigo 8 makes the row deletable, while a synced row of codigo 3 or
        // an unsynced row of codigo 9 does not.
        val qttIntervalosSincronizadosPosteriormente = SQLite.select(IntervaloMarcacaoDb_Table.codigo)
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.cpfColaborador.eq(intervalo.cpfColaborador))
                .and(IntervaloMarcacaoDb_Table.codTipoIntervalo.eq(intervalo.codTipoIntervalo))
                .and(IntervaloMarcacaoDb_Table.sincronizado.`is`(true))
                .and(IntervaloMarcacaoDb_Table.codigo.greaterThan(intervalo.codMarcacaoLocal))
                .limit(1)
                .querySingle()
        return qttIntervalosSincronizadosPosteriormente != null
    }

    /**
     * Verifica se uma marcação salva no banco local já foi sincronizada.
     */
    private fun isMarcacaoSincronizada(marcacao: IntervaloMarcacao): Boolean {
        // Reads the flag from the stored row rather than from the passed object; a row that no
        // longer exists counts as not synced.
        val marcacaoDb = SQLite.select()
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.codigo.eq(marcacao.codMarcacaoLocal))
                .querySingle()
        return marcacaoDb != null && marcacaoDb.isSincronizado()
    }

    private fun inserirIntervaloSincronizado(marcacao: IntervaloMarcacao): Long {
        // Stores a marcação received from the server already flagged as synchronized, so
        // getMarcacoesParaSincronizar never picks it up for sending. It returns the new local row
        // id from insert.
        val intervaloDb = IntervaloDataConverter.convert(marcacao)
        intervaloDb.setSincronizado(true)
        return intervaloDb.insert()
    }

    private fun inserirMarcacaoIntervalo(intervaloMarcacao: IntervaloMarcacao): Long =
            IntervaloDataConverter.convert(intervaloMarcacao).insert()

    private fun deleteMarcacaoByCodigoBdLocal(codigo: Long) {
        // Deletes by local code. getMarcacaoEmAndamentoByTipo calls it when the server reports a
        // synced início as finished.
        SQLite.delete()
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.codigo.`is`(codigo))
                .execute()
    }

    /**
     * Método usado para salvar o token
     */
    private fun insertTokenMarcacaoUnidade(
            databaseWrapper: DatabaseWrapper,
            offlineSupport: IntervaloOfflineSupport,
            unidade: Unidade
    ) {
        Preconditions.checkNotNull(databaseWrapper, "databaseWrapper não pode ser null!")
        Preconditions.checkNotNull(offlineSupport, "offlineSupport não pode ser null!")
        Preconditions.checkNotNull(unidade, "unidade não pode ser null!")
        val marcacaoTokenUnidadeDb = MarcacaoTokenUnidadeDb()
        marcacaoTokenUnidadeDb.codUnidade = unidade.codigo
        marcacaoTokenUnidadeDb.tokenSincronizacaoMarcacao = offlineSupport.tokenSincronizacaoMarcacao
        // Written with save through the caller's wrapper, so it is part of the
        // insertIntervaloOfflineSupport transaction.
        marcacaoTokenUnidadeDb.save(databaseWrapper)
    }

    /**
     * Método usado para salvar a versão dos dados
     */
    private fun insertVersaoDadosIntervalo(
            databaseWrapper: DatabaseWrapper,
            offlineSupport: IntervaloOfflineSupport,
            unidade: Unidade
    ) {
        Preconditions.checkNotNull(databaseWrapper, "databaseWrapper não pode ser null!")
        Preconditions.checkNotNull(offlineSupport, "offlineSupport não pode ser null!")
        Preconditions.checkNotNull(unidade, "unidade não pode ser null!")
        val intervaloUnidadeDb = IntervaloUnidadeDb()
        intervaloUnidadeDb.codUnidade = unidade.codigo
        // The nomeUnidade stored here is what getNomesUnidadesIntervaloConfigurado later reads.
        intervaloUnidadeDb.nomeUnidade = unidade.nome
        intervaloUnidadeDb.versaoDados = offlineSupport.versaoDadosIntervalo
        intervaloUnidadeDb.save(databaseWrapper)
    }

    /**
     * Método usado para salvar a lista de colaboradores que podem bater o intervalo no banco de
     * dados local.
     */
    private fun insertColaboradoresIntervalo(
            databaseWrapper: DatabaseWrapper,
            colaboradores: List<Colaborador>,
            unidade: Unidade
    ) {
        Preconditions.checkNotNull(databaseWrapper, "databaseWrapper não pode ser null!")
        Preconditions.checkNotNull(colaboradores, "colaboradores não pode ser null!")
        // The converter gets the unit code, so each colaborador row carries codUnidade. That
        // column is what deleteTodosColaboradoresUnidade deletes by and what the join in
        // getNomesUnidadesIntervaloConfigurado matches on.
        val colaboradoresDb = IntervaloDataConverter.toColaboradoresIntervaloDb(
                colaboradores,
                unidade.codigo
        )

        // Salvamos os colaboradores
        for (i in colaboradoresDb.indices) {
            val colaboradorIntervaloDb = colaboradoresDb[i]
            colaboradorIntervaloDb.save(databaseWrapper)
        }
    }

    /**
     * Método usado para inserir a lista de tipos de marcação de intervalo no banco de dados local.
     */
    private fun insertTiposIntervalos(
            databaseWrapper: DatabaseWrapper,
            tiposIntervalos: List<TipoMarcacao>
    ) {
        Preconditions.checkNotNull(databaseWrapper, "databaseWrapper não pode ser null!")
        Preconditions.checkNotNull(tiposIntervalos, "tiposIntervalos não pode ser null!")
        // No unit is passed here, so the codUnidade each tipo row carries comes from the
        // TipoMarcacao data through the converter. Rows are written with insert rather than save.
        val tiposIntervaloDb = IntervaloDataConverter.toTiposIntervaloDb(tiposIntervalos)

        // Salvamos os tipos de intervalo
        for (i in tiposIntervaloDb.indices) {
            val tipoIntervaloDb = tiposIntervaloDb[i]
            tipoIntervaloDb.insert(databaseWrapper)
        }
    }

    /**
     * Método usado para salvar os cargos de cada tipo de marcação e a relação entre cargos e tipos
     * de marcações no banco de dados local.
     */
    private fun insertCargoTiposIntervalo(
            dbWrapper: DatabaseWrapper,
            tiposIntervalo: List<TipoMarcacao>,
            unidade: Unidade
    ) {
        Preconditions.checkNotNull(dbWrapper, "dbWrapper não pode ser nulo!")
        Preconditions.checkNotNull(tiposIntervalo, "tiposIntervalos não podem ser nulo!")
        Preconditions.checkNotNull(unidade, "unidade não pode ser nula!")
        ProLogger.d(TAG, "Inserindo tipos de unidades e cargos.")
        // Walks every cargo of every tipo; for each pair it saves one cargo row and inserts one
        // cargo-tipo link tagged with the unit code. Example: 2 tipos with 3 cargos each give 6
        // cargo saves and 6 link inserts, and a cargo listed under both tipos goes through save
        // twice. These links are what getTiposMarcacoesByUnidadeCargo joins on.
        for (i in tiposIntervalo.indices) {
            val tipoIntervalo = tiposIntervalo[i]

            // Salvamos os cargos
            for (j in tiposIntervalo[i].cargos.indices) {
                val cargo = tiposIntervalo[i].cargos[j]
                val cargoDb = IntervaloDataConverter.toCargoIntervaloDb(
                        tipoIntervalo,
                        cargo,
                        unidade.codigo
                )
                cargoDb.save(dbWrapper)

                // Realizamos a inserção das relações de cargos e tipos de intervalos no banco
                val cargoTipoIntervalo = IntervaloDataConverter.toCargoTipoIntervaloDb(
                        tipoIntervalo,
                        cargo,
                        unidade.codigo
                )

                // Salvamos as relação de cargos e tipos de intervalos
                cargoTipoIntervalo.insert(dbWrapper)
            }
        }
    }

    private fun getIntervaloEmAndamentoBdLocalByColaborador(
            cpf: Long,
            tipoIntervalo: TipoMarcacao
    ): IntervaloMarcacao? {
        // Takes the newest row, the one with the highest codigo, for the cpf and tipo, and returns
        // it only if it is an início; a newest fim means nothing is open. Example: rows 10 início
        // and 11 fim give null, and adding 12 início returns row 12.
        val marcacaoEmAberto = SQLite.select()
                .from(IntervaloMarcacaoDb::class.java)
                .where(IntervaloMarcacaoDb_Table.cpfColaborador.eq(cpf))
                .and(IntervaloMarcacaoDb_Table.codTipoIntervalo.eq(tipoIntervalo.codigo))
                .orderBy(IntervaloMarcacaoDb_Table.codigo, false)
                .limit(1)
                .querySingle()
        if (marcacaoEmAberto != null && marcacaoEmAberto.isMarcacaoInicio()) {
            return IntervaloDataConverter.convert(marcacaoEmAberto)
        }
        return null
    }

    private fun deleteVersaoDadosIntervaloUnidade(codUnidade: Long) {
        // After this delete, temDadosControleJornadaConfiguradosBancoLocal and
        // getNomesUnidadesIntervaloConfigurado no longer see the unit.
        SQLite.delete()
                .from(IntervaloUnidadeDb::class.java)
                .where(IntervaloUnidadeDb_Table.codUnidade.eq(codUnidade))
                .execute()
    }

    private fun deleteTodosColaboradoresUnidade(codUnidade: Long) {
        // Matches rows by the codUnidade that insertColaboradoresIntervalo stamped from
        // unidade.codigo.
        SQLite.delete()
                .from(ColaboradorIntervaloDb::class.java)
                .where(ColaboradorIntervaloDb_Table.codUnidade.eq(codUnidade))
                .execute()
    }

    private fun deleteTodosTiposIntervalosUnidade(codUnidade: Long) {
        // getTiposMarcacoesByUnidadeCargo needs both tipo rows and cargo-tipo links, so after
        // either delete it returns nothing for the unit.
        SQLite.delete()
                .from(TipoIntervaloDb::class.java)
                .where(TipoIntervaloDb_Table.codUnidade.eq(codUnidade))
                .execute()
    }

    private fun deleteTodosCargoTiposIntervalo(codUnidade: Long) {
        ProLogger.d(
                TAG,
                "deletando todos os tipos de intervalos por cargos, com o codUnidade: $codUnidade"
        )
        SQLite.delete()
                .from(CargoTiposIntervaloDb::class.java)
                .where(CargoTiposIntervaloDb_Table.codUnidade.eq(codUnidade))
                .execute()
    }

    companion object {
        /**
         * Internal, so other classes of the module can log under this repository's tag.
         */
        internal val TAG = "IntervaloRepositorioImpl"

        /**
         * Valor do código de um [IntervaloMarcacaoDb] retornado quando houve um erro ao inserir o
         * mesmo no banco de dados.
         */
        private const val ERROR_CODE_INSERT: Long = -1
    }
}
