package br.com.fenlalin.prolog.entrega.produtividade.relatorios.data;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface para sincronizar com o endpoint de relatórios de produtividade.
 */
public interface ProdutividadeRelatoriosRest {

    /**
     * Método que retorna o relatório de consolidado de produtividade de uma data inicial até uma data final.
     *
     * @param codUnidade  o código da unidade para o relatório.
     * @param dataInicial a data inicial para o relatório de consolidado.
     * @param dataFinal   a data final para o relatório de consolidado.
     * @return um observeable com o relatório de consolidado de produtividade.
     */
    @GET("v2/produtividades/relatorios/consolidados/{codUnidade}/report")
    Observable<Report> getConsolidadoProdutividade(@Path("codUnidade") final Long codUnidade,
                                                   @Query("dataInicial") final String dataInicial,
                                                   @Query("dataFinal") final String dataFinal);

    /**
     * Método que retorna o relatório com o extrato individual de produtividade de um colaborador.
     *
     * @param codUnidade  o código da unidade do colaborador.
     * @param cpf         o cpf do colaborador.
     * @param dataInicial a data inicial para o relatório.
     * @param dataFinal   a data final para o relatório.
     * @return um observeable com o relatório de extrato de produtividade individual.
     */
    @GET("v2/produtividades/relatorios/extratos/individuais/{codUnidade}/{cpf}/report")
    Observable<Report> getExtratoIndividualProdutividade(@Path("codUnidade") final Long codUnidade,
                                                         @Path("cpf") final String cpf,
                                                         @Query("dataInicial") final String dataInicial,
                                                         @Query("dataFinal") final String dataFinal);
}
