package br.com.fenlalin.probeutils.log;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Classe para recuperar os dados do log do {@link ProbeLogCreator} atual do dispositivo.
 */
public final class ProbeLog {

    /**
     * Static access only.
     */
    private ProbeLog() {
    }

    /**
     * Método para recuperar a String do log atual obtido pelo {@link ProbeLogCreator}.
     *
     * @param context o {@link Context}.
     * @return a String do log atual.
     */
    @NonNull
    public static String getCurrentLogAsString(@NonNull final Context context) {
        // This directory and file name must match those used by ProbeLogCreator, or the log read
        // here is a different file.
        final File path = new File(context.getApplicationContext().getFilesDir(), "probe");
        final File logFile = new File(path, ProbeLogCreator.LOG_FILE_NAME);
        return ProbeLogUtils.readString(logFile);
    }

    /**
     * Método para recuperar o arquivo salvo em disco do log atual obtido pelo
     * {@link ProbeLogCreator}.
     *
     * @param context o {@link Context}.
     * @return o {@link File} de log atual.
     */
    @NonNull
    public static File getCurrentLogAsFile(@NonNull final Context context) {
        final File path = new File(context.getApplicationContext().getFilesDir(), "probe");
        return new File(path, ProbeLogCreator.LOG_FILE_NAME);
    }

    /**
     * Returns false when the file does not exist or could not be deleted.
     */
    public static boolean removeCurrentLog(@NonNull final Context context) {
        final File path = new File(context.getApplicationContext().getFilesDir(), "probe");
        final File logFile = new File(path, ProbeLogCreator.LOG_FILE_NAME);
        return logFile.delete();
    }
}
