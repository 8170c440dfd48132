/*
 * Sends a log text to the ProLog API through the LogRest Retrofit interface. insert validates its
 * arguments, checks the network, posts the log as a plain-text body under the identifier path and
 * turns every non-success outcome into an exception, so returning normally means the server
 * accepted the log.
 */
package br.com.fenlalin.prolog.commons.log;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Implementação de {@link LogRepositorio}, que se comunica com a API do ProLog.
 */
public final class LogRepositorioImpl extends BaseRepositorio implements LogRepositorio {

    @Override
    public void insert(@NonNull final Context context,
                       @NonNull final String identificador,
                       @NonNull final String log) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(identificador, "identificador não pode ser null");
        Preconditions.checkNotNull(log, "log não pode ser null");
        // Runs before the request is built, so a failure here stops the call without touching the
        // network.
        ensureNetworkConnection(context);

        // The whole log string becomes a text/plain request body.
        final RequestBody body = RequestBody.create(MediaType.parse("text/plain"), log);
        // execute() is Retrofit's synchronous call and blocks the calling thread until the
        // response arrives.
        final Response<br.com.fenlalin.prolog.commons.network.Response> response =
                getRestService(LogRest.class)
                        .insert(identificador, body)
                        .execute();
        // Three failure cases in order: no response gives a plain Exception; a non-2xx status or
        // empty body gives HttpException with the HTTP code; a body whose isOk() is false gives a
        // plain Exception.
        if (response == null) {
            throw new Exception();
        }
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response.raw().code());
        }
        if (!response.body().isOk()) {
            throw new Exception();
        }
    }
}
