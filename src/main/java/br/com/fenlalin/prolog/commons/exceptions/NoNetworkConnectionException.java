package br.com.fenlalin.prolog.commons.exceptions;

import java.io.IOException;

/**
 * Lançada quando uma operação precisa de conexão com a internet e o aparelho está sem conexão.
 */
public class NoNetworkConnectionException extends IOException {

    /**
     * Being an IOException, it is also caught by any handler for IOException.
     */
    public NoNetworkConnectionException() {
        super("Sem conexão com a internet");
    }

    public NoNetworkConnectionException(final String message) {
        super(message);
    }
}
