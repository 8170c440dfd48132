package br.com.fenlalin.prolog.commons.exceptions;

import java.util.Locale;

/**
 * Gerado quando não é possível encontrar um endereço a partir de uma Lt e Lg.
 */
public final class AddressNotFoundException extends Exception {

    public AddressNotFoundException(double lt, double lg) {
        // The message is formatted with the device locale, so the decimal separator of the
        // coordinates follows that locale, for example "-23,550000" or "-23.550000".
        this(String.format(Locale.getDefault(), "No address found for latitude: %f and longitude: %f", lt, lg));
    }

    private AddressNotFoundException(String message) {
        super(message);
    }
}
