/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * the horizontal axis of line, bar and scatter charts.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxis() {
    }

    /** Where the labels go; the axis line is drawn on the same side. */
    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
