/*
 * Drives a pager of fifteen line-chart pages, each inflated from one shared layout that holds a
 * chart, a progress bar and an error view. While a page is alive its three views sit in mItems at
 * its position, and the slot is null otherwise. Callers move a page between loading, chart and
 * error states through the show methods, which silently skip pages that are not instantiated.
 * showChart builds a chart only once and marks it with a tag, so later calls only change
 * visibility, and the bitmap export works only after that mark is set. Titles, types and retry
 * positions are all matched by page index.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class GraficosEntregaPagerAdapter extends PagerAdapter
        implements GraficosEntregaAdapter, ErrorView.OnButtonRetryClickListener {
    /**
     * Fixes the page count; mPageTitles, mItems, the fifteen indices filled in initPageTitles and
     * the cases 0–14 of getTypeForPosition must all agree with it.
     */
    public static final int NUM_PAGES = 15;
    /**
     * Títulos que cada página conterá.
     */
    private final String[] mPageTitles = new String[NUM_PAGES];

    private final LayoutInflater mInflater;
    private final GraficosEntregaListener mGraficosEntregaListener;
    /**
     * One ViewItem per position, or null while that page is not instantiated or after it was
     * destroyed; showLoading, showChart, showError and getBitmapFromChartView use that null to
     * ignore off-screen pages.
     */
    private final List<ViewItem> mItems;

    GraficosEntregaPagerAdapter(@NonNull final Context context,
                                @NonNull final GraficosEntregaListener graficosEntregaListener) {
        mGraficosEntregaListener = graficosEntregaListener;
        initPageTitles(context);
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<>(NUM_PAGES);
        // Pre-filling with nulls makes set(position, ...) valid for every position 0..14; an
        // ArrayList with only a capacity and no elements would throw IndexOutOfBoundsException on
        // set.
        for (int i = 0; i < NUM_PAGES; i++) {
            mItems.add(null);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added by hand, so the returned root view is the
        // page object that isViewFromObject compares against.
        View v = mInflater.inflate(R.layout.partial_line_chart, container, false);
        container.addView(v);
        LineChart chart = v.findViewById(R.id.lineChart);
        ProgressBar progressBar = v.findViewById(R.id.progress);
        ErrorView errorView = v.findViewById(R.id.errorView);
        errorView.setOnButtonRetryClickListener(this);
        // One listener, this adapter, serves every page's error view, so the page position is
        // stored in the tag for onClickButtonRetry to read back.
        errorView.setTag(position);
        // An empty no-data text keeps a chart without data blank instead of showing a placeholder
        // message.
        chart.setNoDataText("");
        mItems.set(position, new ViewItem(chart, progressBar, errorView));
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot makes later show calls for this position no-ops until the pager
        // instantiates the page again with fresh views.
        mItems.set(position, null);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return mPageTitles[position];
    }

    @Override
    public void showLoading(final int position) {
        final ViewItem viewItem = mItems.get(position);
        if (viewItem != null) {
            viewItem.show(ViewItem.Show.LOADING);
        }
    }

    /**
     * Always switches the page to the chart view, then builds the chart only for non-empty data
     * and only if this chart instance has no tag yet; a re-instantiated page gets a new, untagged
     * chart and is built again.
     */
    @Override
    public void showChart(@NonNull List<DadosGrafico> dadosGrafico, int position,
                          String chartLegend, Description description) {
        final ViewItem viewItem = mItems.get(position);
        if (viewItem != null) {
            viewItem.show(ViewItem.Show.CHART);

            // With an empty list the chart stays visible but empty; returning here also keeps
            // customizeLineChart, customizeDataSet and addLimitLine from reading element 0 of an
            // empty list.
            if (dadosGrafico.isEmpty()) {
                return;
            }

            LineChart chart = viewItem.mChart;

            // Só atualiza o gráfico caso ainda não tenha ele sido renderizado,
            // utilizamos uma tag para isso.
            if (chart.getTag() == null) {
                ArrayList<Entry> yVals = new ArrayList<>();

                for (int i = 0; i < dadosGrafico.size(); i++) {
                    DadosGrafico dadosAcumuladoSemanaAnterior = dadosGrafico.get(i);
                    // X is the list index, not a date: the third item gets x = 2; the axis
                    // formatter set in customizeLineChart receives the same list for its labels.
                    yVals.add(new Entry(i, dadosAcumuladoSemanaAnterior.indicador.getY()));
                }

                customizeLineChart(chart, dadosGrafico);
                chart.setDescription(description);

                LineDataSet dataSet = new LineDataSet(yVals, chartLegend);
                customizeDataSet(dataSet, dadosGrafico);

                // Adiciona a linha que desenha na base da meta
                addLimitLine(chart, dadosGrafico);

                // create a data object with the data sets
                LineData data = new LineData(dataSet);

                // set data
                chart.setData(data);
                chart.invalidate();
                // Any non-null tag marks the chart as built; getBitmapFromChartView uses the same
                // check.
                chart.setTag("INICIALIZADO");
            }
        }
    }

    @Override
    public void showError(int position) {
        final ViewItem viewItem = mItems.get(position);
        if (viewItem != null) {
            viewItem.show(ViewItem.Show.ERROR);
        }
    }

    /**
     * Returns null when the page is not instantiated or its chart has not yet been built by
     * showChart.
     */
    @Override
    public Bitmap getBitmapFromChartView(final int position) {
        final ViewItem viewItem = mItems.get(position);
        if (viewItem != null) {
            final LineChart lineChart = viewItem.mChart;
            if (lineChart.getTag() != null) {
                return lineChart.getChartBitmap();
            }
        }
        return null;
    }

    @Override
    public String getNameForPosition(int position) {
        return mPageTitles[position];
    }

    @Override
    public String[] getPageTitles() {
        return mPageTitles;
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // The Integer stored by instantiateItem is unboxed back to the page position.
        final int adapterPosition = (int) errorView.getTag();
        if (mGraficosEntregaListener != null) {
            mGraficosEntregaListener.onClickRetryLoading(adapterPosition);
        }
    }

    /**
     * Index order must match getTypeForPosition; for example index 14 holds the title for the
     * CAIXA_VIAGEM_ACUMULADO type.
     */
    private void initPageTitles(final @NonNull Context context) {
        mPageTitles[0] = context.getString(R.string.text_indicador_relatorio_tempo_largada_mapas);
        mPageTitles[1] = context.getString(R.string.text_indicador_relatorio_tempo_largada_media);
        mPageTitles[2] = context.getString(R.string.text_indicador_relatorio_tempo_rota_mapas);
        mPageTitles[3] = context.getString(R.string.text_indicador_relatorio_tempo_rota_media);
        mPageTitles[4] = context.getString(R.string.text_indicador_relatorio_tempo_interno_mapas);
        mPageTitles[5] = context.getString(R.string.text_indicador_relatorio_tempo_interno_media);
        mPageTitles[6] = context.getString(R.string.text_indicador_relatorio_jornada_mapas);
        mPageTitles[7] = context.getString(R.string.text_indicador_relatorio_jornada_media);
        mPageTitles[8] = context.getString(R.string.text_indicador_relatorio_dispersao_tempo_mapas);
        mPageTitles[9] = context.getString(R.string.text_indicador_relatorio_dispersao_tempo_media);
        mPageTitles[10] = context.getString(R.string.text_indicador_relatorio_devolucao_pdv);
        mPageTitles[11] = context.getString(R.string.text_indicador_relatorio_tracking);
        mPageTitles[12] = context.getString(R.string.text_indicador_relatorio_devolucao_hectolitro);
        mPageTitles[13] = context.getString(R.string.text_indicador_relatorio_dispersao_km);
        mPageTitles[14] = context.getString(R.string.text_indicador_relatorio_caixa_viagem);
    }

    /**
     * Adiciona ao eixo Y a linha da meta.
     */
    private void addLimitLine(final LineChart lineChart,
                              final @NonNull List<DadosGrafico> dadosGrafico) {
        // Both the line's value and its label come only from the first item, so the list must be
        // non-empty, which showChart ensures before calling.
        final LimitLine ll1 = new LimitLine(dadosGrafico.get(0).indicador.getLimitLineValue(),
                dadosGrafico.get(0).indicador.getMeta(lineChart.getContext()).toString());
        ll1.setLineWidth(1.5f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll1.setTextSize(13f);
        final YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.addLimitLine(ll1);
    }

    /**
     * The left-axis formatter depends on the first item's tipo. Types containing MEDIA, except
     * DISPERSAO_TEMPO_ACUMULADO_MEDIA, get hours and minutes. CAIXA_VIAGEM_ACUMULADO keeps the
     * axis default, and every other type gets percent. For example, TEMPO_ROTA_ACUMULADO_MEDIA
     * shows hours and minutes, while DEV_PDV_ACUMULADO shows percent.
     */
    private void customizeLineChart(final @NonNull LineChart lineChart,
                                    final @NonNull List<DadosGrafico> dadosGrafico) {
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Only vertical zoom is turned off; horizontal scaling stays as the chart's default.
        lineChart.setScaleYEnabled(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getXAxis().setValueFormatter(new DayMonthAxisValueFormatter<>(dadosGrafico));
        // Granularity 1 keeps X labels on whole indices, matching one entry per index.
        lineChart.getXAxis().setGranularity(1f);

        String tipo = dadosGrafico.get(0).indicador.tipo;
        if (tipo.contains("MEDIA") && !tipo.equals("DISPERSAO_TEMPO_ACUMULADO_MEDIA")) {
            lineChart.getAxisLeft().setValueFormatter(new HourMinAxisValueFormatter());
        } else {
            if (!tipo.equals("CAIXA_VIAGEM_ACUMULADO")) {
                lineChart.getAxisLeft().setValueFormatter(new PercentFormatter());
            }
        }
    }

    /**
     * Customiza a linha.
     */
    private void customizeDataSet(final LineDataSet dataSet, @NonNull final List<DadosGrafico> dadosGrafico) {
        // Point labels follow the same tipo rule as the axis in customizeLineChart, so values and
        // axis show matching units.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.05f);
        // Alpha 255 draws the area under the line fully opaque.
        dataSet.setFillAlpha(255);
        dataSet.setDrawFilled(true);
        dataSet.setDrawValues(false);
        dataSet.setColor(ColorTemplate.getHoloBlue());
        dataSet.setCircleColor(ColorTemplate.getHoloBlue());
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(2.8f);
        dataSet.setDrawValues(true);

        // Types outside the MEDIA rule keep the data set's default value formatter for point
        // labels.
        String tipo = dadosGrafico.get(0).indicador.tipo;
        if (tipo.contains("MEDIA") && !tipo.equals("DISPERSAO_TEMPO_ACUMULADO_MEDIA")) {
            dataSet.setValueFormatter(new HourMinValueFormatter());
        }
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }

    /**
     * Maps a page index to its type string in the same order as the titles; positions outside
     * 0..14 yield an empty string.
     */
    @Override
    public String getTypeForPosition(int position) {
        switch (position) {
            case 0:
                return "TEMPO_LARGADA_ACUMULADO_MAPAS";
            case 1:
                return "TEMPO_LARGADA_ACUMULADO_MEDIA";
            case 2:
                return "TEMPO_ROTA_ACUMULADO_MAPAS";
            case 3:
                return "TEMPO_ROTA_ACUMULADO_MEDIA";
            case 4:
                return "TEMPO_INTERNO_ACUMULADO_MAPAS";
            case 5:
                return "TEMPO_INTERNO_ACUMULADO_MEDIA";
            case 6:
                return "JORNADA_ACUMULADO_MAPAS";
            case 7:
                return "JORNADA_ACUMULADO_MEDIA";
            case 8:
                return "DISPERSAO_TEMPO_ACUMULADO_MAPAS";
            case 9:
                return "DISPERSAO_TEMPO_ACUMULADO_MEDIA";
            case 10:
                return "DEV_PDV_ACUMULADO";
            case 11:
                return "TRACKING_ACUMULADO";
            case 12:
                return "DEV_HL_ACUMULADO";
            case 13:
                return "DISPERSAO_KM_ACUMULADO";
            case 14:
                return "CAIXA_VIAGEM_ACUMULADO";
            default:
                return "";
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page's root view, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Implemented by the owner to reload one page's data; the argument is the pager position taken
     * from the error view's tag.
     */
    interface GraficosEntregaListener {

        void onClickRetryLoading(final int adapterPosition);
    }

    /**
     * Groups the three views of one page, of which at most one is visible at a time.
     */
    private static class ViewItem {

        private final LineChart mChart;
        private final ProgressBar mProgress;
        private final ErrorView mErrorView;

        private ViewItem(final LineChart chart, final ProgressBar progress, final ErrorView errorView) {
            mChart = chart;
            mProgress = progress;
            mErrorView = errorView;
        }

        /**
         * Hides all three views first, so exactly one is left visible for a known value and none
         * for any other value.
         */
        public void show(@ViewItem.Show int show) {
            mProgress.setVisibility(View.GONE);
            mChart.setVisibility(View.GONE);
            mErrorView.setVisibility(View.GONE);
            switch (show) {
                case Show.LOADING:
                    mProgress.setVisibility(View.VISIBLE);
                    break;
                case Show.CHART:
                    mChart.setVisibility(View.VISIBLE);
                    break;
                case Show.ERROR:
                    mErrorView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        /**
         * Source-only IntDef, so lint limits show() arguments to these three constants without any
         * runtime cost.
         */
        @IntDef({Show.LOADING, Show.CHART, Show.ERROR})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Show {

            int LOADING = 1;
            int CHART = 2;
            int ERROR = 3;
        }
    }
}
