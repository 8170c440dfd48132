package br.com.fenlalin.prolog.commons;

import java.util.Date;

/**
 * Wrapper para sinaliazr um instante de tempo do prolog.
 */
public class PrologInstant {

    /**
     * Holds the date as given; it may be null.
     */
    private final Date date;

    public PrologInstant(final Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
