/*
 * Implements the empty app-level repository interface on top of BaseRepositorio.
 */
package br.com.fenlalin.prolog.app.data;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;

public final class AppRepositorioImpl extends BaseRepositorio implements AppRepositorio {
}
