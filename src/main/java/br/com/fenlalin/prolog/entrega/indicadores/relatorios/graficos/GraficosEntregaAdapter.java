/*
 * Contract the charts fragment uses to drive its pager pages: each position maps to a display
 * name, an indicator type key and a title, and each page can show a chart, error or loading state,
 * or hand back its chart bitmap.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import android.graphics.Bitmap;

import com.github.mikephil.charting.components.Description;

import java.util.List;

public interface GraficosEntregaAdapter {

    String getNameForPosition(final int position);

    String getTypeForPosition(final int position);

    String[] getPageTitles();

    void showChart(final List<DadosGrafico> dados, final int position, final String metaText, final Description description);

    void showError(final int position);

    void showLoading(final int position);

    Bitmap getBitmapFromChartView(final int position);

}
