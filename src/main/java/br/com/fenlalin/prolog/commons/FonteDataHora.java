package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;

/**
 * De onde veio a data e hora de um registro: do servidor, da rede do celular (hora automática) ou
 * do relógio local do celular (que o usuário pode ter mudado).
 */
public enum FonteDataHora {
    /**
     * The string form is kept apart from the constant name, so renaming a constant would not
     * change what is stored.
     */
    SERVIDOR("SERVIDOR"),
    REDE_CELULAR("REDE_CELULAR"),
    LOCAL_CELULAR("LOCAL_CELULAR");

    @NonNull
    private final String stringRepresentation;

    FonteDataHora(@NonNull final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }

    @NonNull
    public static FonteDataHora fromString(@NonNull final String value) {
        // Exact, case-sensitive match; any other value throws instead of defaulting.
        for (final FonteDataHora fonte : values()) {
            if (fonte.stringRepresentation.equals(value)) {
                return fonte;
            }
        }
        throw new IllegalArgumentException("FonteDataHora não encontrada: " + value);
    }
}
