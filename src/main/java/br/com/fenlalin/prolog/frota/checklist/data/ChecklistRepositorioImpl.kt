/*
 * Loads, creates and uploads vehicle checklists, and picks for each call between local storage and
 * the ChecklistRest web service. The company flags in ProLogPrefs decide the path. When offline
 * checklists are allowed, model selection, checklist start and insertion use the Room database or
 * the offline repository. Otherwise they call the server after a connectivity check. The blocking
 * methods call ensureNetworkConnection, run the call with execute() and unwrap the result through
 * handleResponse. The Rx methods return a Single whose errors are converted by
 * ProLogExceptionMapper, and insert always stores the signature before the checklist.
 */
package br.com.fenlalin.prolog.frota.checklist.data

import android.content.Context

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.FiltroRegionalUnidadeInconsistenteException
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.ResponseWithCod
import br.com.fenlalin.prolog.commons.network.RestClient
import br.com.fenlalin.prolog.commons.signature.SignatureRepository
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo
import br.com.fenlalin.prolog.frota.checklist.ChecklistDataConverter
import br.com.fenlalin.prolog.frota.checklist._model.Checklist
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistBranchOfficesHealth
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistDto
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistListagem
import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist
import br.com.fenlalin.prolog.frota.checklist._model.NovoChecklistHolder
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist
import br.com.fenlalin.prolog.frota.checklist._model.selecao.ModeloChecklistSelecao
import br.com.fenlalin.prolog.frota.checklist._model.selecao.VeiculoChecklistSelecao
import br.com.fenlalin.prolog.frota.checklist.farol._model.FarolChecklist
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistUploadMidiaRealizacao
import br.com.fenlalin.prolog.frota.checklist.offline._model.SuccessResponseChecklistUploadMidia
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistRoomDatabase
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ModelosDisponiveisUnidadeQuery
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistModeloQuery
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistVeiculoQuery
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias.MediaChecklistSyncJob

import com.annimon.stream.Collectors
import com.annimon.stream.ComparatorCompat
import com.annimon.stream.Stream

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Single

/**
 * The helpers used below but not declared here (ensureNetworkConnection, handleResponse,
 * getRestService, isThereInternetConnection) come from BaseRepositorio.
 */
class ChecklistRepositorioImpl : BaseRepositorio(), ChecklistRepositorio {
    /**
     * Obtained once when the repository is built; only insertSignature uses it.
     */
    private val signatureRepository: SignatureRepository = Injection.provideSignatureRepository()

    @Throws(Throwable::class)
    override fun uploadMidiaRealizacaoChecklist(
        context: Context,
        midiaRealizacao: ChecklistUploadMidiaRealizacao
    ): SuccessResponseChecklistUploadMidia {
        // Fails before any request is built when there is no connection; the cast below turns a
        // response of any other type into a ClassCastException.
        ensureNetworkConnection(context)
        return handleResponse(
            getRestService(ChecklistRest::class.java)
                .uploadMidiaRealizacaoChecklist(midiaRealizacao)
                .execute()
        ) as SuccessResponseChecklistUploadMidia
    }

    override fun getRegionaisUnidadesSelecao(
        context: Context,
        colaborador: ColaboradorRealizacaoChecklist
    ): Single<FiltroRegionalUnidadeChecklist> {
        // The flag is read inside fromCallable, so it is evaluated when the Single is subscribed,
        // not when this method is called.
        return Single.fromCallable {
            ProLogPrefs.getEmpresaPodeRealizarChecklistDiferentesUnidades()
        }.flatMap { filtrosLiberados ->
            if (!filtrosLiberados) {
                // O usuário não pode realizar o checklist de outras unidades então vamos criar um
                // objeto de filtro apenas com a sua unidade
                Single.just(ChecklistDataConverter.toFiltroRegionalUnidadeChecklist(colaborador, false))
            } else if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
                // Offline companies read the filter from local data, and the second argument asks
                // for the broader filter, unlike the restricted branch above, which passes false.
                Injection.provideChecklistOfflineRepositorio()
                    .getRegionaisUnidadesSelecao(colaborador, true)
            } else if (isThereInternetConnection(context)) {
                // Online companies without offline permission need a live request; the connection
                // is checked at subscription time inside flatMap.
                getRestService<ChecklistRest>(ChecklistRest::class.java)
                    .getRegionaisUnidadesSelecao(colaborador.codColaborador)
            } else {
                Single.error(NoNetworkConnectionException())
            }
        }.flatMap {
            // A null or inconsistent filter becomes a FiltroRegionalUnidadeInconsistenteException,
            // so it reaches the error handler below instead of the caller.
            if (it != null && !it.estaInconsistente()) {
                Single.just(it)
            } else {
                Single.error(FiltroRegionalUnidadeInconsistenteException(it))
            }
        }.onErrorResumeNext {
            // Only the inconsistent-filter error is logged as non-fatal with the collaborator's
            // data; every error, logged or not, is then mapped.
            if (it is FiltroRegionalUnidadeInconsistenteException) {
                // The placeholders expect, in order, cpf (%s), collaborator, unit, regional and
                // role codes (%d), permission (%s) and filter (%s); changing the arguments' order
                // or types makes String.format throw inside this handler.
                val message = "Erro NPE ao buscar filtros: cpf colaborador - %s, " +
                        "cod colaborador - %d, código unidade - %d, " +
                        "codigo regional - %d, codigo cargo - %d, " +
                        "nivel acesso informação: %s, filtro: %s"

                CrashReportUtils.logNonFatalException(
                    TAG,
                    String.format(
                        Locale.getDefault(), message,
                        colaborador.cpfColaborador, colaborador.codColaborador,
                        colaborador.codUnidadeColaborador, colaborador.codRegionalColaborador,
                        colaborador.codCargoColaborador,
                        colaborador.nivelAcessoColaborador.permissao, it.getFiltroAsString()
                    ),
                    it
                )
            }

            // Callers always receive the mapped exception, never the raw one.
            Single.error(ProLogExceptionMapper.map(it))
        }
    }

    override fun getModelosChecklist(
        context: Context,
        codUnidade: Long,
        codCargo: Long
    ): Single<Map<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>> {
        // Reads the offline flag at subscription time, as the other Rx methods here do.
        return Single
            .fromCallable {
                // Verificamos se a empresa deste colaborador possui permissão para realizar a operação
                // offline.
                ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()
            }.flatMap { uploadChecklistsOffline ->
                return@flatMap if (uploadChecklistsOffline) {
                    // The local query runs synchronously on the subscribing thread, and anything
                    // it throws becomes the Single's error.
                    Single.just(internalGetModelosChecklistBdLocal(codUnidade, codCargo))
                } else if (isThereInternetConnection(context)) {
                    // The server path keeps the Single returned by the REST call and adds sorting
                    // in internalGetModelosChecklistWs.
                    internalGetModelosChecklistWs(codUnidade, codCargo)
                } else {
                    Single.error(NoNetworkConnectionException())
                }
            }.onErrorResumeNext {
                Single.error(ProLogExceptionMapper.map(it))
            }
    }

    override fun insert(context: Context, checklist: ChecklistRealizacaoAndroid): Single<Long> {
        // Both checks are kept even though Kotlin already declares these parameters non-null.
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(checklist, "checklist não pode ser null!")

        // The try only covers building the chain; failures inside the callable or in flatMap are
        // delivered as the Single's error.
        return try {
            // Order matters: the signature is stored first, and if that throws, flatMap never runs
            // and the checklist is not inserted.
            Single.fromCallable { insertSignature(checklist) }
                .flatMap {
                    internalInsertChecklist(context, checklist)
                }
        } catch (t: Throwable) {
            Single.error(t)
        }
    }

    private fun internalInsertChecklist(
        context: Context,
        checklist: ChecklistRealizacaoAndroid
    ): Single<Long> {
        val repositorio = Injection.provideChecklistOfflineRepositorio()

        // The flag is read when internalInsertChecklist runs, which is inside flatMap, so after
        // the signature has been stored.
        return if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            // Offline companies only save locally; sending to the server is left to the offline
            // repository's own flow.
            repositorio.insertChecklistRealizado(checklist)
        } else {
            // On the server path, media are handled only after the server returns the new
            // checklist code.
            insertServer(context, checklist).map { codChecklist: Long? ->
                if (checklist.temMidias()) {
                    // Local media are re-keyed with the server code, and the sync job is started
                    // so they upload right away instead of waiting.
                    repositorio.replaceMediasChecklist(checklist, codChecklist!!)
                    MediaChecklistSyncJob.runJobImmediately()
                }

                // Emits the server code unchanged whether or not the checklist has media.
                return@map codChecklist
            }
        }
    }

    private fun insertSignature(checklist: ChecklistRealizacaoAndroid) {
        // A checklist without a signature skips the signature repository entirely.
        if (checklist.signature != null) {
            signatureRepository.insertSignature(checklist.signature!!)
        }
    }

    override fun getTiposVeiculosFiltroChecklist(
        context: Context,
        codEmpresa: Long
    ): Single<List<TipoVeiculo>> {
        // Unlike the flag-based methods, connectivity is checked here when the method is called,
        // not on subscription.
        return if (isThereInternetConnection(context)) {
            try {
                RestClient.getService(ChecklistRest::class.java)
                    .getTiposVeiculosFiltroChecklist(codEmpresa).onErrorResumeNext {
                        Single.error(ProLogExceptionMapper.map(it))
                    }
            } catch (e: Throwable) {
                // Covers exceptions thrown while creating the service or the call itself, before
                // any Single exists.
                return Single.error(e)
            }
        } else {
            Single.error(NoNetworkConnectionException())
        }
    }

    @Throws(Exception::class)
    override fun getByColaborador(
        context: Context,
        codColaborador: Long,
        dataInicial: String,
        dataFinal: String,
        limit: Int,
        offset: Long
    ): List<ChecklistListagem> {
        // Paging is done by the server with limit and offset, and the date strings are forwarded
        // as given.
        ensureNetworkConnection(context)
        return handleResponse(
            RestClient.getService(ChecklistRest::class.java)
                .getByColaborador(codColaborador, dataInicial, dataFinal, limit, offset)
                .execute()
        ) as List<ChecklistListagem>
    }

    @Throws(Exception::class)
    override fun getAll(
        context: Context,
        codUnidade: Long,
        codEquipe: Long?,
        codTipoVeiculo: Long?,
        codVeiculo: Long?,
        dataInicial: String,
        dataFinal: String,
        limit: Int,
        offset: Long
    ): List<ChecklistListagem> {
        // Nullable team, vehicle type and vehicle filters are forwarded to the call as received.
        ensureNetworkConnection(context)
        return handleResponse(
            RestClient.getService(ChecklistRest::class.java)
                .getAll(
                    codUnidade,
                    codEquipe,
                    codTipoVeiculo,
                    codVeiculo,
                    dataInicial,
                    dataFinal,
                    limit,
                    offset
                )
                .execute()
        ) as List<ChecklistListagem>
    }

    @Throws(Exception::class)
    override fun getByCod(context: Context, codChecklist: Long): Checklist {
        // Blocks the calling thread until the response arrives, so it must not be called on the
        // main thread.
        ensureNetworkConnection(context)
        return handleResponse(
            RestClient.getService(ChecklistRest::class.java)
                .getByCod(codChecklist)
                .execute()
        ) as Checklist
    }

    @Throws(Exception::class)
    override fun getFarolChecklist(
        context: Context,
        codUnidade: Long,
        itensCriticosRetroativos: Boolean
    ): FarolChecklist {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        // codUnidade is a primitive Long, so this check receives a boxed value and cannot fail.
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        ensureNetworkConnection(context)
        return handleResponse(
            RestClient.getService(ChecklistRest::class.java)
                .getFarolChecklist(codUnidade, itensCriticosRetroativos)
                .execute()
        ) as FarolChecklist
    }

    override fun initNovoChecklist(
        context: Context,
        codModelo: Long,
        codVeiculo: Long,
        placa: String,
        tipoChecklist: TipoChecklist
    ): Single<NovoChecklistHolder> {
        // Flag read on subscription; the log inside records which thread the work runs on.
        return Single.fromCallable { ProLogPrefs.getEmpresaPodeRealizarChecklistOffline() }
            .flatMap { uploadChecklistsOffline ->
                ProLogger.d(
                    "NovoChecklistFragment",
                    "initNovoChecklist() - Thread --> " + Thread.currentThread().name
                )

                return@flatMap if (uploadChecklistsOffline) {
                    // The offline path looks the vehicle up only by plate, so codVeiculo and
                    // tipoChecklist are used only on the server path.
                    internalInitNovoChecklistBdLocal(codModelo, placa)
                } else {
                    internalInitNovoChecklistWs(context, codModelo, codVeiculo, placa, tipoChecklist)
                }
            }
    }

    @Throws(Exception::class)
    override fun getUrlImagensPerguntas(context: Context, codUnidade: Long, codFuncao: Long):
            List<String> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!")
        Preconditions.checkNotNull(codFuncao, "codFuncao não pode ser null!")
        // Same blocking pattern as the other execute() methods: connection check, call,
        // handleResponse, then an unchecked cast to List<String>.
        ensureNetworkConnection(context)
        return handleResponse(
            getRestService(ChecklistRest::class.java)
                .getUrlImagensPerguntas(codUnidade, codFuncao)
                .execute()
        ) as List<String>
    }

    private fun insertServer(context: Context, checklist: ChecklistRealizacaoAndroid): Single<Long> {
        return if (isThereInternetConnection(context)) {
            val api = RestClient.getService(ChecklistRest::class.java)
            // The app model is converted to the insertion format before being sent.
            val checklistInsercao = ChecklistDataConverter.toChecklistInsercao(checklist)
            api.insertChecklist(checklistInsercao).flatMap {
                // A non-ok response becomes a plain Exception, which onErrorResumeNext then passes
                // through ProLogExceptionMapper.
                if (it!!.isOk) {
                    // Assumes a successful response is a ResponseWithCod; any other type throws
                    // ClassCastException, which also goes through the mapper.
                    Single.just((it as ResponseWithCod).codigo)
                } else {
                    Single.error(Exception())
                }
            }.onErrorResumeNext {
                Single.error(ProLogExceptionMapper.map(it))
            }
        } else {
            Single.error(NoNetworkConnectionException())
        }
    }

    /**
     * Busca os modelos e veículos vinculados diretamente do servidor
     */
    private fun internalGetModelosChecklistWs(
        codUnidade: Long,
        codCargo: Long
    ): Single<Map<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>> {
        // Server errors are not mapped here; getModelosChecklist maps them in its own
        // onErrorResumeNext.
        return RestClient.getService(ChecklistRest::class.java)
            .getModelosChecklist(codUnidade, codCargo)
            .flatMap { modelos ->
                val modelosVeiculosMap = LinkedHashMap<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>()
                // Sorting is case-insensitive, so models "b" and "A" end up as "A", "b", and the
                // LinkedHashMap keeps that order for the caller.
                Stream.of(modelos)
                    // Faz a ordenação dos modelos por nome
                    .sortBy { modelo -> modelo.nomeModelo.lowercase(Locale.getDefault()) }
                    .forEach { modeloVeiculo ->
                        modelosVeiculosMap[modeloVeiculo] = modeloVeiculo.veiculosVinculadosModelo
                    }

                Single.just(modelosVeiculosMap)
            }
    }

    /**
     * Busca os modelos e veículos vinculados ao colaborador no banco de dados local
     */
    private fun internalGetModelosChecklistBdLocal(
        codUnidade: Long,
        codCargo: Long
    ): Map<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>> {
        // These Room queries run synchronously on the caller's thread.
        val checklistDao = ChecklistRoomDatabase.getDatabase().modeloCheckDao()
        val modelos = checklistDao.getModelosDisponiveisRealizacao(codUnidade, codCargo)

        // Each row is grouped under the row itself as key, so how rows merge into one model
        // depends on the equals and hashCode of ModelosDisponiveisUnidadeQuery; each group's rows
        // also carry the vehicle fields read below.
        return Stream.of(modelos)
            .collect(Collectors.groupingBy { modeloQuery: ModelosDisponiveisUnidadeQuery ->
                modeloQuery
            })!!
            .run {
                // Keys are ordered by lowercase model name before the map is built, so the
                // insertion order of the result is alphabetical.
                Stream.of(this.keys)
                    // Faz a ordenação dos modelos por nome
                    .sortBy { modelo ->
                        modelo.nomeModeloChecklist.lowercase(Locale.getDefault())
                    }
                    .collect(Collectors.toList())!!
                    .run map@{
                        val modelosVeiculosMap = LinkedHashMap<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>()
                        for (modelo in this@map) {
                            // A key with no entry is skipped rather than producing a model with no
                            // vehicles.
                            val veiculos = this@run[modelo] ?: continue
                            // Vehicles are ordered case-insensitively by plate, for example
                            // "abc1234" before "XYZ9876".
                            val veiculosSortBy = Stream.of(veiculos)
                                // Faz a ordenação dos veículos por placa
                                .sortBy { veiculo ->
                                    veiculo.placaVeiculoLiberadoRealizacao.lowercase(Locale.getDefault())
                                }

                            val veiculosChecklistDual = veiculosSortBy
                                .map { veiculo ->
                                    VeiculoChecklistSelecao(
                                        veiculo.codveiculoLiberadoRealizacao,
                                        veiculo.placaVeiculoLiberadoRealizacao,
                                        veiculo.kmAtualVeiculo
                                    )
                                }
                                .collect(Collectors.toList())!!

                            // The same sorted vehicle list is stored both inside the model and as
                            // the map value.
                            val modeloChecklistView = ModeloChecklistSelecao(
                                modelo.codModeloChecklistProLog,
                                modelo.codVersaoAtualProLog,
                                modelo.codUnidadeProLog,
                                modelo.nomeModeloChecklist,
                                veiculosChecklistDual
                            )
                            // If two rows produce models that are equal under
                            // ModeloChecklistSelecao's equality, the later one replaces the
                            // earlier one's vehicles.
                            modelosVeiculosMap[modeloChecklistView] = veiculosChecklistDual
                        }
                        // run is inline, so this return leaves internalGetModelosChecklistBdLocal
                        // directly with the built map.
                        return modelosVeiculosMap
                    }
            }
    }

    /**
     * Busca no servidor o modelo de checklist para iniciar um novo checklist
     */
    private fun internalInitNovoChecklistWs(
        context: Context,
        codModelo: Long,
        codVeiculo: Long,
        placa: String,
        tipoChecklist: TipoChecklist
    ): Single<NovoChecklistHolder> {
        // Called from inside initNovoChecklist's flatMap, so the connection check runs at
        // subscription time.
        return if (isThereInternetConnection(context)) {
            val api = RestClient.getService(ChecklistRest::class.java)

            // The checklist type goes to the server in its string form from asString().
            api.initNovoChecklist(codModelo, codVeiculo, placa, tipoChecklist.asString())
                .flatMap { modeloRealizacao ->
                    Single.just(ChecklistDataConverter.toNovoChecklistHolder(modeloRealizacao))
                }.onErrorResumeNext {
                    Single.error(ProLogExceptionMapper.map(it))
                }
        } else {
            Single.error(NoNetworkConnectionException())
        }
    }

    private fun internalInitNovoChecklistBdLocal(
        codModeloChecklist: Long,
        placa: String
    ): Single<NovoChecklistHolder> {
        // The database reads run inside the callable, so they happen on subscription and any
        // exception becomes the Single's error.
        return Single.fromCallable {
            val db = ChecklistRoomDatabase.getDatabase()
            val modelo: NovoChecklistModeloQuery? =
                db.modeloCheckDao().getModeloRealizacaoNovoChecklist(codModeloChecklist)
            val veiculo: NovoChecklistVeiculoQuery? =
                db.veiculoDao().getVeiculoByPlaca(placa)

            // A missing model or vehicle is reported as a NullPointerException with a message, not
            // as a null holder.
            if (modelo == null) {
                throw NullPointerException("modelo não pode ser nulo!")
            }

            if (veiculo == null) {
                throw NullPointerException("veiculo não pode ser nulo!")
            }

            // Fazemos a ordenação das perguntas e alternativas pela ordem de exibição
            Collections.sort(modelo.perguntas, ComparatorCompat.comparing { it.ordemExibicao })
            // Questions are sorted in place first, then each question's alternatives, so the
            // converter always receives both lists in display order.
            Stream.of(modelo.perguntas).forEach { pergunta ->
                Collections.sort(
                    pergunta.alternativasPergunta,
                    ComparatorCompat.comparing { it.ordemExibicao }
                )
            }

            // The holder is built from the sorted query objects, since the sorting mutated their
            // lists.
            return@fromCallable ChecklistDataConverter.toNovoChecklistHolder(modelo, veiculo)
        }
    }

    override suspend fun getById(id: Long): Deferred<ChecklistDto> {
        // The async runs as a child of withContext's scope, and withContext waits for it to
        // finish, so the returned Deferred is already complete and any failure is thrown from
        // getById itself.
        return withContext(Dispatchers.IO) {
            async {
                // There is no Context parameter, so connectivity is checked with the application
                // context.
                if (!isThereInternetConnection(ProLogApplication.getContext())) {
                    throw NoNetworkConnectionException()
                }

                val checklistRest = getRestService<ChecklistRest>(ChecklistRest::class.java)
                handleResponse(checklistRest.getById(id))
            }
        }
    }

    override fun getBranchOfficesHealth(
        context: Context,
        branchOfficesId: List<Long>
    ): Single<ChecklistBranchOfficesHealth> {
        // Connectivity is checked when the method is called; on failure it returns a Single that
        // errors on subscription.
        return if (isThereInternetConnection(context)) {
            getRestService(ChecklistRest::class.java).getBranchOfficeHealth(branchOfficesId)
                .onErrorResumeNext {
                    Single.error(ProLogExceptionMapper.map(it))
                }
        } else {
            Single.error(NoNetworkConnectionException())
        }
    }

    companion object {
        /**
         * Tag under which inconsistent regional and unit filters are reported as non-fatal
         * crashes.
         */
        private const val TAG = "ChecklistRepositorioImpl"
    }
}
