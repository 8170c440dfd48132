/*
 * Retrofit interface for the retreader endpoints. One is a POST whose body is the Recapadora and
 * which answers with an AbstractResponse. The other is a GET that puts the company code in the
 * path and sends the active-only flag as the "ativas" query parameter.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data;

import br.com.fenlalin.prolog.commons.network.AbstractResponse;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface RecapadoraRest {

    @POST("v2/recapadoras")
    Observable<AbstractResponse> insertRecapadora(@Body Recapadora recapadora);

    @GET("v2/recapadoras/{codEmpresa}")
    Single<List<Recapadora>> getRecapadoras(@Path("codEmpresa") Long codEmpresa,
                                            @Query("ativas") boolean apenasRecapadorasAtivas);
}
