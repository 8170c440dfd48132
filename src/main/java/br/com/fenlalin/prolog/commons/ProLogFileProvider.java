/*
 * Resolves file locations for the app: a public file under a ProLog folder on external storage, a
 * private app directory, and the authority string a file provider is registered under. Callers
 * must handle a null public file when its folder cannot be created.
 */
package br.com.fenlalin.prolog.commons;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;

import java.io.File;

public final class ProLogFileProvider {
    private static final String TAG = ProLogFileProvider.class.getSimpleName();

    private ProLogFileProvider() {
    }

    public static File providePublicFile(final @NonNull ProLogDirectories subFolder,
                                         final @NonNull String fileName) {
        // Cria o folder caso ainda não exista
        File direct = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/ProLog/" + subFolder.directory());
        // mkdirs also creates any missing parent folders, so the ProLog folder itself need not
        // exist beforehand.
        if(!direct.exists()) {
            boolean sucesso = direct.mkdirs();
            if(!sucesso) {
                ProLogger.e(TAG, "Erro ao criar folder");
                // Null signals failure. On success only a path is returned; the file itself is not
                // created on disk here.
                return null;
            }
        }

        // Cria o arquivo dentro do folder existente ou criado
        return new File(direct, fileName);
    }

    public static File providePrivateDirectory(final @NonNull Context context, final @NonNull ProLogDirectories directory) {
        // getDir creates the directory if needed and keeps it private to the app.
        return context.getDir(directory.directory(), Context.MODE_PRIVATE);
    }

    public static String getFileProviderAuthority() {
        return ProLogUtils.getApplicationPackage() + ".fileprovider";
    }
}
