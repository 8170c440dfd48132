/*
 * Integration failure that passes the whole ProLogError to its superclass constructor.
 */
package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Exceções genéricas de integração.
 */
public final class IntegracaoException extends ProLogException {

    public IntegracaoException(final ProLogError proLogError) {
        super(proLogError);
    }
}
