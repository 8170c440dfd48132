package br.com.fenlalin.prolog.commons.exceptions;

import androidx.annotation.Nullable;

/**
 * Base das exceptions de negócio do ProLog. Quando criada a partir de um {@link ProLogError}, a
 * mensagem da exception é a mensagem enviada pelo back-end.
 */
public class ProLogException extends Exception {

    @Nullable
    private final ProLogError proLogError;

    public ProLogException() {
        super();
        this.proLogError = null;
    }

    public ProLogException(@Nullable final String message) {
        super(message);
        this.proLogError = null;
    }

    /**
     * A null error behaves like the no-argument constructor: null message and null
     * getProLogError().
     */
    public ProLogException(@Nullable final ProLogError proLogError) {
        super(proLogError != null ? proLogError.message : null);
        this.proLogError = proLogError;
    }

    @Nullable
    public ProLogError getProLogError() {
        return proLogError;
    }
}
