/*
 * Opens a WhatsApp chat with a phone number and a prefilled message through a wa.me link limited
 * to the com.whatsapp package, logging a KPI event first.
 */
package br.com.fenlalin.prolog.commons.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils

import java.net.URLEncoder

class WhatsAppUtils {
    companion object {
        fun openWhatsApp(context: Context, phoneNumber: String, message: String?) {
            try {
                KpiUtils.logWhatsAppSupportOpenedEvent()
                // The message is URL-encoded, and null becomes empty text; the phone number goes
                // into the path unchanged.
                val url = "https://wa.me/$phoneNumber?text=" + URLEncoder.encode(message.orEmpty(), "UTF-8")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    setPackage("com.whatsapp")
                }

                // Because of setPackage, this returns null when that app is missing or cannot
                // handle the link, so a toast is shown instead of a failed start; the KPI event
                // has already been logged either way.
                if (intent.resolveActivity(context.packageManager) != null) {
                    ContextCompat.startActivity(context, intent, null)
                } else {
                    Toasty.toast("WhatsApp is not installed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toasty.toast("Unable to open WhatsApp")
            }
        }
    }
}
