/*
 * Retrofit endpoint that posts an aferidor test as the request body and returns the server's
 * AbstractResponse as a Single.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.teste.data;

import br.com.fenlalin.prolog.commons.network.AbstractResponse;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.TesteAferidorExecutado;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Single;

public interface TesteAferidorRest {

    @POST("v2/aferidor/testes")
    Single<AbstractResponse> insertTeste(@Body TesteAferidorExecutado testeExecutado);
}
