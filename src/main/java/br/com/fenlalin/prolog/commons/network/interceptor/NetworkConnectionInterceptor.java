package br.com.fenlalin.prolog.commons.network.interceptor;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Esse interceptor verifica se o device está com conexão com internet ou não.
 */

public final class NetworkConnectionInterceptor implements Interceptor {

    /**
     * Checked before the call, so no request is attempted while offline.
     */
    @Override
    public Response intercept(final Chain chain) throws IOException {
        // Verifica se o device está com conexão com a internet, se não estiver
        // lança uma exception.
        if (!AndroidUtils.isNetworkAvailable(ProLogApplication.getContext())) {
            // Being an IOException path, callers see this the same way as other network failures.
            throw new NoNetworkConnectionException();
        }
        // Faz a requisição.
        return chain.proceed(chain.request());
    }
}
