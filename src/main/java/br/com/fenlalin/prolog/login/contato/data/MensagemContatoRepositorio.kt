/*
 * Declares the contract for sending a contact message, returning an RxJava Observable of the
 * success response.
 */
package br.com.fenlalin.prolog.login.contato.data

import android.content.Context
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.login.contato.MensagemContato
import rx.Observable

interface MensagemContatoRepositorio {
    fun insert(context: Context, contato: MensagemContato): Observable<SuccessResponse>
}
