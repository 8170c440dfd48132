/*
 * Lists work orders of a single status (open or closed) in pages, loading them only after a filter
 * arrives over ProLogBus and keeping the list in step with resolution events. A FiltroSelected
 * event stores the filter and calls task, which runs GetOrdemServicoListagemTask; its onExecute
 * queries the repository with LIMIT and mOffset, and updateView hands the page to
 * onOrdensServicosReceived, which either builds a new adapter or appends to the current one.
 * mOrdensServicos and mAdapter are shared by the load path and the event handlers. An open list
 * that sees its last pending item resolved removes the order and posts MoverOsParaFechadaEvent,
 * which a closed-status instance inserts at the top.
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
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroActions;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoAbertaListagem;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoFechadaListagem;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;
import br.com.fenlalin.prolog.frota.ordemservico.listagem.itens.ItensOrdemServicoTabActivity;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.ResolucaoItensOsActivity;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public final class OrdensServicoFragment extends BaseFragment implements
        View.OnClickListener, LoadMoreListener, ErrorView
                .OnButtonRetryClickListener, OrdemServicoAdapter.OrdemServicoListener {

    /**
     * Bundle key for the StatusOrdemServico this instance shows; onCreate reads it back with
     * getSerializable, so the value must be present in the arguments before the fragment is
     * created.
     */
    public static final String EXTRA_STATUS_OS = "extra::status_os";
    public static final StatusOrdemServico STATUS_ABERTAS = StatusOrdemServico.ABERTA;
    public static final StatusOrdemServico STATUS_FECHADAS = StatusOrdemServico.FECHADA;
    private static final String TAG = "OrdensServicoFragment";
    /**
     * Page size sent to the repository; a page shorter than this means no more rows exist, and
     * mOffset grows by this amount after every received page.
     */
    private static final int LIMIT = 10;
    private final WorkOrderRepository mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();
    /**
     * Read once at construction and passed to every adapter this fragment builds.
     */
    private final boolean mTemPermisssaoResolverItem;
    /**
     * Stays null until a FiltroSelected event arrives; onExecute and onClickResolverTodosItens
     * both read it.
     */
    private Filtro mFiltro;
    private FiltroActions mFiltroActions;
    private EmptyRecyclerView mRecyclerOrdensServico;
    private TextView mEmptyView;
    private ViewGroup mLayoutSelecionarFiltro;
    private StatusOrdemServico mStatusOrdemServico;
    private ErrorView mErrorView;
    /**
     * Null until the first page arrives, so onCreateView and onError use null to mean nothing has
     * been loaded yet; the same list is handed to the adapter and edited in place by the event
     * handlers.
     */
    private List<OrdemServicoListagem> mOrdensServicos;
    private int mOffset;
    private OrdemServicoAdapter mAdapter;

    public OrdensServicoFragment() {
        // A retained instance keeps its fields when the activity is recreated; only the views are
        // rebuilt, which is why onCreateView reattaches mAdapter when data exists.
        setRetainInstance(true);
        mTemPermisssaoResolverItem = ChecklistHelper.usuarioTemPermissaoResolverItem();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A parent that does not implement FiltroActions fails attach with a message naming
            // its class; with no parent fragment the cast yields null, which onClick checks for.
            mFiltroActions = (FiltroActions) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName() + " must " +
                    "implement FiltroActions");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registra o fragment para receber eventos do ProLogBus.
        ProLogBus.register(this);
        final Bundle bundle = getArguments();
        // When the status is missing, the error is only logged and toasted, so the fragment goes
        // on with mStatusOrdemServico left null.
        if (bundle != null && bundle.containsKey(EXTRA_STATUS_OS)) {
            mStatusOrdemServico = (StatusOrdemServico) bundle.getSerializable(EXTRA_STATUS_OS);
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar Tipo do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ordens_servico, container, false);

        view.findViewById(R.id.btn_filtrar).setOnClickListener(this);
        mLayoutSelecionarFiltro = view.findViewById(R.id.layout_selecionarFiltro);
        mEmptyView = view.findViewById(R.id.txt_nenhumResultado);
        mErrorView = view.findViewById(R.id.errorView);
        // Seta os listeners na view.
        mErrorView.setOnButtonRetryClickListener(this);

        mRecyclerOrdensServico = view.findViewById(R.id.recycler_ordemServico);
        mRecyclerOrdensServico.setLayoutManager(new LinearLayoutManager(getContext()));
        // With splitting off, a second finger cannot start a touch on another row while one row is
        // being pressed.
        mRecyclerOrdensServico.setMotionEventSplittingEnabled(false);

        final SwipeRefreshLayout swipeToRefresh =
                view.findViewById(R.id.swipeToRefresh);
        // Passing true makes task show progress on the swipe layout instead of the separate
        // progress view.
        swipeToRefresh.setOnRefreshListener(() -> task(true));
        swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // A non-null list means a previous view already loaded data. The existing adapter is
        // attached to the new list and the "select a filter" prompt stays hidden.
        if(mOrdensServicos != null) {
            mLayoutSelecionarFiltro.setVisibility(View.GONE);
            mRecyclerOrdensServico.setAdapter(mAdapter);
            mRecyclerOrdensServico.setEmptyView(mEmptyView);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Remove o registro do fragment para não receber mais eventos do ProLogBus.
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Null when the fragment has no parent, and then the filter button does nothing.
        if (mFiltroActions != null) {
            mFiltroActions.show();
        }
    }

    @Override
    public void onClickToLoadMore() {
        ProLogger.d(TAG, "onClickToLoadMore()");
        // Pagination depends on task seeing mAdapter.isLoading() as true here; only then is
        // mOffset kept, so the next page is requested instead of the first.
        task(false);
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task(false);
    }

    @Override
    public void onClickItem(final int position) {
        final FragmentActivity activity = getActivity();
        // Positions come from the adapter and may be stale after an event handler removed a row,
        // so they are bounds-checked against the current list.
        if (mOrdensServicos != null && position >= 0  && position < mOrdensServicos.size() && activity !=
                null) {
            final OrdemServicoListagem os = mOrdensServicos.get(position);
            startActivity(ItensOrdemServicoTabActivity.createIntent(activity, os
                    .getCodUnidadeOrdemServico(), os.getCodOrdemServico(), os.getPlacaVeiculo(), os.getStatus()));
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickResolverTodosItens(final int position) {
        final FragmentActivity activity = getActivity();
        if (mOrdensServicos != null
                && mFiltro != null
                && position >= 0
                && position < mOrdensServicos.size()
                && activity != null) {
            final OrdemServicoListagem os = mOrdensServicos.get(position);
            // The unit code comes from the active filter rather than from the order, which is why
            // this path also requires mFiltro.
            startActivity(ResolucaoItensOsActivity.createIntent(activity, os.getCodOrdemServico(),
                    mFiltro.getCodUnidade(), os.getPlacaVeiculo()));
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Subscribe
    public void onFiltroSelectedEvent(final ChecklistEvents.FiltroSelected event) {
        if (event != null) {
            ProLogger.d(TAG, "Filtro realizado");
            mLayoutSelecionarFiltro.setVisibility(View.GONE);
            this.mFiltro = event.filtro;
            // A new filter starts from the first page, since task resets mOffset whenever the
            // adapter is not loading.
            task(false);
        }
    }

    @Subscribe
    public void onItemPlacaResolvidoEvent(final ChecklistEvents.ItemResolvidoPlacaEvent event) {
        // Esse evento é chamado quando um item é marcado como resolvido na tela de itens da placa.
        if (event != null && mOrdensServicos != null && mStatusOrdemServico != null && mStatusOrdemServico.equals(STATUS_ABERTAS)) {
            for (int i = 0; i < mOrdensServicos.size(); i++) {
                final OrdemServicoAbertaListagem os = (OrdemServicoAbertaListagem) mOrdensServicos
                        .get(i);
                final ItemOrdemServicoResolvido item = event.getItemOrdemServico();
                if (os.getCodOrdemServico().equals(item.getCodOrdemServico())) {
                    // Counts one item as resolved; when pending reaches zero the order leaves this
                    // list, otherwise only its row is redrawn.
                    os.onItensResolvidos(1);
                    if (os.getQtdItensPendentes() <= 0) {
                        // A OS é movida automaticamente para fechadas pois não tem mais itens
                        // pendentes a serem resolvidos.
                        final OrdemServicoFechadaListagem osFechada =
                                os.fechar(event.getItemOrdemServico().getDataHoraResolvidoProLog());
                        // Enviamos um evento para a lista de fechadas esse objeto
                        ProLogBus.sendEvent(new ChecklistEvents.MoverOsParaFechadaEvent(osFechada));

                        // The row is removed from the list and the adapter is notified at the same
                        // index; the break that follows keeps the loop from going on with shifted
                        // indices.
                        mOrdensServicos.remove(i);
                        mAdapter.notifyItemRemoved(i);
                    } else {
                        mAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onItemOsResolvidoEvent(final ChecklistEvents.ItemResolvidoOsEvent event) {
        // Esse evento é chamado quando um item é marcado como resolvido na tela de itens da os.
        if (event != null && mOrdensServicos != null && mStatusOrdemServico != null && mStatusOrdemServico.equals(STATUS_ABERTAS)) {
            for (int i = 0; i < mOrdensServicos.size(); i++) {
                final OrdemServicoAbertaListagem os = (OrdemServicoAbertaListagem) mOrdensServicos.get(i);
                final ItemOrdemServicoResolvido item = event.getItemOrdemServico();
                if (os.getCodOrdemServico().equals(item.getCodOrdemServico())) {
                    os.onItensResolvidos(1);
                    if (os.getQtdItensPendentes() <= 0) {
                        // A OS é movida automaticamente para fechadas pois não tem mais itens
                        // pendentes a serem resolvidos.
                        final OrdemServicoFechadaListagem osFechada =
                                os.fechar(event.getItemOrdemServico().getDataHoraResolvidoProLog());
                        // Enviamos um evento para a lista de fechadas esse objeto
                        ProLogBus.sendEvent(new ChecklistEvents.MoverOsParaFechadaEvent(osFechada));

                        mOrdensServicos.remove(i);
                        mAdapter.notifyItemRemoved(i);
                    } else {
                        mAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onMultiplosItensResolvidosEvent(final ChecklistEvents.ItensResolvidosOsEvent event) {
        // Esse evento é chamado quando mais de um item é marcado como resolvido na tela de itens
        // da os.
        if (event != null && mOrdensServicos != null && mStatusOrdemServico != null && mStatusOrdemServico.equals(STATUS_ABERTAS)) {
            for (int i = 0; i < mOrdensServicos.size(); i++) {
                final OrdemServicoAbertaListagem os = (OrdemServicoAbertaListagem) mOrdensServicos.get(i);
                if (os.getCodOrdemServico().equals(event.getCodOs())) {
                    // Adjusts both counters by the batch total; for example 5 pending with 2 fixed
                    // leaves 3 and only redraws the row, while 3 pending with 3 fixed reaches 0
                    // and closes the order.
                    os.setQtdItensPendentes(os.getQtdItensPendentes() - event.getTotalItensConsertados());
                    os.setQtdItensResolvidos(os.getQtdItensResolvidos() + event.getTotalItensConsertados());
                    if (os.getQtdItensPendentes() <= 0) {
                        // A OS é movida automaticamente para fechadas pois não tem mais itens
                        // pendentes a serem resolvidos.
                        final OrdemServicoFechadaListagem osFechada =
                                os.fechar(event.getDataHoraResolucaoItens());
                        // Enviamos um evento para a lista de fechadas esse objeto
                        ProLogBus.sendEvent(new ChecklistEvents.MoverOsParaFechadaEvent(osFechada));

                        mOrdensServicos.remove(i);
                        mAdapter.notifyItemRemoved(i);
                    } else {
                        mAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onMoverOsParaFechadasEvent(final ChecklistEvents.MoverOsParaFechadaEvent event) {
        // Only a closed-status list that has already loaded data takes the order; it goes to index
        // 0 and the list scrolls there so the newly closed order is visible.
        if (event != null && mOrdensServicos != null && mStatusOrdemServico.equals(STATUS_FECHADAS)) {
            mOrdensServicos.add(0, event.getOrdemServico());
            mAdapter.notifyItemInserted(0);
            mRecyclerOrdensServico.scrollToPosition(0);
        }
    }

    private void task(final boolean pullToRefresh) {
        // Ao carregar mais itens o offset é mantido; caso contrário a busca recomeça do início.
        if (mAdapter == null || !mAdapter.isLoading()) {
            mOffset = 0;
        }

        mErrorView.setVisibility(View.GONE);

        final GetOrdemServicoListagemTask getOrdemServicoListagem = new GetOrdemServicoListagemTask();
        // The view id picks which progress indicator the task drives, the swipe layout for pull to
        // refresh and the progress view otherwise.
        startTask("buscar_lista_os",
                getOrdemServicoListagem,
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress,
                mAdapter == null || !mAdapter.isLoading());
    }

    private void onOrdensServicosReceived(final List<OrdemServicoListagem> ordensServicos) {
        // A load-more result is appended to the existing list; any other result replaces the list
        // and gets a fresh adapter attached to the recycler.
        if (mAdapter != null && mAdapter.isLoading()) {
            mOrdensServicos.addAll(ordensServicos);
            mAdapter.setLoading(false);

            // For example a page of 7 rows, being fewer than 10, hides the load-more row because
            // no further page exists.
            if (ordensServicos.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }

            mAdapter.notifyDataSetChanged();
        } else {
            mOrdensServicos = ordensServicos;

            mAdapter = new OrdemServicoAdapter(mOrdensServicos, this, mTemPermisssaoResolverItem);
            // The load-more row starts visible and is hidden right below when the first page is
            // already short.
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);

            if (ordensServicos.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            mRecyclerOrdensServico.setAdapter(mAdapter);
            mRecyclerOrdensServico.setEmptyView(mEmptyView);
        }
        // Runs on both paths, so after the first page mOffset goes from 0 to 10 and the next
        // load-more requests rows from offset 10.
        mOffset += LIMIT;
    }

    private class GetOrdemServicoListagemTask extends BaseTask<List<OrdemServicoListagem>> {

        @Override
        public List<OrdemServicoListagem> onExecute() throws Exception {

            // Type and plate are sent as null when the filter chose all of them; mOffset is read
            // when the task runs, after task has set it.
            return mRepositorio.getOrdemServicoListagem(
                    getContext(),
                    mFiltro.codUnidade,
                    mFiltro.selecionouTodosTiposVeiculos ? null : mFiltro.codTipoVeiculo,
                    mFiltro.selecionouTodasPlacasVeiculos ? null : mFiltro.placaVeiculo,
                    mStatusOrdemServico,
                    LIMIT,
                    mOffset);
        }

        @Override
        public void updateView(final List<OrdemServicoListagem> response) {
            onOrdensServicosReceived(response);
        }

        @Override
        public void onError(final Exception exception) {
            // The error view appears only when nothing was ever loaded; otherwise the current rows
            // stay and the load-more row is restored so the user can try again.
            if (mOrdensServicos == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
            ProLogger.e(TAG, "Erro ao buscar ordens de serviços", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }
}
