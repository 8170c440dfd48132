/*
 * Each constant wraps an ActivityInfo orientation that apply requests on an Activity; the static
 * checks instead read the current Configuration orientation from the application context,
 * independent of any constant.
 */
package br.com.fenlalin.prolog.commons.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.app.ProLogApplication;

/**
 * Orientações de tela que uma Activity pode travar, e a orientação atual.
 */
public enum ScreenOrientation {
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    /**
     * SCREEN_ORIENTATION_UNSPECIFIED returns the choice to the system, releasing an earlier
     * PORTRAIT or LANDSCAPE lock.
     */
    SENSOR_DEFAULT(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    private final int activityInfoOrientation;

    ScreenOrientation(final int activityInfoOrientation) {
        this.activityInfoOrientation = activityInfoOrientation;
    }

    /**
     * Aplica esta orientação à Activity (nada acontece se ela for null).
     */
    public void apply(@Nullable final Activity activity) {
        if (activity != null) {
            activity.setRequestedOrientation(activityInfoOrientation);
        }
    }

    public static boolean isPortrait() {
        return currentOrientation() == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape() {
        return currentOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static int currentOrientation() {
        // Reads the application's resources rather than an Activity's, so the answer reflects the
        // application configuration at the moment of the call.
        return ProLogApplication.getContext().getResources().getConfiguration().orientation;
    }
}
