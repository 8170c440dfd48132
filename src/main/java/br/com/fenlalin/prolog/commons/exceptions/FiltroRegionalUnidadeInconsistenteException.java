/*
 * Checked exception that carries the checklist filter found inconsistent; no message is passed to
 * the superclass.
 */
package br.com.fenlalin.prolog.commons.exceptions;

import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist;

public class FiltroRegionalUnidadeInconsistenteException extends Exception {

    private final FiltroRegionalUnidadeChecklist filtro;

    public FiltroRegionalUnidadeInconsistenteException(final FiltroRegionalUnidadeChecklist filtro) {
        this.filtro = filtro;
    }

    public String getFiltroAsString() {
        // Gives the literal "null" when no filter was given, instead of throwing.
        return (filtro != null) ? filtro.toString() : "null";
    }

}
