/*
 * Describes the HTTP endpoints that OrdemServicoChecklistRepositorioImpl calls, all under
 * v2/checklists/ordens-servicos relative to the Retrofit base URL. Reads are GETs whose filters
 * travel as query parameters, and writes are POSTs that serialize the request object as the body.
 * The repository executes the methods returning Call synchronously. It subscribes to those
 * returning Observable, which requires an RxJava call adapter on the Retrofit instance.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.data;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.listagem.OrdemServicoListagem;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.listagem.QtdItensPlacaListagem;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.HolderResolucaoOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.ResolverItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.ResolverMultiplosItensOs;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrdemServicoChecklistRest {

    /**
     * Filters by plate, not by unit or order; a null prioridade or statusItens is left out of the
     * URL.
     */
    @GET("v2/checklists/ordens-servicos/resolucao-itens-ordem-servico")
    Call<HolderResolucaoItensOrdemServico> getHolderResolucaoItensOrdemServico(
            @Query("placaVeiculo") final String placaVeiculo,
            @Query("prioridade") final String prioridade,
            @Query("statusItens") final String statusItens,
            @Query("limit") final int limit,
            @Query("offset") final int offset);

    /**
     * Every parameter is a boxed or String value, so any of them may be null and is then omitted,
     * letting the caller narrow the query by order, plate or status.
     */
    @GET("v2/checklists/ordens-servicos/resolucao-multiplos-itens")
    Observable<HolderResolucaoItensOrdemServico> getHolderResolucaoMultiplosItens(
            @Query("codUnidade") final Long codUnidade,
            @Query("codOrdemServico") final Long codOrdemServico,
            @Query("placaVeiculo") final String placaVeiculo,
            @Query("statusItens") final String statusItens);

    /**
     * The repository checks both values for null before calling this, so both are always sent.
     */
    @GET("v2/checklists/ordens-servicos/resolucao-ordem-servico")
    Call<HolderResolucaoOrdemServico> getHolderResolucaoOrdemServico(@Query("codUnidade") final Long codUnidade,
                                                                     @Query("codOrdemServico") final Long codOrdemServico);

    /**
     * limit and offset are primitive ints, so they are always sent, including when they are zero.
     */
    @GET("v2/checklists/ordens-servicos/listagem")
    Call<List<OrdemServicoListagem>> getOrdemServicoListagem(@Query("codUnidade") final Long codUnidade,
                                                             @Query("codTipoVeiculo") final Long codTipoVeiculo,
                                                             @Query("placaVeiculo") final String placaVeiculo,
                                                             @Query("statusOrdemServico") final String statusOrdemServico,
                                                             @Query("limit") final int limit,
                                                             @Query("offset") final int offset);

    /**
     * The status argument is sent under the key statusItens, not statusOrdemServico, whatever the
     * Java parameter name says.
     */
    @GET("v2/checklists/ordens-servicos/listagem-qtd-itens-placa")
    Call<List<QtdItensPlacaListagem>> getOrdemServicoListagemPlacas(@Query("codUnidade") final Long codUnidade,
                                                                    @Query("codTipoVeiculo") final Long codTipoVeiculo,
                                                                    @Query("placaVeiculo") final String placaVeiculo,
                                                                    @Query("statusItens") final String statusOrdemServico,
                                                                    @Query("limit") final int limit,
                                                                    @Query("offset") final int offset);

    /**
     * Returns the generic Response wrapper whose isOk flag the repository checks after unwrapping.
     */
    @POST("v2/checklists/ordens-servicos/resolver-item")
    Call<Response> resolverItem(@Body final ResolverItemOrdemServico resolverItemOrdemServico);

    /**
     * Observable counterpart for several items; the repository turns the emitted Response into a
     * SuccessResponse or an error.
     */
    @POST("v2/checklists/ordens-servicos/resolver-multiplos-itens")
    Observable<Response> resolverItens(@Body final ResolverMultiplosItensOs resolverItens);

}
