package br.com.fenlalin.prolog.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.clarity.ClaritySetup;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.services.RemoveTokenService;
import br.com.fenlalin.prolog.commons.util.Prefs;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

/**
 * Encerra a sessão do usuário: apaga os dados da sessão guardados no aparelho, pede ao servidor
 * que invalide o token usado e leva o app para fora das telas logadas.
 * <p>
 * Modos:
 * <ul>
 * <li>{@link #LOGOUT_MODE_LOGIN} (1): volta para a tela de login, numa tarefa nova;</li>
 * <li>{@link #LOGOUT_MODE_KILL_APP} (2): fecha as telas do app (o próximo uso começa pelo login).
 * Sem uma Activity para fechar, age como o modo 1.</li>
 * </ul>
 */
public final class LogoutManager {

    public static final int LOGOUT_MODE_LOGIN = 1;
    public static final int LOGOUT_MODE_KILL_APP = 2;

    private static final String TAG = "LogoutManager";

    private static LogoutManager sInstance;

    private LogoutManager() {
    }

    public static synchronized LogoutManager getInstance() {
        if (sInstance == null) {
            sInstance = new LogoutManager();
        }
        return sInstance;
    }

    public void logout(final int logoutMode, @NonNull final Context context) {
        ProLogger.d(TAG, "Logout, modo: " + logoutMode);
        // Read before Prefs.clearAll, which wipes them. They are needed afterwards to invalidate
        // the token.
        final String token = ProLogPrefs.getToken();
        final Long cpf = ProLogPrefs.getCpf();

        Prefs.clearAll(context);
        // Runs after clearing, so it sees the logged-out state.
        ClaritySetup.INSTANCE.refreshCurrentLoggedUser();

        // O token da sessão encerrada é invalidado no servidor (ou guardado até haver conexão).
        if (token != null && !token.isEmpty() && cpf != null) {
            // The application context is used because the work outlives the calling screen.
            RemoveTokenService.enqueueWork(context.getApplicationContext(), token, cpf);
        }

        // Any other mode value, or a context that is not an Activity, falls through to the login
        // screen.
        if (logoutMode == LOGOUT_MODE_KILL_APP && context instanceof Activity) {
            ((Activity) context).finishAffinity();
        } else {
            final Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK drops the logged-in
            // screens from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
