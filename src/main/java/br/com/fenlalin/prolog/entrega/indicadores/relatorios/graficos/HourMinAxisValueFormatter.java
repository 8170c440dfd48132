/*
 * Labels the left axis of time-average charts in hours and minutes, treating each value as
 * seconds.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import br.com.fenlalin.prolog.commons.util.FormatUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class HourMinAxisValueFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates fractions: 90.7 becomes 90 seconds.
        return FormatUtils.secondsToHourMin((long) value);
    }
}
