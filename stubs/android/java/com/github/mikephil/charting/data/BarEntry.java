/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * one bar, its x position and its height.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
