/*
 * Rebuilds each request's headers so that one Authorization bearer token is sent. No token is sent
 * when the Retrofit service method behind the request is annotated with NotUseTokenAuthorization.
 */
package br.com.fenlalin.prolog.commons.network.interceptor;

import br.com.fenlalin.prolog.commons.network.Credential;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public final class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        final Headers.Builder headersBuilder = request.headers().newBuilder();

        // Removing first means a value set elsewhere is replaced rather than duplicated, and
        // annotated methods send no Authorization header at all.
        headersBuilder.removeAll("Authorization");

        // Retrofit tags its requests with the invoked method. A request built outside Retrofit has
        // no tag, so method and annotation are both null and the token is added.
        final Invocation invocation = request.tag(Invocation.class);
        final Method method = invocation != null ? invocation.method() : null;
        final NotUseTokenAuthorization annotation =
                method != null ? method.getAnnotation(NotUseTokenAuthorization.class) : null;

        if (annotation == null) {
            headersBuilder.add("Authorization", Credential.createBearerToken());
        }

        final Request newRequest = request.newBuilder().headers(headersBuilder.build()).build();
        return chain.proceed(newRequest);
    }
}
