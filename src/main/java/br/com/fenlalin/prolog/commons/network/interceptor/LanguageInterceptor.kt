package br.com.fenlalin.prolog.commons.network.interceptor

import br.com.fenlalin.prolog.commons.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Adds Accept-Language header with the value of the device current configured language to the request.
 */
class LanguageInterceptor : Interceptor {
    companion object {
        private const val HEADER_LANGUAGE = "Accept-Language"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain
            .request()
            .newBuilder()
        val languageTag = DeviceUtils.getLanguageTag()
        // addHeader appends rather than replaces, so a request that already carries
        // Accept-Language ends up with two values for it.
        return chain.proceed(builder.addHeader(HEADER_LANGUAGE, languageTag).build())
    }
}
