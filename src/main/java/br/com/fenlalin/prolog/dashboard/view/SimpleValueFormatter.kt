/*
 * Adapts a ChartAxisLabelSupplier to MPAndroidChart's IAxisValueFormatter, passing every axis
 * value and axis to the supplier's getAxisLabel.
 */
package br.com.fenlalin.prolog.dashboard.view

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class SimpleValueFormatter<T: ChartAxisLabelSupplier>(
    private val mChartAxisValueSupplier: T
) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return mChartAxisValueSupplier.getAxisLabel(value, axis)
    }
}
