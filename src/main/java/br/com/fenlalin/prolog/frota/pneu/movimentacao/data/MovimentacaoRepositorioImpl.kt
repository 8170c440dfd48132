/*
 * Serves tire movement data from two sources: remote calls through the `MovimentacaoRest` service,
 * and a local DBFlow table of `MotivoDescarteImagemDb` rows that hold the images attached to tire
 * discards. Each remote method maps any failure through `ProLogExceptionMapper`, so callers get
 * the app's own exception types. Some remote methods first check connectivity and fail with
 * `NoNetworkConnectionException` without sending a request. The local methods run synchronously on
 * the calling thread against `ProLogDbFlowDatabase`. Image rows must be stored by
 * `insertMotivoDescarteImagensBdLocal` before they can be read by id, updated, flagged as syncing
 * or deleted.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.Preconditions
import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase
import br.com.fenlalin.prolog.frota.pneu.model.Pneu
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.ProcessoMovimentacao
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidade
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidadeAndroid
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoUnidadeMotivos
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.VehicleTireRelocationSettingsDto

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction

import io.reactivex.rxjava3.core.Completable

import rx.Observable
import rx.Single

class MovimentacaoRepositorioImpl : BaseRepositorio(), MovimentacaoRepositorio {

    companion object {
        /**
         * Log tag, used only for the debug message when there are no discards to store.
         */
        private const val TAG = "MovimentacaoRepositorioImpl"
    }

    /**
     * There is no connectivity check here, so an offline failure comes from the request itself and
     * is then mapped.
     */
    override fun getPneus(codUnidade: Long, statusPneus: String): Single<List<Pneu>> {
        return getRestService(MovimentacaoRest::class.java)
                .getPneus(codUnidade, statusPneus)
                .onErrorResumeNext { throwable: Throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
    }

    override fun getMotivosDescarte(context: Context,
                                    codEmpresa: Long,
                                    apenasAtivos: Boolean): Observable<List<MotivoDescarte>> {
        Preconditions.checkNotNull(context, "context não pode ser null!")
        Preconditions.checkNotNull(codEmpresa, "codEmpresa não pode ser null!")
        // Offline, the returned stream fails at once with `NoNetworkConnectionException`, and no
        // request is built.
        if (isThereInternetConnection(context)) {
            return getRestService(MovimentacaoRest::class.java)
                    .getMotivosDecarte(codEmpresa, apenasAtivos)
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Observable.error(NoNetworkConnectionException())
        }
    }

    /**
     * Wraps the server's list together with the requested unit code.
     */
    override fun getTransicoesExistentesByUnidade(codUnidade: Long): Single<TransicaoExistenteUnidadeAndroid> {
        return getRestService(MovimentacaoRest::class.java)
                .getTransicoesExistentesByUnidade(codUnidade)
                .map { transicoesExistentesUnidade: List<TransicaoExistenteUnidade>? ->
                    TransicaoExistenteUnidadeAndroid.createFrom(
                            codUnidade,
                            transicoesExistentesUnidade!!)
                }
                .onErrorResumeNext { throwable ->
                    Single.error(ProLogExceptionMapper.map(throwable))
                }
    }

    override fun getMotivosTransicaoUnidade(context: Context,
                                            codUnidade: Long,
                                            origemMovimento: OrigemDestinoEnum,
                                            destinoMovimento: OrigemDestinoEnum): Single<TransicaoUnidadeMotivos> {
        // Checks connectivity first, as `getMotivosDescarte` does. Origin and destination are sent
        // as their `asString()` forms.
        if (isThereInternetConnection(context)) {
            return getRestService(MovimentacaoRest::class.java)
                    .getMotivosTransicaoUnidade(codUnidade,
                            origemMovimento.asString(),
                            destinoMovimento.asString())
                    .onErrorResumeNext { throwable: Throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Single.error(NoNetworkConnectionException())
        }
    }

    override fun insertProcessoMovimentacao(context: Context,
                                            processoMovimentacao: ProcessoMovimentacao): Completable {
        if (isThereInternetConnection(context)) {
            return getRestService(MovimentacaoRest::class.java)
                    .insert(processoMovimentacao)
                    .flatMapCompletable { Completable.complete() }
                    .onErrorResumeNext { throwable -> Completable.error(ProLogExceptionMapper.map(throwable)) }
        } else {
            return Completable.error(NoNetworkConnectionException())
        }
    }

    override fun insertMotivoDescarteImagensBdLocal(descartes: List<MovimentacaoDescarte>?) {
        // A null or empty list writes nothing and only logs. Otherwise every discard is converted
        // to image rows and stored in one batch.
        if (descartes != null && descartes.isNotEmpty()) {
            val motivoDescarteImagens: List<MotivoDescarteImagemDb> =
                    MotivoDescarteImagensConverter.toMotivosDescarteImagensDb(descartes)
            val writableDatabase: DatabaseWrapper =
                    FlowManager.getDatabase(ProLogDbFlowDatabase::class.java).writableDatabase
            // Bulk-inserts all converted rows into the writable database in a single fast
            // transaction.
            FastStoreModelTransaction
                    .insertBuilder(FlowManager.getModelAdapter(MotivoDescarteImagemDb::class.java))
                    .addAll(motivoDescarteImagens)
                    .build()
                    .execute(writableDatabase)
        } else {
            ProLogger.d(TAG, "Nenhum pneu foi descartado nessas movimentações, sem fotos " +
                    "para salvar no BD local")
        }
    }

    override fun updateMotivoDescarteImagensBdLocal(motivoDescarteImagemDb: MotivoDescarteImagemDb) {
        Preconditions.checkNotNull(motivoDescarteImagemDb,
                "motivoDescarteImagemDb não pode ser null!")
        // DBFlow's `update()` returns false when the row was not updated. `check` turns that into
        // an `IllegalStateException` naming the row's `codigo`.
        val sucesso = motivoDescarteImagemDb.update()
        check(sucesso) { "Erro ao autualizar MotivoDescarteImagemDb de código: " + motivoDescarteImagemDb.codigo }
    }

    override fun deleteMotivoDescarteImagensBdLocal(motivoDescarteImagem: MotivoDescarteImagemDb) {
        Preconditions.checkNotNull(motivoDescarteImagem,
                "motivoDescarteImagem não podem ser nullas!")
        motivoDescarteImagem.delete()
    }

    override fun getMotivoDescarteImagens(): List<MotivoDescarteImagemDb> {
        // Returns every stored image row with no filter, or an empty list if none exist.
        return SQLite.select().from(MotivoDescarteImagemDb::class.java).queryList()
    }

    override fun getMotivoDescarteImagemById(id: Long): MotivoDescarteImagemDb {
        val motivoDescarteImagemDb: MotivoDescarteImagemDb? =
                SQLite.select()
                        .from(MotivoDescarteImagemDb::class.java)
                        .where(MotivoDescarteImagemDb_Table.codigo.eq(id))
                        .querySingle()
        // `querySingle()` yields null when no row has this `codigo`, so an unknown id throws
        // `IllegalStateException`. After the check, the value is smart-cast to non-null for the
        // return.
        check(motivoDescarteImagemDb != null) { "No disposal reason images found with id $id" }
        return motivoDescarteImagemDb
    }

    override fun updateIsSyncingByIdAndImageIndex(reasonId: Long,
                                                  imageIndex: Int,
                                                  isSyncing: Boolean) {
        // Selects the syncing-flag column for one of the row's three image slots. For example,
        // `imageIndex` 2 updates `is_syncing_image_2`, while 0 or 4 throws before any database
        // access.
        val isSyncingProperty = when (imageIndex) {
            1 -> MotivoDescarteImagemDb_Table.is_syncing_image_1
            2 -> MotivoDescarteImagemDb_Table.is_syncing_image_2
            3 -> MotivoDescarteImagemDb_Table.is_syncing_image_3
            else -> throw IllegalStateException("Invalid image index: " + imageIndex + ". It must be between 1 and 3")
        }
        // Updates only the chosen column, matched by `codigo`. If no row matches, no rows change
        // and no error is raised, because the affected-row count is not used.
        SQLite.update(MotivoDescarteImagemDb::class.java)
                .set(isSyncingProperty.eq(isSyncing))
                .where(MotivoDescarteImagemDb_Table.codigo.eq(reasonId))
                .executeUpdateDelete()
    }

    override fun getSettingsByVehicleTypeId(vehicleTypeId: Long, branchOfficeId: Long): Single<VehicleTireRelocationSettingsDto> {
        // Like `getPneus`, this has no connectivity check. Errors are mapped the same way.
        return getRestService(MovimentacaoRest::class.java)
                .getSettingsByVehicleTypeId(vehicleTypeId, branchOfficeId)
                .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
    }
}
