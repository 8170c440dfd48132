/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * what every data set offers to the chart views that draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** Recomputes the minimum and maximum x and y from the entries. */
    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /** The first colour. */
    int getColor();

    /** The colour of the entry at index, cycling through the colours. */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    /** The formatter set, or null when values use the default number format. */
    IValueFormatter getValueFormatter();

    float getValueTextSize();
}
