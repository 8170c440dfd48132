package br.com.fenlalin.prolog.commons.network.interceptor;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * Aplica à requisição o tempo limite de {@link SpecificTimeout}, quando o método Retrofit que a
 * gerou tem essa annotation; as demais seguem os tempos padrão do cliente.
 */
public final class SpecificTimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        // Only requests built by Retrofit carry the Invocation tag. Other requests, and methods
        // without the annotation, go on with the client's own timeouts.
        final Invocation invocation = chain.request().tag(Invocation.class);
        final Method method = invocation != null ? invocation.method() : null;
        final SpecificTimeout timeout = method != null ? method.getAnnotation(SpecificTimeout.class) : null;
        if (timeout == null) {
            return chain.proceed(chain.request());
        }
        // One duration and unit set the connect, read and write limits alike, and only for this
        // call.
        return chain
                .withConnectTimeout(timeout.duration(), timeout.unit())
                .withReadTimeout(timeout.duration(), timeout.unit())
                .withWriteTimeout(timeout.duration(), timeout.unit())
                .proceed(chain.request());
    }
}
