/*
 * Lets a caller go on with or abandon a pending permission request.
 */
package br.com.fenlalin.prolog.commons.permissao.android;

public interface PermissionRequest {

    void proced();
    void cancel();
}
