/*
 * Declares no members; everything it has comes from BaseRepositorio.
 */
package br.com.fenlalin.prolog.prolognews;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;

public final class PrologNewsRepositoryImpl extends BaseRepositorio implements PrologNewsRepository {
}
