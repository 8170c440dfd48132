/*
 * Declares the Retrofit endpoints for the indicator reports, each a GET on a relative
 * v2/relatorios path resolved against the base URL of the Retrofit instance that creates this
 * service. Company, region, unit and team travel as path segments in every endpoint, while dates
 * go in query parameters. The list endpoints return Call objects that the caller must execute. The
 * two report endpoints return an RxJava 3 Observable of Report, which needs the matching call
 * adapter registered on that Retrofit instance.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.data;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.IndicadoresDia;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia.MapaDia;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos.DadosGrafico;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IndicadoresRelatoriosRest {

    /**
     * Returns IndicadorAcumulado items accumulated over the whole dataInicial to dataFinal range
     * for the given company, region, unit and team.
     */
    @GET("v2/relatorios/acumulados/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}")
    Call<List<IndicadorAcumulado>> getIndicadoresAcumulados(
            @Path("codEmpresa") final String codEmpresa,
            @Path("codRegional") final String codRegional,
            @Path("codUnidade") final String codUnidade,
            @Path("equipe") final String equipe,
            @Query("dataInicial") final String dataInicial,
            @Query("dataFinal") final String dataFinal
    );

    /**
     * The equipe segment is URL-encoded because encoded is not set, so the "%" the repository
     * sends for all teams goes out as %25. limit is a short, which caps it at 32767.
     */
    @GET("v2/relatorios/acumulados/diarios/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}")
    Call<List<IndicadoresDia>> getIndicadoresDia(
            @Path("codEmpresa") final String codEmpresa,
            @Path("codRegional") final String codRegional,
            @Path("codUnidade") final String codUnidade,
            @Path("equipe") final String equipe,
            @Query("dataInicial") final String dataInicial,
            @Query("dataFinal") final String dataFinal,
            @Query("limit") final short limit,
            @Query("offset") final int offset
    );

    /**
     * Takes a single day in the data query parameter instead of a date range.
     */
    @GET("v2/relatorios/mapas/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}")
    Call<List<MapaDia>> getMapasDia(
            @Path("codEmpresa") final String codEmpresa,
            @Path("codRegional") final String codRegional,
            @Path("codUnidade") final String codUnidade,
            @Path("equipe") final String equipe,
            @Query("data") final String data
    );

    /**
     * The indicator type comes first in the path, ahead of the company codes, so the same filter
     * yields a different URL for each indicator.
     */
    @GET("v2/relatorios/acumulados/graficos/{indicador}/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}")
    Call<List<DadosGrafico>> getDadosGrafico(
            @Path(value = "indicador") final String tipoIndicador,
            @Path("codEmpresa") final String codEmpresa,
            @Path("codRegional") final String codRegional,
            @Path("codUnidade") final String codUnidade,
            @Path("equipe") final String equipe,
            @Query("dataInicial") final String dataInicial,
            @Query("dataFinal") final String dataFinal
    );

    /**
     * codEmpresa is a Long here while the list endpoints take it as a String; either way it ends
     * up as decimal text in the path. The cpf segment and the trailing report segment make these
     * URLs longer than the list ones.
     */
    @GET("v2/relatorios/indicadores/consolidados/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}/{cpf}/report")
    Observable<Report> getConsolidadoMapasIndicador(@Path("codEmpresa") Long codEmpresa,
                                                    @Path("codRegional") String codRegional,
                                                    @Path("codUnidade") String codUnidade,
                                                    @Path("equipe") String equipe,
                                                    @Path("cpf") String cpf,
                                                    @Query("dataInicial") String dataInicial,
                                                    @Query("dataFinal") String dataFinal);

    /**
     * Extrato dos mapas
     */
    @GET("v2/relatorios/indicadores/extratos/{codEmpresa}/{codRegional}/{codUnidade}/{equipe}/{cpf}/report")
    Observable<Report> getExtratoMapasIndicador(@Path("codEmpresa") Long codEmpresa,
                                                @Path("codRegional") String codRegional,
                                                @Path("codUnidade") String codUnidade,
                                                @Path("equipe") String equipe,
                                                @Path("cpf") String cpf,
                                                @Query("dataInicial") String dataInicial,
                                                @Query("dataFinal") String dataFinal);
}
