/*
 * Retrofit contract for the report endpoint: the unit code fills the path segment and the two
 * dates become query parameters.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.data;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolicitacaoFolgaRelatorioRest {

    /**
     * A relative path, so it resolves against the Retrofit base URL; Retrofit leaves out null
     * query values.
     */
    @GET("v2/solicitacoes-folga/relatorios/resumos/{codUnidade}/report")
    Observable<Report> getResumoSolicataoFolga(@Path("codUnidade") final Long codUnidade,
                                               @Query("dataInicial")final String dataInicial,
                                               @Query("dataFinal")final String dataFinal);

}
