package br.com.fenlalin.prolog.gente.intervalo.model;

import androidx.annotation.NonNull;

/**
 * Indica se uma marcação de intervalo é o início ou o fim do intervalo. O texto de
 * {@link #asString()} é o que fica salvo no banco local e vai para o servidor.
 */
public enum TipoInicioFim {
    /**
     * The strings are stored locally and sent to the server; changing one makes fromString throw
     * for rows saved earlier.
     */
    MARCACAO_INICIO("MARCACAO_INICIO"),
    MARCACAO_FIM("MARCACAO_FIM");

    @NonNull
    private final String value;

    TipoInicioFim(@NonNull final String value) {
        this.value = value;
    }

    @NonNull
    public String asString() {
        return value;
    }

    @NonNull
    public static TipoInicioFim fromString(@NonNull final String value) {
        for (final TipoInicioFim tipo : values()) {
            if (tipo.value.equals(value)) {
                return tipo;
            }
        }
        // Unknown or null values throw here instead of falling back to a default, unlike
        // Icone.fromString.
        throw new IllegalArgumentException("Nenhum TipoInicioFim encontrado para: " + value);
    }
}
