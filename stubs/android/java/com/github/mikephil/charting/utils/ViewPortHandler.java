/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * the area of a chart view in which its data is drawn; each chart updates it on every draw and
 * hands it to value formatters.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public ViewPortHandler() {
    }

    /** The live content area in pixels of the chart view. */
    public RectF getContentRect() {
        return mContentRect;
    }
}
