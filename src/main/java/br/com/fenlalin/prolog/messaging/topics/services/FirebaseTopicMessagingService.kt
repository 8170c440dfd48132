/*
 * Subscribes the device to push topics that match the logged-in collaborator's permissions.
 * initialize starts a GlobalScope coroutine that calls subscribeToTopicsNotification only when the
 * user is logged in. That method checks a stored preference flag, the current unit id and a
 * remote-config allow list. It then removes every topic subscription and subscribes to the topics
 * derived from the permission codes. The preference flag is the only state shared between calls:
 * once it is set, later calls return at once.
 */
package br.com.fenlalin.prolog.messaging.topics.services

import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig
import br.com.fenlalin.prolog.messaging.topics.enums.FirebaseTopic
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FirebaseTopicMessagingService {

    private val tag = FirebaseTopicMessagingService::class.java.simpleName

    fun initialize() {
        // The coroutine is not tied to any lifecycle, so initialize returns before subscribing
        // finishes.
        GlobalScope.launch {
            if (isUserLoggedIn()){
                subscribeToTopicsNotification()
            }
        }
    }

    suspend fun subscribeToTopicsNotification() {
        if (getHasSubscribedTopicsValueInPrefs()){
            return
        }

        // If reading the unit id throws or yields null, the method returns without subscribing and
        // without setting the flag.
        val unitId = try {
            ProLogPrefs.getCodUnidade()
        } catch (ex: Exception){
            ProLogger.d(tag, ex.toString())
            null
        } ?: return

        val branchOfficeIdsAllowedToPushNotifications: List<Long> = getFirebaseConfig().branchOfficeIdsAllowedToPushNotifications
        // For a unit outside the allowed list nothing is subscribed and the flag stays unset, so
        // a later call checks the list again.
        var subscribedToAllTopics = false
        if (branchOfficeIdsAllowedToPushNotifications.contains(unitId)) {
            val colaboradorVisao = Colaborador.getVisaoColaborador()

            // Permission ids are the codigo of every funcao across all pilares. Duplicates do no
            // harm because the topic filter only tests membership.
            val permissionIds = colaboradorVisao
                .pilares.flatMap { it.funcoes }
                .map { it.codigo }

            // Clear previous subscriptions before subscribing to the topics allowed by the current permissions
            unsubscribeFromAllTopicsNotification()

            subscribedToAllTopics = true
            // If no topic matches, subscribedToAllTopics stays true, so the flag is set with
            // nothing subscribed.
            FirebaseTopic.getTopicsByPermissions(permissionIds).forEach {
                try {
                    // await suspends until the task completes and throws on failure. The catch
                    // marks the run incomplete, and the loop goes on to the next topic.
                    getFirebaseMessaging().subscribeToTopic(it.identifier).await()
                } catch (ex: Exception) {
                    ProLogger.d(this.tag, ex.toString())
                    subscribedToAllTopics = false
                }
            }
        }

        // Set only when every subscription succeeded, so failed topics are retried on a later call.
        if (subscribedToAllTopics) {
            setSubscribedTopicsValueInPrefs(true)
        }
    }

    /**
     * Tries every enum topic, whether or not the device is subscribed to it. A failure on one
     * topic is logged and the rest still run.
     */
    suspend fun unsubscribeFromAllTopicsNotification() {
        FirebaseTopic.getTopicsValues().forEach {
            try {
                getFirebaseMessaging().unsubscribeFromTopic(it).await()
            } catch (ex: Exception) {
                ProLogger.d(tag, ex.toString())
            }
        }
    }

    private fun isUserLoggedIn(): Boolean {
        return ProLogPrefs.estaLogado()
    }

    private fun getFirebaseConfig(): FirebaseConfig {
        return FirebaseConfig.getInstance()
    }

    private fun getFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    private fun getHasSubscribedTopicsValueInPrefs(): Boolean {
        return ProLogPrefs.getHasSubscribedToTopicsNotification()
    }

    private fun setSubscribedTopicsValueInPrefs(value: Boolean) {
        ProLogPrefs.putHasSubscribedToTopicsNotification(value)
    }
}
