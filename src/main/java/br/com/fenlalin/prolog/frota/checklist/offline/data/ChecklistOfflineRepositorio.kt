/*
 * Declares the data contract for offline checklists: listing stored checklists, loading the
 * configuration for each unit, saving a performed checklist, sending it to the server, and
 * tracking its medias through sync. The methods use three calling styles: RxJava Single or
 * Completable, plain blocking calls, and one suspend function that returns a Deferred. The media
 * methods have the same shapes as the methods of ChecklistMediaDao.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data

import android.content.Context
import androidx.lifecycle.LiveData
import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ChecklistConfiguracaoHolder
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistSincroniaQuery
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.ChecklistSyncHolder
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.SuccessChecklistSincronizado
import br.com.fenlalin.prolog.frota.checklist.offline.listagem.ChecklistOfflineListagem
import com.annimon.stream.Optional
import java.time.Instant
import kotlinx.coroutines.Deferred
import rx.Completable
import rx.Single

interface ChecklistOfflineRepositorio {
    fun getChecksOffListagem(): Single<List<ChecklistOfflineListagem>>

    fun temDadosChecklistConfiguradosBancoLocal(): Single<Boolean>

    /**
     * The function is suspend and also returns a Deferred, so callers must still await the
     * Deferred after the call resumes to get the Int.
     */
    suspend fun deletarTodasUnidadesConfiguradasAsync(): Deferred<Int>

    /**
     * A missing configuration for the unit is expressed as an empty Optional rather than as a null
     * value.
     */
    fun getChecklistConfiguracaoHolder(codUnidade: Long): Single<Optional<ChecklistConfiguracaoHolder>>

    fun deletarChecklistBdLocal(idChecklistoBancoLocal: Long)

    fun replaceMediasChecklist(checklist: ChecklistRealizacaoAndroid, codChecklistProlog: Long)

    fun getColaboradorByCpf(cpf: String): Single<Optional<ColaboradorRealizacaoChecklist>>

    fun getChecklistsParaSincronizar(): List<ChecklistSincroniaQuery>

    /**
     * It is declared to throw any Throwable, so Java callers must handle it, and a failed send
     * shows up as a thrown exception rather than in the return type.
     */
    @Throws(Throwable::class)
    fun sendToServer(
        context: Context,
        syncHolder: ChecklistSyncHolder
    ): SuccessChecklistSincronizado

    fun insertChecklistRealizado(checklist: ChecklistRealizacaoAndroid): Single<Long>

    /**
     * This blocking list runs on the caller's thread, while getMediasToSyncAsync gives a LiveData
     * that observers can watch as the data changes.
     */
    fun getMediasToSync(): List<ChecklistMediaDb>

    fun getMediasToSyncAsync(): LiveData<List<ChecklistMediaDb>>

    fun getMediasByUuid(uuidMedia: String): ChecklistMediaDb

    fun addCodChecklistToMediasByUuidChecklist(codChecklistProlg: Long, uuidChecklistProlog: String): Int

    fun updateMedia(mediaDb: ChecklistMediaDb): Int

    fun deleteMedia(mediaDb: ChecklistMediaDb): Int

    /**
     * It returns a plain Int rather than an Rx type, so it runs synchronously on the caller's
     * thread.
     */
    fun atualizarKmAtualVeiculo(placaVeiculo: String, kmAtual: Long, horaSincronizacao: Instant): Int

    /**
     * A Completable reports only completion or error and carries no data back.
     */
    fun forcarAtualizacaoDadosUnidade(
        context: Context,
        codUnidade: Long
    ): Completable

    fun getRegionaisUnidadesSelecao(
        colaborador: ColaboradorRealizacaoChecklist,
        checkDiferentesUnidadesLiberado: Boolean,
    ): Single<FiltroRegionalUnidadeChecklist>

    fun getNomesUnidadesCheckOffConfigurado(): Single<List<String>>

    fun getNomesColaboradoresComAcessoCheckOff(): Single<List<String>>
}
