/*
 * Declares the indicator HTTP endpoints as a Retrofit interface; each method returns an unexecuted
 * Call that the repository runs. Placeholders in the path are filled from the matching @Path
 * arguments, and @Query values are appended as query parameters, which Retrofit omits when null.
 */
package br.com.fenlalin.prolog.entrega.indicadores.data;

import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IndicadorRest {

    @GET("v2/indicadores/extratos/{indicador}/{cpf}")
    Call<List<IndicadorItem>> getExtratoIndicador(@Path("indicador") String indicador,
                                                  @Path("cpf") String cpf,
                                                  @Query("dataInicial") String dataInicial,
                                                  @Query("dataFinal") String dataFinal);

    @GET("v2/indicadores/acumulados/{cpf}")
    Call<List<IndicadorAcumulado>> getIndicadoresAcumulados(@Path("cpf") Long cpf,
                                                   @Query("dataInicial") String dataInicial,
                                                   @Query("dataFinal") String dataFinal);

    /**
     * ano and mes go into the path as plain integers, so a month of 3 is sent as "3", not "03".
     */
    @GET("v2/indicadores/acumulados/produtividades/{cpf}/{ano}/{mes}")
    Call<List<IndicadorAcumulado>> getAcumuladoIndicadoresIndividual(@Path("cpf") Long cpf,
                                                                     @Path("ano") int ano,
                                                                     @Path("mes") int mes);
}
