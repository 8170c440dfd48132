/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a plain float point (used for a marker's offset from the highlighted position).
 */
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MPPointF(" + x + ", " + y + ")";
    }
}
