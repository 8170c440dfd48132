package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import br.com.fenlalin.prolog.commons.util.FormatUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Date;
import java.util.List;

/**
 * Formatador básico que formata o valor do eixo X para o formato dia/mes.
 *
 * @see DateValueFormatter
 * @see IAxisValueFormatter
 */
public class DayMonthAxisValueFormatter<T extends DateValueFormatter> implements IAxisValueFormatter {

    private final List<T> mItems;

    public DayMonthAxisValueFormatter(List<T> items) {
        mItems = items;
    }

    /**
     * The X value is treated as an index into the item list, so item order must match the order of
     * the chart entries.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 reads item 2 and -0.5 becomes 0, which is why the
        // sign is checked on the float value as well.
        final int index = (int) value; // realiza um cast para inteiro para fazer o parse do array
        // The negated comparison also rejects NaN, since every comparison with NaN is false.
        if (index >= mItems.size() || !(value >= 0)) {
            // Valores fora do intervalo da lista causariam uma excecao ao acessar o item
            return "";
        }
        final Date data = mItems.get(index).getDateToFormat();
        return FormatUtils.dayMonthFormat(data);
    }
}
