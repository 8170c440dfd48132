/*
 * Builds and caches the Retrofit instance over a single shared OkHttpClient. getService reads the
 * API base URL on every call and rebuilds Retrofit only when it differs from the cached one. The
 * HTTP client is built once and reused across rebuilds, so its interceptors and connection pool
 * outlive address changes. All three static fields are touched only under getService's class lock,
 * which is also the only caller of getOkHttpClient.
 */
package br.com.fenlalin.prolog.commons.network;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.network.interceptor.AppVersionCodeInterceptor;
import br.com.fenlalin.prolog.commons.network.interceptor.AuthorizationInterceptor;
import br.com.fenlalin.prolog.commons.network.interceptor.DebugBaseUrlInterceptor;
import br.com.fenlalin.prolog.commons.network.interceptor.LanguageInterceptor;
import br.com.fenlalin.prolog.commons.network.interceptor.NetworkConnectionInterceptor;
import br.com.fenlalin.prolog.commons.network.interceptor.SpecificTimeoutInterceptor;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Cliente HTTP da API do ProLog. Os serviços Retrofit são criados sobre o endereço da API mantido
 * por {@link ApiEndpoint}; quando esse endereço muda, o Retrofit é refeito na próxima chamada.
 * <p>
 * Os métodos das interfaces podem retornar {@code Call}, {@code Observable}/{@code Single} do
 * RxJava 1 e 3, {@code Deferred} ou ser {@code suspend}; o JSON passa pelo Gson de
 * {@link GsonUtils}.
 */
public final class RestClient {

    /**
     * Applied separately to connect, read and write, so a slow request can take longer than 60
     * seconds in total.
     */
    private static final long DEFAULT_TIMEOUT_SECONDS = 60;

    /**
     * Lazily built on first use and never replaced.
     */
    private static OkHttpClient sOkHttpClient;
    private static Retrofit sRetrofit;
    private static String sBaseUrl;

    private RestClient() {
    }

    /**
     * ApiEndpoint.getBaseUrl throws IllegalStateException while no address is configured, and that
     * exception reaches the caller. Services created before an address change keep their old base
     * URL; only services created later use the new one.
     */
    @NonNull
    public static synchronized <T> T getService(@NonNull final Class<T> restClass) {
        final String baseUrl = ApiEndpoint.getBaseUrl();
        if (sRetrofit == null || !baseUrl.equals(sBaseUrl)) {
            // Retrofit asks call adapter factories in the order they were added, and each returns
            // null for types it does not handle. Deferred is tried first, then RxJava 3, then
            // RxJava 1, and Call and suspend fall to Retrofit's built-in handling.
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                    .addCallAdapterFactory(DeferredCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sBaseUrl = baseUrl;
        }
        return sRetrofit.create(restClass);
    }

    @NonNull
    private static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            // Interceptors run in the order added, so the connection check comes first and the
            // optional logger last, where it sees the request after the others have changed it.
            final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new NetworkConnectionInterceptor())
                    .addInterceptor(new SpecificTimeoutInterceptor())
                    .addInterceptor(new AuthorizationInterceptor())
                    .addInterceptor(new AppVersionCodeInterceptor())
                    .addInterceptor(new LanguageInterceptor())
                    .addInterceptor(new DebugBaseUrlInterceptor());
            // BODY level logs full headers and bodies, including the Authorization header, so it
            // is added only in debug builds.
            if (ProLogUtils.isDebug()) {
                final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            sOkHttpClient = builder.build();
        }
        return sOkHttpClient;
    }
}
