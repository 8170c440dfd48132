/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * one pie slice: its value (kept as y), the label shown in the legend and optional data.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String mLabel;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        mLabel = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }
}
