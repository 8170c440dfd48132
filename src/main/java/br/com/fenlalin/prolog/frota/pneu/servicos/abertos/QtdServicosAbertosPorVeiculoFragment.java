/*
 * Shows, for one unit, how many tire services each vehicle has open, with a bottom bar of
 * unit-wide totals, a search box and pull-to-refresh. onCreate registers on the event bus and
 * builds a default filter from saved preferences. onActivityCreated then either starts
 * GetServicosPneusTask or redraws a holder kept from before. A successful fetch goes through
 * updateView into onPlacaServicoHolderReceived, which fills the totals, the adapter and the active
 * search. ServicoRealizado bus events update the held counts in place and drop vehicles with
 * nothing left open. Because the instance is retained, the filter, holder and adapter outlive
 * rotation, while the views are rebuilt in onCreateView.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.Dimens;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.pneu.servicos.ServicosQuantidadeAdapter;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.ServicosAbertosVeiculoTabActivity;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicosVeiculo;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosAbertosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for list clicks, error retry, search typing and keyboard visibility, so
 * each of those widgets is wired to this instance in the setup methods.
 */
public final class QtdServicosAbertosPorVeiculoFragment extends FiltroFragment implements OnItemClickListener,
        ErrorView.OnButtonRetryClickListener,
        SearchEditText.SearchListener,
        KeyboardVisibilityEventListener {

    private static final String TAG = "QtdServicosAbertosPorVeiculoFragment";

    // Filtro de todos os dados exibidos.
    // Sempre deve existir um filtro válido. Iniciamos ele com o filtro padrão, depois todas as pesquisas são alteradas
    // por ele
    private Filtro mFiltro;
    // Holder que concentra toda a quantidade de serviços mostrados na tela
    @Nullable
    private ServicosAbertosHolder mServicosAbertosHolder;
    /**
     * Null until the first result arrives; after that the same adapter is refilled with
     * resetContent, so callbacks that run earlier must check for null.
     */
    private ServicosQuantidadeAdapter mAdapter;

    /**
     * Taken once when the fragment is built and used by every GetServicosPneusTask to fetch the
     * counts.
     */
    private final ServicosPneusRepositorio mRepositorio = Injection.provideServicosPneusRepositorio();

    private SwipeRefreshLayout mSwipeToRefresh;
    // Recycler de veículos a ser mostrado
    private EmptyRecyclerView mRecyclerServicos;
    private TextView mTxtTotalProblemasPressao;
    private TextView mTxtTotalProblemasMovimentacao;
    private TextView mTxtTotalProblemasInspecao;
    private ViewGroup mLayoutTotaisServicos;
    private ErrorView mErrorView;
    private FiltroView mFiltroView;
    private SearchEditText mSearchEditText;
    private View mEmptyView;
    /**
     * Last query typed, kept so applySearchQueryFilter can filter the list again after a reload or
     * rotation; an empty value means no filter.
     */
    private String mSearchText = "";
    /**
     * Target height in pixels that the totals bar grows back to when the keyboard closes; the
     * collapse instead starts from the bar's measured height.
     */
    private final int mLayoutTotaisHeight = Dimens.getDimensionDensityAwareAsPx(R.dimen.servicos_pneu_height_bottom_bar_qtd_servicos);

    public QtdServicosAbertosPorVeiculoFragment() {
        // Keeps the fields across configuration changes, which is why onCreate and
        // onActivityCreated can find the filter and holder already set.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onServicosRealizado to receive events; it is paired with the unregister in
        // onDestroy.
        ProLogBus.register(this);
        // Builds the default filter only when none exists yet, so a filter kept from an earlier
        // fetch is not overwritten.
        if (mFiltro == null) {
            applyDefaultFilteringOptions();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Infla o layout para o fragment
        final View v = inflater.inflate(R.layout.fragment_qtd_servicos_abertos_por_veiculo, container, false);

        mFiltroView = v.findViewById(R.id.filtroView);
        mSearchEditText = v.findViewById(R.id.searchEditText);
        mEmptyView = v.findViewById(R.id.emptyView);

        mSwipeToRefresh = v.findViewById(R.id.swipeToRefresh);
        mRecyclerServicos = v.findViewById(R.id.recycler_servicos);
        mTxtTotalProblemasPressao = v.findViewById(R.id.txt_qtdTotalProblemasPressao);
        mTxtTotalProblemasMovimentacao = v.findViewById(R.id.txt_qtdTotalProblemasMovimentacao);
        mTxtTotalProblemasInspecao = v.findViewById(R.id.txt_qtdTotalProblemasInspecao);
        mLayoutTotaisServicos = v.findViewById(R.id.layout_totaisServicos);
        mErrorView = v.findViewById(R.id.errorView);

        setupErrorView();
        setupSearchEditText();
        setupRecyclerView();
        setupSwipeToRefresh();

        // Shows the current filter right away, even before any data has loaded.
        updateFiltroView();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ties keyboard open and close events on the host activity to onVisibilityChanged.
        KeyboardVisibilityEvent.setEventListener(getActivity(), this);

        // With no data yet a fetch starts using the inline progress view; with a retained holder
        // the screen is redrawn without a new request.
        if (mServicosAbertosHolder == null)
            task(false, mFiltro);
        else
            onPlacaServicoHolderReceived(mServicosAbertosHolder);
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean hasPeriodo() {
        // No period is used, matching hasPeriodo = false in the default filter.
        return false;
    }

    @Override
    protected boolean shouldLoadAutomatic() {
        // Returns false; this fragment starts its own first load in onActivityCreated.
        return false;
    }

    @Override
    protected String getGranularity() {
        // Same granularity value that applyDefaultFilteringOptions writes into the default filter.
        return "unidade";
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // The chosen filter is not stored here; mFiltro changes only in updateView once the fetch
        // succeeds, so a failed fetch keeps the previous filter.
        task(false, filtro);
    }

    @Override
    public void onQueryTextChanged(final String newText) {
        // Before the first result there is no list to filter, so the text is not stored either.
        if (mAdapter == null){
            return;
        }
        mSearchText = newText;
        mAdapter.getFilter().filter(mSearchText);
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        ProLogger.d(TAG, "onVisibilityChanged: " + isOpen);
        // Keyboard open collapses the totals bar from its measured height to 0 over 250 ms;
        // keyboard closed grows it from 0 to mLayoutTotaisHeight over 300 ms.
        if (isOpen) {
            // Esconde o layout de totais dos serviços
            final ValueAnimator anim = ValueAnimator.ofInt(
                    mLayoutTotaisServicos.getMeasuredHeight(),
                    0
            );
            anim.addUpdateListener(valueAnimator -> {
                final ViewGroup.LayoutParams layoutParams = mLayoutTotaisServicos.getLayoutParams();
                // Each animation frame writes the current height into the layout params; the value
                // is boxed because the animator was built with ofInt.
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                mLayoutTotaisServicos.setLayoutParams(layoutParams);
            });
            anim.setDuration(250);
            anim.start();
        } else {
            // Mostra o layout de totais dos serviços
            final ValueAnimator anim = ValueAnimator.ofInt(0, mLayoutTotaisHeight);
            anim.addUpdateListener(valueAnimator -> {
                final ViewGroup.LayoutParams layoutParams = mLayoutTotaisServicos.getLayoutParams();
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                mLayoutTotaisServicos.setLayoutParams(layoutParams);
            });
            anim.setDuration(300);
            anim.start();
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Hides the error view before retrying; onError shows it again if the fetch fails and
        // there is still no data.
        mErrorView.setVisibility(View.GONE);
        task(false, mFiltro);
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // The cast holds because the adapter is always built with POR_VEICULO grouping, so its
        // items are per-vehicle counts.
        final QuantidadeServicosVeiculo item = (QuantidadeServicosVeiculo) mAdapter.getItemByPosition(position);

        final FragmentActivity activity = getActivity();
        // The activity can be null if the fragment is detached, in which case the click does
        // nothing.
        if (activity != null) {
            startActivity(ServicosAbertosVeiculoTabActivity.createIntent(
                    activity,
                    mFiltro.codUnidade,
                    item.getCodVeiculo(),
                    item.placaVeiculo,
                    item.getIdentificadorFrota()));
        }
    }

    @Subscribe
    public void onServicosRealizado(final ServicoEvents.ServicoRealizado servicoRealizado) {
        // Events that arrive before the first load, or with no adapter yet, are ignored because
        // there are no counts to update.
        if (servicoRealizado == null) return;

        if (mServicosAbertosHolder == null || mAdapter == null) return;

        // Finds the first vehicle whose plate matches the completed service, updates it and
        // returns, so each event changes at most one vehicle. For example, a calibration done on a
        // vehicle with 2 open out of a unit total of 5 leaves 1 and 4, and the bar shows "4".
        for (final QuantidadeServicos quantidadeServicos : mServicosAbertosHolder.servicosAbertos) {
            final QuantidadeServicosVeiculo quantidadeServicosVeiculo = (QuantidadeServicosVeiculo) quantidadeServicos;
            if (quantidadeServicosVeiculo.placaVeiculo
                    .equals(servicoRealizado.servico.getPlacaVeiculo())) {
                if (servicoRealizado.getServico().getTipoServico().equals(TipoServico.CALIBRAGEM)) {
                    quantidadeServicos.qtdServicosCalibragem--;
                    mServicosAbertosHolder.qtdTotalCalibragensAbertas--;
                    mTxtTotalProblemasPressao.setText(
                            String.valueOf(mServicosAbertosHolder.qtdTotalCalibragensAbertas));
                }

                if (servicoRealizado.getServico().getTipoServico().equals(TipoServico.INSPECAO)) {
                    quantidadeServicos.qtdServicosInspecao--;
                    mServicosAbertosHolder.qtdTotalInspecoesAbertas--;
                    mTxtTotalProblemasInspecao.setText(
                            String.valueOf(mServicosAbertosHolder.qtdTotalInspecoesAbertas));
                }

                if (servicoRealizado.getServico().getTipoServico().equals(TipoServico.MOVIMENTACAO)) {
                    quantidadeServicos.qtdServicosMovimentacao--;
                    mServicosAbertosHolder.qtdTotalMovimentacoesAbertas--;
                    mTxtTotalProblemasMovimentacao.setText(
                            String.valueOf(mServicosAbertosHolder.qtdTotalMovimentacoesAbertas));
                }
                // Runs after the decrements so that a vehicle whose counts all reached zero is
                // removed before the adapter refreshes.
                removeItemIfDone(quantidadeServicosVeiculo);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The default filter covers the logged-in user's saved regional and unit with unit granularity
     * and no period.
     */
    private void applyDefaultFilteringOptions() {
        mFiltro = new Filtro();
        mFiltro.granularity = "unidade";
        mFiltro.hasPeriodo = false;
        mFiltro.nomeRegional = ProLogPrefs.getNomeRegional();
        mFiltro.nomeUnidade = ProLogPrefs.getNomeUnidade();
        mFiltro.codUnidade = ProLogPrefs.getCodUnidade();
    }

    private void updateFiltroView() {
        mFiltroView.showFiltroLocal(mFiltro);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupSearchEditText() {
        mSearchEditText.setSearchListener(this);
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerServicos.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Portrait uses a single-column list. Landscape uses a two-column grid, which also needs a
        // horizontal divider between columns.
        final int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Orientação normal (portrait)
            mRecyclerServicos.setLayoutManager(new LinearLayoutManager(context));
        } else {
            // Orientação lado (paisagem)
            mRecyclerServicos.setLayoutManager(new GridLayoutManager(context, 2));
            mRecyclerServicos.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        }
        // Only one child gets each touch stream, so two rows cannot be tapped at the same moment.
        mRecyclerServicos.setMotionEventSplittingEnabled(false);
    }

    private void setupSwipeToRefresh() {
        // Passing true makes the swipe layout's own spinner the progress indicator for this
        // reload, and the reload reuses the current filter.
        mSwipeToRefresh.setOnRefreshListener(() -> task(true, mFiltro));

        mSwipeToRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void removeItemIfDone(final QuantidadeServicosVeiculo quantidadeServicosVeiculo) {
        // A vehicle stays listed while any of its service counts is still open.
        if (quantidadeServicosVeiculo.isTodosServicosZerados()) {
            mServicosAbertosHolder.servicosAbertos.remove(quantidadeServicosVeiculo);
        }
    }

    /**
     * Task que efetua a busca da quantidade de serviços abertos por veículo da unidade do filtro
     *
     * @param pullToRefresh se a busca foi iniciada pelo swipe to refresh
     * @param filtro        filtro usado na busca
     */
    private void task(final boolean pullToRefresh, final Filtro filtro) {
        // The third argument picks which view shows progress: the swipe layout for
        // pull-to-refresh, otherwise the inline progress view.
        startTask(
                "busca_servicos_abertos_por_veiculo",
                new GetServicosPneusTask(filtro),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress_ordemServico);
    }

    private void onPlacaServicoHolderReceived(final ServicosAbertosHolder servicosAbertosHolder) {
        ProLogger.d(TAG, "servicosAbertosHolder received: " + servicosAbertosHolder);
        // Stored before the show methods run, because they all read the field.
        mServicosAbertosHolder = servicosAbertosHolder;

        showTotalServicosBottomBar();
        showSearchEditText();
        showAdapter();
        // Runs after the adapter content is reset so that a reload or rotation keeps the list
        // filtered by the last query.
        applySearchQueryFilter();

        updateFiltroView();
    }

    /**
     * Mostra o layout no bottom com os totais de todos os tipos de serviços, sendo eles problemas de
     * Calibragem, Movimentação e Inspeção
     */
    private void showTotalServicosBottomBar() {
        mTxtTotalProblemasPressao.setText(String.valueOf(mServicosAbertosHolder.qtdTotalCalibragensAbertas));
        mTxtTotalProblemasInspecao.setText(
                String.valueOf(mServicosAbertosHolder.qtdTotalInspecoesAbertas));
        mTxtTotalProblemasMovimentacao.setText(
                String.valueOf(mServicosAbertosHolder.qtdTotalMovimentacoesAbertas));
        // The slide-in runs on every result, including the redraw of a retained holder after
        // rotation.
        startLayoutTotaisAnimation();
    }

    /**
     * Mostra a edit text para pesquisa no layout.
     */
    private void showSearchEditText() {
        mSearchEditText.setVisibility(View.VISIBLE);
    }

    private void showAdapter() {
        if (mAdapter == null) {
            // The first result creates the adapter and later results only replace its content. The
            // listener, adapter and empty view are attached again each time because onCreateView
            // builds a new RecyclerView after rotation while the adapter is retained.
            mAdapter = new ServicosQuantidadeAdapter(mServicosAbertosHolder.servicosAbertos,
                    AgrupamentoQuantidadeServicos.POR_VEICULO);
        } else {
            mAdapter.resetContent(mServicosAbertosHolder.servicosAbertos);
        }

        mAdapter.setOnItemClickListener(this);
        mRecyclerServicos.setAdapter(mAdapter);
        // The RecyclerView shows this view in place of the list when nothing matches or no vehicle
        // has open services.
        mRecyclerServicos.setEmptyView(mEmptyView);
        mRecyclerServicos.setVisibility(View.VISIBLE);
    }

    /**
     * Aplica o filtro de pesquisar com a String que o usuário informou na listagem/adapter que
     * estamos usando.
     */
    private void applySearchQueryFilter() {
        // Filtering with an empty query is skipped, so the full list stays as loaded.
        if (!mSearchText.isEmpty())
            mAdapter.getFilter().filter(mSearchText);
    }

    /**
     * Anima para mostrar o layout de totais de serviços no bottom da tela
     */
    private void startLayoutTotaisAnimation() {
        ProLogger.d(TAG, "Layout height: " + mLayoutTotaisServicos.getHeight());
        ProLogger.d(TAG, "Layout measured height: " + mLayoutTotaisServicos.getMeasuredHeight());
        ProLogger.d(TAG, "Layout Y: " + mLayoutTotaisServicos.getY());
        // Places the bar one height below its resting spot and slides it up by the same amount. If
        // it has not been laid out yet its height is 0, so it simply appears without sliding.
        mLayoutTotaisServicos.setTranslationY(mLayoutTotaisServicos.getHeight());
        mLayoutTotaisServicos.setVisibility(View.VISIBLE);

        mLayoutTotaisServicos
                .animate()
                .translationYBy(-mLayoutTotaisServicos.getHeight());
    }

    /**
     * onExecute performs the fetch, updateView applies a result and onError reports a failure. The
     * filter is captured at creation so the result always matches the request.
     */
    private class GetServicosPneusTask extends BaseTask<ServicosAbertosHolder> {

        private final Filtro mFiltroTask;

        GetServicosPneusTask(final Filtro filtro) {
            mFiltroTask = filtro;
        }

        @Override
        public ServicosAbertosHolder onExecute() throws Exception {
            // Uses the filter passed to this task, not mFiltro, so a newly chosen unit is queried
            // before it becomes the current filter.
            return mRepositorio.getQuantidadeServicosAbertos(ProLogApplication.getContext(),
                    mFiltroTask.codUnidade, AgrupamentoQuantidadeServicos.POR_VEICULO);
        }

        @Override
        public void updateView(final ServicosAbertosHolder placaServicoHolder) {
            // The filter is committed only together with its data, keeping the filter view and the
            // list consistent.
            mFiltro = this.mFiltroTask;
            onPlacaServicoHolderReceived(placaServicoHolder);
        }

        @Override
        public void onError(final Exception e) {
            // The error view appears only when nothing has been shown yet; with data already on
            // screen the list stays and only the toast appears.
            if (mServicosAbertosHolder == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            ProLogger.e(TAG, "Erro ao buscar serviços dos pneus", e);
            final QtdServicosAbertosPorVeiculoFragment fragment = QtdServicosAbertosPorVeiculoFragment.this;
            // ErrorMessageFactory turns the exception into a message for the user.
            fragment.toast(ErrorMessageFactory.create(fragment.getContext(), e));
        }
    }
}
