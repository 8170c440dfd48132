/*
 * Loads the closed tire services of one vehicle or one tire for a unit and date range, shows them
 * in a list, and lets the user narrow them by service type with a segmented button and by typed
 * text. Arguments are read in onCreate, then task() runs GetTodosServicosFechados through
 * startTask; its updateView builds a ServicoFilter and hands the list to
 * onServicosFechadosReceived, which fills the adapter, applies the selected type and the current
 * search text, and writes the per-type counts under the buttons. The instance is retained, so
 * mServicosFechados, the selected button and the search text outlive view recreation, and
 * onActivityCreated reuses the cached list instead of reloading. A ServicoEvents.FiltroSelected
 * event switches the screen to every closed service of the received filter and reloads.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoFilter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * Mostra os serviços fechados de determinado veículo ou determinado pneu de acordo com
 * uma {@link AgrupamentoQuantidadeServicos}. Além do tipo de {@link AgrupamentoQuantidadeServicos}, o fragment
 * recebe um {@link Filtro} com o código da unidade e as datas inicial e final, para pesquisar os serviços fechados.
 * Ao receber um {@link ServicoEvents.FiltroSelected}, passa a mostrar todos os serviços fechados do filtro.
 */
public final class ServicosFechadosByServicoFragment extends BaseFragment implements ErrorView
        .OnButtonRetryClickListener, SearchEditText.SearchListener, Filter.FilterListener,
        SegmentedButton.OnButtonClickListener, OnItemClickListener {
    /**
     * The bundle passed to newInstance must hold EXTRA_TIPO_AGRUPAMENTO, EXTRA_FILTRO,
     * EXTRA_COD_VEICULO and EXTRA_PLACA_VEICULO, even for a tire grouping, or recoveryExtras sets
     * none of the fields.
     */
    public static final String EXTRA_TIPO_AGRUPAMENTO = "extra::agrupamento_servico";
    public static final String EXTRA_COD_PNEU = "extra::cod_neu";
    public static final String EXTRA_CODIGO_CLIENTE_PNEU = "extra::codigo_cliente_pneu";
    public static final String EXTRA_COD_VEICULO = "extra::cod_veiculo";
    public static final String EXTRA_PLACA_VEICULO = "extra::placa";
    public static final String EXTRA_FILTRO = "extra::filtro";

    private static final String TAG = ServicosFechadosByServicoFragment.class.getSimpleName();

    /**
     * These indexes must follow the order of the addButton calls in setupSegmentedButton;
     * applySegmentedButtonFilter throws for any other position.
     */
    private static final int POSICAO_TODOS = 0;
    private static final int POSICAO_CALIBRAGEM = 1;
    private static final int POSICAO_INSPECAO = 2;
    private static final int POSICAO_MOVIMENTACAO = 3;

    private final ServicosPneusRepositorio mRepositorio = Injection.provideServicosPneusRepositorio();
    /**
     * Null until the first successful load; onActivityCreated uses it as a cache and onError only
     * shows the error view while it is still null.
     */
    private List<Servico> mServicosFechados;
    private String mPlacaVeiculo;
    private String mCodigoPneuCliente;
    private AgrupamentoQuantidadeServicos mTipoAgrupamento;
    private Long mCodPneu;
    private Long mCodVeiculo;
    private Filtro mFiltro;
    /**
     * Set only by onFiltroSelected and never cleared, so every later load, including swipe and
     * retry, ignores the grouping and fetches all services of the filter.
     */
    private boolean mIsTodosServicos;
    private int mCurrentSelectedButtonPosition = 0;
    private String mSearchText = "";
    /**
     * Rebuilt from every response in updateView; the cached path in onActivityCreated relies on
     * the one built by the earlier load.
     */
    private ServicoFilter mTipoServicoFilter;
    private ServicosFechadosAdapter mAdapter;
    private SearchEditText mSearchEditText;
    private SegmentedButton mSegmentedButton;
    private EmptyRecyclerView mRecyclerServicosFechados;
    private ErrorView mErrorView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mEmptyView;

    public ServicosFechadosByServicoFragment() {
        // A retained fragment keeps its fields across configuration changes, which is what lets
        // the cached list, selected button and search text be reused.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before registering, so mFiltro and the grouping fields are set before
        // any FiltroSelected event triggers a load; unregister happens in onDestroy, so the
        // subscription spans view recreations.
        recoveryExtras();
        ProLogBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_servicos_fechados_by_servico, container, false);
        mRecyclerServicosFechados = v.findViewById(R.id.recycler_servicosFechados);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        mSegmentedButton = v.findViewById(R.id.segmentedButton);
        mSearchEditText = v.findViewById(R.id.searchEditText);
        mErrorView = v.findViewById(R.id.errorView);
        mEmptyView = v.findViewById(R.id.emptyView);
        setupRecyclerView();
        setupSwipeToRefreshView();
        setupSegmentedButton();
        setupSearchEditText();
        setupErrorView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When the arguments lacked the required keys, mFiltro stays null and nothing is loaded
        // until a FiltroSelected event supplies a filter.
        if (mServicosFechados != null) {
            // Pegamos do cache.
            onServicosFechadosReceived(mServicosFechados);
        } else {
            // Buscamos no servidor.
            if (mFiltro != null) {
                task(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onQueryTextChanged(String searchText) {
        // Before the first load there is no adapter, so typed text is neither stored nor applied.
        if (mAdapter == null) {
            return;
        }

        mSearchText = searchText;

        // Passing this as the listener makes onFilterComplete refresh the button counts with the
        // filtered numbers; the type list is then reapplied so both filters hold.
        mAdapter.getFilter().filter(searchText, this);
        applySegmentedButtonFilter(mCurrentSelectedButtonPosition);
    }

    @Override
    public void onFilterComplete(int count) {
        // Counts come from the adapter, so they reflect the text filter rather than the full
        // lists.
        setQuantidadesServicos(true);
    }

    @Override
    public void onButtonClicked(int position) {
        if (mAdapter == null) {
            return;
        }

        // The type list is applied first and the stored text reapplied over it; this text filter
        // has no listener, so the button counts are not recomputed here.
        mCurrentSelectedButtonPosition = position;

        applySegmentedButtonFilter(position);
        applySearchQueryFilter();
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        task(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The tapped item's code, vehicle code and plate go to ServicoActivity together with
            // the unit of the current filter.
            final Servico servico = mAdapter.getItemByPosition(position);
            startActivity(ServicoActivity.createIntent(activity, mFiltro.getCodUnidade(),
                    servico.codigo, servico.getCodVeiculo(), servico.placaVeiculo));
            AnimationUtils.openScreenWithSlide(getActivity());
        }
    }

    @Subscribe
    public void onFiltroSelected(ServicoEvents.FiltroSelected event) {
        // The new filter replaces the one from the arguments, and the full reload shows the
        // progress view rather than the swipe indicator.
        mIsTodosServicos = true;
        mFiltro = event.filtro;
        task(false);
    }

    public static Fragment newInstance(final Bundle extras) {
        final ServicosFechadosByServicoFragment fragment = new ServicosFechadosByServicoFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    private void applySearchQueryFilter() {
        // With empty text nothing is filtered, leaving the list as set by the segmented button.
        if (!mSearchText.isEmpty()) {
            mAdapter.getFilter().filter(mSearchText);
        }
    }

    /**
     * Replaces the adapter content with the matching type list from mTipoServicoFilter, which must
     * already exist.
     */
    private void applySegmentedButtonFilter(int checkedPosition) {
        switch (checkedPosition) {
            case POSICAO_TODOS:
                mAdapter.show(mTipoServicoFilter.getTodosServicosFechados());
                break;

            case POSICAO_CALIBRAGEM:
                mAdapter.show(mTipoServicoFilter.getServicosCalibragemFechados());
                break;

            case POSICAO_INSPECAO:
                mAdapter.show(mTipoServicoFilter.getServicosInspecaoFechados());
                break;

            case POSICAO_MOVIMENTACAO:
                mAdapter.show(mTipoServicoFilter.getServicosMovimentacaoFechados());
                break;

            default:
                throw new IllegalStateException("Nenhuma opção no segmentedButton " +
                        "correspondente a posicao: " + checkedPosition);
        }
    }

    private void showSearchEditText() {
        mSearchEditText.setVisibility(View.VISIBLE);
    }

    private void showSegmentedButton() {
        mSegmentedButton.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        mRecyclerServicosFechados.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disabling motion event splitting keeps a multi-finger touch from reaching two rows at
        // once, so only one item click is handled.
        mRecyclerServicosFechados.setMotionEventSplittingEnabled(false);
        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        mRecyclerServicosFechados.addItemDecoration(dividerItemDecoration);
    }

    private void setupSwipeToRefreshView() {
        // A swipe passes true so the task's loading state is tied to the swipe layout instead of
        // the progress view.
        mSwipeRefreshLayout.setOnRefreshListener(() -> task(true));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void setupSearchEditText() {
        mSearchEditText.setSearchListener(this);
    }

    private void setupSegmentedButton() {
        mSegmentedButton
                .addButton(getString(R.string.text_commons_todos))
                .addButton(getString(R.string.text_pneu_os_calibragem))
                .addButton(getString(R.string.text_pneu_os_inspecao))
                .addButton(getString(R.string.text_pneu_os_movimentacao));
        mSegmentedButton.setAllCaps(true);
        mSegmentedButton.setOnButtonClickedListener(this);
        // Restores the previously selected type when the view is recreated on the retained
        // instance.
        mSegmentedButton.setButtonSelected(mCurrentSelectedButtonPosition);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * The error view is hidden before each attempt; for example, a retry calls task(false) and
     * loading is shown on R.id.progress, while a swipe uses R.id.swipeToRefresh.
     */
    private void task(boolean showLoading) {
        mErrorView.setVisibility(View.GONE);
        startTask("buscar_todos_servicos_fechados", new GetTodosServicosFechados(),
                showLoading ? R.id.swipeToRefresh : R.id.progress);
    }

    private void recoveryExtras() {
        final Bundle extras = getArguments();
        // EXTRA_COD_PNEU and EXTRA_CODIGO_CLIENTE_PNEU are not checked here; if absent, Bundle
        // returns 0 for the tire code and null for the client code.
        if (extras != null && extras.containsKey(EXTRA_TIPO_AGRUPAMENTO) &&
                extras.containsKey(EXTRA_FILTRO) && extras.containsKey(EXTRA_COD_VEICULO) &&
                extras.containsKey(EXTRA_PLACA_VEICULO)) {
            mFiltro = Parcels.unwrap(extras.getParcelable(EXTRA_FILTRO));
            mTipoAgrupamento = (AgrupamentoQuantidadeServicos) extras.getSerializable(EXTRA_TIPO_AGRUPAMENTO);
            // For a tire grouping only the tire fields are read and the subtitle shows the client
            // code; any other grouping reads the vehicle code and plate and shows the plate.
            if (mTipoAgrupamento.equals(AgrupamentoQuantidadeServicos.POR_PNEU)) {
                mCodPneu = extras.getLong(EXTRA_COD_PNEU);
                mCodigoPneuCliente = extras.getString(EXTRA_CODIGO_CLIENTE_PNEU);
                setSubTitle(getString(R.string.text_pneu_os_cod_pneu, mCodigoPneuCliente));
            } else {
                mCodVeiculo = extras.getLong(EXTRA_COD_VEICULO);
                mPlacaVeiculo = extras.getString(EXTRA_PLACA_VEICULO);
                setSubTitle(getString(R.string.text_pneu_os_cod_placa, mPlacaVeiculo));
            }
        }
    }

    /**
     * Chooses among three repository queries: all services of the filter, one tire, or one
     * vehicle, always bounded by the filter's unit and dates.
     */
    private class GetTodosServicosFechados extends BaseTask<List<Servico>> {

        @Override
        public List<Servico> onExecute() throws Exception {
            // Dates are converted with FormatUtils.toWebServiceFormat before every query.
            if (mIsTodosServicos) {
                return mRepositorio.getServicosFechados(getContext(),
                        mFiltro.codUnidade,
                        FormatUtils.toWebServiceFormat(mFiltro.dataInicial),
                        FormatUtils.toWebServiceFormat(mFiltro.dataFinal));
            } else {
                if (mTipoAgrupamento.equals(AgrupamentoQuantidadeServicos.POR_PNEU)) {
                    return mRepositorio.getServicosFechadosPneu(getContext(), mFiltro
                            .codUnidade, mCodPneu, FormatUtils.toWebServiceFormat(mFiltro
                            .dataInicial), FormatUtils.toWebServiceFormat(mFiltro
                            .dataFinal));
                }

                return mRepositorio.getServicosFechadosVeiculo(getContext(), mFiltro.codUnidade,
                        mCodVeiculo, mPlacaVeiculo, FormatUtils.toWebServiceFormat(mFiltro.dataInicial),
                        FormatUtils.toWebServiceFormat(mFiltro.dataFinal));
            }
        }

        @Override
        public void updateView(List<Servico> response) {
            // The filter is built and initialized before onServicosFechadosReceived, because
            // applying the type and counting both read it.
            mTipoServicoFilter = new ServicoFilter(response);
            mTipoServicoFilter.initializeFilter();

            onServicosFechadosReceived(response);
        }

        @Override
        public void onError(Exception throwable) {
            ProLogger.e(TAG, "Erro ao buscar serviços fechados!", throwable);
            // With a cached list the old content stays on screen and only the toast reports the
            // failure.
            if (mServicosFechados == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }

            toast(ErrorMessageFactory.create(getContext(), throwable));
        }
    }

    /**
     * Shared by the cache path in onActivityCreated and by a fresh response, so the stored type
     * and text are reapplied in both cases.
     */
    private void onServicosFechadosReceived(List<Servico> servicosFechados) {
        mServicosFechados = servicosFechados;

        showAdapter();
        showSegmentedButton();
        showSearchEditText();

        applySegmentedButtonFilter(mCurrentSelectedButtonPosition);

        // With no text the counts come from the full type lists; otherwise the text filter is
        // reapplied and the counts are not recomputed here.
        if (mSearchText.isEmpty()) {
            setQuantidadesServicos(false);
        } else {
            applySearchQueryFilter();
        }
    }

    private void showAdapter() {
        // The adapter outlives view recreation, so it is reused and refilled, while the listener,
        // adapter and empty view are attached again to the possibly new RecyclerView.
        if (mAdapter == null) {
            mAdapter = new ServicosFechadosAdapter(mServicosFechados);
        } else {
            mAdapter.resetContent(mServicosFechados);
        }

        mAdapter.setOnItemClickListener(this);
        mRecyclerServicosFechados.setAdapter(mAdapter);
        mRecyclerServicosFechados.setEmptyView(mEmptyView);
    }

    private void setQuantidadesServicos(boolean filtering) {
        final int qtdServicos;
        final int qtdServicosCalibragem;
        final int qtdServicosInspecao;
        final int qtdServicosMovimentacao;
        // When filtering, the total is the sum of the three type counts, so 2 calibration, 5
        // inspection and 1 movement give 8 under the first button; otherwise the total is taken
        // directly from ServicoFilter.
        if (filtering) {
            qtdServicosCalibragem = mAdapter.getQtdServicosFiltradosCalibragem();
            qtdServicosInspecao = mAdapter.getQtdServicosFiltradosInspecao();
            qtdServicosMovimentacao = mAdapter.getQtdServicosFiltradosMovimentacao();
            qtdServicos = qtdServicosCalibragem + qtdServicosInspecao
                    + qtdServicosMovimentacao;
        } else {
            qtdServicos = mTipoServicoFilter.getSizeTodosServicosFechados();
            qtdServicosCalibragem = mTipoServicoFilter
                    .getSizeServicosCalibragemFechados();

            qtdServicosInspecao = mTipoServicoFilter
                    .getSizeServicosInspecaoFechados();

            qtdServicosMovimentacao = mTipoServicoFilter.getSizeServicosMovimentacaoFechados();
        }

        // Each count is written as the sub text of the button at its matching position constant.
        mSegmentedButton
                .setSubTextForPosition(String.valueOf(qtdServicos),
                        POSICAO_TODOS);

        mSegmentedButton.setSubTextForPosition(
                String.valueOf(qtdServicosCalibragem),
                POSICAO_CALIBRAGEM);

        mSegmentedButton.setSubTextForPosition(
                String.valueOf(qtdServicosInspecao),
                POSICAO_INSPECAO);

        mSegmentedButton.setSubTextForPosition(
                String.valueOf(qtdServicosMovimentacao),
                POSICAO_MOVIMENTACAO);
    }
}
