/*
 * Receives push messages and turns each into a system notification. The title and body come from
 * the notification payload or the data map. The message's navigation keys are copied as extras
 * onto an Intent for LoginActivity. getScreenToNavigateIntent is the other half: it maps an
 * AndroidAppScreens value, plus optional metadata, to the Intent of that screen. Every new push
 * token is saved through a new SavePushTokenTask.
 */
package br.com.fenlalin.prolog.messaging.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.InspectionScheduleActivity
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroActivity
import br.com.fenlalin.prolog.login.LoginActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Recebe as notificações de push do ProLog.
 *
 * Toda notificação abre a [LoginActivity] (que leva à tela principal quando há sessão) com os
 * extras da mensagem: "screenToNavigate" (uma [AndroidAppScreens]) e "screenMetadata", ou
 * "redirectUrl". A [LoginActivity] então abre a tela pedida com [getScreenToNavigateIntent].
 */
class PrologFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A fresh task saves each token the platform hands out, with no check against the token
        // already stored.
        SavePushTokenTask().save(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        val notification = remoteMessage.notification
        // The title is looked for in the notification payload, then in the data key "title", then
        // falls back to the app name. The body falls back to an empty string. Example: a data-only
        // message {title: "A"} gives title "A" and an empty body.
        val title = notification?.title ?: data[KEY_TITLE] ?: getString(R.string.app_name)
        val body = notification?.body ?: data[KEY_BODY] ?: ""
        // Logs true for data-only messages, which carry no notification payload.
        KpiUtils.logNotificacaoRecebida(notification == null)
        showNotification(this, title, body, data)
    }

    companion object {
        private const val TAG = "PrologFirebaseMessaging"
        private const val CHANNEL_ID = "prolog_notificacoes"
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_SCREEN_TO_NAVIGATE = "screenToNavigate"
        private const val KEY_SCREEN_METADATA = "screenMetadata"
        private const val KEY_REDIRECT_URL = "redirectUrl"

        /**
         * A Intent da tela [screen], ou null quando não há sessão ou os dados da tela faltam ou são
         * inválidos (ex.: o código do socorro em [screenMetadata]).
         */
        @JvmStatic
        fun getScreenToNavigateIntent(context: Context,
                                      screen: AndroidAppScreens,
                                      screenMetadata: String?): Intent? {
            // Without a session every screen yields null, so tapping a notification after logout
            // only reaches the login screen.
            if (!ProLogPrefs.estaLogado()) {
                return null
            }
            return when (screen) {
                AndroidAppScreens.CHECKLIST -> AutenticacaoChecklistActivity.createIntent(context)
                AndroidAppScreens.INSPECTION_SCHEDULE -> InspectionScheduleActivity.createIntent(context)
                AndroidAppScreens.SOCORRO_ROTA_VISUALIZACAO -> {
                    // Blanks around the code are trimmed. Example: " 15 " becomes 15, while "abc"
                    // or a missing value gives null, a warning and no Intent.
                    val codSocorroRota = screenMetadata?.trim()?.toLongOrNull()
                    if (codSocorroRota == null) {
                        ProLogger.w(TAG, "Código do socorro inválido: $screenMetadata")
                        null
                    } else {
                        VisualizacaoSocorroActivity.createIntent(context, codSocorroRota)
                    }
                }
            }
        }

        /**
         * Mostra a notificação; tocá-la abre a [LoginActivity] com os extras de navegação de
         * [data].
         */
        @JvmStatic
        fun showNotification(context: Context, title: String, body: String, data: Map<String, String>) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                // Clears the existing task, so the tap always starts a fresh LoginActivity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Only keys present in the message become extras; a missing key leaves no extra
                // rather than a null one.
                data[KEY_SCREEN_TO_NAVIGATE]?.let { putExtra(KEY_SCREEN_TO_NAVIGATE, it) }
                data[KEY_SCREEN_METADATA]?.let { putExtra(KEY_SCREEN_METADATA, it) }
                data[KEY_REDIRECT_URL]?.let { putExtra(KEY_REDIRECT_URL, it) }
            }
            // The request code is the current time in milliseconds cut to an int. Each
            // notification thus gets its own PendingIntent, and FLAG_UPDATE_CURRENT does not
            // overwrite the extras of one already shown. Two notifications in the same millisecond
            // would share one.
            val pendingIntent = PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs for every notification on Android 8 and later; creating a channel that
                // already exists with the same id does not create a second channel.
                manager.createNotificationChannel(NotificationChannel(
                        CHANNEL_ID,
                        context.getString(R.string.text_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT))
            }
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build()
            // The id also comes from the clock, so each message adds a new notification instead of
            // replacing the last one.
            manager.notify(System.currentTimeMillis().toInt(), notification)
        }
    }
}
