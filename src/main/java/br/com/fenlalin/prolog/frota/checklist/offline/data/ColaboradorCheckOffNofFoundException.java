/*
 * Exception for this package that carries only a message, handed unchanged to GenericException.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data;

import br.com.fenlalin.prolog.commons.exceptions.GenericException;

public final class ColaboradorCheckOffNofFoundException extends GenericException {
    public ColaboradorCheckOffNofFoundException(final String message) {
        super(message);
    }
}
