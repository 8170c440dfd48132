package br.com.fenlalin.prolog.frota.checklist._model.realizacao;

import androidx.annotation.NonNull;

/**
 * Se o usuário pode, deve ou não pode anexar mídias a uma resposta (pergunta OK ou alternativa
 * NOK) do checklist.
 */
public enum AnexoMidiaChecklistEnum {
    BLOQUEADO("BLOQUEADO"),
    OPCIONAL("OPCIONAL"),
    OBRIGATORIO("OBRIGATORIO");

    @NonNull
    private final String stringRepresentation;

    AnexoMidiaChecklistEnum(@NonNull final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    /**
     * @throws IllegalArgumentException se a string não for um tipo de anexo conhecido.
     */
    @NonNull
    public static AnexoMidiaChecklistEnum fromString(final String string) throws IllegalArgumentException {
        // Case is ignored, so "opcional" gives OPCIONAL. Null or an unknown value throws.
        if (string != null) {
            for (final AnexoMidiaChecklistEnum anexo : AnexoMidiaChecklistEnum.values()) {
                if (string.equalsIgnoreCase(anexo.stringRepresentation)) {
                    return anexo;
                }
            }
        }
        throw new IllegalArgumentException(String.format("Nenhum enum com valor %s encontrado", string));
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }

    @Override
    public String toString() {
        return asString();
    }
}
