/*
 * Folder names for the app's stored files; each constant carries the name that directory()
 * returns.
 */
package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;

/**
 * Pastas onde o app guarda arquivos (ver {@link ProLogFileProvider}).
 */
public enum ProLogDirectories {
    RELATORIOS_FROTA("relatorios_frota"),
    FOTOS_ABERTURA_SOCORRO("fotos_abertura_socorro");

    @NonNull
    private final String directory;

    ProLogDirectories(@NonNull final String directory) {
        this.directory = directory;
    }

    @NonNull
    public String directory() {
        return directory;
    }
}
