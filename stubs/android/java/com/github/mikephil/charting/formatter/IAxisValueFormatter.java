/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * turns an axis position into the label drawn at it.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
