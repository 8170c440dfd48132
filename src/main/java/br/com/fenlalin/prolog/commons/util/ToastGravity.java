/*
 * Maps three toast positions to android.view.Gravity flag combinations, which Toasty passes to
 * Toast.setGravity. The top and bottom positions also centre the toast horizontally.
 */
package br.com.fenlalin.prolog.commons.util;

import android.view.Gravity;

/**
 * Posições em que um toast pode ser mostrado.
 */
public enum ToastGravity {
    TOP_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
    CENTER(Gravity.CENTER),
    BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    private final int gravity;

    ToastGravity(final int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
