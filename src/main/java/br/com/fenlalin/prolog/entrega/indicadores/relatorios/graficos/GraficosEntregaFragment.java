/*
 * Shows delivery indicator charts in a ViewPager, one page per indicator type, loading each type's
 * data only when its page is selected. Loaded lists are cached in a map keyed by type string,
 * where a null value means "not loaded yet", so going back to a page redraws from the cache
 * instead of fetching again. A background task fetches the missing data for the current filter,
 * and the chart is drawn with a legend built from the filter and the first data item. A floating
 * button opens a chart picker dialog, and sharing writes the page's chart bitmap to a public
 * pictures file sent through the app's FileProvider.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogFileProvider;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.commons.util.SdCardUtils;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadorRelatorioRepositorio;

import com.github.mikephil.charting.components.Description;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class GraficosEntregaFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        View.OnClickListener,
        SelecaoGraficoEntregaDialog.SelecaoGraficoEntregaDialogListener,
        GraficosEntregaPagerAdapter.GraficosEntregaListener {

    private static final String TAG = "GraficosEntregaFragment";
    /**
     * Argument key holding the Parceler-wrapped filter; onCreate reads it only when present.
     */
    public static final String EXTRA_FILTRO = "extra::filtro";

    /**
     * One description object shared by every chart; the static block gives it empty text so no
     * description label is shown.
     */
    private static final Description DEFAULT_CHART_DESCRIPTION = new Description();

    static {
        DEFAULT_CHART_DESCRIPTION.setText("");
    }

    private final IndicadorRelatorioRepositorio mRepositorio = Injection.provideIndicadorRelatorioRepositorio();
    /**
     * Capacity 15 matches the fifteen type keys registered in initMap.
     */
    private final Map<String, List<DadosGrafico>> mTipoIndicadorDados = new HashMap<>(15);
    private PagerTabStrip mPagerTabStrip;
    private ViewPager mViewPager;
    private GraficosEntregaAdapter mAdapter;
    /**
     * Set only when the arguments carry EXTRA_FILTRO; getFormatedLegend reads its fields directly.
     */
    private Filtro mFiltro;

    public GraficosEntregaFragment() {
        // Retaining the instance keeps the cache map and filter across configuration changes, so
        // already loaded charts are not fetched again.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_FILTRO)) {
            mFiltro = Parcels.unwrap(args.getParcelable(EXTRA_FILTRO));
        }
        initMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_graficos_entrega, container, false);

        mPagerTabStrip = (PagerTabStrip) rootView.findViewById(R.id.pagerTabStrip);
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        setupPagerTabStrip();
        // The pager adapter is created here, and task depends on mAdapter, so this must run before
        // onActivityCreated.
        setupViewPager();
        // Setup listeners
        rootView.findViewById(R.id.fab_opcoesGraficosEntrega).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProLogger.d(TAG, "onActivityCreated()");
        // The page-change listener does not fire for the initial page, so the first visible page
        // is loaded explicitly here.
        task(mViewPager.getCurrentItem());
    }

    @Override
    public void onClick(View view) {
        // The picked index comes back through onChartSelected, which moves the pager.
        SelecaoGraficoEntregaDialog.show(getChildFragmentManager(),
                mAdapter.getPageTitles(),
                mViewPager.getCurrentItem());
    }

    @Override
    public void onClickToShare(int position) {
        // The bitmap comes from the page's chart view; a null result means there is nothing to
        // share and only a toast is shown.
        final Bitmap bitmap = mAdapter.getBitmapFromChartView(position);
        if (bitmap != null) {
            // The same file name is used on every share, so each share reuses one file in the
            // public Pictures directory.
            final File file = SdCardUtils.getPublicFile("grafico_entrega.png", Environment.DIRECTORY_PICTURES);
            // createNewFile does nothing when the file already exists; the bitmap is then written
            // into it either way.
            try {
                file.createNewFile();
                IoUtils.writeBitmap(file, bitmap);
            } catch (FileNotFoundException e) {
                ProLogger.e(TAG, "Erro ao criar o arquivo", e);
                CrashReportUtils.logNonFatalException(
                        TAG,
                        "Não foi possível criar o arquivo: " + file.getAbsolutePath(),
                        e
                );
            } catch (IOException e) {
                ProLogger.e(TAG, "Erro ao salvar imagem no arquivo: " + file.getAbsolutePath());
                CrashReportUtils.logNonFatalException(
                        TAG,
                        "Erro ao salvar imagem no arquivo: " + file.getAbsolutePath(),
                        e);
            }

            // The image goes out as a content Uri of the app's FileProvider, with read permission
            // granted to the receiving app.
            final Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(), ProLogFileProvider.getFileProviderAuthority(), file));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Enviar gráfico com:"));
            // Records the share as an analytics event after the chooser is launched.
            KpiUtils.logShareEvent("Gráfico Indicadores");
        } else {
            toastLong(R.string.error_indicador_relatorio_grafico_nao_desenhado_para_compartilhar);
        }
    }

    @Override
    public void onChartSelected(int position) {
        // Changing the item triggers onPageSelected, which in turn loads or redraws the chosen
        // chart.
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    public void onPageSelected(int position) {
        ProLogger.d(TAG, "onPageSelected()");
        task(position);
    }

    @Override
    public void onClickRetryLoading(int currentPosition) {
        // After a failed fetch the type's cache entry is still null, so task starts a new request
        // instead of using the cache.
        task(currentPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Pre-registers each indicator type key with null, the "not loaded" marker that task checks.
     */
    private void initMap() {
        mTipoIndicadorDados.put("CAIXA_VIAGEM_ACUMULADO", null);
        mTipoIndicadorDados.put("DEV_HL_ACUMULADO", null);
        mTipoIndicadorDados.put("DEV_PDV_ACUMULADO", null);
        mTipoIndicadorDados.put("DISPERSAO_KM_ACUMULADO", null);
        mTipoIndicadorDados.put("DISPERSAO_TEMPO_ACUMULADO_MAPAS", null);
        mTipoIndicadorDados.put("DISPERSAO_TEMPO_ACUMULADO_MEDIA", null);
        mTipoIndicadorDados.put("JORNADA_ACUMULADO_MAPAS", null);
        mTipoIndicadorDados.put("JORNADA_ACUMULADO_MEDIA", null);
        mTipoIndicadorDados.put("TEMPO_INTERNO_ACUMULADO_MAPAS", null);
        mTipoIndicadorDados.put("TEMPO_INTERNO_ACUMULADO_MEDIA", null);
        mTipoIndicadorDados.put("TEMPO_LARGADA_ACUMULADO_MAPAS", null);
        mTipoIndicadorDados.put("TEMPO_LARGADA_ACUMULADO_MEDIA", null);
        mTipoIndicadorDados.put("TEMPO_ROTA_ACUMULADO_MAPAS", null);
        mTipoIndicadorDados.put("TEMPO_ROTA_ACUMULADO_MEDIA", null);
        mTipoIndicadorDados.put("TRACKING_ACUMULADO", null);
    }

    private void setupPagerTabStrip() {
        mPagerTabStrip.setTabIndicatorColorResource(R.color.dark_brown);
    }

    private void setupViewPager() {
        mViewPager.addOnPageChangeListener(this);
        // Keeps up to five pages on each side of the current one alive, so their chart views are
        // not rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(5);
        final GraficosEntregaPagerAdapter adapter = new GraficosEntregaPagerAdapter(getContext(), this);
        mViewPager.setAdapter(adapter);
        mAdapter = adapter;
    }

    /**
     * Cache hit draws at once; otherwise the page shows loading and a task is started whose tag
     * embeds the type, e.g. "DEV_HL_ACUMULADO" gives "busca_dados_grafico_DEV_HL_ACUMULADO".
     */
    private void task(int position) {
        final String tipoIndicador = mAdapter.getTypeForPosition(position);
        if (mTipoIndicadorDados.get(tipoIndicador) != null) {
            onDadosGraficoReceived(tipoIndicador, mTipoIndicadorDados.get(tipoIndicador), position);
        } else {
            mAdapter.showLoading(position);
            startTask(
                    String.format("busca_dados_grafico_%s", tipoIndicador),
                    new GetDadosGraficoTask(tipoIndicador, position),
                    false);
        }
    }

    private void onDadosGraficoReceived(final String tipoIndicador, final List<DadosGrafico> dados, final int position) {
        // Even an empty list is cached, so a type that returned no data is not fetched again on
        // later visits.
        mTipoIndicadorDados.put(tipoIndicador, dados);
        // For an empty list the legend argument is null.
        mAdapter.showChart(dados, position, getFormatedLegend(position, dados), DEFAULT_CHART_DESCRIPTION);
    }

    /**
     * Builds "name - start a end - meta - unit - team", with dates from the filter's millisecond
     * timestamps and the goal text from the first item's indicator; the team part becomes the "all
     * teams" string when that option is selected. Returns null for an empty list.
     */
    public String getFormatedLegend(final int position, List<DadosGrafico> dadosGraficos) {
        // Pega todos os dados necessarios para formatar o texto da legenda do grafico
        final String nomeEquipe = mFiltro.selecionouTodasEquipes ? getString(R.string.text_commons_todas_equipes) : mFiltro.nomeEquipe;
        // Seta o texto de acordo com as informacoes atualmente disponiveis
        if (!dadosGraficos.isEmpty()) {
            return String.format(
                    "%s - " + "%s a %s - " + "%s - %s - %s",
                    mAdapter.getNameForPosition(position),
                    FormatUtils.dateFormat(new Date(mFiltro.dataInicial)),
                    FormatUtils.dateFormat(new Date(mFiltro.dataFinal)),
                    dadosGraficos.get(0).indicador.getMeta(getContext()),
                    mFiltro.nomeUnidade,
                    nomeEquipe);
        } else {
            return null;
        }
    }

    /**
     * Captures the type and position at start, so the result is cached under that type and drawn
     * on that page even if the user has since moved to another page.
     */
    private class GetDadosGraficoTask extends BaseTask<List<DadosGrafico>> {

        private final String mTipoIndicador;
        private final int mPosition;

        private GetDadosGraficoTask(String tipoIndicador, int position) {
            this.mTipoIndicador = tipoIndicador;
            this.mPosition = position;
        }

        @Override
        public List<DadosGrafico> onExecute() throws Exception {
            // Fetches with the fragment's current filter and context for the captured type.
            return mRepositorio.getDadosGrafico(GraficosEntregaFragment.this.getContext(), mFiltro, mTipoIndicador);
        }

        @Override
        public void updateView(List<DadosGrafico> response) {
            onDadosGraficoReceived(mTipoIndicador, response, mPosition);
        }

        @Override
        public void onError(Exception e) {
            // The page switches to its error state while the cache entry stays null, allowing a
            // retry to fetch again.
            mAdapter.showError(mPosition);
            GraficosEntregaFragment.this.toast(ErrorMessageFactory.create(GraficosEntregaFragment.this.getContext(), e));
            ProLogger.e(TAG, String.format("Erro ao baixar dados para o gráfico: %s", mTipoIndicador), e);
        }
    }
}
