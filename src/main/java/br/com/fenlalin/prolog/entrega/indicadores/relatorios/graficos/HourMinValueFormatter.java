/*
 * Labels each plotted point in hours and minutes, treating the value as seconds, the same way the
 * axis formatter does.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import br.com.fenlalin.prolog.commons.util.FormatUtils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HourMinValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The value is truncated toward zero before conversion, so 59.9 becomes 59 seconds.
        return FormatUtils.secondsToHourMin((long) value);
    }
}
