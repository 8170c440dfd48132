/*
 * Describes the tire-service HTTP endpoints for Retrofit, which builds the client from these
 * annotations. @Path values fill the URL template, @Query values become query parameters, and
 * @Body objects are serialized as the request body. Most endpoints return a Call that the
 * repository executes synchronously. getServicoByCod and getVeiculoAberturaServico return an
 * RxJava Observable instead, which needs an RxJava call adapter on the Retrofit instance that
 * creates this interface.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.data;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolderBuscaFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosAbertosBuscaFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosAbertosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosFechadosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosFechadosVeiculoFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.VeiculoAberturaServicoFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.VeiculoServico;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ServicosPneusRest {

    /**
     * Closes a service of the unit. The server answers with the shared Response wrapper rather
     * than a domain object.
     */
    @POST("v2/servicos/conserto/{codUnidade}")
    Call<Response> fechaServico(@Path("codUnidade") Long codUnidade, @Body Servico servico);

    /**
     * Searches open services through a POST body rather than query parameters; the body is built
     * from vehicle code, plate and service type.
     */
    @POST("v2/servicos/abertos/veiculos/")
    Call<List<Servico>> getServicosByCodVeiculoTipo(@Body final ServicosAbertosBuscaFiltro filtro);

    @POST("v2/servicos/abertos")
    Call<ServicoHolder> getServicoHolderByCodVeiculo(@Body final ServicoHolderBuscaFiltro filtro);

    @GET("v2/servicos/abertos/{codUnidade}/totais")
    Call<ServicosAbertosHolder> getQuantidadeServicosAbertos(
            @Path("codUnidade") Long codUnidade, @Query("agrupamento") String agrupamento);

    /**
     * Same totals route as for open services but under fechados, adding the date range as query
     * parameters.
     */
    @GET("v2/servicos/fechados/{codUnidade}/totais")
    Call<ServicosFechadosHolder> getQuantidadeServicosFechados(
            @Path("codUnidade") Long codUnidade, @Query("dataInicial") String dataInicial,
            @Query("dataFinal") String dataFinal, @Query("agrupamento") String agrupamento);

    @GET("v2/servicos/fechados/{codUnidade}")
    Call<List<Servico>> getServicosFechados(
            @Path("codUnidade") Long codUnidade, @Query("dataInicial") String dataInicial,
            @Query("dataFinal") String dataFinal);

    @GET("v2/servicos/fechados/{codUnidade}/pneus/{codPneu}")
    Call<List<Servico>> getServicosFechadosPneu(
            @Path("codUnidade") Long codUnidade, @Path("codPneu") Long codPneu,
            @Query("dataInicial") String dataInicial, @Query("dataFinal") String dataFinal);
    /**
     * With Retrofit's RxJava adapter, the request is sent only when the returned Observable is
     * subscribed, and it emits a single Servico.
     */
    @GET("v2/servicos/{codUnidade}/{codServico}")
    Observable<Servico> getServicoByCod(@Path("codUnidade") Long codUnidade, @Path("codServico") Long codServico);

    @POST("v2/servicos/fechados/veiculos")
    Call<List<Servico>> getServicosFechadosVeiculo(@Body final ServicosFechadosVeiculoFiltro filtro);

    @POST("v2/servicos/veiculos")
    Observable<VeiculoServico> getVeiculoAberturaServico(@Body final VeiculoAberturaServicoFiltro veiculoAberturaServicoFiltro);
}
