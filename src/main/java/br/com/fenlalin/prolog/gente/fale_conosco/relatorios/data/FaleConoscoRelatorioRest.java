/*
 * Retrofit description of the summary endpoint: codUnidade fills the path segment and the two
 * dates go as query parameters, so codUnidade 7 requests
 * v2/fale-conosco/relatorios/resumos/7/report with dataInicial and dataFinal appended.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.relatorios.data;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FaleConoscoRelatorioRest {

    @GET("v2/fale-conosco/relatorios/resumos/{codUnidade}/report")
    Observable<Report> getResumoFaleConosco(
            @Path("codUnidade") Long codUnidade,
            @Query("dataInicial") String dataInicial,
            @Query("dataFinal") String dataFinal);
}
