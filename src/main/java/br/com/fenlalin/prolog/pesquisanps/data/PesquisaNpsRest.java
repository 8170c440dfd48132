/*
 * Retrofit declarations of the NPS survey endpoints: a GET keyed by collaborator code, and two
 * POSTs that send the answers and the block request as request bodies.
 */
package br.com.fenlalin.prolog.pesquisanps.data;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsBloqueio;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PesquisaNpsRest {

    /**
     * A pesquisa NPS disponível para o colaborador; corpo vazio (204) quando não há nenhuma.
     */
    @GET("v2/pesquisas-nps/disponiveis")
    Observable<PesquisaNpsDisponivel> getPesquisaNpsColaborador(@Query("codColaborador") Long codColaborador);

    /**
     * The ResponseWithCod reply is what the repository checks with isOk().
     */
    @POST("v2/pesquisas-nps/respostas")
    Observable<ResponseWithCod> insertRespostasPesquisaNps(@Body PesquisaNpsRealizada pesquisaNpsRealizada);

    /**
     * Sends a PesquisaNpsBloqueio; the repository does not inspect the plain Response that comes
     * back.
     */
    @POST("v2/pesquisas-nps/bloqueios")
    Observable<Response> bloqueiaPesquisaNpsColaborador(@Body PesquisaNpsBloqueio pesquisaNpsBloqueio);
}
