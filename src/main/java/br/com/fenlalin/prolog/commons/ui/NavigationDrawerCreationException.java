package br.com.fenlalin.prolog.commons.ui;

/**
 * Exception lançada de dentro da classe {@link NavigationDrawerCreator}.
 * Encapsula qualquer throwable gerado da classe.
 */
public final class NavigationDrawerCreationException extends Exception {
    /**
     * Keeps the message and cause given; NavigationDrawerCreator passes the caught exception's
     * cause, not the exception itself.
     */
    public NavigationDrawerCreationException(String msg, Throwable e) {
        super(msg, e);
    }
}
