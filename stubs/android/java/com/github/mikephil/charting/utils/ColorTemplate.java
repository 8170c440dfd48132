/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * ready-made chart colours.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** The Holo theme's light blue, #33B5E5. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
