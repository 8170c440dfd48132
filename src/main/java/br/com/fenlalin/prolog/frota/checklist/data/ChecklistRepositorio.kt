/*
 * Lists the checklist data operations the app calls, and every one except getById takes a Context.
 * They come in three styles: blocking methods marked @Throws, Rx Single results that run when
 * subscribed, and a suspend function that returns a Deferred. The arguments mostly follow the
 * query and path parameters of ChecklistRest, but some of the types differ.
 */
package br.com.fenlalin.prolog.frota.checklist.data

import android.content.Context
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo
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
import kotlinx.coroutines.Deferred
import rx.Single

interface ChecklistRepositorio {

    /**
     * Results are paged by limit and offset, and codEquipe, codTipoVeiculo and codVeiculo are
     * nullable filters.
     */
    @Throws(Exception::class)
    fun getAll(context: Context, codUnidade: Long, codEquipe: Long?, codTipoVeiculo: Long?, codVeiculo: Long?,
               dataInicial: String, dataFinal: String, limit: Int, offset: Long): List<ChecklistListagem>

    fun getBranchOfficesHealth(context: Context, branchOfficesId: List<Long>): Single<ChecklistBranchOfficesHealth>

    @Throws(Exception::class)
    fun getByColaborador(context: Context, codColaborador: Long, dataInicial: String, dataFinal: String, limit: Int,
                         offset: Long): List<ChecklistListagem>

    @Throws(Exception::class)
    fun getByCod(context: Context, codChecklist: Long): Checklist

    /**
     * Suspends and then returns a Deferred, so callers must also await it to get the ChecklistDto.
     */
    suspend fun getById(id: Long): Deferred<ChecklistDto>

    @Throws(Exception::class)
    fun getFarolChecklist(context: Context, codUnidade: Long, itensCriticosRetroativos: Boolean): FarolChecklist

    /**
     * Gives a map from each model to its vehicles, while ChecklistRest.getModelosChecklist yields
     * only a list of models.
     */
    fun getModelosChecklist(context: Context, codUnidade: Long, codCargo: Long): Single<Map<ModeloChecklistSelecao,
            List<VeiculoChecklistSelecao>>>

    fun getRegionaisUnidadesSelecao(context: Context, colaborador: ColaboradorRealizacaoChecklist): Single<FiltroRegionalUnidadeChecklist>

    fun getTiposVeiculosFiltroChecklist(context: Context, codEmpresa: Long): Single<List<TipoVeiculo>>

    @Throws(Exception::class)
    fun getUrlImagensPerguntas(context: Context, codUnidade: Long, codFuncao: Long): List<String>

    /**
     * Takes a TipoChecklist, while ChecklistRest.initNovoChecklist takes the checklist type as a
     * String.
     */
    fun initNovoChecklist(context: Context, codModelo: Long, codVeiculo: Long, placa: String,
                          tipoChecklist: TipoChecklist): Single<NovoChecklistHolder>

    fun insert(context: Context, checklist: ChecklistRealizacaoAndroid): Single<Long>

    /**
     * Declared to throw any Throwable, so callers need a catch wider than Exception.
     */
    @Throws(Throwable::class)
    fun uploadMidiaRealizacaoChecklist(context: Context, midiaRealizacao: ChecklistUploadMidiaRealizacao): SuccessResponseChecklistUploadMidia
}
