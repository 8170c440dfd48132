/*
 * Declares the checklist HTTP endpoints for Retrofit under two relative bases, a v2 one and an
 * api/v3 one, both resolved against the client base URL. Results come as Call objects the caller
 * must execute or enqueue, as Rx 1 Single values that need an Rx call adapter on the Retrofit
 * instance, or as a Response from a suspend call. Retrofit fills the path segments and query
 * strings from the annotated parameters.
 */
package br.com.fenlalin.prolog.frota.checklist.data

import br.com.fenlalin.prolog.commons.network.AbstractResponse
import br.com.fenlalin.prolog.commons.network.interceptor.NotUseTokenAuthorization
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo
import br.com.fenlalin.prolog.frota.checklist._model.Checklist
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistBranchOfficesHealth
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistDto
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistInsercao
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistListagem
import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist
import br.com.fenlalin.prolog.frota.checklist._model.PerguntaRespostaChecklist
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.ModeloChecklistRealizacao
import br.com.fenlalin.prolog.frota.checklist._model.selecao.ModeloChecklistSelecao
import br.com.fenlalin.prolog.frota.checklist.farol._model.FarolChecklist
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistUploadMidiaRealizacao
import br.com.fenlalin.prolog.frota.checklist.offline._model.SuccessResponseChecklistUploadMidia
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface ChecklistRest {

    /**
     * Retrofit leaves out a query parameter whose value is null, so codEquipe, codTipoVeiculo and
     * codVeiculo act as optional filters.
     */
    @GET(V2_PATH + "/listagem")
    fun getAll(@Query("codUnidade") codUnidade: Long, @Query("codEquipe") codEquipe: Long?, @Query("codTipoVeiculo") codTipoVeiculo: Long?,
               @Query("codVeiculo") codVeiculo: Long?, @Query("dataInicial") dataInicial: String, @Query("dataFinal") dataFinal: String,
               @Query("limit") limit: Int, @Query("offset") offset: Long): Call<List<ChecklistListagem>>

    /**
     * Each id in the list becomes its own query parameter, so ids 1 and 2 are sent as
     * branchOfficesId=1&branchOfficesId=2.
     */
    @GET(V3_PATH + "/branch-office-health")
    fun getBranchOfficeHealth(@Query("branchOfficesId") branchOfficesId: List<Long>): Single<ChecklistBranchOfficesHealth>

    @GET(V2_PATH + "/{codChecklist}")
    fun getByCod(@Path("codChecklist") codChecklist: Long): Call<Checklist>

    @GET(V2_PATH + "/listagem/colaborador")
    fun getByColaborador(@Query("codColaborador") codColaborador: Long, @Query("dataInicial") dataInicial: String,
                         @Query("dataFinal") dataFinal: String, @Query("limit") limit: Int, @Query("offset") offset: Long): Call<List<ChecklistListagem>>

    /**
     * Returns a Response rather than the body, so an HTTP error status does not throw, and callers
     * must check isSuccessful before reading the body.
     */
    @GET(V3_PATH + "/{checklistId}")
    suspend fun getById(@Path("checklistId") checklistId: Long): Response<ChecklistDto>

    @GET(V2_PATH + "/farois/{codUnidade}/hoje")
    fun getFarolChecklist(@Path("codUnidade") codUnidade: Long, @Query("itensCriticosRetroativos") itensCriticosRetroativos: Boolean): Call<FarolChecklist>

    /**
     * Yields only a list of models; ChecklistRepositorio.getModelosChecklist exposes a map from
     * model to vehicles instead.
     */
    @GET(V2_PATH + "/modelos/selecao-realizacao")
    fun getModelosChecklist(@Query("codUnidade") codUnidade: Long, @Query("codCargo") codCargo: Long): Single<List<ModeloChecklistSelecao>>

    @GET(V2_PATH + "/perguntas/{codUnidade}")
    fun getPerguntas(@Path("codUnidade") codUnidade: Long): Call<List<PerguntaRespostaChecklist>>

    @GET(V2_PATH + "/novo/filtros-regionais-unidades")
    fun getRegionaisUnidadesSelecao(@Query("codColaborador") codColaborador: Long): Single<FiltroRegionalUnidadeChecklist>

    @GET(V2_PATH + "/filtros-tipos-veiculos")
    fun getTiposVeiculosFiltroChecklist(@Query("codEmpresa") codEmpresa: Long): Single<List<TipoVeiculo>>

    @GET(V2_PATH + "/modelos/url-imagens/{codUnidade}/{codFuncao}")
    fun getUrlImagensPerguntas(@Path("codUnidade") codUnidade: Long, @Path("codFuncao") codFuncao: Long): Call<List<String>>

    /**
     * tipoChecklist is sent as plain text in the query, unlike the TipoChecklist that
     * ChecklistRepositorio.initNovoChecklist takes.
     */
    @GET(V2_PATH + "/modelos/realizacao")
    fun initNovoChecklist(@Query("codModeloChecklist") codModeloChecklist: Long, @Query("codVeiculo") codVeiculo: Long, @Query("placaVeiculo") placaVeiculo: String,
                          @Query("tipoChecklist") tipoChecklist: String): Single<ModeloChecklistRealizacao>

    /**
     * The configured converter serializes the body, and the reply is an AbstractResponse rather
     * than the saved checklist.
     */
    @POST(V2_PATH)
    fun insertChecklist(@Body checklist: ChecklistInsercao): Single<AbstractResponse>

    /**
     * A multipart request with a single part named midiaJson, which carries the media description
     * as turned into a body by the registered converter.
     */
    @NotUseTokenAuthorization
    @Multipart
    @POST(V2_PATH + "/realizacao/midia-upload")
    fun uploadMidiaRealizacaoChecklist(@Part("midiaJson") midiaRealizacao: ChecklistUploadMidiaRealizacao):
            Call<SuccessResponseChecklistUploadMidia>

    companion object {
        // These paths have no leading slash, so Retrofit resolves them against the base URL path
        // instead of the host root.
        private const val V2_PATH = "v2/checklists"
        private const val V3_PATH = "api/v3/checklists"
    }
}
