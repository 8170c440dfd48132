/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * what the x and y axes share: which parts are drawn, the label formatter and step
 * (granularity), limit lines, and the shown range, either set by the app or computed from the
 * data by the chart on each draw.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mCenterAxisLabels = false;
    private IAxisValueFormatter mValueFormatter;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    private boolean mCustomAxisMin = false;
    private boolean mCustomAxisMax = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Draws each label midway between two steps instead of on a step. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The formatter set, or null when labels use the default number format. */
    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Smallest step between two labels; setting it also turns it on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void addLimitLine(LimitLine limitLine) {
        mLimitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /** Fixes the lower end of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the upper end of the axis instead of taking it from the data. */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    protected boolean isCustomAxisMin() {
        return mCustomAxisMin;
    }

    protected boolean isCustomAxisMax() {
        return mCustomAxisMax;
    }

    /**
     * Sets the range from the data bounds for the ends the app did not fix. An empty range is
     * widened by 1 on each free end so the data can still be placed.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        // MPAndroidChart moves both ends out by 1 on a zero range even when an end is fixed. This
        // keeps fixed ends and also widens a reversed range.
        if (max - min <= 0f) {
            if (!mCustomAxisMax) {
                max = min + 1f;
            }
            if (!mCustomAxisMin && max - min <= 1f) {
                min = max - 2f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
