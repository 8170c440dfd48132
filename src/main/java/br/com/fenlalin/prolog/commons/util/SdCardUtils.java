package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Arquivos no armazenamento externo: privados do app (apagados com ele) ou públicos.
 */
public final class SdCardUtils {

    private SdCardUtils() {
    }

    /**
     * @return o arquivo na pasta externa privada do app (ou na interna, se não houver armazenamento externo).
     */
    @NonNull
    public static File getPrivateFile(@NonNull final Context context, @NonNull final String fileName) {
        return getPrivateFile(context, fileName, null);
    }

    /**
     * @param type tipo da pasta ({@link Environment#DIRECTORY_PICTURES}...), ou null para a raiz.
     */
    @NonNull
    public static File getPrivateFile(@NonNull final Context context,
                                      @NonNull final String fileName,
                                      @Nullable final String type) {
        // getExternalFilesDir returns null when external storage is unavailable. The same type
        // subfolder is then used under internal storage.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        // The mkdirs result is ignored. If it fails, the returned File points into a missing
        // folder and only writing to it will fail.
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * @return o arquivo na pasta pública do tipo dado, criando a pasta se preciso.
     */
    @NonNull
    public static File getPublicFile(@NonNull final String fileName, @NonNull final String type) {
        // Unlike getPrivateFile there is no fallback. Files here are not removed when the app is
        // uninstalled.
        final File dir = Environment.getExternalStoragePublicDirectory(type);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
}
