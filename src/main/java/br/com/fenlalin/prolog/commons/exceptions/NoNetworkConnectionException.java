package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Lançada quando uma operação precisa de conexão com a internet e o aparelho está sem conexão.
 */
public class NoNetworkConnectionException extends Exception {

    public NoNetworkConnectionException() {
        super("Sem conexão com a internet");
    }

    public NoNetworkConnectionException(final String message) {
        super(message);
    }
}
