/*
 * Enum constants that each hold a fixed Locale, read through get(); PT_BR holds Portuguese
 * (Brazil).
 */
package br.com.fenlalin.prolog.commons.util;

import java.util.Locale;

public enum Locales {
    PT_BR(new Locale("pt", "BR"));

    private final Locale locale;

    Locales(Locale locale) {
        this.locale = locale;
    }

    public Locale get() {
        return locale;
    }
}
