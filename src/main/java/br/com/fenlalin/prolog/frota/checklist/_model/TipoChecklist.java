package br.com.fenlalin.prolog.frota.checklist._model;

import androidx.annotation.NonNull;

/**
 * Checklist de saída ('S') ou de retorno ('R') do veículo.
 */
public enum TipoChecklist {
    SAIDA('S'),
    RETORNO('R');

    private final char charRepresentation;

    TipoChecklist(final char charRepresentation) {
        this.charRepresentation = charRepresentation;
    }

    /**
     * @throws IllegalArgumentException se o caractere não for 'S' nem 'R'.
     */
    @NonNull
    public static TipoChecklist fromChar(final char tipo) throws IllegalArgumentException {
        for (final TipoChecklist tipoChecklist : TipoChecklist.values()) {
            // Lowercase is accepted, so 's' gives SAIDA. Any other letter throws.
            if (Character.toUpperCase(tipo) == tipoChecklist.charRepresentation) {
                return tipoChecklist;
            }
        }
        throw new IllegalArgumentException("Nenhum tipo de checklist com valor " + tipo);
    }

    public char asChar() {
        // Always the uppercase letter, so fromChar(t.asChar()) returns t.
        return charRepresentation;
    }

    /**
     * O tipo como o servidor o recebe nas buscas: o nome do enum ("SAIDA" ou "RETORNO").
     */
    @NonNull
    public String asString() {
        return name();
    }
}
