/*
 * Sends a contact message through MensagemContatoRest when a connection exists, and turns the
 * server's reply into a SuccessResponse or an error. The connection check runs once, when insert
 * is called, and not again when the Observable is subscribed.
 */
package br.com.fenlalin.prolog.login.contato.data

import android.content.Context
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.network.ResponseWithCod
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.login.contato.MensagemContato
import rx.Observable

class MensagemContatoRepositorioImpl : BaseRepositorio(), MensagemContatoRepositorio {

    override fun insert(context: Context, contato: MensagemContato): Observable<SuccessResponse> {
        if (isThereInternetConnection(context)) {
            return getRestService(MensagemContatoRest::class.java)
                    .insert(contato)
                    .flatMap { response ->
                        if (response.isOk()) {
                            // An ok reply is cast to ResponseWithCod so that its msg and codigo
                            // fill the SuccessResponse.
                            Observable.just((response as ResponseWithCod).run { SuccessResponse.create(msg, codigo) })
                        } else {
                            // A failed reply becomes an error carrying the server's msg, and then
                            // passes through ProLogExceptionMapper like transport errors do.
                            Observable.error(Exception(response.msg))
                        }
                    }
                    .onErrorResumeNext { throwable -> Observable.error(ProLogExceptionMapper.map(throwable)) }
        }

        // Without a connection no request is made, and subscribers get
        // NoNetworkConnectionException directly, without going through the mapper.
        return Observable.error(NoNetworkConnectionException())
    }
}
