/*
 * Ties the permission flow to a Fragment held through a weak reference. Results then arrive at the
 * fragment's own onRequestPermissionsResult, and its activity is looked up on each call.
 */
package br.com.fenlalin.prolog.commons.permissao.android;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class PermissionRequesterFragment extends PermissionRequester {

    private final WeakReference<Fragment> mWeakFragment;

    public PermissionRequesterFragment(final Fragment fragment, final PermissionListener permissionListener) {
        super(permissionListener);
        this.mWeakFragment = new WeakReference<>(fragment);
    }

    @Override
    protected void requestPermissions(String[] permissions, int requestCode) {
        mWeakFragment.get().requestPermissions(permissions, requestCode);
    }

    @Override
    protected Activity getActivity() {
        // Null both when the fragment was collected and when it is not attached to an activity.
        return mWeakFragment.get() != null ?
                mWeakFragment.get().getActivity()
                :
                null;
    }
}
