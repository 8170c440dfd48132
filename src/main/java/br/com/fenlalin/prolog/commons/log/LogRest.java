package br.com.fenlalin.prolog.commons.log;

import br.com.fenlalin.prolog.commons.network.Response;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Essa classe representa os métodos REST da entidade {@code Log}.
 */
interface LogRest {

    /**
     * The identifier becomes part of the URL path, e.g. "v2/log/abc".
     */
    @POST("v2/log/{identificador}")
    Call<Response> insert(@Path("identificador") String identificador,
                          @Body RequestBody log);
}
