package br.com.fenlalin.prolog.gente.intervalo.model;

import org.parceler.Parcel;

/**
 * Coordenadas de onde uma marcação foi feita, guardadas como texto.
 */
@Parcel
public final class Localizacao {
    /**
     * Kept as text, so no number format or precision is applied to the coordinates.
     */
    public String latitude;
    public String longitude;
}
