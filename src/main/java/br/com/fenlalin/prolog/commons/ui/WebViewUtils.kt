/*
 * Runs JavaScript in a web view by loading it as a javascript: URL; a null view is skipped and
 * thrown errors are only logged.
 */
package br.com.fenlalin.prolog.commons.ui

import android.webkit.WebView
import br.com.fenlalin.prolog.commons.log.ProLogger

object WebViewUtils {

    fun executeJavaScriptCode(webView: WebView?, javascriptCode: String) {
        try {
            webView?.apply {
                loadUrl("javascript:$javascriptCode")
            }
        } catch (e: Throwable) {
            ProLogger.e(this.javaClass.simpleName, "Error to run javascript code", e)
        }
    }
}
