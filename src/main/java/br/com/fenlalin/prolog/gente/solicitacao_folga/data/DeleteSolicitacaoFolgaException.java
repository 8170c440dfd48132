/*
 * A ProLogException subtype with no members, so callers can tell it apart only by its type.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.data;

import br.com.fenlalin.prolog.commons.exceptions.ProLogException;

public class DeleteSolicitacaoFolgaException extends ProLogException {
}
