package br.com.fenlalin.prolog.commons;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.veiculo.ProLogVersionMigration;

/**
 * Gerencia as versões do prolog para realizar ações específicas para cada versão.
 * <p>
 * A classe mantém armazenado em {@link SharedPreferences} a versão atual do aplicativo, ela é a
 * fonte de verdade.
 */

public final class ProLogVersionManager {
    /**
     * Keeps the last recorded app version code in SharedPreferences, which is the source of truth
     * for the installed version.
     */
    private static final String TAG = ProLogVersionManager.class.getSimpleName();
    private static final String PREFS_FILE_KEY = "prolog.versionmanager.prefs";
    private static final String APP_VERSION_CODE_KEY = "app_version_code_key";

    /**
     * Lazily created singleton, without synchronization.
     */
    private static ProLogVersionManager sInstance;

    private ProLogVersionManager() { }

    @NonNull
    public static ProLogVersionManager getInstance() {
        if(sInstance == null) {
            sInstance = new ProLogVersionManager();
        }

        return sInstance;
    }

    /**
     * Runs the version check on a new background thread so disk reads and migrations stay off the
     * caller's thread.
     */
    public void init(final @NonNull Context context) {
        new Thread() {
            @Override
            public void run() {
                try {
                    internalRun(context);
                } catch (Throwable t) {
                    ProLogger.e(TAG, "Erro ao rodar migração de versão", t);
                }
            }
        }.start();
    }

    private void internalRun(final @NonNull Context context) throws Throwable {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_KEY,
                Context.MODE_PRIVATE);
        // -1 means no version was ever recorded, which is treated as a first install.
        int lastVersion = prefs.getInt(APP_VERSION_CODE_KEY, -1);

        // Only an older recorded version triggers work; an equal or higher value is left
        // untouched.
        if (lastVersion < 282) {
            ProLogger.d(TAG, "Versão atualizada de: " + lastVersion + " para: " + 282);
            // The new version is recorded before migrating, so a failed migration is not retried
            // on the next start.
            prefs.edit().putInt(APP_VERSION_CODE_KEY, 282).apply();

            // para novas versões ler a última versão e chamar a migração dela para a versão atual.
            if (lastVersion != -1) {
                // For example, a recorded version of 270 migrates from 270 to 282.
                new ProLogVersionMigration()
                        .migrate(context, lastVersion, 282);
            } else {
                ProLogger.d(TAG, "Primeira instalação do app, não precisa migrar nada");
            }

        } else {
            ProLogger.d(TAG, "Versão não foi atualizada: " + lastVersion);
        }
    }

}
