package br.com.fenlalin.prolog.login.contato.data

import br.com.fenlalin.prolog.commons.network.AbstractResponse
import br.com.fenlalin.prolog.login.contato.MensagemContato
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * Interface que comunica com Retrofit, comunicando com a API.
 */
interface MensagemContatoRest {
    /**
     * Método que insere um novo contato na api.
     * @param contato Objeto do contato nccessário para a inserção.
     * @return Observable<AbstractResponse>.
     */
    @POST("v2/comercial/mensagens")
    fun insert(@Body contato: MensagemContato): Observable<AbstractResponse>
}
