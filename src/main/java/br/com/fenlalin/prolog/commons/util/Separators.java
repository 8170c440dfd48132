package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;

/**
 * Separadores usados para juntar textos na tela (ex.: "ABC1234 • 01/10/2018").
 */
public enum Separators {
    /**
     * The spaced variants below only add spaces around this text, so changing it here changes
     * every joined label.
     */
    BULLET("•");

    @NonNull
    private final String stringRepresentation;

    Separators(@NonNull final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    @NonNull
    public String getStringRepresentation() {
        return stringRepresentation;
    }

    /**
     * @return o separador com um espaço de cada lado: " • ".
     */
    @NonNull
    public String representationWithSpaces() {
        // Example: "ABC1234" + BULLET.representationWithSpaces() + "01/10/2018" gives "ABC1234 •
        // 01/10/2018".
        return " " + stringRepresentation + " ";
    }

    /**
     * @return o separador com um espaço à direita: "• ".
     */
    @NonNull
    public String representationRightSpaces() {
        return stringRepresentation + " ";
    }
}
