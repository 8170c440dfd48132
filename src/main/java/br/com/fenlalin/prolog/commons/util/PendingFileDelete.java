/*
 * Holds the path of a file to be removed later; equality and hash code depend only on that path,
 * so two instances for the same path collapse into one entry in a set or as a map key.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Um arquivo marcado para ser apagado mais tarde (quando o processo em andamento terminar).
 */
public final class PendingFileDelete {

    @NonNull
    private final String filePath;

    public PendingFileDelete(@NonNull final String filePath) {
        this.filePath = filePath;
    }

    @NonNull
    public String getFilePath() {
        return filePath;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingFileDelete)) {
            return false;
        }
        // The comparison is plain string equality, so "dir/a.png" and "dir/./a.png" count as
        // different files.
        return filePath.equals(((PendingFileDelete) o).filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filePath);
    }
}
