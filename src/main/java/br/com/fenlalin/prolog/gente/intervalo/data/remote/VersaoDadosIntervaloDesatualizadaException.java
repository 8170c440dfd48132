/*
 * A ProLogException subtype with no members of its own.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.remote;

import br.com.fenlalin.prolog.commons.exceptions.ProLogException;

public class VersaoDadosIntervaloDesatualizadaException extends ProLogException { }
