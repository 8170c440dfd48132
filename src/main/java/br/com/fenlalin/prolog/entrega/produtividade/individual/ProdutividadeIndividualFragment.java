/*
 * Lets the user pick a month and year, loads that period's individual productivity in a background
 * task, and lists it below a clickable header with an animated totals panel. Both the search icon
 * and the error retry button go through task(). task() resets the totals, onExecute accumulates
 * them and fills each item's working-day result, and updateView passes the list to
 * onProdutividadeReceived, which builds a fresh adapter. The list and totals are saved in the
 * instance state and redisplayed without a new request. A header click opens the month shortcut
 * screen, and an item click opens the detail of that item's indicators.
 */
package br.com.fenlalin.prolog.entrega.produtividade.individual;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.HeaderAdapter;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadorItemActivity;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadorItemFragment;
import br.com.fenlalin.prolog.entrega.indicadores.model.Indicador;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.Jornada;
import br.com.fenlalin.prolog.entrega.produtividade.data.ProdutividadeRepositorio;
import br.com.fenlalin.prolog.entrega.produtividade.individual.model.Produtividade;
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig;

import java.util.List;

import org.parceler.Parcels;

public class ProdutividadeIndividualFragment extends BaseFragment implements
        View.OnClickListener,
        OnItemClickListener,
        HeaderAdapter.OnHeaderClickListener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "ProdutividadeIndividualFragment";
    private static final String EXTRA_PRODUTIVIDADES = "extra::produtividades";
    private static final String EXTRA_TOTAL_CXS_ENTREGUES = "extra::total_cxs_entregues";
    private static final String EXTRA_TOTAL_VALOR = "extra::total_valor";

    /**
     * The repository is obtained once, when the fragment instance is constructed.
     */
    private final ProdutividadeRepositorio mRepositorio = Injection.provideProdutividadeRepositorio();
    private TextView mTxtSelecionePeriodo;
    private EmptyRecyclerView mRecyclerProdutividade;
    private View mEmptyView;
    private TextView mTxtTotalProdutividade;
    private ViewGroup mLayoutTotaisProdutividade;
    private Spinner mSpnMes;
    private Spinner mSpnAno;
    private ErrorView mErrorView;
    // Dados.
    private List<Produtividade> mProdutividades;
    /**
     * Written by task(), summed inside onExecute, and recomputed by onError.
     */
    private int mTotalCxsEntregues;
    private double mTotalValor;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_produtividade_individual,
                container,
                false);
        // This is the only view that registers the fragment as its click listener, so onClick
        // always means "search".
        v.findViewById(R.id.img_buscar).setOnClickListener(this);
        mTxtSelecionePeriodo = v.findViewById(R.id.txt_selecionePeriodo);
        mRecyclerProdutividade = v.findViewById(R.id.recycler_produtividade);
        mRecyclerProdutividade.setLayoutManager(new LinearLayoutManager(getContext()));
        mEmptyView = v.findViewById(R.id.emptyView);
        mLayoutTotaisProdutividade = v.findViewById(R.id.layout_totaisProdutividade);
        mTxtTotalProdutividade = v.findViewById(R.id.txt_totalProdutividade);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        mSpnMes = v.findViewById(R.id.spn_mes);
        // getMonthSelected assumes the first entry of this adapter is the first month of the year.
        ViewHelper.createDefaultMonthsAdapter(
                mSpnMes,
                R.layout.partial_spinner_item_text_black,
                R.layout.partial_spinner_dropdown_item_text_black);
        mSpnAno = v.findViewById(R.id.spn_ano);
        ViewHelper.createDefaultYearsAdapter(
                mSpnAno,
                R.layout.partial_spinner_item_text_black,
                R.layout.partial_spinner_dropdown_item_text_black);
        return v;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before a first successful load. onActivityCreated detects this through
        // the missing key.
        if (mProdutividades != null) {
            outState.putParcelable(EXTRA_PRODUTIVIDADES, Parcels.wrap(mProdutividades));
            outState.putInt(EXTRA_TOTAL_CXS_ENTREGUES, mTotalCxsEntregues);
            outState.putDouble(EXTRA_TOTAL_VALOR, mTotalValor);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_PRODUTIVIDADES)) {
            mTxtSelecionePeriodo.setVisibility(View.GONE);
            // fromInternet is false, so restoring after recreation does not log the KPI event
            // again.
            onProdutividadeReceived(Parcels.unwrap(
                    savedInstanceState.getParcelable(EXTRA_PRODUTIVIDADES)), false);
            mTotalCxsEntregues = savedInstanceState.getInt(EXTRA_TOTAL_CXS_ENTREGUES);
            mTotalValor = savedInstanceState.getDouble(EXTRA_TOTAL_VALOR);
            // The total text is written again here because onProdutividadeReceived formatted
            // mTotalValor before it was restored above, while it still held its initial value.
            mTxtTotalProdutividade.setText(HtmlUtils.fromHtml(
                    getString(R.string.text_produtividade_individual_premio_dsr_produtividade,
                            CurrencyUtils.formatValueToPtBrCurrency(mTotalValor))));
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // The error view is hidden first so that only the progress indicator shows while the retry
        // runs.
        mErrorView.setVisibility(View.GONE);
        task();
    }

    @Override
    public void onClick(View view) {
        task();
    }

    @Override
    public void onHeaderClick(View view) {
        // Mostra o acompanhamento de produtividade do mês filtrado.
        final int ano = getYearSelected();
        final int mes = getMonthSelected();
        startActivity(AtalhoIndicadoresProdutividadeActivity.createIntent(getActivity(), ano, mes));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Pegar a produtividade que foi clicada, para passar seus indicadores para a tela de detalhe.
        if (mProdutividades != null && position >= 0 && position < mProdutividades.size()) {
            final Produtividade produtividadeClicada = mProdutividades.get(position);
            final Intent i = new Intent(getActivity(), IndicadorItemActivity.class);
            // The extras are passed under literal keys, so they must match the ones
            // IndicadorItemActivity reads.
            i.putExtra("extra::title", getString(R.string.text_produtividade_individual_indicadores));
            i.putExtra("extra::subtitle", getString(R.string.text_produtividade_individual_data_mapa,
                    FormatUtils.dateFormat(produtividadeClicada.data),
                    produtividadeClicada.mapa));
            i.putExtra("extra::fragment_usage", IndicadorItemFragment.Usage.PRODUTIVIDADE);
            i.putExtra("extra::indicadores", Parcels.wrap(produtividadeClicada.indicadores));
            startActivity(i);
            // Must run after startActivity for the slide-in and slide-out transition to apply.
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    private void task() {
        // Zerar os valores, pois eles são somados durante a busca.
        mTotalCxsEntregues = 0;
        mTotalValor = 0;
        final int ano = getYearSelected();
        final int mes = getMonthSelected();
        // The task is started under a name and shows the view with id progress while it runs. The
        // period prompt is hidden only after the task has started.
        startTask("buscar_produtividade_individual",
                new GetProdutividadeIndividualTask(ano, mes),
                R.id.progress);
        mTxtSelecionePeriodo.setVisibility(View.GONE);
    }

    private int getMonthSelected() {
        // Spinner positions are 0-based, so position 0 maps to month 1 and position 11 to month
        // 12.
        return mSpnMes.getSelectedItemPosition() + 1;
    }

    private int getYearSelected() {
        // The cast assumes the years adapter holds Integer items, which are unboxed here.
        return (int) mSpnAno.getSelectedItem();
    }

    /**
     * As an inner class, the task reads and writes the fragment's totals and list directly. The
     * year and month are fixed at construction, so later spinner changes do not affect a running
     * search.
     */
    private class GetProdutividadeIndividualTask extends BaseTask<List<Produtividade>> {
        private final int mAno;
        private final int mMes;

        private GetProdutividadeIndividualTask(int ano, int mes) {
            mAno = ano;
            mMes = mes;
        }

        @Override
        public List<Produtividade> onExecute() throws Exception {
            // Verificamos, de acordo com a configuração do Firebase, se a unidade em questão
            // tem direito a ver a nova remuneração variável.
            final Context context = ProdutividadeIndividualFragment.this.getContext();
            // The unit code stored in the preferences decides, through remote config, which
            // remuneration calculation the repository is asked for.
            final Long codUnidade = ProLogPrefs.getCodUnidade();
            final boolean allowed = FirebaseConfig.getInstance().isAllowedNewVariableRemuneration(codUnidade);
            final List<Produtividade> produtividadeList = mRepositorio.getProdutividadeIndividual(
                    context,
                    ProLogPrefs.getCpf(),
                    mAno,
                    mMes,
                    allowed);
            // Totals add up across the whole period. For example, two entries with 10 and 15 boxes
            // and values 50.0 and 70.5 give 25 boxes and 120.5.
            for (final Produtividade produtividade : produtividadeList) {
                mTotalCxsEntregues += produtividade.cxsEntregues;
                mTotalValor += produtividade.valor;
                // O resultado da jornada vem do indicador de Jornada, caso exista.
                for (final Indicador indicador : produtividade.indicadores) {
                    if (indicador instanceof Jornada) {
                        produtividade.resultadoJornada = ((Jornada) indicador).resultado;
                        // Only the first Jornada indicator is used. Items without one keep
                        // whatever resultadoJornada they already had.
                        break;
                    }
                }
            }
            return produtividadeList;
        }

        @Override
        public void updateView(List<Produtividade> response) {
            // fromInternet is true, so every successful search logs the KPI event.
            onProdutividadeReceived(response, true);
        }

        @Override
        public void onError(Exception e) {
            // The error view appears only when there is no list on screen. Otherwise the old list
            // stays and only a toast reports the failure.
            if (mProdutividades == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            // Os totais voltam a refletir a lista que continua na tela.
            mTotalCxsEntregues = 0;
            mTotalValor = 0;
            if (mProdutividades != null) {
                for (final Produtividade produtividade : mProdutividades) {
                    mTotalCxsEntregues += produtividade.cxsEntregues;
                    mTotalValor += produtividade.valor;
                }
            }
            ProdutividadeIndividualFragment.this.toast(
                    ErrorMessageFactory.create(ProdutividadeIndividualFragment.this.getContext(), e));
            ProLogger.e(TAG, "Erro ao buscar produtividade do colaborador", e);
        }
    }

    /**
     * Rebuilds the adapter from scratch for every list, whether it was restored or fetched. It
     * also reuses the current mTotalValor for the totals text, so callers must have the totals
     * ready first.
     */
    private void onProdutividadeReceived(List<Produtividade> produtividades, boolean fromInternet) {
        if (fromInternet) {
            KpiUtils.logProdutividadeIndividualEvent();
        }
        mProdutividades = produtividades;
        final ProdutividadeIndividualAdapter adapter =
                new ProdutividadeIndividualAdapter(produtividades);
        adapter.setHeaderClickListener(this);
        adapter.setOnItemClickListener(this);
        // With an empty list the header is hidden as well, so the RecyclerView can switch to
        // mEmptyView.
        adapter.setShowHeaderIfListEmpty(false);
        mRecyclerProdutividade.setAdapter(adapter);
        mRecyclerProdutividade.setEmptyView(mEmptyView);
        // Disabling motion splitting stops two rows from being tapped at the same time and opening
        // two screens.
        mRecyclerProdutividade.setMotionEventSplittingEnabled(false);
        mTxtTotalProdutividade.setText(HtmlUtils.fromHtml(
                getString(R.string.text_produtividade_individual_premio_dsr_produtividade,
                        CurrencyUtils.formatValueToPtBrCurrency(mTotalValor))));
        // The animation runs from the panel's own height to 0, so the panel slides up into place
        // over one second. The height is read before the panel is made visible.
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(
                mLayoutTotaisProdutividade,
                "translationY",
                new float[]{mLayoutTotaisProdutividade.getHeight(), 0});
        translateAnimation.setDuration(1000);
        mLayoutTotaisProdutividade.setVisibility(View.VISIBLE);
        translateAnimation.start();
    }
}
