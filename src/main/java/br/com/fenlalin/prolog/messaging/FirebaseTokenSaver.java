package br.com.fenlalin.prolog.messaging;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.messaging.push.SavePushTokenTask;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Mantém o token de push (Firebase Messaging) deste aparelho salvo no servidor e cuida da inscrição
 * no tópico de avisos de teste (trial) da empresa.
 * <p>
 * Sem o Firebase configurado no aparelho, as operações não fazem nada (o erro é só registrado).
 */
public final class FirebaseTokenSaver {

    private static final String TAG = "FirebaseTokenSaver";
    private static final String TRIAL_TOPIC_PREFIX = "trial_empresa_";

    private static FirebaseTokenSaver sInstance;

    private final SavePushTokenTask mSavePushTokenTask = new SavePushTokenTask();

    private FirebaseTokenSaver() {
    }

    public static synchronized FirebaseTokenSaver getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseTokenSaver();
        }
        return sInstance;
    }

    /**
     * Busca o token atual do aparelho e o salva no servidor se ele ainda não foi salvo.
     */
    public void saveTokenIfNeeded() {
        final FirebaseMessaging messaging = getFirebaseMessaging();
        if (messaging == null) {
            return;
        }
        messaging.getToken().addOnSuccessListener(token -> {
            // The upload is skipped only when the token equals the one kept in ProLogPrefs. A null
            // stored token always leads to a save.
            if (token != null && !token.equals(ProLogPrefs.getFirebaseToken())) {
                mSavePushTokenTask.save(token);
            }
        });
    }

    public void cancel() {
        mSavePushTokenTask.cancel();
    }

    public void subscribeToTrialTopic() {
        final FirebaseMessaging messaging = getFirebaseMessaging();
        if (messaging != null) {
            messaging.subscribeToTopic(getTrialTopic());
        }
    }

    public void unsubscribeFromTrialTopic() {
        final FirebaseMessaging messaging = getFirebaseMessaging();
        if (messaging != null) {
            messaging.unsubscribeFromTopic(getTrialTopic());
        }
    }

    @NonNull
    private static String getTrialTopic() {
        // For example, codEmpresa 15 gives "trial_empresa_15". Unsubscribing uses the company
        // currently in prefs, so it must run before that value changes.
        return TRIAL_TOPIC_PREFIX + ProLogPrefs.getCodEmpresa();
    }

    private static FirebaseMessaging getFirebaseMessaging() {
        try {
            return FirebaseMessaging.getInstance();
        } catch (final IllegalStateException e) {
            ProLogger.e(TAG, "Firebase não configurado neste aparelho", e);
            return null;
        }
    }
}
