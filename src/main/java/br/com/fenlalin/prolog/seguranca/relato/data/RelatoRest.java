/*
 * Declares the HTTP endpoints that RelatoRepositorioImpl calls; Retrofit builds the
 * implementation, and each method returns a Call that the repository runs with execute(). The
 * write endpoints send the Relato as the request body by POST or PUT and get back the shared
 * Response wrapper. The read endpoints are GETs whose path segments and query parameters come
 * straight from the method arguments.
 */
package br.com.fenlalin.prolog.seguranca.relato.data;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Package-private, so only code in this package can obtain it, through getRestService.
 */
interface RelatoRest {

    /**
     * Creates a relato on the server; RelatoSyncEngine reaches it through insertServer.
     */
    @POST("v2/relatos")
    Call<Response> insert(@Body Relato relato);

    /**
     * Sends the relato body by PUT to the classificar path, and the reply uses the same wrapper as
     * insert.
     */
    @PUT("v2/relatos/classificar")
    Call<Response> classificar(@Body Relato relato);

    @PUT("v2/relatos/fechar")
    Call<Response> fechar(@Body Relato relato);

    /**
     * Path segments are filled first: codUnidade 5 and status "X" give v2/relatos/5/X, with limit
     * and offset appended as query parameters such as ?limit=10&offset=20.
     */
    @GET("v2/relatos/{codUnidade}/{status}")
    Call<List<Relato>> getAll(@Path("codUnidade") Long codUnidade,
                              @Path("status") String status,
                              @Query("limit") int limit,
                              @Query("offset") long offset);

    /**
     * Double and boolean query values are written as text, so isOrderByDate appears as true or
     * false in the URL.
     */
    @GET("v2/relatos/{status}/colaborador/{cpf}")
    Call<List<Relato>> getByColaborador(@Path("status") String status,
                                        @Path("cpf") Long cpfColaborador,
                                        @Query("limit") int limit,
                                        @Query("offset") long offset,
                                        @Query("latitude") double latitude,
                                        @Query("longitude") double longitude,
                                        @Query("isOrderByDate") boolean isOrderByDate);

    /**
     * Same parameters as getByColaborador; only the exceto segment in the path differs.
     */
    @GET("v2/relatos/{status}/exceto/colaborador/{cpf}")
    Call<List<Relato>> getAllExcetoColaborador(@Path("status") String status,
                                               @Path("cpf") Long cpfColaborador,
                                               @Query("limit") int limit,
                                               @Query("offset") long offset,
                                               @Query("latitude") double latitude,
                                               @Query("longitude") double longitude,
                                               @Query("isOrderByDate") boolean isOrderByDate);

    /**
     * Retrofit binds path values by name, not by position, so status fills the last segment even
     * though it is the first parameter: cpf 123 and status "A" give
     * v2/relatos/classificados/123/A.
     */
    @GET("v2/relatos/classificados/{cpf}/{status}")
    Call<List<Relato>> getClassificadosByColaborador(@Path("status") String status,
                                                     @Path("cpf") Long cpf,
                                                     @Query("limit") int limit,
                                                     @Query("offset") long offset,
                                                     @Query("latitude") double latitude,
                                                     @Query("longitude") double longitude,
                                                     @Query("isOrderByDate") boolean isOrderByDate);

    /**
     * Same binding as the classificados endpoint, with the cpf first in the path and the status
     * last.
     */
    @GET("v2/relatos/fechados/{cpf}/{status}")
    Call<List<Relato>> getFechadosByColaborador(@Path("status") String status,
                                                @Path("cpf") Long cpfColaborador,
                                                @Query("limit") int limit,
                                                @Query("offset") long offset,
                                                @Query("latitude") double latitude,
                                                @Query("longitude") double longitude,
                                                @Query("isOrderByDate") boolean isOrderByDate);
}
