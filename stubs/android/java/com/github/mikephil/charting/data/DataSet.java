/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * base of the data sets: the entries (the list given, not a copy), the label shown in the legend,
 * colours, value drawing settings, and the minimum/maximum x and y computed from the entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> mEntries;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 9f;
    private boolean mDrawValues = true;

    private float mYMin;
    private float mYMax;
    private float mXMin;
    private float mXMax;

    protected DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(ColorTemplate.getHoloBlue());
        calcMinMax();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** With no entries all four bounds are 0. */
    @Override
    public void calcMinMax() {
        if (mEntries.isEmpty()) {
            mYMin = mYMax = mXMin = mXMax = 0f;
            return;
        }
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
        }
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    /** Replaces all colours with one. */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) {
            mColors.add(c);
        }
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    @Override
    public int getColor() {
        return getColor(0);
    }

    @Override
    public int getColor(int index) {
        // With no colours this stub returns holo blue, and floorMod wraps a negative index into
        // range, whereas MPAndroidChart's getColor(int) takes the index modulo the colour count,
        // so an empty colour list throws there.
        if (mColors.isEmpty()) {
            return ColorTemplate.getHoloBlue();
        }
        return mColors.get(Math.floorMod(index, mColors.size()));
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Size in dp of the value texts. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(label=" + mLabel + ", entries=" + mEntries.size() + ")";
    }
}
