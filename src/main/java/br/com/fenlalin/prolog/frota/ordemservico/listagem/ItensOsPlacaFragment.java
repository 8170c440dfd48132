/*
 * Lists vehicle plates with the number of work order items each one has in a pending or resolved
 * state, and loads them in pages on a background task. A filter event from the bus stores mFiltro
 * and starts the first fetch. Pull-to-refresh, the update button, retry and load-more all go
 * through task, which resets mOffset unless a load-more is in progress. Results reach
 * onOrdemServicoListagemPlacasReceived, which either appends a page or builds a new adapter, and
 * then advances mOffset. Bus events about resolved items change the cached counts in place.
 * Because the instance is retained, the list and adapter outlive the view and are attached again
 * when it is rebuilt.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroActions;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.QtdItensPlacaListagem;
import br.com.fenlalin.prolog.frota.ordemservico.listagem.itens.ItensOsPlacaPrioridadeTabActivity;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.ResolucaoItensOsActivity;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Classe responsável por exibir a lista das placas e a quantidade de itens de ordem de serviço de cada placa.
 */
public final class ItensOsPlacaFragment extends BaseFragment implements LoadMoreListener, SelecionarFiltroView
        .OnClickFiltrarListener, ErrorView.OnButtonRetryClickListener, ItensOsPlacaAdapter.ItensOsPlacaListener, View
        .OnClickListener {
    private static final String TAG = ItensOsPlacaFragment.class.getSimpleName();

    /**
     * Chave para o {@link Bundle} extra do {@link Fragment}
     */
    public static final String EXTRA_STATUS_ITENS_OS = "extra::status_itens_os";

    /**
     * The list's status is compared against STATUS_PENDENTE to pick the adapter mode and how
     * resolution events change the counts: pending counts go down, resolved counts go up.
     */
    public static final StatusItemOrdemServico STATUS_PENDENTE = StatusItemOrdemServico.PENDENTE;
    public static final StatusItemOrdemServico STATUS_RESOLVIDO = StatusItemOrdemServico.RESOLVIDO;

    /**
     * Page size sent to the repository. A page shorter than this means there are no further pages,
     * so the load-more row is hidden.
     */
    private static final int LIMIT = 10;

    /**
     * Tipo de itens da O.S. que serão exibidos
     */
    private StatusItemOrdemServico mStatusItens;
    /**
     * Lista dos itens por placa
     */
    private List<QtdItensPlacaListagem> mItensPlaca;
    /**
     * Posição inicial dos itens a serem exibidos
     */
    private int mOffset;
    /**
     * Filtros atuais setados pelo usuário
     */
    private Filtro mFiltro;
    /**
     * Layout que possui o botão para atualizar a listagem dos itens
     */
    private ViewGroup mLayoutAtualizar;
    /**
     * Layout SwipeRefresh (puxar para atualizar)
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Lista dos itens por placa
     */
    private EmptyRecyclerView mRecyclerItensPlaca;
    /**
     * Adapter para a lista dos itens por placa
     */
    private ItensOsPlacaAdapter mAdapter;
    /**
     * TextView a ser exibido quando lista estiver vazia
     */
    private TextView mEmptyView;
    /**
     * Classe para exibir as opções de filtro disponíveis para a tela
     */
    private SelecionarFiltroView mSelecionarFiltroView;
    /**
     * Referência para a classe que controla as ações dos filtros
     */
    private FiltroActions mFiltroActions;
    /**
     * Classe para exibir feedback de erro ao usuário
     */
    private ErrorView mErrorView;
    /**
     * Repositório para fazer o controle de OrdemServico e ChecklistOffline
     */
    private final WorkOrderRepository mRepositorio;
    /**
     * Guarda se o usuário logado tem permissão para resolver os itens da ordem de serviço.
     */
    private final boolean mTemPermisssaoResolucaoItem;

    /**
     * The repository and the permission flag are read once, here, and kept in final fields for the
     * whole life of the instance. setRetainInstance(true) keeps this object and its fields across
     * activity recreation, which is what lets onCreateView reuse mItensPlaca and mAdapter.
     */
    public ItensOsPlacaFragment() {
        mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();
        setRetainInstance(true);
        mTemPermisssaoResolucaoItem = ChecklistHelper.usuarioTemPermissaoResolverItem();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The parent fragment must implement FiltroActions. A failed cast is rethrown with the
            // parent's class name. A missing parent casts to null, and onClickFiltrar then does
            // nothing.
            mFiltroActions = (FiltroActions) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName() + " must implement " +
                    "FiltroActions");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment registers on the bus in onCreate and unregisters in onDestroy, not in the
        // view callbacks. Filter and resolution events therefore keep reaching it while its view
        // is gone, and the cached list is still updated.
        ProLogBus.register(this);

        final Bundle bundle = getArguments();
        // When the status extra is absent, mStatusItens stays null. The error is logged and shown
        // as a toast, but the fragment is still created.
        if (bundle != null && bundle.containsKey(EXTRA_STATUS_ITENS_OS)) {
            mStatusItens = (StatusItemOrdemServico) bundle.getSerializable(EXTRA_STATUS_ITENS_OS);
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar tipo do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Use this to return your custom view for this Fragment
        View v = inflater.inflate(R.layout.fragment_itens_os_placa, container, false);
        mLayoutAtualizar = v.findViewById(R.id.layout_atualizar);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        mRecyclerItensPlaca = v.findViewById(R.id.recycler_manutencoes);
        mSelecionarFiltroView = v.findViewById(R.id.selecionarFiltroView);
        mEmptyView = v.findViewById(R.id.emptyView);
        mErrorView = v.findViewById(R.id.errorView);

        // The listeners are wired only after every findViewById above, because each setup method
        // uses the fields assigned there.
        setupBtnAtualizar(v);
        setupSwipeToRefresh();
        setupRecyclerView();
        setupErrorView();
        setupSelecionarFiltroView();

        // mItensPlaca is only non-null after a fetch has completed. The existing adapter is
        // attached again to the new RecyclerView.
        if (mItensPlaca != null) {
            // Não entra neste if quando é a primeira vez na tela
            mSelecionarFiltroView.setVisibility(View.GONE);
            // The same adapter that was built before the view was destroyed is set on the new
            // RecyclerView, so no fetch is needed to show the list again.
            mRecyclerItensPlaca.setAdapter(mAdapter);
            mRecyclerItensPlaca.setEmptyView(mEmptyView);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subtitle is set on resume and cleared on pause, so it is shown only while this
        // screen is in the foreground.
        setSubTitle(R.string.text_os_itens_os_por_placa);
    }

    @Override
    public void onPause() {
        setSubTitle(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(final View v) {
        // Only the update button is registered with this listener. A click reloads from the first
        // page and shows the regular progress view.
        task(false);
    }

    @Override
    public void onClickFiltrar() {
        if (mFiltroActions != null) {
            mFiltroActions.show();
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // The error view is hidden before retrying. onError shows it again only if no list has
        // been loaded yet.
        mErrorView.setVisibility(View.GONE);
        task(false);
    }

    @Override
    public void onClickToLoadMore() {
        ProLogger.d(TAG, "onClickToLoadMore()");
        // This runs from the load-more row. If the adapter reports that it is loading, task keeps
        // the current mOffset and shows no loading view, so the next page is requested.
        task(false);
    }

    @Override
    public void onClickItem(final int position) {
        final FragmentActivity activity = getActivity();
        // The position is range-checked against the current list because rows can be removed by
        // the resolution events while a tap is pending.
        if (mItensPlaca != null
                && mStatusItens != null
                && position >= 0
                && position < mItensPlaca.size()
                && activity != null) {
            final QtdItensPlacaListagem qtdItensPlacaListagem = mItensPlaca.get(position);
            // Opens the per-priority screen for the tapped plate, passing the list's status and
            // the unit from the current filter.
            startActivity(ItensOsPlacaPrioridadeTabActivity.createIntent(
                    activity,
                    mStatusItens,
                    qtdItensPlacaListagem.getPlacaVeiculo(),
                    mFiltro.codUnidade));

            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickResolverTodosItens(final int position) {
        final FragmentActivity activity = getActivity();
        if (mItensPlaca != null
                && position >= 0
                && position < mItensPlaca.size()
                && activity != null) {
            final QtdItensPlacaListagem qtdItensPlacaListagem = mItensPlaca.get(position);
            // Opens the resolution screen for all items of the tapped plate, in the unit of the
            // current filter.
            startActivity(ResolucaoItensOsActivity.createIntent(
                    activity,
                    mFiltro.getCodUnidade(),
                    qtdItensPlacaListagem.getPlacaVeiculo()));
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Subscribe
    public void onFiltrosSelected(final ChecklistEvents.FiltroSelected event) {
        // A new filter hides the filter prompt and reloads. Unless a load-more is in progress,
        // task restarts from offset 0.
        if (event != null) {
            ProLogger.d(TAG, "Filtro realizado");
            mSelecionarFiltroView.setVisibility(View.GONE);
            mFiltro = event.filtro;
            task(false);
        }
    }

    @Subscribe
    public void onItemResolvidoPlacaEvent(final ChecklistEvents.ItemResolvidoPlacaEvent event) {
        if (event != null && mItensPlaca != null) {
            // In a pending list, one resolved item lowers the plate's count for that priority. In
            // a resolved list it raises the count instead and shows the update button, because
            // plates not already in the list can only appear after a reload.
            if (mStatusItens.equals(STATUS_PENDENTE)) {
                for (int i = 0; i < mItensPlaca.size(); i++) {
                    final QtdItensPlacaListagem qtdItensPlacaListagem = mItensPlaca.get(i);
                    if (qtdItensPlacaListagem.getPlacaVeiculo().equals(event.getPlacaVeiculo())) {
                        // For example, a plate with 2 pending items drops to 1 and its row is
                        // redrawn. When the next item is resolved it drops to 0 and the row is
                        // removed.
                        qtdItensPlacaListagem.decrementaQtdItens(event.getPrioridadeItem(), 1);
                        if (qtdItensPlacaListagem.getQtdTotalItens() > 0) {
                            mAdapter.notifyItemChanged(i);
                        } else {
                            // Removemos a linha com as informações da placa da lista porque todos os itens de todas
                            // as O.S. dessa placa já foram resolvidos.
                            mItensPlaca.remove(i);
                            mAdapter.notifyItemRemoved(i);
                        }
                        // Only the first row with a matching plate is changed, so each event
                        // updates at most one row.
                        break;
                    }
                }
            } else {
                mLayoutAtualizar.setVisibility(View.VISIBLE);
                for (int i = 0; i < mItensPlaca.size(); i++) {
                    final QtdItensPlacaListagem qtdItensPlacaListagem = mItensPlaca.get(i);
                    if (qtdItensPlacaListagem.getPlacaVeiculo().equals(event.getPlacaVeiculo())) {
                        qtdItensPlacaListagem.incrementaQtdItens(event.getPrioridadeItem(), 1);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe
    public void onMultiplosItensConsertadosEvent(final ChecklistEvents.ItensResolvidosPlacaEvent event) {
        // Unlike the single-item handler, this one also requires mStatusItens to be set. It
        // applies the event's three per-priority counts at once.
        if (event != null && mItensPlaca != null && mStatusItens != null) {
            if (mStatusItens.equals(STATUS_PENDENTE)) {
                for (int i = 0; i < mItensPlaca.size(); i++) {
                    final QtdItensPlacaListagem qtdItensPlacaListagem = mItensPlaca.get(i);
                    if (qtdItensPlacaListagem.getPlacaVeiculo().equals(event.getPlaca())) {
                        qtdItensPlacaListagem.decrementaQtdItens(PrioridadeAlternativa.CRITICA, event
                                .getQtdItensCriticaConsertados());
                        qtdItensPlacaListagem.decrementaQtdItens(PrioridadeAlternativa.ALTA, event
                                .getQtdItensAltaConsertados());
                        qtdItensPlacaListagem.decrementaQtdItens(PrioridadeAlternativa.BAIXA, event
                                .getQtdItensBaixaConsertados());
                        // For example, a plate holding CRITICA 1, ALTA 2 and BAIXA 0, hit by an
                        // event of 1, 2 and 0, ends with a total of 0 and its row is removed.
                        if (qtdItensPlacaListagem.getQtdTotalItens() > 0) {
                            // Both branches of onOrdemServicoListagemPlacasReceived and
                            // onCreateView set mAdapter on the RecyclerView, so this notifies the
                            // same adapter the other handler uses.
                            mRecyclerItensPlaca.getAdapter().notifyItemChanged(i);
                        } else {
                            // Removemos a linha com as informações da placa da lista porque todos os itens de todas
                            // as O.S. dessa placa já foram consertados.
                            mItensPlaca.remove(i);
                            mRecyclerItensPlaca.getAdapter().notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            } else {
                // For a resolved list, the plate's counts grow by the fixed amounts. The update
                // button is shown so the user can reload and pick up plates that are not listed
                // yet.
                mLayoutAtualizar.setVisibility(View.VISIBLE);
                for (int i = 0; i < mItensPlaca.size(); i++) {
                    final QtdItensPlacaListagem qtdItensPlacaListagem = mItensPlaca.get(i);
                    if (qtdItensPlacaListagem.getPlacaVeiculo().equals(event.getPlaca())) {
                        qtdItensPlacaListagem.incrementaQtdItens(PrioridadeAlternativa.CRITICA, event
                                .getQtdItensCriticaConsertados());
                        qtdItensPlacaListagem.incrementaQtdItens(PrioridadeAlternativa.ALTA, event
                                .getQtdItensAltaConsertados());
                        qtdItensPlacaListagem.incrementaQtdItens(PrioridadeAlternativa.BAIXA, event
                                .getQtdItensBaixaConsertados());
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    private void setupBtnAtualizar(final View v) {
        v.findViewById(R.id.btn_atualizar).setOnClickListener(this);
    }

    private void setupSwipeToRefresh() {
        // Passing true makes the swipe layout itself the loading indicator instead of the separate
        // progress view.
        mSwipeRefreshLayout.setOnRefreshListener(() -> task(true));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void setupRecyclerView() {
        mRecyclerItensPlaca.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off motion event splitting stops two rows from receiving touches at the same
        // time, so two screens can't be opened by one multi-finger tap.
        mRecyclerItensPlaca.setMotionEventSplittingEnabled(false);
    }

    private void setupSelecionarFiltroView() {
        mSelecionarFiltroView.setOnClickFiltrarListener(this);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * The loading flag on the adapter decides the kind of fetch. If it is not loading, this is a
     * fresh load: mOffset goes back to 0 and a loading view is shown. If it is loading, this is a
     * load-more: the offset is kept and no loading view is shown.
     */
    private void task(final boolean pullToRefresh) {
        mLayoutAtualizar.setVisibility(View.GONE);
        if (mAdapter == null || !mAdapter.isLoading()) {
            // Se a paginação for nula ou não tiver em um processo de load more
            mOffset = 0;
        }

        // A new task is built for each call. It reads mFiltro, mStatusItens and mOffset when it
        // executes, not when it is created.
        final GetOrdemServicoListagemPlacas call = new GetOrdemServicoListagemPlacas();

        final int viewToShowLoading = pullToRefresh ? R.id.swipeToRefresh : R.id.progress;
        final boolean showLoading = mAdapter == null || !mAdapter.isLoading();
        startTask("buscar_manutencoes", call, viewToShowLoading, showLoading);
    }

    /**
     * Worked example: a first load of 10 rows creates the adapter and leaves mOffset at 10. A
     * load-more then returns 4 rows, which are appended, hide the load-more row because 4 < LIMIT,
     * and move mOffset to 20.
     */
    private void onOrdemServicoListagemPlacasReceived(final List<QtdItensPlacaListagem> ordensServico) {
        if (mAdapter != null && mAdapter.isLoading()) {
            // During a load-more the new page is appended to the existing list, and the whole list
            // is redrawn with notifyDataSetChanged.
            mItensPlaca.addAll(ordensServico);
            mAdapter.setLoading(false);

            if (ordensServico.size() < LIMIT)
                mAdapter.setShowLoadMoreItem(false);

            mAdapter.notifyDataSetChanged();
        } else {
            // A fresh load replaces the list and builds a new adapter over it, which drops any
            // rows from earlier pages.
            mItensPlaca = ordensServico;

            mAdapter = new ItensOsPlacaAdapter(
                    mItensPlaca,
                    this,
                    mStatusItens.equals(STATUS_PENDENTE),
                    mTemPermisssaoResolucaoItem);
            // The load-more row is shown by default and turned off just below when the first page
            // is already shorter than LIMIT.
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);

            if (ordensServico.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }

            mRecyclerItensPlaca.setAdapter(mAdapter);
            mRecyclerItensPlaca.setEmptyView(mEmptyView);
        }

        // Atualiza o offset para próxima chamada da função de buscar
        mOffset += LIMIT;
    }

    /**
     * Task para buscar a lista das placas e a quantidade de itens por placa que estão pendentes ou resolvidos.
     */
    private class GetOrdemServicoListagemPlacas extends BaseTask<List<QtdItensPlacaListagem>> {
        @Override
        public List<QtdItensPlacaListagem> onExecute() throws Exception {
            // When the filter has every vehicle type or every plate selected, null is sent in
            // place of that criterion.
            return mRepositorio.getOrdemServicoListagemPlacas(
                    getContext(),
                    mFiltro.codUnidade,
                    mFiltro.selecionouTodosTiposVeiculos ? null : mFiltro.codTipoVeiculo,
                    mFiltro.selecionouTodasPlacasVeiculos ? null : mFiltro.placaVeiculo,
                    mStatusItens,
                    LIMIT,
                    mOffset);
        }

        @Override
        public void updateView(List<QtdItensPlacaListagem> manutencoes) {
            onOrdemServicoListagemPlacasReceived(manutencoes);
        }

        @Override
        public void onError(Exception e) {
            // The error view is shown only when nothing has been loaded yet. With a list on
            // screen, the failure is reported by a toast, and the adapter's loading state and
            // load-more row are reset so the user can try again.
            if (mItensPlaca == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
            ProLogger.e(TAG, "Erro ao buscar itens para manutenção", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
