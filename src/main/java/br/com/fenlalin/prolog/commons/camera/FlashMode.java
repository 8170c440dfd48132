/*
 * Flash setting for a photo; asString returns the text given to each constant, which for all three
 * equals the constant's name, e.g. AUTO gives "AUTO".
 */
package br.com.fenlalin.prolog.commons.camera;

import androidx.annotation.NonNull;

/**
 * Modo do flash usado ao tirar uma foto.
 */
public enum FlashMode {
    OFF("OFF"),
    ON("ON"),
    AUTO("AUTO");

    @NonNull
    private final String stringRepresentation;

    FlashMode(@NonNull final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }
}
