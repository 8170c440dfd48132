/*
 * Shows the counts of closed tire services for one filter, grouped either by tire or by vehicle
 * plate, and lets the user search them and open a detailed listing. The grouping arrives through
 * the fragment arguments, and the filter arrives later as an event-bus message, which starts a
 * fetch through the repository. Each result goes to onServicosFechadosReceived, which builds or
 * refreshes the adapter and reapplies the current search text. Because the instance is retained,
 * the filter and the last result survive rotation, and onActivityCreated either redraws the cached
 * data or fetches again.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.pneu.servicos.ServicosQuantidadeAdapter;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicosPneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicosVeiculo;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosFechadosHolder;

import org.greenrobot.eventbus.Subscribe;

public final class ServicosFechadosByPlacaPneuFragment extends BaseFragment implements
        ErrorView.OnButtonRetryClickListener,
        OnItemClickListener,
        SearchEditText.SearchListener {
    private static final String TAG = "ServicosFechadosByPlacaPneuFragment";
    /**
     * Stays null until the first FiltroSelected event; the fetch reads its unit and dates
     * directly, so a filter must be set before any fetch runs.
     */
    private Filtro mFiltro;
    /**
     * Last successful result. It lets a recreated view redraw without a new request and tells
     * onError whether a list is already on screen.
     */
    private ServicosFechadosHolder mServicosFechadosHolder;
    /**
     * Read once from the arguments; it chooses the search hint, the adapter mode, the task tag and
     * the grouping sent in the request.
     */
    private AgrupamentoQuantidadeServicos mTipoAgrupamento;

    /**
     * Controle da Ui
     */
    private SwipeRefreshLayout mSwipeToRefresh;
    private EmptyRecyclerView mRecyclerView;
    private SearchEditText mSearchEditText;
    private ErrorView mErrorView;
    private View mEmptyView;

    /**
     * Controle da Ui de dados
     */
    private ServicosQuantidadeAdapter mAdapter;

    /**
     * Controle para pesquisas na lista
     */
    private String mSearchText = "";

    /**
     * Repositorio dos Serviços
     */
    private final ServicosPneusRepositorio mRepositorio = Injection.provideServicosPneusRepositorio();

    public ServicosFechadosByPlacaPneuFragment() {
        // Keeps fields such as the filter, the result and the adapter across configuration
        // changes, while the views are still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    /**
     * Intended way to create the fragment: the grouping is stored under the key that
     * recoveryTipoAgrupamento later reads.
     */
    public static Fragment newInstance(AgrupamentoQuantidadeServicos tipoAgrupamento) {
        final Bundle args = new Bundle();
        args.putSerializable("extra::tipo_agrupamento", tipoAgrupamento);
        final ServicosFechadosByPlacaPneuFragment fragment = new ServicosFechadosByPlacaPneuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grouping is restored before registering on the bus, because a received filter event
        // starts a task that reads it.
        recoveryTipoAgrupamento();
        ProLogBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_servicos_fechados_by_placa_pneu,
                container, false);
        mSwipeToRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh);
        mRecyclerView = (EmptyRecyclerView) v.findViewById(R.id.recycler_servicosFechados);
        mSearchEditText = (SearchEditText) v.findViewById(R.id.searchEditText);
        mErrorView = (ErrorView) v.findViewById(R.id.errorView);
        mEmptyView = v.findViewById(R.id.emptyView);

        setupSwipeToRefreshView();
        setupRecyclerView();
        setupSearchEditText();
        setupErrorView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached data wins and no request is made; with a filter but no data (for example after a
        // failed fetch) it fetches again; with neither it waits for a filter event.
        if (mServicosFechadosHolder != null) {
            onServicosFechadosReceived(mServicosFechadosHolder);
        } else if (mFiltro != null) {
            task(false);
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        task(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        QuantidadeServicos quantidadeServicos = mAdapter.getItemByPosition(position);
        // Only one pair of identifiers is filled in: codPneu and codPneuCliente for a tire item,
        // codVeiculo and placaVeiculo for any other item, and the rest go to the next screen as
        // null.
        Long codVeiculo = null;
        String placaVeiculo = null;
        Long codPneu = null;
        String codPneuCliente = null;
        if (quantidadeServicos instanceof QuantidadeServicosPneu){
            QuantidadeServicosPneu qsPneu = (QuantidadeServicosPneu) quantidadeServicos;
            codPneu = qsPneu.codigoPneu;
            codPneuCliente = qsPneu.codigoPneuCliente;
        } else {
            QuantidadeServicosVeiculo qsVeiculo = (QuantidadeServicosVeiculo) quantidadeServicos;
            codVeiculo = qsVeiculo.getCodVeiculo();
            placaVeiculo = qsVeiculo.placaVeiculo;
        }
        startActivity(ListagemServicosPorPlacaPneuActivity.createIntent(
                getActivity(),
                mFiltro,
                mTipoAgrupamento,
                codVeiculo,
                placaVeiculo,
                codPneu,
                codPneuCliente));
        AnimationUtils.openScreenWithSlide(getActivity());
    }

    @Override
    public void onQueryTextChanged(String query) {
        // Text typed before the first result arrives is dropped, not saved in mSearchText for
        // later.
        if (mAdapter == null) {
            // Não tem nada na lista
            return;
        }
        mSearchText = query;
        mAdapter.getFilter().filter(mSearchText);
    }

    @Subscribe
    public void onFiltroSelected(ServicoEvents.FiltroSelected filtroEvent) {
        // Each new filter replaces the old one and fetches again with the full-screen progress.
        mFiltro = filtroEvent.filtro;
        showSearchEditText();
        task(false);
    }

    private void task(boolean pullToRefresh) {
        mErrorView.setVisibility(View.GONE);
        // The tag includes the grouping, so the tire and plate variants get different task names.
        // The last argument picks the indicator: the swipe spinner for pull-to-refresh,
        // R.id.progress otherwise.
        startTask("buscar_servicos_fechados_by_" + mTipoAgrupamento,
                new GetServicosFechadosPlacaPneu(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress);
    }

    private void applySearchQueryFilter() {
        // A new or reset adapter shows the full list, so a pending query is applied again; an
        // empty query needs no filtering.
        if (!mSearchText.isEmpty()) {
            mAdapter.getFilter().filter(mSearchText);
        }
    }

    private void showSearchEditText() {
        mSearchEditText.setVisibility(View.VISIBLE);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Portrait uses a single column. Landscape uses a two-column grid and also adds vertical
        // separators between the columns.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else { // Landscape
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        }
        // Stops one gesture from being split across two children, so two items cannot be tapped at
        // the same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    private void setupSearchEditText() {
        mSearchEditText.setSearchListener(this);
        // Needs mTipoAgrupamento to be set, so the fragment must be created through newInstance.
        mSearchEditText.setSearchQueryHint(mTipoAgrupamento.equals(AgrupamentoQuantidadeServicos.POR_PNEU)
                ? R.string.text_commons_pesquisar_por_pneu
                : R.string.text_commons_pesquisar_por_placa);
    }

    private void setupSwipeToRefreshView() {
        // A pull always fetches again, even when the data is already cached.
        mSwipeToRefresh.setOnRefreshListener(() -> task(true));
        mSwipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void recoveryTipoAgrupamento() {
        final Bundle args = getArguments();
        // Without the argument the grouping stays null.
        if (args != null && args.containsKey("extra::tipo_agrupamento")) {
            mTipoAgrupamento = (AgrupamentoQuantidadeServicos)
                    args.getSerializable("extra::tipo_agrupamento");
        }
    }

    private void onServicosFechadosReceived(ServicosFechadosHolder servicosFechados) {
        // Stored first because showAdapter reads the list from this field.
        this.mServicosFechadosHolder = servicosFechados;
        showAdapter();
        showSearchEditText();
        applySearchQueryFilter();
    }

    private void showAdapter() {
        // The first result creates the adapter with the grouping; later results reuse it through
        // resetContent. The listener and adapter are attached on every call because after rotation
        // the retained adapter meets a new RecyclerView.
        if (mAdapter == null) {
            mAdapter = new ServicosQuantidadeAdapter(
                    mServicosFechadosHolder.servicosFechados, mTipoAgrupamento);
        } else {
            mAdapter.resetContent(mServicosFechadosHolder.servicosFechados);
        }
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * The request is built from the current filter: the unit code, both dates converted by
     * FormatUtils.toWebServiceFormat, and the grouping as a string. The result goes back through
     * onServicosFechadosReceived.
     */
    private class GetServicosFechadosPlacaPneu extends BaseTask<ServicosFechadosHolder> {
        @Override
        public ServicosFechadosHolder onExecute() throws Exception {
            return mRepositorio.getQuantidadeServicosFechados(
                    getContext(),
                    mFiltro.codUnidade,
                    FormatUtils.toWebServiceFormat(mFiltro.dataInicial),
                    FormatUtils.toWebServiceFormat(mFiltro.dataFinal),
                    mTipoAgrupamento.asString());
        }

        @Override
        public void updateView(ServicosFechadosHolder servicosFechados) {
            onServicosFechadosReceived(servicosFechados);
        }

        @Override
        public void onError(Exception e) {
            ProLogger.e(TAG, "Erro ao buscar Servicos fechados", e);
            // A failed refresh leaves the previous list visible and only shows the error view when
            // nothing was loaded yet; the toast appears in both cases.
            if (mServicosFechadosHolder == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
