/*
 * Keeps an offline copy of a unit's checklist setup (vehicles, collaborators, checklist models
 * with their questions and alternatives) in a local Room database, and stores checklists completed
 * offline until they are sent to the server. forcarAtualizacaoDadosUnidade downloads a unit's data
 * over REST and replaces its local copy in one transaction. insertChecklistRealizado saves a
 * completed checklist under the unit's stored sync token and asks ChecklistSyncJob to run.
 * sendToServer, deletarChecklistBdLocal, atualizarKmAtualVeiculo and the media methods are plain
 * blocking calls used during synchronization. Every method reaches the shared database through
 * ChecklistRoomDatabase.getDatabase(), and several also read session values from ProLogPrefs.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data

import android.content.Context

import androidx.lifecycle.LiveData

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.checklist.ChecklistDataConverter
import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid
import br.com.fenlalin.prolog.frota.checklist.offline._model.AlternativaModeloChecklistOffline
import br.com.fenlalin.prolog.frota.checklist.offline._model.CargoChecklistOffline
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineData
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineResponse
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineSupport
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineSupportComDados
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineSupportSemDados
import br.com.fenlalin.prolog.frota.checklist.offline._model.ModeloChecklistOffline
import br.com.fenlalin.prolog.frota.checklist.offline._model.PerguntaModeloChecklistOffline
import br.com.fenlalin.prolog.frota.checklist.offline._model.TipoVeiculoChecklistOffline
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ChecklistConfiguracaoHolder
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistRoomDatabase
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorChecklistConverter
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorChecklistDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorDao
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeCheckDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeChecklistConverter
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeDao
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaConverter
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDao
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckDao
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloChecklistConverter
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistSincroniaQuery
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ColaboradorUnidadeQuery
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoAlternativaDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoConverter
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoDao
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoPerguntaDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoChecklistConverter
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoChecklistDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoDao
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.ChecklistSyncHolder
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.ChecklistSyncJob
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.SuccessChecklistSincronizado
import br.com.fenlalin.prolog.frota.checklist.offline.listagem.ChecklistOfflineListagem

import com.annimon.stream.Collectors
import com.annimon.stream.Optional
import com.annimon.stream.Stream

import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Completable
import rx.Single

/**
 * No database reference is kept in a field, so each call fetches the database again. Methods that
 * return Single or Completable wrap their database work in fromCallable/fromAction, so the work
 * runs only on subscription and on whatever scheduler the subscriber picks, because no subscribeOn
 * is applied here.
 */
class ChecklistOfflineRepositorioImpl : BaseRepositorio(), ChecklistOfflineRepositorio {

    /**
     * Reads every locally stored unit and lets ChecklistDataConverter build the regional/unit
     * filter for this collaborator, also passing the flag that allows checklists in other units.
     */
    override fun getRegionaisUnidadesSelecao(colaborador: ColaboradorRealizacaoChecklist,
                                             checkDiferentesUnidadesLiberado: Boolean): Single<FiltroRegionalUnidadeChecklist> {
        return Single.fromCallable {
            // É um acesso ao BD local, para fazer a requisição está sendo usado RxJava.
            val unidadesDb: List<UnidadeCheckDb?> = ChecklistRoomDatabase.getDatabase().unidadeDao().todasUnidades
            ChecklistDataConverter.toFiltroRegionalUnidadeChecklist(unidadesDb, colaborador, checkDiferentesUnidadesLiberado)
        }
    }

    /**
     * Returns one name per stored unit row, in the order the DAO returns them. The list is empty
     * when no unit has been configured offline.
     */
    override fun getNomesUnidadesCheckOffConfigurado(): Single<List<String>> {
        return Single.fromCallable {
            Stream.of(ChecklistRoomDatabase.getDatabase().unidadeDao().todasUnidades)
                    .map(UnidadeCheckDb::getNomeUnidade)
                    .collect(Collectors.toList())
        }
    }

    /**
     * Returns one name per collaborator row stored for any configured unit, so a person stored
     * under two units shows up twice.
     */
    override fun getNomesColaboradoresComAcessoCheckOff(): Single<List<String>> {
        return Single.fromCallable {
            Stream.of(ChecklistRoomDatabase.getDatabase().colaboradorDao().todosColaboradores)
                    .map(ColaboradorChecklistDb::getNomeColaborador)
                    .collect(Collectors.toList())
        }
    }

    /**
     * The cpf is used only when the company may do offline checklists. In that case the
     * collaborator comes from the local database, and an unknown cpf yields Optional.empty.
     * Otherwise the cpf argument is not read, and the logged-in session in ProLogPrefs is returned
     * instead.
     */
    override fun getColaboradorByCpf(cpf: String): Single<Optional<ColaboradorRealizacaoChecklist>> {
        // The company flag is read on subscription, not when the Single is built, so a change to
        // the prefs made before subscribing is still seen.
        return Single.fromCallable { ProLogPrefs.getEmpresaPodeRealizarChecklistOffline() }
                .flatMap {
                    if (it) {
                        val colaboradorByCpf: ColaboradorUnidadeQuery? = ChecklistRoomDatabase.getDatabase()
                                .colaboradorDao()
                                .getColaboradorByCpf(cpf)
                        if (colaboradorByCpf != null) {
                            Single.just(Optional.of(ChecklistDataConverter.toColaboradorRealizacaoChecklist(colaboradorByCpf)))
                        } else {
                            Single.just(Optional.empty())
                        }
                    } else {
                        // Every field comes from the current session. The cpf stored in prefs is
                        // turned into a String, and the access level is derived from the stored
                        // permission.
                        Single.just(Optional.of(ColaboradorRealizacaoChecklist(
                                ProLogPrefs.getCodEmpresa(),
                                ProLogPrefs.getCodUnidade(),
                                ProLogPrefs.getNomeUnidade(),
                                ProLogPrefs.getCodRegional(),
                                ProLogPrefs.getNomeRegional(),
                                ProLogPrefs.getCodColaborador(),
                                ProLogPrefs.getCpf().toString(),
                                ProLogPrefs.getNomeColaborador(),
                                ProLogPrefs.getCodFuncao(),
                                NivelAcessoInformacao.fromPermissao(ProLogPrefs.getPermissao())
                        )))
                    }
                }
    }

    /**
     * Emits true as soon as at least one unit exists in the local database. No check is made on
     * whether that unit's data is complete or current.
     */
    override fun temDadosChecklistConfiguradosBancoLocal(): Single<Boolean> {
        return Single.fromCallable {
            ChecklistRoomDatabase.getDatabase().unidadeDao().temAlgumaUnidadeNoBd()
        }
    }

    /**
     * Loads the unit and its checklist models for codUnidade. A null result from the DAO becomes
     * Optional.empty, so callers can tell an unconfigured unit from a loaded one.
     */
    override fun getChecklistConfiguracaoHolder(codUnidade: Long): Single<Optional<ChecklistConfiguracaoHolder>> {
        return Single.fromCallable {
            return@fromCallable ChecklistRoomDatabase.getDatabase().modeloCheckDao().getUnidadeEModelosChecklist(codUnidade)
        }.flatMap {
            if (it != null) {
                Single.just(Optional.of(ChecklistDataConverter.toChecklistConfiguracaoHolder(it)))
            } else {
                Single.just(Optional.empty())
            }
        }
    }

    /**
     * When there is no connection, it fails at once with NoNetworkConnectionException. That error
     * is returned directly and does not pass through ProLogExceptionMapper. Otherwise, if the unit
     * is already stored, its versaoDadosBanco is sent with the request, and null is sent for a
     * unit not yet stored. Any error later in the chain, whether REST, conversion or database, is
     * mapped by ProLogExceptionMapper.
     */
    override fun forcarAtualizacaoDadosUnidade(context: Context, codUnidade: Long): Completable {
        if (!isThereInternetConnection(context)) {
            return Completable.error(NoNetworkConnectionException())
        }
        return getTokenVersaoDados(codUnidade)
                .flatMap {
                    if (it.isPresent) {
                        val tokenVersaoChecklist: TokenVersaoChecklist = it.get()
                        return@flatMap getChecklistOfflineSupport(codUnidade, tokenVersaoChecklist.versaoDadosBanco)
                    } else {
                        return@flatMap getChecklistOfflineSupport(codUnidade, null)
                    }
                }
                .flatMapCompletable { atualizaDadosUnidadeBdLocal(it) }
                .onErrorResumeNext { Completable.error(ProLogExceptionMapper.map(it)) }
    }

    /**
     * Builds the REST call with the local data version, null when the unit is unknown locally, and
     * the unit code. The request is sent only when the returned Single is subscribed.
     */
    private fun getChecklistOfflineSupport(codUnidadeProLog: Long, versaoDados: Long?): Single<ChecklistOfflineSupport> =
            getRestService(CheckOffRest::class.java)
                    .getChecklistOfflineSupport(versaoDados, codUnidadeProLog, true)

    /**
     * Only a COM_DADOS support can be applied. All database writes happen inside a single
     * runInTransaction, so an exception at any step rolls back the deletes and inserts done before
     * it.
     */
    private fun atualizaDadosUnidadeBdLocal(checklistOfflineSupport: ChecklistOfflineSupport): Completable {
        return Completable.fromAction {
            // Não fizemos nada no BD porque não recebemos os dados.
            if (checklistOfflineSupport is ChecklistOfflineSupportSemDados) {
                // A SemDados support means nothing was written, and the Completable fails with
                // this exception, so a forced update never completes quietly without data.
                throw IllegalStateException("Estamos fazendo uma atualização forçada, deveríamos" +
                        " ter recebido um support do tipo COM_DADOS!")
            } else {
                // Any support that is not SemDados is cast to ComDados. A third subtype would fail
                // here with ClassCastException.
                val checklistOfflineData: ChecklistOfflineData = (checklistOfflineSupport as ChecklistOfflineSupportComDados)
                        .checklistOfflineData
                val database: ChecklistRoomDatabase = ChecklistRoomDatabase.getDatabase()

                // Usamos uma transaction para garantir a atomicidade e integridade dos dados no banco.
                database.runInTransaction {
                    val unidadeDao: UnidadeDao = database.unidadeDao()

                    // Se a empresa configurada mudou, deletamos todas as unidades da empresa antiga.
                    val idEmpresaAntiga: Optional<Long?> = Stream.of(unidadeDao.todasUnidades)
                            .map(UnidadeCheckDb::getCodEmpresaProLog)
                            .findFirst()
                    // The company of the first stored unit stands for the whole local database.
                    // With an empty unit table, ifPresent skips the check and nothing is deleted.
                    val currentEmpresaId: Long? = ProLogPrefs.getCodEmpresa()
                    idEmpresaAntiga.ifPresent {
                        // Example: stored units belong to company 5 and the prefs now hold 7, or
                        // null. All units are then deleted before the new one is inserted. When
                        // the stored company is also 7, nothing is removed here.
                        if (currentEmpresaId == null || it != currentEmpresaId) {
                            // When the delete reports zero rows even though a unit was just read,
                            // the transaction is aborted by the exception below.
                            if (unidadeDao.deleteTodasUnidades() <= 0) {
                                val format: String = String.format(Locale.getDefault(), "Erro ao deletar empresa já configurada" +
                                        " no checklist offline.\nEmpresa antiga: %d\nEmpresa nova: %d", it, currentEmpresaId)
                                throw IllegalStateException(format)
                            }
                        }
                    }

                    // Deletamos a unidade, caso exista previamente.
                    unidadeDao.deleteUnidadeByCodUnidadeProLog(checklistOfflineSupport.codUnidadeDados)

                    // Inserimos a nova unidade.
                    val idUnidadeInserida: Long = unidadeDao.insertUnidade(
                            UnidadeChecklistConverter.convertToUnidadeCheckDb(
                                    checklistOfflineData.unidadeChecklistOffline,
                                    checklistOfflineData.versaoDadosUnidadeChecklist,
                                    Date(),
                                    checklistOfflineData.tokenSincronizacaoDadosUnidade))

                    // Veículos dessa unidade.
                    val veiculoDao: VeiculoDao = database.veiculoDao()
                    // Vehicles are linked to the unit by the local row id returned from
                    // insertUnidade, not by the server unit code, and they are stamped with the
                    // current time.
                    val veiculosUnidadeDb: List<VeiculoChecklistDb> = VeiculoChecklistConverter
                            .convertToVeiculoUnidadeDb(idUnidadeInserida,
                                    Date(),
                                    checklistOfflineData.veiculosChecklistOffline)
                    // All vehicle rows for the unit are inserted in one DAO call.
                    veiculoDao.insertVeiculosUnidade(veiculosUnidadeDb)

                    // Colaboradores dessa unidade.
                    val colaboradorDao: ColaboradorDao = database.colaboradorDao()
                    // Collaborators are tied to the same local unit row id, so they belong to this
                    // unit's copy only.
                    val colaboradoresUnidade: List<ColaboradorChecklistDb> = ColaboradorChecklistConverter
                            .convertToColaboradorUnidadeDb(idUnidadeInserida,
                                    checklistOfflineData.colaboradoresChecklistOffline)
                    colaboradorDao.insertColaboradoresUnidade(colaboradoresUnidade)

                    // Modelos, perguntas, alternativas.
                    val modeloCheckDao: ModeloCheckDao = database.modeloCheckDao()
                    // Each model is inserted before its children, because cargos, vehicle types
                    // and questions need the row id it returns.
                    for (modelo: ModeloChecklistOffline in checklistOfflineData.modelosChecklistsDisponiveis) {
                        val idModeloInserido: Long = modeloCheckDao
                                .insertModeloChecklist(ModeloChecklistConverter
                                        .convertToModeloCheckDb(idUnidadeInserida, modelo))

                        // Cargos que podem executar este check
                        for (cargo: CargoChecklistOffline in modelo.cargosLiberados) {
                            // One link row per role allowed to run this model.
                            modeloCheckDao.insertModeloCheckCargo(ModeloChecklistConverter.convertToModeloCheckCargoDb(idModeloInserido, cargo))
                        }

                        // Tipos de veículos que podem ser checados por este checklist.
                        for (tipoVeiculo: TipoVeiculoChecklistOffline in modelo.tiposVeiculosLiberados) {
                            // One link row per vehicle type this model can check.
                            modeloCheckDao.insertModeloCheckTipoVeiculo(ModeloChecklistConverter.convertToModeloCheckTipoVeiculoDb(idModeloInserido, tipoVeiculo))
                        }

                        // Perguntas e respectivas alternativas.
                        for (pergunta: PerguntaModeloChecklistOffline in modelo.perguntasModeloChecklistOffline) {
                            // The question must be inserted first, since its generated id is the
                            // foreign key for its alternatives.
                            val idPerguntaInserida: Long = modeloCheckDao
                                    .insertModeloCheckPergunta(ModeloChecklistConverter.convertToModeloCheckPerguntaDb(idModeloInserido, pergunta))
                            // An empty alternatives list just leaves the question without
                            // alternatives, and nothing fails.
                            for (alternativa: AlternativaModeloChecklistOffline in pergunta.alternativas) {
                                modeloCheckDao.insertModeloCheckAlternativa(ModeloChecklistConverter.convertToModeloCheckAlternativaDb(idPerguntaInserida, alternativa))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null codUnidadeChecklist throws NullPointerException right away, before any Single is
     * returned. The unit must already be stored locally, because its sync token is saved with the
     * checklist. Without it, the Single fails with the "Sem token" exception and nothing is
     * written.
     */
    override fun insertChecklistRealizado(checklist: ChecklistRealizacaoAndroid): Single<Long> {
        val database: ChecklistRoomDatabase = ChecklistRoomDatabase.getDatabase()
        val codUnidadeChecklist: Long = checklist.codUnidadeChecklist!!
        return getTokenVersaoDados(codUnidadeChecklist)
                .flatMap {
                    if (it.isPresent) {
                        // The returned single stays lazy: the transactional insert runs only when
                        // the outer chain subscribes to it.
                        val single: Single<Long> = insertChecklistRealizado(database, checklist, it.get())
                        // Roda o job para sincronizar, assim que possível, o checklist com o Prolog.
                        ChecklistSyncJob.runJobImmediately()
                        return@flatMap single
                    } else {
                        return@flatMap Single.error(Exception("Sem token no BD local para salvar checklist"))
                    }
                }

    }

    /**
     * Runs synchronously on the caller's thread, inside one transaction. It deletes every media
     * row for the checklist uuid, rebuilds rows from mediasToSave, stamps them with the server
     * checklist code and inserts them. A failure rolls back the delete as well.
     */
    override fun replaceMediasChecklist(checklist: ChecklistRealizacaoAndroid, codChecklistProlog: Long) {
        val database: ChecklistRoomDatabase = ChecklistRoomDatabase.getDatabase()
        database.runInTransaction {
            val mediaDao: ChecklistMediaDao = database.checkMediaDao()
            mediaDao.deleteMediasByUuidChecklist(checklist.uuid)
            val medias: List<ChecklistMediaDb> = ChecklistMediaConverter.convertToMediasDb(checklist.uuid, checklist.placaVeiculo, checklist.mediasToSave)
            // The server code is set on each row before the insert, so no row is ever stored
            // without it.
            medias.forEach { it.codChecklistProlog = codChecklistProlog }
            mediaDao.insertOrUpdateMedias(medias)
        }
    }

    /**
     * Blocking read of the media rows the DAO reports as pending sync.
     */
    override fun getMediasToSync(): List<ChecklistMediaDb> {
        return ChecklistRoomDatabase.getDatabase().checkMediaDao().getMediasToSync()
    }

    /**
     * Blocking lookup by media uuid. The return type is non-null, so any missing row is left to
     * the DAO's handling.
     */
    override fun getMediasByUuid(uuidMedia: String): ChecklistMediaDb {
        return ChecklistRoomDatabase.getDatabase().checkMediaDao().getMediasByUuid(uuidMedia)
    }

    /**
     * LiveData version of the pending media query. Room re-emits it whenever the media table
     * changes.
     */
    override fun getMediasToSyncAsync(): LiveData<List<ChecklistMediaDb>> {
        return ChecklistRoomDatabase.getDatabase().checkMediaDao().getPendingMediasAsync()
    }

    /**
     * Attaches the server checklist code to every media row of the given local checklist uuid and
     * returns how many rows changed. A result of 0 means no media exist for that uuid.
     */
    override fun addCodChecklistToMediasByUuidChecklist(codChecklistProlg: Long,
                                                        uuidChecklistProlog: String): Int {
        return ChecklistRoomDatabase.getDatabase()
                .checkMediaDao()
                .addCodChecklistToMediasByUuidChecklist(codChecklistProlg, uuidChecklistProlog)
    }

    /**
     * lastModifiedDate is set to now on the passed object before the update, so the caller's
     * instance is changed as well. It returns the number of rows updated.
     */
    override fun updateMedia(mediaDb: ChecklistMediaDb): Int {
        mediaDb.lastModifiedDate = Date()
        return ChecklistRoomDatabase.getDatabase().checkMediaDao().updateMedia(mediaDb)
    }

    /**
     * Returns the number of rows deleted, 0 when the row was already gone.
     */
    override fun deleteMedia(mediaDb: ChecklistMediaDb): Int {
        return ChecklistRoomDatabase.getDatabase().checkMediaDao().deleteMedia(mediaDb)
    }

    /**
     * Reads all locally stored completed checklists and converts them into listing items on
     * subscription.
     */
    override fun getChecksOffListagem(): Single<List<ChecklistOfflineListagem>> {
        return Single.fromCallable {
            ChecklistDataConverter.toChecklistOfflineListagem(ChecklistRoomDatabase.getDatabase()
                    .checkOffRealizadoDao().checklistsOffline)
        }
    }

    /**
     * Blocking read of the stored checklists, each one carrying what is needed to send it.
     */
    override fun getChecklistsParaSincronizar(): List<ChecklistSincroniaQuery> =
            ChecklistRoomDatabase.getDatabase().checkOffRealizadoDao().checklistsParaSincronizar

    /**
     * Blocking and synchronous: the network check runs first, then the REST call is executed on
     * the calling thread through execute(). The sync token saved with the checklist goes along
     * with the payload.
     */
    @Throws(Throwable::class)
    override fun sendToServer(context: Context, syncHolder: ChecklistSyncHolder): SuccessChecklistSincronizado {
        ensureNetworkConnection(context)
        val response: ChecklistOfflineResponse = handleResponse(getRestService(CheckOffRest::class.java)
                .insertChecklist(syncHolder.tokenSincronizacao, syncHolder.checklistInsercao)
                .execute())
        // A response without codigo counts as a failed sync even if the HTTP call succeeded.
        if (response.codigo == null) {
            throw RuntimeException("Erro ao sincronizar checklist")
        } else {
            // Pairs the local row id with the server checklist code, vehicle code, plate and
            // current km, and timestamps the sync with Instant.now(). The caller can then update
            // the local vehicle km and clean up the local row.
            return SuccessChecklistSincronizado(syncHolder.idChecklistBdLocal,
                    response.codigo,
                    response.codVeiculo,
                    syncHolder.checklistInsercao.placaVeiculo,
                    response.kmAtualVeiculo,
                    Instant.now())
        }
    }

    /**
     * Exactly one row must be deleted. Example: an id already removed deletes 0 rows and throws.
     */
    override fun deletarChecklistBdLocal(idChecklistoBancoLocal: Long) {
        if (ChecklistRoomDatabase.getDatabase().checkOffRealizadoDao()
                        .deletaChecklistBdLocal(idChecklistoBancoLocal) != 1) {
            throw IllegalStateException("Error deleting checklist of internal ID: " + idChecklistoBancoLocal)
        }
    }


    /**
     * withContext(Dispatchers.IO) returns only after its child coroutines finish, so the Deferred
     * returned here has already completed with the number of units deleted.
     */
    override suspend fun deletarTodasUnidadesConfiguradasAsync(): Deferred<Int> {
        return withContext(Dispatchers.IO) {
            async { ChecklistRoomDatabase.getDatabase().unidadeDao().deleteTodasUnidades() }
        }
    }

    /**
     * The Instant is stored as epoch milliseconds. The return value is the number of vehicle rows
     * updated, which is 0 when the plate is not stored locally.
     */
    override fun atualizarKmAtualVeiculo(placaVeiculo: String, kmAtual: Long, horaSincronizacao: Instant): Int {
        return ChecklistRoomDatabase.getDatabase().veiculoDao()
                .updateKmAtualVeiculoEHoraSincronizacao(placaVeiculo, kmAtual, horaSincronizacao.toEpochMilli())
    }


    /**
     * One transaction inserts the media, the checklist row, its questions and their alternatives,
     * and then updates the vehicle km. Any exception rolls all of it back. The Single emits the
     * local row id of the checklist.
     */
    private fun insertChecklistRealizado(database: ChecklistRoomDatabase,
                                         checklist: ChecklistRealizacaoAndroid,
                                         tokenVersaoChecklist: TokenVersaoChecklist): Single<Long> {
        return Single.fromCallable(Callable<Long> {
            return@Callable database.runInTransaction<Long> {

                // Insere as mídias, caso tenha alguma.
                val checkMediaDao: ChecklistMediaDao = database.checkMediaDao()
                val mediasToSave: MutableList<ChecklistMediaDb> = ChecklistMediaConverter.convertToMediasDb(
                        checklist.uuid,
                        checklist.placaVeiculo,
                        checklist.mediasToSave)
                checkMediaDao.insertOrUpdateMedias(mediasToSave)

                // Realiza a insercao
                val checkOffRealizadoDao: ChecklistRealizadoDao = database.checkOffRealizadoDao()
                val checklistRealizadoDb: ChecklistRealizadoDb =
                        ChecklistRealizadoConverter
                                .convertToChecklistRealizadoDb(checklist,
                                        tokenVersaoChecklist.tokenSincronizacao)
                val codChecklistInserido: Long = checkOffRealizadoDao.insertChecklistRealizado(checklistRealizadoDb)
                // The generated checklist id is written into each question before that question is
                // inserted, because the question row needs it as a foreign key. The question's own
                // id is handed to its alternatives the same way.
                for (pergunta: ChecklistRealizadoPerguntaDb in checklistRealizadoDb.perguntasChecklist) {
                    pergunta.codChecklistRealizado = codChecklistInserido
                    val codPerguntaInserida: Long = checkOffRealizadoDao
                            .insertPerguntaChecklistRealizado(pergunta)
                    for (alternativa: ChecklistRealizadoAlternativaDb in pergunta.alternativasPergunta) {
                        alternativa.codPerguntaRealizada = codPerguntaInserida
                        checkOffRealizadoDao.insertAlternativaChecklistRealizado(alternativa)
                    }
                }

                // Atualiza o km do veículo com o km coletado no checklist.
                database.veiculoDao().updateKmAtualVeiculo(checklistRealizadoDb.placaVeiculo,
                        checklistRealizadoDb.kmColetado)

                // This local id is what the Single emits, not a server code.
                return@runInTransaction codChecklistInserido
            }
        })
    }

    /**
     * Reads the stored unit row and turns it into its data version and sync token. The Optional is
     * empty when the unit has never been downloaded to this device.
     */
    private fun getTokenVersaoDados(codUnidadeProLog: Long): Single<Optional<TokenVersaoChecklist>> {
        return Single.fromCallable { ChecklistRoomDatabase.getDatabase().unidadeDao().getUnidadeByCodUnidadeProLog(codUnidadeProLog) }
                .flatMap {
                    if (it != null) {
                        return@flatMap Single.just(Optional.of(ChecklistDataConverter.toTokenVersaoChecklist(it)))
                    } else {
                        return@flatMap Single.just(Optional.empty())
                    }
                }
    }
}
