/*
 * Pie chart component that pairs its slice data with how slice values are shown.
 */
package br.com.fenlalin.prolog.dashboard.model.components.charts.pie

import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent

class PieChartComponent(
        val pieData: PieData,
        val sliceValueMode: SliceValueMode) : ChartComponent()
