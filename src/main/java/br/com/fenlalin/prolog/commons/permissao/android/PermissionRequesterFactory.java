/*
 * Picks the requester subclass by argument type. An Activity yields PermissionRequesterActivity,
 * and a Fragment yields PermissionRequesterFragment.
 */
package br.com.fenlalin.prolog.commons.permissao.android;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class PermissionRequesterFactory {

    public static PermissionRequester create(final Activity activity, final PermissionListener permissionListener) {
        return new PermissionRequesterActivity(activity, permissionListener);
    }

    public static PermissionRequester create(final Fragment fragment, final PermissionListener permissionListener) {
        return new PermissionRequesterFragment(fragment, permissionListener);
    }
}
