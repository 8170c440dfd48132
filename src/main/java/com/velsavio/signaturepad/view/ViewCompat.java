package com.velsavio.signaturepad.view;

import android.view.View;

/**
 * Thin wrappers that delegate straight to the platform View API.
 */
public class ViewCompat {

    /**
     * Returns whether this view has been through the layout pass at least once since it
     * was last attached to or detached from a window.
     *
     * @param view The view.
     * @return Whether this view has been through the layout pass.
     */
    public static boolean isLaidOut(View view) {
        // View.isLaidOut is available from API level 19.
        return view.isLaidOut();
    }
}
