/*
 * Adds a header carrying the fixed value 282 to each outgoing OkHttp request. The header's name
 * comes from a string resource, and when that name is null the request goes on unchanged.
 */
package br.com.fenlalin.prolog.commons.network.interceptor;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppVersionCodeInterceptor implements Interceptor {

    /**
     * Resolved once, when the class is first initialized, so the application context must already
     * be available by then.
     */
    private static final String HEADER_APP_VERSION = ProLogApplication.getContext().getString(R.string.app_header_param_name);

    @Override
    public Response intercept(final Chain chain) throws IOException {
        if (HEADER_APP_VERSION == null) {
            return chain.proceed(chain.request());
        }

        final Request newRequest = chain.request().newBuilder()
                .addHeader(HEADER_APP_VERSION, String.valueOf(282))
                .build();
        return chain.proceed(newRequest);
    }
}
