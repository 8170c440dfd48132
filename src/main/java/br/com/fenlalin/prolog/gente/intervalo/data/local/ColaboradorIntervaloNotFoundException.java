/*
 * Declares an exception type with no members of its own, told apart from other ProLogException
 * cases by its type alone.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.commons.exceptions.ProLogException;

public class ColaboradorIntervaloNotFoundException extends ProLogException {}
