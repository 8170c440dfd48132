/*
 * Wraps the production checklist repository so that debug builds can add a simulated server delay
 * and random failures around its calls. Each method passes its arguments unchanged to prodRepo.
 * Methods returning Single have the result composed with a DelayAndError transformer, while
 * blocking methods first run delayAndError on the calling thread. Both paths are built from the
 * same mRandom, failure flag and delay, so every call draws from one shared random sequence. A few
 * methods forward straight to prodRepo with neither step.
 */
package br.com.fenlalin.prolog.frota.checklist.data

import android.content.Context
import br.com.fenlalin.prolog.commons.base.DebugBaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.GenericException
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
import java.util.Random

/**
 * Implementação de `ChecklistRepositorio` usada em modo debug.
 *
 * Esta [implementação][DebugChecklistRepositorioImpl] não quebra a interface balanceada entre ambos os repositórios
 * de Checklist, sendo `Live` e `Debug`. Com essa implementação conseguimos inserir erros aleatórios na lógica
 * das operações e também uma pequena demora para simular o tempo de resposta do servidor.
 */
class DebugChecklistRepositorioImpl(
        private val mRandom: Random,
        randomlyFailRequests: Boolean,
        private val mDefaultRequestDelayMillis: Long
) : ChecklistRepositorio {

    /**
     * Always built here with its no-argument constructor rather than injected, so every debug call
     * ends in the same production implementation.
     */
    private val prodRepo: ChecklistRepositorioImpl = ChecklistRepositorioImpl()
    /**
     * Fixed at construction; when false, delayAndError never throws and only sleeps.
     */
    private val mRandomlyFailRequests: Boolean = randomlyFailRequests

    /**
     * Most Single-returning methods follow this pattern: the production Single goes through a new
     * DelayAndError transformer on each call, built from the same random, failure flag and delay
     * that delayAndError uses.
     */
    override fun getRegionaisUnidadesSelecao(context: Context, colaborador: ColaboradorRealizacaoChecklist): Single<FiltroRegionalUnidadeChecklist> {
        return prodRepo.getRegionaisUnidadesSelecao(context, colaborador)
            .compose(DebugBaseRepositorio.DelayAndError(mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis))
    }

    override fun getModelosChecklist(context: Context,
                                     codUnidade: Long,
                                     codCargo: Long): Single<Map<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>> {
        return prodRepo.getModelosChecklist(context, codUnidade, codCargo)
            .compose(DebugBaseRepositorio.DelayAndError(mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis))
    }

    override fun initNovoChecklist(context: Context,
                                   codModelo: Long,
                                   codVeiculo: Long,
                                   placa: String,
                                   tipoChecklist: TipoChecklist): Single<NovoChecklistHolder> {

        return prodRepo.initNovoChecklist(context, codModelo, codVeiculo, placa, tipoChecklist)
            .compose(DebugBaseRepositorio.DelayAndError(mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis))
    }

    override fun insert(context: Context, checklist: ChecklistRealizacaoAndroid): Single<Long> {
        return prodRepo.insert(context, checklist)
            .compose(DebugBaseRepositorio.DelayAndError(mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis))
    }

    /**
     * Forwarded with no delay or random failure, so any Throwable from the production upload
     * reaches the caller unchanged.
     */
    @Throws(Throwable::class)
    override fun uploadMidiaRealizacaoChecklist(context: Context, midiaRealizacao: ChecklistUploadMidiaRealizacao): SuccessResponseChecklistUploadMidia {
        return prodRepo.uploadMidiaRealizacaoChecklist(context, midiaRealizacao)
    }

    override fun getTiposVeiculosFiltroChecklist(context: Context, codEmpresa: Long): Single<List<TipoVeiculo>> {
        return prodRepo.getTiposVeiculosFiltroChecklist(context, codEmpresa)
            .compose(DebugBaseRepositorio.DelayAndError(mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis))
    }

    /**
     * Also forwarded directly, so lookups by code are never delayed or made to fail here.
     */
    @Throws(Exception::class)
    override fun getByCod(context: Context, codChecklist: Long): Checklist {
        return prodRepo.getByCod(context, codChecklist)
    }

    @Throws(Exception::class)
    override fun getByColaborador(context: Context,
                                  codColaborador: Long,
                                  dataInicial: String,
                                  dataFinal: String,
                                  limit: Int,
                                  offset: Long): List<ChecklistListagem> {
        // Runs before delegating, so a simulated failure means the production query is never made
        // for this call.
        delayAndError()
        return prodRepo.getByColaborador(context, codColaborador, dataInicial, dataFinal, limit, offset)
    }

    @Throws(Exception::class)
    override fun getAll(context: Context,
                        codUnidade: Long,
                        codEquipe: Long?,
                        codTipoVeiculo: Long?,
                        codVeiculo: Long?,
                        dataInicial: String,
                        dataFinal: String,
                        limit: Int,
                        offset: Long): List<ChecklistListagem> {
        delayAndError()
        return prodRepo.getAll(context, codUnidade, codEquipe, codTipoVeiculo, codVeiculo, dataInicial, dataFinal,
                limit, offset)
    }

    @Throws(Exception::class)
    override fun getFarolChecklist(context: Context, codUnidade: Long, itensCriticosRetroativos: Boolean): FarolChecklist {
        delayAndError()
        return prodRepo.getFarolChecklist(context, codUnidade, itensCriticosRetroativos)
    }

    @Throws(Exception::class)
    override fun getUrlImagensPerguntas(context: Context, codUnidade: Long, codFuncao: Long): List<String> {
        delayAndError()
        return prodRepo.getUrlImagensPerguntas(context, codUnidade, codFuncao)
    }


    /**
     * Suspending, and returns the production Deferred as is, with neither the transformer nor the
     * blocking sleep.
     */
    override suspend fun getById(id: Long): Deferred<ChecklistDto> {
        return prodRepo.getById(id)
    }


    /**
     * Blocks the calling thread, so it stalls whatever thread calls the blocking methods. With the
     * flag on, nextBoolean gives each call an even chance to throw GenericException before any
     * sleep. For example, with a delay of 1500, a call that draws false sleeps 1500 ms and then
     * returns, while one that draws true fails at once with no wait. A delay of 0 returns
     * immediately, and Thread.sleep rejects a negative delay with IllegalArgumentException.
     */
    @Throws(Exception::class)
    private fun delayAndError() {
        // 50% de chance de erro
        if (mRandomlyFailRequests && mRandom.nextBoolean()) {
            throw GenericException("Randomly Fail Requests")
        }
        Thread.sleep(mDefaultRequestDelayMillis)
    }

    /**
     * Forwarded with no DelayAndError transformer, unlike the other Single-returning methods that
     * compose it.
     */
    override fun getBranchOfficesHealth(context: Context, branchOfficesId: List<Long>): Single<ChecklistBranchOfficesHealth> {
        return prodRepo.getBranchOfficesHealth(context, branchOfficesId)
    }
}
