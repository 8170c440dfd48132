/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a vertical axis (left or right) of line, bar and scatter charts, with free space above and
 * below the data and an optional line at zero.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private boolean mDrawZeroLine = false;
    private int mZeroLineColor = Color.GRAY;
    private float mZeroLineWidth = 1f;

    public YAxis() {
    }

    /** Free space above the highest value, in percent of the data range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /** Width in dp. */
    public void setZeroLineWidth(float width) {
        mZeroLineWidth = width;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    /**
     * Like calculate, with the free space added at the ends the app did not fix. With
     * startAtZero (bars grow from 0) the range always holds 0 and no space is added beyond 0.
     * E.g. data 0..100 with spaceTop 35 and startAtZero gives 0..135.
     */
    public void calculate(float dataMin, float dataMax, boolean startAtZero) {
        // MPAndroidChart's YAxis.calculate takes only the two bounds. This startAtZero overload
        // exists only in this stub.
        float min = dataMin;
        float max = dataMax;
        if (startAtZero) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float range = max - min;
        if (range <= 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        if (!(startAtZero && min == 0f)) {
            min -= range * mSpaceBottom / 100f;
        }
        if (!(startAtZero && max == 0f)) {
            max += range * mSpaceTop / 100f;
        }
        calculate(min, max);
    }
}
