/*
 * Exception thrown when the server answers a single-item resolution with a not-ok response.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.data;

import br.com.fenlalin.prolog.commons.exceptions.ProLogException;

public class ResolverItemChecklistException extends ProLogException {
    public ResolverItemChecklistException() {
        super();
    }
}
