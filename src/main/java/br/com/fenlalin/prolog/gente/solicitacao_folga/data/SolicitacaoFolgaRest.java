/*
 * Retrofit interface that maps each repository operation to an HTTP call under the relative
 * ENDPOINT path, which Retrofit resolves against its configured base URL. Because the return types
 * are RxJava, each request runs when the returned stream is subscribed.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.data;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SolicitacaoFolgaRest {

    String ENDPOINT = "v2/solicitacoes-folga";

    @POST(ENDPOINT)
    Single<ResponseWithCod> insert(@Body SolicitacaoFolga solicitacaoFolga);

    @PUT(ENDPOINT + "/{codigo}")
    Completable update(@Path("codigo") Long codSolicitacao, @Body SolicitacaoFolga solicitacaoFolga);

    @DELETE(ENDPOINT + "/{codigo}")
    Completable delete(@Path("codigo") Long codSolicitacao);

    @NonNull
    @GET(ENDPOINT + "/{cpf}")
    Single<List<SolicitacaoFolga>> getByColaborador(@Path("cpf") Long cpf);

    /**
     * Path values fill the template in order: codUnidade 5, codEquipe "3" and cpf "42" give
     * v2/solicitacoes-folga/5/3/42. dataInicial, dataFinal and status follow as query parameters,
     * and any that is null is dropped.
     */
    @GET(ENDPOINT + "/{codUnidade}/{codEquipe}/{cpf}")
    Single<List<SolicitacaoFolga>> getAll(@Path("codUnidade") Long codUnidade,
                                          @Path("codEquipe") String codEquipe,
                                          @Path("cpf") String cpfColaborador,
                                          @Query("dataInicial") String dataInicial,
                                          @Query("dataFinal") String dataFinal,
                                          @Query("status") String status);
}
