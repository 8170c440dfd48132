/*
 * Turns dashboard component models into Android views: MPAndroidChart charts for the five chart
 * component types, and a TableComponentView for tables. convertChartComponent picks a private
 * builder by the component's runtime type. Each builder follows the same order: it creates the
 * view with MATCH_PARENT layout params, shows the no-data text and returns early when there is
 * nothing to plot, applies styling, and then either reuses the component's cached ChartData or
 * builds fresh data sets. After a builder returns, convertChartComponent stores the chart's data
 * back on the component, so a later call for the same component takes the cache path.
 */
package br.com.fenlalin.prolog.dashboard.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import androidx.annotation.UiThread
import androidx.core.content.ContextCompat

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.StringUtils
import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.charts.bar.VerticalBarChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.charts.combo.ComboGroupValueFormatter
import br.com.fenlalin.prolog.dashboard.model.components.charts.combo.VerticalComboChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.charts.line.HorizontalLineChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.charts.pie.PieChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.charts.pie.SliceValueMode
import br.com.fenlalin.prolog.dashboard.model.components.charts.scatter.ScatterChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.table.TableComponent
import br.com.fenlalin.prolog.dashboard.view.component.TableComponentView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.utils.EntryXComparator

import java.util.ArrayList
import java.util.Collections

/**
 * Classe utilitária utilizada para mapear os componentes de dashboard do ProLog em outros
 * componentes de UI, como uma view de grafico (ao utilizar ChartComponents), ou uma View
 * comum, que exiba outros tipos de dados (utilizando TableComponents por exemplo).
 */
class DashboardComponentViewCreator private constructor() {

    /**
     * The constructor is private and also throws, so only the companion's static-style functions
     * can be used.
     */
    init {
        throw IllegalStateException("DashboardComponentViewCreator cannot be instantiated!")
    }

    companion object {

        @UiThread
        fun convertChartComponent(context: Context, component: ChartComponent): Chart<*>? {
            // Stays null for any ChartComponent subtype not matched below, and that null is
            // returned to the caller.
            var chart: Chart<*>? = null

            // The checks are independent type tests, so the first matching branch wins; each
            // builder receives the component smart-cast to its concrete type.
            if (component is PieChartComponent) {
                chart = createPieChart(context, component)
            } else if (component is VerticalBarChartComponent) {
                chart = createVerticalBarChart(context, component)
            } else if (component is ScatterChartComponent) {
                chart = createScatterChart(context, component)
            } else if (component is VerticalComboChartComponent) {
                chart = createVerticalComboChart(context, component)
            } else if (component is HorizontalLineChartComponent) {
                chart = createHorizontalLineChart(context, component)
            }

            // A no-data early return leaves chart.data null, so nothing is cached for empty
            // components. On a cache hit the data stored here is the same object that was read
            // from the cache.
            if (chart != null && chart.data != null) {
                component.cacheChartData(chart.data)
            }
            return chart
        }

        //region createHorizontalLineChart
        @UiThread
        private fun createHorizontalLineChart(
                context: Context,
                component: HorizontalLineChartComponent
        ): LineChart {
            val lineChart = LineChart(context)
            lineChart.layoutParams = createLayoutParams()

            // With no data the chart gets no marker, axes setup or animation; it only shows the
            // no-data text.
            if (!component.hasData()) {
                setNoDataText(context, lineChart)
                return lineChart
            }
            // The marker and the chart are linked both ways: the chart gets the marker, and the
            // marker gets the chart view.
            val mymarkerview = DashboardMarkerView(context)
            lineChart.marker = mymarkerview
            mymarkerview.chartView = lineChart

            lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            lineChart.isScaleYEnabled = false
            // Granularity 1 on both the left axis and the x axis keeps steps between labels at
            // whole units, so a range of 0 to 3 is labelled 0, 1, 2, 3 and not 0.5 steps.
            lineChart.axisLeft.granularity = 1F
            lineChart.axisLeft.setDrawAxisLine(false)
            lineChart.axisRight.setDrawAxisLine(false)
            lineChart.axisRight.setDrawLabels(false)
            lineChart.xAxis.valueFormatter = SimpleValueFormatter(component)
            lineChart.xAxis.granularity = 1F
            lineChart.description.isEnabled = false
            lineChart.animateX(2000)

            // Every limit line goes on the left axis, at the Y position given by posicaoY and with
            // descricao as its label.
            if (component.hasLimitLines()) {
                val limitLines = component.limitLines
                for (limitLine in limitLines) {
                    addLimitLine(lineChart, limitLine.posicaoY.toFloat(), limitLine.descricao)
                }
            }

            // Styling is applied before the cache check, so cached data is drawn with the same
            // axes, marker, limit lines and animation as freshly built data. Only the entries are
            // skipped on a hit.
            if (useChartCache(lineChart, component)) {
                return lineChart
            }

            // When these point descriptions exist they replace the default text carried by each
            // entry, and they also switch on the value formatter in createDataSet.
            val infoPoints = component.getInformacoesPontos()

            val lines = component.getLineData().getLineGroups()
            val dataSetList = ArrayList<ILineDataSet>()
            // Each line group becomes one LineDataSet, in the component's order, with its own
            // legend label and colour.
            for (i in lines.indices) {
                val line = lines[i]
                val entries = mutableListOf<Entry>()
                val lineEntries = line.lineEntries
                for (lineEntry in lineEntries) {
                    // The entry's data object holds the text for that point. With infoPoints it is
                    // the description looked up by the entry's x. Otherwise it is Y then X on two
                    // lines; for example representacaoY "12" and representacaoX "Jan" give
                    // "12\nJan".
                    entries.add(Entry(
                            lineEntry.x.toFloat(),
                            lineEntry.y.toFloat(),
                            if (infoPoints != null)
                                StringUtils.nullToEmpty(infoPoints[lineEntry.x])
                            else
                                String.format("%s\n%s", lineEntry.representacaoY,
                                        lineEntry.representacaoX)
                    ))
                }
                // All data sets use the component's single selection colour for highlights, while
                // each line keeps its own line colour.
                dataSetList.add(createDataSet(entries, line.legenda,
                        line.getLineColor().asColorInt(),
                        component.selectionLineColor.asColorInt(),
                        infoPoints != null
                ))
            }

            lineChart.data = LineData(dataSetList)
            return lineChart
        }

        /**
         * Builds one straight-segment data set whose circles are solid and the same colour as the
         * line. When addValeuFormatter is true, value text is the entry's data object as a string
         * rather than the number.
         */
        private fun createDataSet(
                entries: List<Entry>,
                legend: String,
                lineColor: Int,
                selectionLineColor: Int,
                addValeuFormatter: Boolean): LineDataSet {
            val dataSet = LineDataSet(entries, legend)
            dataSet.mode = LineDataSet.Mode.LINEAR
            if (addValeuFormatter) {
                dataSet.valueFormatter = IValueFormatter { _, entry, _, _ -> entry.data.toString() }
            }
            dataSet.color = lineColor
            dataSet.setCircleColor(lineColor)
            dataSet.setDrawCircleHole(false)
            dataSet.circleRadius = 2f

            // Values are never drawn on the points, so the text held in each entry's data is not
            // painted on the line itself.
            dataSet.setDrawValues(false)

            dataSet.highLightColor = selectionLineColor
            dataSet.highlightLineWidth = 1f

            return dataSet
        }


        private fun addLimitLine(
                lineChart: LineChart,
                limitLineValue: Float,
                limitLineLabel: String
        ) {
            // Each limit line is 1.5 px wide and uses 13 px text, with the label at the bottom
            // left of the line.
            val limitLine = LimitLine(limitLineValue, limitLineLabel)
            limitLine.lineWidth = 1.5f
            limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
            limitLine.textSize = 13f

            val leftAxis = lineChart.axisLeft
            leftAxis.addLimitLine(limitLine)

        }
        //endregion

        //region createPieChart
        @UiThread
        private fun createPieChart(context: Context, component: PieChartComponent): PieChart {
            val pieChart = PieChart(context)
            pieChart.layoutParams = createLayoutParams()

            // Only an empty entry list counts as no data; a list whose values are all zero still
            // goes on to build a chart.
            if (component.pieData.pieEntries.isEmpty()) {
                setNoDataText(context, pieChart)
                return pieChart
            }

            val myMarkerView = DashboardMarkerView(context)
            pieChart.marker = myMarkerView
            myMarkerView.chartView = pieChart
            pieChart.description.isEnabled = false
            pieChart.setDrawEntryLabels(false)
            pieChart.setDrawHoleEnabled(false)
            pieChart.isRotationEnabled = false
            pieChart.animateY(700, Easing.EasingOption.EaseInOutQuad)
            // In percentage mode the chart turns each slice value into its share of the total
            // before formatting. For example, values 30 and 90 are shown as 25% and 75%.
            pieChart.setUsePercentValues(component.sliceValueMode == SliceValueMode.SLICE_PERCENTAGE)

            val legend = pieChart.legend
            legend.position = Legend.LegendPosition.RIGHT_OF_CHART
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP

            // A cache hit keeps the marker, legend and animation set above but skips building the
            // entries, colours and formatter below.
            if (useChartCache(pieChart, component)) {
                return pieChart
            }

            val colors = mutableListOf<Int>()
            val entries = mutableListOf<PieEntry>()
            // Entries and colours are filled in step, so slice i always gets corFatia of entry i.
            for (i in 0 until component.pieData.pieEntries.size) {
                val pieGroupEntry = component.pieData.pieEntries[i]
                // Entry labels are turned off above, so descricao is used for the legend. The
                // "descricao: representacaoValor" text is carried in the entry's data object.
                entries.add(PieEntry(
                        pieGroupEntry.valor.toFloat(),
                        pieGroupEntry.descricao, // Label
                        "${pieGroupEntry.descricao}: ${pieGroupEntry.representacaoValor}") // Data
                )
                colors.add(pieGroupEntry.corFatia.asColorInt())
            }
            // The empty label gives the data set no caption of its own; the legend lists each
            // slice by its label instead.
            val dataSet = PieDataSet(entries, "")
            dataSet.setColors(colors)
            dataSet.sliceSpace = 1f
            dataSet.valueTextSize = 12f
            // Formatdor utilizado caso SliceValueMode.SLICE_PERCENTAGE, que usará o valor(double)
            // como uma porcentagem, caso seja do tipo PERCENTAGE
            if (component.sliceValueMode == SliceValueMode.SLICE_PERCENTAGE) {
                // PercentFormatter adds a percent sign to the share computed by the chart.
                // LargeValueFormatter shortens big raw values, so 1500 is shown in a form like
                // 1.5k.
                dataSet.valueFormatter = PercentFormatter()
            } else {
                dataSet.valueFormatter = LargeValueFormatter()
            }
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

            pieChart.data = PieData(dataSet)
            return pieChart
        }
        //endregion

        //region createVerticalBarChart
        @UiThread
        private fun createVerticalBarChart(context: Context, component: VerticalBarChartComponent)
                : BarChart {
            val barChart = BarChart(context)
            barChart.layoutParams = createLayoutParams()

            // The chart counts as empty only when there are no bar groups. A group with no entries
            // still produces a data set.
            if (component.barData.barGroups.isEmpty()) {
                setNoDataText(context, barChart)
                return barChart
            }

            val leftAxis = barChart.axisLeft
            leftAxis.setDrawLabels(true)
            leftAxis.setDrawAxisLine(true)
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawZeroLine(true)
            leftAxis.zeroLineColor = Color.BLACK

            // Only the left axis carries value labels. X labels are hidden, so bars are told apart
            // by legend and colour.
            barChart.axisRight.isEnabled = false

            val xAxis = barChart.xAxis
            xAxis.setDrawLabels(false)
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            val legend = barChart.legend
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

            // Zoom, scaling and highlighting are all off, which leaves the bars fixed in place
            // without any tap selection. No marker is attached to this chart.
            barChart.setFitBars(true)
            barChart.setPinchZoom(false)
            barChart.setScaleEnabled(false)
            barChart.isDoubleTapToZoomEnabled = false
            barChart.isHighlightPerTapEnabled = false
            barChart.isHighlightPerDragEnabled = false
            barChart.description.isEnabled = false
            barChart.animateY(700, Easing.EasingOption.EaseInOutQuad)

            // On a cache hit the styling above is kept, and the cached BarData replaces the
            // per-group data sets that would otherwise be built below.
            if (useChartCache(barChart, component))
                return barChart

            val dataSets = mutableListOf<IBarDataSet>()
            // Each bar group becomes one BarDataSet. Entries are placed at their own index value
            // on the x axis and use the group's single colour.
            for (i in 0 until component.barData.barGroups.size) {
                val entries = mutableListOf<BarEntry>()
                val barGroup = component.barData.barGroups[i]
                for (j in 0 until barGroup.barEntries.size) {
                    val barEntry = barGroup.barEntries[j]
                    entries.add(BarEntry(
                            barEntry.index.toFloat(),
                            barEntry.valor.toFloat(),
                            barEntry.representacaoValor))
                }

                val dataSet = BarDataSet(entries, barGroup.legenda)
                dataSet.valueTextSize = 9f
                dataSet.setColors(barGroup.corGrupo.asColorInt())
                // Bar values are shown as the entry's data, which is representacaoValor, rather
                // than the raw numeric value.
                dataSet.valueFormatter = IValueFormatter { _, entry, _, _ -> entry.data.toString() }

                dataSets.add(dataSet)
            }

            barChart.data = BarData(dataSets)

            return barChart
        }
        //endregion

        //region Vertical Combo Bar Chart
        @UiThread
        private fun createVerticalComboChart(context: Context, component: VerticalComboChartComponent): BarChart {
            val comboBarChart = BarChart(context)
            comboBarChart.layoutParams = createLayoutParams()

            // Only an empty group list triggers the no-data text. Non-empty groups are then
            // indexed below, starting with group 0.
            if (component.comboData.comboGroups.isEmpty()) {
                setNoDataText(context, comboBarChart)
                return comboBarChart
            }

            val leftAxis = comboBarChart.axisLeft
            leftAxis.setDrawLabels(true)
            leftAxis.setDrawAxisLine(true)
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawZeroLine(true)
            leftAxis.setDrawLabels(true)
            leftAxis.spaceTop = 35f // limita o valor maximo para 35% maior que o eixo
            leftAxis.zeroLineColor = Color.BLACK

            comboBarChart.axisRight.isEnabled = false

            val xAxis = comboBarChart.xAxis
            xAxis.setDrawLabels(true)
            xAxis.setDrawAxisLine(true)
            // Centred labels sit in the middle of each group's slot. Together with granularity 1
            // and a minimum of 0, each group's label from ComboGroupValueFormatter lines up with
            // one unit on the x axis.
            xAxis.setCenterAxisLabels(true)
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true
            xAxis.axisMinimum = 0f
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.valueFormatter = ComboGroupValueFormatter(component.comboData.comboGroups)

            val legend = comboBarChart.legend
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

            comboBarChart.setFitBars(false)
            comboBarChart.setPinchZoom(false)
            comboBarChart.setDragEnabled(true)
            comboBarChart.setDrawGridBackground(false)
            comboBarChart.isDoubleTapToZoomEnabled = false
            comboBarChart.isHighlightPerTapEnabled = false
            comboBarChart.isHighlightPerDragEnabled = false
            comboBarChart.description.isEnabled = false
            comboBarChart.animateY(700, Easing.EasingOption.EaseInOutQuad)

            // Grouping is redone on a cache hit too, so the bar width, axis maximum and group
            // layout are set on cached data just as on fresh data.
            if (useChartCache(comboBarChart, component)) {
                configureGroupBars(component, comboBarChart)
                return comboBarChart
            }

            // The number of series comes from the first group. Every group must have at least that
            // many entries, and legendas and entryColors must have at least that many items, or
            // the indexing below throws.
            val N = component.comboData.comboGroups[0].comboEntries.size

            val dataSets = mutableListOf<IBarDataSet>()
            // The data is transposed here. Data set i holds entry i from every group, so it forms
            // one series with legend i and colour i, with one bar in each group. For example, 4
            // groups of 3 entries give 3 data sets of 4 bars each.
            for (i in 0 until N) {
                val entries = mutableListOf<BarEntry>()
                for (j in 0 until component.comboData.comboGroups.size) {
                    val comboEntry = component.comboData.comboGroups[j].comboEntries[i]
                    entries.add(BarEntry(
                            comboEntry.index.toFloat(),
                            comboEntry.valor.toFloat(),
                            comboEntry.representacaoValor))
                }

                // The entries are sorted by x because the chart looks entries up by x, and the
                // group loop above may not yield them in x order.
                Collections.sort(entries, ENTRY_X_COMPARATOR)
                val barDataSet = BarDataSet(entries, component.legendas[i])
                barDataSet.setColors(component.entryColors[i].asColorInt())
                barDataSet.valueFormatter = IValueFormatter { _, entry, _, _ -> entry.data.toString() }

                dataSets.add(barDataSet)
            }

            comboBarChart.data = BarData(dataSets)

            configureGroupBars(component, comboBarChart)

            return comboBarChart
        }

        /**
         * Sizes the bars so that each group fills exactly one x unit, then spreads the data sets
         * side by side within each group.
         */
        private fun configureGroupBars(component: VerticalComboChartComponent, comboBarChart: BarChart) {
            val BARS_SPACE = 0.055f
            val LEFT_SPACE = 0.0f
            val BAR_SPACE = 0.03f

            // There is one bar per data set in each group, so barCount is the number of series.
            val barCount = comboBarChart.barData.dataSetCount
            // The 0.945 budget is shared among the bars and the gaps between them. For example,
            // with 3 bars the width is (0.945 - 0.09) / 3 = 0.285.
            val barWidth = (0.945f - barCount * BAR_SPACE) / barCount
            // The bars and gaps always add up to 0.945, so the group width is 0.945 + 0.055 = 1.0
            // for any bar count. The value is only logged.
            val groupSpace = (barWidth + BAR_SPACE) * barCount + BARS_SPACE
            ProLogger.d(TAG, "Intervalo do grupo: $groupSpace")
            val cb = comboBarChart.barData
            // The width must be set before groupBars, which reads the bar width when it
            // repositions the entries.
            cb.barWidth = barWidth
            comboBarChart.data = cb
            // The group width works out to 1.0 here as well, so the x-axis maximum equals the
            // number of groups; for example, 4 groups give an axis from 0 to 4.
            comboBarChart.xAxis.axisMaximum = LEFT_SPACE + comboBarChart.barData.getGroupWidth(BARS_SPACE, BAR_SPACE) * component.comboData.comboGroups.size
            // The entries are moved from their own x values so that group k starts at x = k, and
            // bars within a group are separated by BAR_SPACE.
            comboBarChart.groupBars(LEFT_SPACE, BARS_SPACE, BAR_SPACE)
        }
        //endregion

        //region createScatterChart
        @UiThread
        private fun createScatterChart(context: Context, component: ScatterChartComponent): ScatterChart {
            val scatterChart = ScatterChart(context)
            scatterChart.layoutParams = createLayoutParams()

            // Only the first group is checked for entries. Later groups may still be empty and
            // just give empty data sets.
            if (component.data.scatterGroup.isEmpty()
                    || component.data.scatterGroup[0].densityEntries.isEmpty()) {
                setNoDataText(context, scatterChart)
                return scatterChart
            }

            val myMarkerView = DashboardMarkerView(context)
            scatterChart.marker = myMarkerView
            myMarkerView.chartView = scatterChart

            scatterChart.description.isEnabled = false
            scatterChart.setDrawGridBackground(false)
            scatterChart.setTouchEnabled(true)
            // A tap picks the nearest point only if it is within 50 dp, so taps far from any point
            // select nothing.
            scatterChart.maxHighlightDistance = 50f
            scatterChart.isDragEnabled = true
            scatterChart.setScaleEnabled(true)
            scatterChart.setPinchZoom(true)

            val l = scatterChart.legend
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

            var leftAxis = scatterChart.axisLeft
            leftAxis.zeroLineColor = Color.DKGRAY
            leftAxis.zeroLineWidth = 0.7f
            leftAxis.setDrawZeroLine(true)
            scatterChart.axisRight.isEnabled = false

            val xAxis = scatterChart.xAxis
            xAxis.setDrawGridLines(true)

            // These first axis limits come from the component's stored minimum and maximum, padded
            // by 5. They are the ones left in place on a cache hit; a miss overwrites them below.
            xAxis.axisMinimum = component.minimumXValue - 5

            xAxis.axisMaximum = component.maximumXValue + 5

            val offsetLimiteEixoY = 5
            scatterChart.axisLeft.axisMinimum = component.minimumYValue - offsetLimiteEixoY
            scatterChart.axisLeft.axisMaximum = component.maximumYValue + offsetLimiteEixoY

            if (useChartCache(scatterChart, component)) {
                return scatterChart
            }

            // Because the bounds start at 0 and not at the first point, the computed range always
            // includes zero. For example, x values from 3 to 10 give minX 0 and maxX 10.
            var minX = 0F
            var maxX = 0F
            var minY = 0F
            var maxY = 0F
            val dataSets = mutableListOf<IScatterDataSet>()
            for (i in 0 until component.data.scatterGroup.size) {
                val scatterGroup = component.data.scatterGroup[i]
                val entries = mutableListOf<Entry>()
                for (j in 0 until scatterGroup.densityEntries.size) {
                    val dayDensityEntry = scatterGroup.densityEntries[j]

                    entries.add(Entry(
                            dayDensityEntry.x.toFloat(),
                            dayDensityEntry.y.toFloat(),
                            dayDensityEntry.infoEntry))
                    if (dayDensityEntry.x < minX) {
                        minX = dayDensityEntry.x.toFloat()
                    }
                    if (dayDensityEntry.x > maxX) {
                        maxX = dayDensityEntry.x.toFloat()
                    }
                    if (dayDensityEntry.y < minY) {
                        minY = dayDensityEntry.y.toFloat()
                    }
                    if (dayDensityEntry.y > maxY) {
                        maxY = dayDensityEntry.y.toFloat()
                    }
                }

                // Ordena do menor pro maior
                Collections.sort(entries, ENTRY_X_COMPARATOR)
                // Each scatter group becomes one data set of 12 px circles, drawn in the group's
                // colour and labelled in the legend with descricaoGrupo.
                val dataSet = ScatterDataSet(entries, scatterGroup.descricaoGrupo)

                dataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
                dataSet.scatterShapeSize = 12f
                dataSet.setColors(scatterGroup.corGrupo.asColorInt())
                //noinspection UseBulkOperation
                dataSets.add(dataSet) // add the datasets
            }
            // The bounds found here are stored on the component before the axes are set, so the
            // component keeps them along with the chart data.
            component.cacheMinMaxXAxis(minX, maxX)
            component.cacheMinMaxYAxis(minY, maxY)
            val offsetData = 5F
            // The final axis range is the data range padded by 5 on each side. Continuing the
            // example above, x runs from -5 to 15.
            scatterChart.xAxis.axisMinimum = minX - offsetData
            scatterChart.xAxis.axisMaximum = maxX + offsetData
            scatterChart.axisLeft.axisMinimum = minY - offsetData
            scatterChart.axisLeft.axisMaximum = maxY + offsetData
            scatterChart.data = ScatterData(dataSets)

            return scatterChart
        }
        //endregion

        // region Metodos utilitarios
        private fun setNoDataText(context: Context, chart: Chart<*>) {
            // Only the colour and the message are set. The chart stays without data, so it draws
            // this text in place of a plot.
            chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.secondary_text))
            chart.setNoDataText(context.getString(R.string.text_dashboard_sem_dados_disponiveis))
        }

        /**
         * Unlike the chart path, this path does no caching and never returns null. The table view
         * receives the component and the page size, and does its own rendering.
         */
        @UiThread
        fun convertTableComponent(
                context: Context,
                component: TableComponent,
                totalLinesPerPage: Int
        ): TableComponentView {
            val tableComponentView = TableComponentView(context)
            tableComponentView.layoutParams = createLayoutParams()

            tableComponentView.showTableComponent(component, totalLinesPerPage)

            return tableComponentView
        }

        private fun createLayoutParams(): ViewGroup.LayoutParams {
            // Both dimensions fill the parent, so the chart or table takes all the space its
            // container gives it.
            return ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }

        /**
         * Returns true after putting the component's cached data onto the chart, so the caller can
         * skip building entries. Returns false, and changes nothing, when no cached data exists.
         */
        private fun useChartCache(mChart: Chart<*>, component: ChartComponent): Boolean {
            if (component.hasCachedData()) {
                ProLogger.d(TAG, "Cache HIT - " + component.getTitulo())
                val chartData = component.getCachedData()
                // The star-projected chart type cannot accept a data assignment, so it is cast to
                // a type that can. The cached data has to match the chart's kind for the
                // assignment to work.
                @Suppress("UNCHECKED_CAST")
                (mChart as Chart<ChartData<*>>).data = chartData
                return true
            } else {
                ProLogger.d(TAG, "Cache MISS - " + component.getTitulo())
            }
            return false
        }
        //endregion

        private const val TAG = "DashboardComponentViewCreator"
        /**
         * One comparator instance is shared by the combo and scatter builders to sort entries by
         * ascending x.
         */
        private val ENTRY_X_COMPARATOR = EntryXComparator()
    }
}
