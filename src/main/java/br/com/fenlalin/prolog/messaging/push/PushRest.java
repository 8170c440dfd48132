package br.com.fenlalin.prolog.messaging.push;

import br.com.fenlalin.prolog.commons.network.Response;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Chamadas da API sobre o token de push (Firebase Messaging) do aparelho.
 */
public interface PushRest {

    /**
     * Vincula o token de push deste aparelho ao colaborador.
     */
    @PUT("v2/notificacoes/tokens-push/colaboradores/{codColaborador}")
    Observable<Response> salvarTokenPushColaborador(@Path("codColaborador") Long codColaborador,
                                                    @Body PushColaborador pushColaborador);
}
