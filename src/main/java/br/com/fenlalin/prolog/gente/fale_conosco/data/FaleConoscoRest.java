/*
 * Retrofit declarations of the fale conosco HTTP endpoints; paths are relative to the base URL of
 * the Retrofit instance that builds the proxy, and each request runs only when the returned Single
 * or Completable is subscribed.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.data;

import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FaleConoscoRest {

    @POST("v2/fale-conosco/{codUnidade}")
    Single<ResponseWithCod> insert(@Path("codUnidade") Long codUnidade, @Body FaleConosco faleConosco);

    @PUT("v2/fale-conosco/feedback/{codUnidade}")
    Completable feedback(@Path("codUnidade") Long codUnidade, @Body FaleConosco faleConosco);

    @GET("v2/fale-conosco/colaborador/{status}/{cpf}")
    Single<List<FaleConosco>> getByColaborador(@Path("status") String status,
                                               @Path("cpf") Long cpf);

    @GET("v2/fale-conosco/{codUnidade}/{equipe}/{cpf}")
    Single<List<FaleConosco>> getAll(@Path("codUnidade") long codUnidade,
                                     @Path("equipe") String nomeEquipe,
                                     @Path("cpf") String cpf,
                                     @Query("status") String status,
                                     @Query("categoria") String categoria,
                                     @Query("dataInicial") String dataInicial,
                                     @Query("dataFinal") String dataFinal,
                                     @Query("limit") int limit,
                                     @Query("offset") int offset);
}
