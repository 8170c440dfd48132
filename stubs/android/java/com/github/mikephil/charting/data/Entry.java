/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * one point of a chart, an x and a y value with optional attached data (shown by markers and
 * value formatters).
 */
package com.github.mikephil.charting.data;

public class Entry {

    private float mX;
    private float mY;
    private Object mData;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getX() {
        return mX;
    }

    /** Moved by BarData.groupBars to place each bar of a group. */
    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "Entry(x=" + mX + ", y=" + mY + ")";
    }
}
