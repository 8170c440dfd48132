/*
 * Exposes the PermissionRequester owned by a screen to other code.
 */
package br.com.fenlalin.prolog.commons.permissao.android;

public interface PermissionRequesterProvider {

    PermissionRequester getPermissionRequester();
}
