package br.com.fenlalin.prolog.commons.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Classe que centraliza o trabalho de armazenar arquivos na memória interna (/data/data/{pacote_do_app}).
 */
public class InternalMemoryUtils {

    private InternalMemoryUtils() {
    }

    /**
     * Cria um arquivo temporário e privado, que não será utilizado por outros aplicativos.
     * Ele deve ser apagado depois do uso.
     */
    public static File createPrivateTempFile(@NonNull final Context context, final String fileName) {
        // Only builds the path; nothing is created on disk. Files in the cache directory may be
        // deleted by the system.
        return new File(context.getCacheDir(), fileName);
    }

    /**
     * Cria um arquivo temporário público, que pode ser lido por outros aplicativos.
     */
    public static File createPublicTempFile(@NonNull final Context context, final String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        // Makes the file world-readable; until the file exists this has no effect and returns
        // false.
        file.setReadable(true, false);
        return file;
    }

    /**
     * Cria um arquivo de saída para escrever na memória interna de forma privada e permanente.
     */
    public static FileOutputStream createPersistentOutputStream(@NonNull final Context context, final String fileName)
            throws FileNotFoundException {
        // MODE_PRIVATE replaces any existing file with the same name.
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }
}
