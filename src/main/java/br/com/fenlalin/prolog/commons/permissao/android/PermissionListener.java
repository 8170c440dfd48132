/*
 * Callback with three outcomes of a permission request: granted, denied, or never ask again.
 */
package br.com.fenlalin.prolog.commons.permissao.android;

public interface PermissionListener {

    void onPermissionsGranted(final String[] permissions);

    void onPermissionsDenied(final String[] permissions);

    void onNeverAskPermissionsAgain(final String[] permissions);
}
