package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Esta Exception é mais especialista do que o {@link IllegalStateException}, pois possuí uma
 * finalidade mais precisa. Desta forma, no decorrer do desenvolvimento, saberemos que uma exception
 * desta irá acontecer caso o bundle de um intent não possua os dados necessários, ao invés de termos
 * que olhar todo o exceptions log do {@link IllegalStateException}.
 */
public class MissingBundleExtraException extends Exception {

    /**
     * Use this when an Intent bundle lacks a required extra; ErrorMessageFactory maps it to a
     * dedicated user message.
     */
    public MissingBundleExtraException() {
        super();
    }

    public MissingBundleExtraException(final String message) {
        super(message);
    }

    public MissingBundleExtraException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public MissingBundleExtraException(final Throwable cause) {
        super(cause);
    }

}
