/*
 * Ties the permission flow to an Activity, held only through a weak reference so the requester
 * does not keep it alive. Once the Activity is collected, getActivity returns null, and the base
 * class treats that as having no activity.
 */
package br.com.fenlalin.prolog.commons.permissao.android;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

public final class PermissionRequesterActivity extends PermissionRequester {

    private final WeakReference<Activity> mWeakActivity;

    public PermissionRequesterActivity(final Activity activity, final PermissionListener permissionListener) {
        super(permissionListener);
        this.mWeakActivity = new WeakReference<>(activity);
    }

    @Override
    protected void requestPermissions(String[] permissions, int requestCode) {
        // The system delivers the outcome to this Activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(mWeakActivity.get(), permissions, requestCode);
    }

    @Override
    protected Activity getActivity() {
        return mWeakActivity.get();
    }
}
