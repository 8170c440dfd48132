/*
 * Retrofit declarations of three endpoints under v2/treinamentos, each taking the cpf, and for the
 * POST also the training code, as path segments and returning an RxJava Single.
 */
package br.com.fenlalin.prolog.gente.treinamento.data;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TreinamentoRest {

    @GET("v2/treinamentos/vistosColaborador/{cpf}")
    Single<List<Treinamento>> getVistosByColaborador(@Path("cpf") final Long cpf);

    @GET("v2/treinamentos/naoVistosColaborador/{cpf}")
    Single<List<Treinamento>> getNaoVistosByColaborador(@Path("cpf") final Long cpf);

    /**
     * The POST sends no body; both ids go only in the path.
     */
    @POST("v2/treinamentos/visualizados/{codTreinamento}/{cpf}")
    Single<Response> marcarTreinamentoComoVisto(@Path("codTreinamento") final Long codTreinamento,
                                                @Path("cpf") final Long cpf);
}
