/*
 * In debug builds, sends every request to the host returned by ApiEndpoint.getOnlyIpAddress.
 * Outside debug builds, requests pass through untouched.
 */
package br.com.fenlalin.prolog.commons.network.interceptor;

import br.com.fenlalin.prolog.commons.network.ApiEndpoint;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DebugBaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        if (ProLogUtils.isDebug()) {
            Request request = chain.request();
            final HttpUrl url = request.url();
            final String host = url.host();
            final String ipAddress = ApiEndpoint.getOnlyIpAddress();

            // Se não houver a necessidade de trocar a base url, o interceptor não faz nada.
            if (!host.equals(ipAddress)) {
                // Only the host is swapped. The scheme, port, path and query are copied from the
                // original URL.
                final HttpUrl localUrl = url.newBuilder().host(ipAddress).build();
                request = request.newBuilder().url(localUrl).build();
            }

            return chain.proceed(request);
        }

        // Non-debug path, reached whenever ProLogUtils.isDebug() returns false.
        return chain.proceed(chain.request());
    }
}
