package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

/**
 * Operações com arquivos que não lançam exceção quando falham.
 */
public final class Files {

    private Files() {
    }

    /**
     * Apaga o arquivo, ou a pasta com tudo o que ela contém.
     *
     * @return true se o arquivo/pasta foi apagado; false se não existia ou não pôde ser apagado.
     */
    public static boolean deleteQuietly(@Nullable final File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.isDirectory()) {
                // listFiles returns null on an I/O error. Then only the delete below is tried, and
                // it fails on a folder that is not empty.
                final File[] children = file.listFiles();
                if (children != null) {
                    // Children go first because File.delete only removes empty folders. A child
                    // that fails is skipped, which leaves the folder non-empty, so the final
                    // delete returns false.
                    for (final File child : children) {
                        deleteQuietly(child);
                    }
                }
            }
            return file.delete();
        } catch (final SecurityException e) {
            return false;
        }
    }

    /**
     * Apaga todos os arquivos da coleção.
     */
    public static void deleteAllQuietly(@Nullable final Collection<File> files) {
        if (files == null) {
            return;
        }
        for (final File file : files) {
            deleteQuietly(file);
        }
    }

    /**
     * Copia todo o conteúdo do stream para um novo arquivo {@code fileName} dentro de
     * {@code directory} (criada se preciso) e fecha o stream.
     */
    @NonNull
    public static File createFileFromInputStream(@NonNull final File directory,
                                                 @NonNull final String fileName,
                                                 @NonNull final InputStream inputStream) throws IOException {
        // mkdirs also creates missing parent folders. It returns false only when the folder could
        // not be made.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Não foi possível criar a pasta " + directory);
        }
        final File file = new File(directory, fileName);
        // Both streams are closed even when the copy throws. A file with the same name is
        // overwritten, and a copy that fails partway leaves a partial file behind.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KiB chunks, so memory use stays the same whatever the stream's size.
            final byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
        return file;
    }
}
