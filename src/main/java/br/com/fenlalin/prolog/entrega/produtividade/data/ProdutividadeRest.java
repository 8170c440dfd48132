/*
 * Retrofit declarations for the two productivity endpoints. Path arguments fill the braces in the
 * URL, query arguments are appended as parameters, and the repository runs each returned Call with
 * execute().
 */
package br.com.fenlalin.prolog.entrega.produtividade.data;

import br.com.fenlalin.prolog.entrega.produtividade.consolidado.model.ColaboradorProdutividadeHolder;
import br.com.fenlalin.prolog.entrega.produtividade.individual.model.Produtividade;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProdutividadeRest {

    /**
     * Consolidated endpoint: unit, team and function form the path, and the date range goes in the
     * query string. Retrofit URL-encodes path values by default, so a "%" team or function is sent
     * in encoded form.
     */
    @GET("v2/produtividades/consolidados/{codUnidade}/{equipe}/{codFuncao}")
    Call<List<ColaboradorProdutividadeHolder>> getProdutividadeConsolidado(@Path("codUnidade") Long codUnidade,
                                                                    @Path("equipe") String equipe,
                                                                    @Path("codFuncao") String codFuncao,
                                                                    @Query("dataInicial") String dataInicial,
                                                                    @Query("dataFinal") String dataFinal);

    /**
     * Individual endpoint: cpf, year and month form the path, and novoCalculo is sent as a boolean
     * query flag.
     */
    @GET("v2/produtividades/colaboradores/{cpf}/{ano}/{mes}")
    Call<List<Produtividade>> getProdutividadeIndividual(@Path("cpf") Long cpf,
                                                         @Path("ano") int ano,
                                                         @Path("mes") int mes,
                                                         @Query("novoCalculo") boolean novoCalculo);
}
