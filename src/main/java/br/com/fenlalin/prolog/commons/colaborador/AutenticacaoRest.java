package br.com.fenlalin.prolog.commons.colaborador;

import br.com.fenlalin.prolog.commons.network.Response;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Chamadas da API sobre os tokens de autenticação.
 */
public interface AutenticacaoRest {

    /**
     * Verifica se o token ainda é válido: 401 quando não é.
     */
    @GET("v2/autenticacao/tokens/{token}")
    Call<Response> verifyToken(@Path("token") String token);

    /**
     * Invalida no servidor um token que não é mais usado.
     */
    @DELETE("v2/autenticacao/tokens/{token}")
    Call<Response> deleteToken(@Header("Authorization") String authorization,
                               @Path("token") String token);
}
