/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * shortens large numbers with a thousands suffix: 950 -> "950", 1234 -> "1.2k", 1500000 -> "1.5m",
 * then "b" and "t".
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    private final DecimalFormat mFormat = new DecimalFormat("##0.#");

    public LargeValueFormatter() {
    }

    private String format(float value) {
        double scaled = value;
        int suffix = 0;
        // Rounds first, so 999.96 prints as "1k" rather than "1000".
        while (suffix < SUFFIXES.length - 1
                && Math.abs(Math.round(scaled * 10d) / 10d) >= 1000d) {
            scaled /= 1000d;
            suffix++;
        }
        return mFormat.format(scaled) + SUFFIXES[suffix];
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }
}
