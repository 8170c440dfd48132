package br.com.fenlalin.prolog.frota.socorrorota._model;

import androidx.annotation.NonNull;


/**
 * Where an action on a roadside-help request happened: latitude and longitude as the device gave
 * them, as text, and the accuracy of the fix in meters.
 */
public final class LocalizacaoSocorroRota {
    /**
     * Coordinates stay text, so no number parsing or rounding happens in this class.
     */
    @NonNull
    private final String latitude;
    @NonNull
    private final String longitude;
    /**
     * Accuracy in meters as a plain float; no range is checked, so zero or negative values are
     * stored as passed.
     */
    private final float precisaoLocalizacaoMetros;

    public LocalizacaoSocorroRota(@NonNull final String latitude,
                                  @NonNull final String longitude,
                                  final float precisaoLocalizacaoMetros) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.precisaoLocalizacaoMetros = precisaoLocalizacaoMetros;
    }

    @NonNull
    public String getLatitude() {
        return latitude;
    }

    @NonNull
    public String getLongitude() {
        return longitude;
    }

    public float getPrecisaoLocalizacaoMetros() {
        return precisaoLocalizacaoMetros;
    }
}
