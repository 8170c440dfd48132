/*
 * Contract for producing the label text shown for a chart axis value.
 */
package br.com.fenlalin.prolog.dashboard.view

import com.github.mikephil.charting.components.AxisBase

interface ChartAxisLabelSupplier {
    fun getAxisLabel(value: Float, axis: AxisBase?): String
}
