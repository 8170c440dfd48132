/*
 * Declares the tyre report HTTP endpoints for Retrofit, each a GET returning an Observable of
 * Report. The paths have no leading slash, so Retrofit resolves them relative to the client's base
 * URL, which is set outside this interface. Every method takes codUnidades as a list, and the
 * dated reads add dataInicial and dataFinal query parameters. PneuRelatorioRepositorioImpl calls
 * these methods through getRestService and maps their errors.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios.data;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PneusRelatorioRest {

    @GET("v2/pneus/relatorios/status-atual-pneus/report")
    Observable<Report> getStatusAtualPneus(@Query("codUnidades") final List<Long> codUnidades);

    @GET("v2/pneus/relatorios/km-rodado-por-pneu-por-vida-linhas/report")
    Observable<Report> getKmRodadoPorPneuPorVidaReport(@Query("codUnidades") final List<Long> codUnidades);

    @GET("v2/pneus/relatorios/dados-gerais-afericoes/report")
    Observable<Report> getDadosGeraisAfericoesReport(@Query("codUnidades") final List<Long> codUnidades,
                                                     @Query("dataInicial") final String dataInicial,
                                                     @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/relatorios/dados-gerais-movimentacoes/report")
    Observable<Report> getDadosGeraisMovimentacoesReport(@Query("codUnidades") final List<Long> codUnidades,
                                                         @Query("dataInicial") final String dataInicial,
                                                         @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/relatorios/afericoes-avulsas/report")
    Observable<Report> getAfericoesAvulsas(@Query("codUnidades") final List<Long> codUnidades,
                                           @Query("dataInicial") final String dataInicial,
                                           @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/relatorios/pneus-descartados/report")
    Observable<Report> getPneusDescartados(@Query("codUnidades") final List<Long> codUnidades,
                                           @Query("dataInicial") final String dataInicial,
                                           @Query("dataFinal") final String dataFinal);

    /**
     * Unit-only endpoint, so the request carries just the codUnidades parameters.
     */
    @GET("v2/pneus/relatorios/dados-ultima-afericao/report")
    Observable<Report> getDadosUltimaAfericao(@Query("codUnidades") final List<Long> codUnidades);

    @GET("v2/pneus/relatorios/resumo-geral-pneus/report")
    Observable<Report> getResumoGeralPneus(@Query("codUnidades") final List<Long> codUnidades);

    /**
     * The estratificados and consolidados endpoints take identical parameters; only the path
     * differs.
     */
    @GET("v2/pneus/relatorios/previsao-trocas-estratificados/report")
    Observable<Report> getPrevisaoTrocaEstratificadoReport(@Query("codUnidades") final List<Long> codUnidades,
                                                           @Query("dataInicial") final String dataInicial,
                                                           @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/relatorios/previsao-trocas-consolidados/report")
    Observable<Report> getPrevisaoTrocaConsolidadoReport(@Query("codUnidades") final List<Long> codUnidades,
                                                         @Query("dataInicial") final String dataInicial,
                                                         @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/relatorios/aderencias-placas-afericao/report")
    Observable<Report> getAderenciaAfericaoPorPlaca(@Query("codUnidades") final List<Long> codUnidades,
                                                    @Query("dataInicial") final String dataInicial,
                                                    @Query("dataFinal") final String dataFinal);

    /**
     * These two endpoints sit under v2/pneus/servicos/relatorios rather than v2/pneus/relatorios.
     */
    @GET("v2/pneus/servicos/relatorios/estratificacao-servicos-abertos/report")
    Observable<Report> getEstratificacaoServicosAbertosReport(@Query("codUnidades") final List<Long> codUnidades,
                                                              @Query("dataInicial") final String dataInicial,
                                                              @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/servicos/relatorios/estratificacao-servicos-fechados/report")
    Observable<Report> getEstratificacaoServicosFechadosReport(@Query("codUnidades") final List<Long> codUnidades,
                                                               @Query("dataInicial") final String dataInicial,
                                                               @Query("dataFinal") final String dataFinal);

    @GET("v2/pneus/relatorios/cronograma-afericoes-placas/report")
    Observable<Report> getRelatorioCronogramaAfericao(@Query("codUnidades") final List<Long> codUnidades);
}
