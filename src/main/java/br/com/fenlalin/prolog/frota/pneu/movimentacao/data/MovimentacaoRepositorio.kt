/*
 * Data-access contract for tire relocation, covering local storage of discard-reason photo rows
 * and remote lookups and submission of relocation data. MotivoDescarteImagensSender uses the photo
 * methods to flag, save and remove a row during upload, while the remote methods return reactive
 * streams. The interface mixes rx (RxJava 1) Observable and Single with RxJava 3 Completable, so
 * callers must subscribe with the matching library for each method.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data

import android.content.Context

import br.com.fenlalin.prolog.frota.pneu.model.Pneu
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.ProcessoMovimentacao
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidadeAndroid
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoUnidadeMotivos
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.VehicleTireRelocationSettingsDto

import io.reactivex.rxjava3.core.Completable

import rx.Observable
import rx.Single

interface MovimentacaoRepositorio {
    fun getMotivoDescarteImagens(): List<MotivoDescarteImagemDb>

    fun deleteMotivoDescarteImagensBdLocal(motivoDescarteImagem: MotivoDescarteImagemDb)

    fun updateMotivoDescarteImagensBdLocal(motivoDescarteImagemDb: MotivoDescarteImagemDb)

    /**
     * imageIndex follows the 1 to 3 slot numbering of MotivoDescarteImagemDb; the sender calls
     * this with true before an upload and with false afterwards, including after a failure.
     */
    fun updateIsSyncingByIdAndImageIndex(reasonId: Long, imageIndex: Int, isSyncing: Boolean)

    fun getPneus(codUnidade: Long, statusPneus: String): Single<List<Pneu>>

    fun getMotivoDescarteImagemById(id: Long): MotivoDescarteImagemDb

    /**
     * The parameter type allows null, so callers may pass null instead of an empty list.
     */
    fun insertMotivoDescarteImagensBdLocal(descartes: List<MovimentacaoDescarte>?)

    /**
     * Busca os motivos de descarte cadastrados da empresa.
     */
    fun getMotivosDescarte(
        context: Context,
        codEmpresa: Long,
        apenasAtivos: Boolean
    ): Observable<List<MotivoDescarte>>

    fun insertProcessoMovimentacao(
        context: Context,
        processoMovimentacao: ProcessoMovimentacao
    ): Completable

    /**
     * Busca as configurações de movimentações de pneus por veículo por o tipo dele e unidade.
     */
    fun getSettingsByVehicleTypeId(
        vehicleTypeId: Long,
        branchOfficeId: Long
    ): Single<VehicleTireRelocationSettingsDto>

    fun getMotivosTransicaoUnidade(
        context: Context,
        codUnidade: Long,
        origemMovimento: OrigemDestinoEnum,
        destinoMovimento: OrigemDestinoEnum
    ): Single<TransicaoUnidadeMotivos>

    fun getTransicoesExistentesByUnidade(codUnidade: Long): Single<TransicaoExistenteUnidadeAndroid>
}
