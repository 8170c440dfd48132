/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * the type of the data sets a BarData holds (BarDataSet is its only implementation here).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
