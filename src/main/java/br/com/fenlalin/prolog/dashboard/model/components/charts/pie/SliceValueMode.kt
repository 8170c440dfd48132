/*
 * Selects how a PieChartComponent presents slice values, with two modes.
 */
package br.com.fenlalin.prolog.dashboard.model.components.charts.pie

enum class SliceValueMode {
    SLICE_PERCENTAGE,
    VALUE_REPRESENTATION
}
