/*
 * Lists the work order items of one vehicle plate and one priority, pages them from the repository
 * ten at a time, and lets the user resolve pending items. Each page goes through
 * GetItensOrdemServicoTask into onHolderReceived, which adds it to mHolderResolucao, the list of
 * every item loaded so far. filterByTipoManutencao then copies the items of the chosen maintenance
 * type into mHolderResolucaoFiltrado, and the adapter shows that copy. A click on a pending item
 * opens the resolution dialog. Its confirm event comes back over ProLogBus and starts
 * ResolverItemTask, which ends in onItemResolvido. onCreate has to read the arguments before
 * onActivityCreated starts the first load.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem.itens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.medias.AndroidMedia;
import br.com.fenlalin.prolog.commons.medias.MediaRepository;
import br.com.fenlalin.prolog.commons.medias.MediaSyncWorker;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.ordemservico.ItensOsPendentesAdapter;
import br.com.fenlalin.prolog.frota.ordemservico.ItensOsResolvidosAdapter;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ProdutosUsadosResolucaoItemOs;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ServicoResolucaoOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.ordemservico.listagem.ItensOsPlacaFragment;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.WorkOrderItemResolutionInfoDialog;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.WorkOrderItemResolutionInfosDialogEvents;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.model.WorkOrderItemResolutionAttachment;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as click, load-more, retry and pending-item listener for its own adapters, so every user
 * action is routed back into the methods below.
 */
@SuppressWarnings("WeakerAccess")
public class ItensOsPlacaPrioridadeFragment extends BaseFragment implements
        OnItemClickListener,
        LoadMoreListener,
        ErrorView.OnButtonRetryClickListener,
        ItensOsPendentesAdapter.ItensOsPendentesListener {

    /**
     * These public keys are the argument names callers set. onCreate needs the status, plate,
     * priority and branch office keys, and it reads the button position without checking for it.
     */
    public static final String EXTRA_BUTTON_POSITION = "extra::button_position";
    public static final String EXTRA_BRANCHO_OFFICE_ID = "extra::branch_office_id";
    public static final String EXTRA_STATUS_ITENS_OS = "extra::status_itens_os";
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    public static final String EXTRA_PRIORIDADE = "extra::prioridade";
    private static final String TAG = ItensOsPlacaPrioridadeFragment.class.getSimpleName();
    /**
     * Key under which the clicked list position travels into the resolution dialog's additional
     * data and comes back on the confirm event.
     */
    private static final String EXTRA_CLICKED_ITEM_INDEX = "extra::clickedItemIndex";
    /**
     * Page size sent to the repository. It is also the last-page test: a page with fewer than 10
     * items hides the load-more row.
     */
    private static final int LIMIT = 10;
    /**
     * Public aliases of the three priority values, one per priority tab.
     */
    public static final PrioridadeAlternativa PRIORIDADE_CRITICA = PrioridadeAlternativa.CRITICA;
    public static final PrioridadeAlternativa PRIORIDADE_ALTA = PrioridadeAlternativa.ALTA;
    public static final PrioridadeAlternativa PRIORIDADE_BAIXA = PrioridadeAlternativa.BAIXA;
    private final WorkOrderRepository mRepositorio;

    private EmptyRecyclerView mRecyclerView;
    private LoadMoreAdapter mAdapter;
    private TextView mEmptyView;
    private ErrorView mErrorView;

    private StatusItemOrdemServico mStatus;
    private PrioridadeAlternativa mPrioridade;
    private String mPlacaVeiculo;
    private boolean mPodeResolverItem;
    private Long mBranchOfficeId;

    /**
     * Holds every item loaded across all pages. It is null until the first page arrives, and
     * filterByTipoManutencao does nothing while it is null.
     */
    private HolderResolucaoItensOrdemServico mHolderResolucao;
    /**
     * Built again by each filterByTipoManutencao call, with only the items of the current
     * maintenance type. Adapter positions, click positions and the stored clicked index all point
     * into this list.
     */
    public HolderResolucaoItensOrdemServico mHolderResolucaoFiltrado;
    /**
     * Items of the most recent page only, kept for the last-page size check in
     * filterByTipoManutencao.
     */
    private List<ItemOrdemServicoVisualizacao> ordemServicoItens;

    private TipoManutencaoOrdemServico currentButtonPosition;
    /**
     * Offset of the next page request. It grows by LIMIT per page received and shrinks by one for
     * each resolved item, because the server's pending list also lost that item.
     */
    private int mOffset;

    private final MediaRepository mMediaRepository;

    public ItensOsPlacaPrioridadeFragment() {
        mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();
        mMediaRepository = Injection.provideMediaRepository();
        // Keeps this instance, and its loaded holders, across configuration changes. That is why
        // onActivityCreated can reattach the adapter instead of fetching again.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for bus events for the whole fragment lifetime. onDestroy unregisters it.
        ProLogBus.register(this);

        final Bundle extras = getArguments();
        // The fields are set only when all four required keys are present. Otherwise they stay
        // null, and the user gets an error toast built from MissingBundleExtraException.
        if (extras != null && extras.containsKey(EXTRA_STATUS_ITENS_OS)
                && extras.containsKey(EXTRA_PLACA_VEICULO)
                && extras.containsKey(EXTRA_PRIORIDADE)
                && extras.containsKey(EXTRA_BRANCHO_OFFICE_ID)) {
            mStatus = (StatusItemOrdemServico) extras.getSerializable(EXTRA_STATUS_ITENS_OS);
            mPrioridade = (PrioridadeAlternativa) extras.getSerializable(EXTRA_PRIORIDADE);
            mPlacaVeiculo = extras.getString(EXTRA_PLACA_VEICULO);
            // getLong gives a primitive, which is boxed into the Long field.
            mBranchOfficeId = extras.getLong(EXTRA_BRANCHO_OFFICE_ID);
            mPodeResolverItem = ChecklistHelper.usuarioTemPermissaoResolverItem();
            currentButtonPosition = TipoManutencaoOrdemServico.fromString(extras.getString(EXTRA_BUTTON_POSITION));
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar extras do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_itens_os_placa_prioridade, container, false);
        mEmptyView = v.findViewById(R.id.emptyView);
        mErrorView = v.findViewById(R.id.errorView);
        mRecyclerView = v.findViewById(R.id.reycler_itensManutencao);
        setupErrorView();
        setupRecyclerView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained instance already has its data, so only the freshly inflated RecyclerView
        // needs the existing adapter. Without a holder, the first page is fetched.
        if (mHolderResolucao == null) {
            task();
        } else {
            setAdapter();
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        // Retry runs the same load as the first fetch. The adapter is not loading at that point,
        // so the offset goes back to 0.
        task();
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        // Only the pending list reacts to clicks. Resolved items do nothing here.
        if (!mStatus.equals(ItensOsPlacaFragment.STATUS_PENDENTE)) {
            return;
        }

        if (!mPodeResolverItem) {
            // Usuário não tem permissão para resolver um item, podemos informar isso e retornar.
            toastLong(R.string.text_commons_sem_permissao_resolver_item);
            return;
        }

        // The position is checked against the filtered list because that is what the adapter
        // shows. A null filtered holder means nothing has loaded yet.
        if (mHolderResolucaoFiltrado != null && position >= 0 && position < mHolderResolucaoFiltrado.getItens().size()) {
            final ItemOrdemServicoVisualizacao itemSelecionado = mHolderResolucaoFiltrado.getItens().get(position);

            // Convertendo o item a ser resolvido para a lista de itens a ser cadastrado
            final WorkOrderIssueToResolve issueToResolve = new WorkOrderIssueToResolve(
                    itemSelecionado.getCodigo(),
                    itemSelecionado.getDescricaoAlternativaOuTextoOutros(),
                    true
            );

            // The position is stored in the dialog's additional data so the confirm handler can
            // find the same row again after the dialog closes.
            final HashMap<String, Object> additionalDatas = new HashMap<>();
            additionalDatas.put(EXTRA_CLICKED_ITEM_INDEX, position);
            WorkOrderItemResolutionInfoDialog.show(
                    getChildFragmentManager(),
                    (int) mHolderResolucaoFiltrado.getKmAtualVeiculo(),
                    mHolderResolucaoFiltrado.getCodVeiculo(),
                    hashCode(),
                    null,
                    additionalDatas,
                    CollectionsKt.listOf(issueToResolve),
                    mBranchOfficeId);
        }
    }

    @Subscribe
    public void onInformacoesResolucaoItemOsDialogConfirmed(final WorkOrderItemResolutionInfosDialogEvents.OnConfirmResolucaoItem event) {
        // The keyboard is closed for every confirm event, even one this fragment does not handle.
        AndroidUtils.closeVirtualKeyboard(getContext(), mRecyclerView);
        // canBeHandledBy is asked, with this fragment and the index key, whether the event belongs
        // here. If not, nothing is started.
        if (event.canBeHandledBy(this, EXTRA_CLICKED_ITEM_INDEX)) {
            // The item is looked up again in the filtered list by the stored index and cast to
            // pending, since only the pending status opens the dialog. The same index goes into
            // the task so the row can be removed on success.
            startTask("resolver_item_task",
                    new ResolverItemTask((ItemOrdemServicoPendente) mHolderResolucaoFiltrado.getItens().get((Integer) event.getAdditionalData(EXTRA_CLICKED_ITEM_INDEX)),
                            event.getObservacao(),
                            event.getDataHoraInicioResolucao(),
                            event.getDataHoraFimResolucao(),
                            event.getNovoKmVeiculo(),
                            event.getAttachments(),
                            event.getServicesPerformed(),
                            event.getProductsUsed(),
                            (Integer) event.getAdditionalData(EXTRA_CLICKED_ITEM_INDEX),
                            event.getCustoExtra()));
        }
    }

    @Subscribe
    public void onInformacoesResolucaoItemOsDialogCanceled(final WorkOrderItemResolutionInfosDialogEvents.OnCancelResolucaoItem event) {
        // Cancelling sends nothing. It only shows the "not sent" toast.
        toastLong(R.string.text_commons_nao_enviado);
    }

    @Override
    public void onClickToLoadMore() {
        // The adapter is already in its loading state here, so task keeps mOffset and fetches the
        // next page rather than restarting.
        task();
    }

    @Subscribe
    public void onItemResolvidoEvent(final ChecklistEvents.ItemResolvidoPlacaEvent event) {
        // This fragment also receives the event it sends from onItemResolvido. The collected km
        // goes into the filtered holder, so the next dialog opened from this list starts from that
        // km.
        if (mHolderResolucaoFiltrado != null) {
            // Atualiza o KM atual do veículo dessa placa com o KM coletado na resolução do item,
            // assim todos os itens que serão resolvidos nessa tela terão o KM atualizado.
            mHolderResolucaoFiltrado.setKmAtualVeiculo(event.getItemOrdemServico().getKmVeiculoColetadoResolucao());
        }
    }

    /**
     * Runs on the UI side after the API accepted the resolution. It removes the item locally
     * instead of reloading the page.
     */
    private void onItemResolvido(@NonNull ItemOrdemServicoResolvido itemOrdemServico, int itemResolvidoIndex) {
        // Starts the media sync worker so that attachments stored by ResolverItemTask get
        // processed.
        MediaSyncWorker.Companion.start();
        // The resolved item leaves the server's pending list, so the offset drops by one. Example:
        // after two pages the offset is 20; one resolution makes it 19, and the next page starts
        // at 19 without skipping an item.
        mOffset--;
        // Removed by index from the filtered list the adapter shows, then the adapter is told
        // about that exact position so only that row animates out.
        final ItemOrdemServicoVisualizacao itemRemovido = mHolderResolucaoFiltrado.getItens().remove(itemResolvidoIndex);
        mRecyclerView.getAdapter().notifyItemRemoved(itemResolvidoIndex);
        toast(R.string.text_commons_item_resolvido);

        // Atualizando a lista de itens do holder geral.
        mHolderResolucao.getItens().remove(itemRemovido);

        // Avisamos a lista lá trás, que o item dentro dela foi resolvido e ela deve atualizar o KM do veículo.
        ProLogBus.sendEvent(new ChecklistEvents.ItemResolvidoPlacaEvent(mPlacaVeiculo, itemOrdemServico));
        KpiUtils.logResolverItemChecklistEvent();
    }

    private void task() {
        // A fresh load (no adapter, or an adapter not in load-more mode) restarts from offset 0. A
        // load-more request keeps the current offset.
        if (mAdapter == null || !mAdapter.isLoading()) {
            mOffset = 0;
        }
        mErrorView.setVisibility(View.GONE);
        // The same fresh-load condition is passed with the progress view id when the fetch task
        // starts.
        startTask("buscar_itens_ordem_servico",
                new GetItensOrdemServicoTask(),
                R.id.progress,
                mAdapter == null || !mAdapter.isLoading());
    }

    /**
     * Rebuilds the filtered holder and a new adapter for the given maintenance type. It is a no-op
     * until the first page has set mHolderResolucao.
     */
    public void filterByTipoManutencao(TipoManutencaoOrdemServico tipoManutencaoOrdemServico) {
        if (mHolderResolucao != null) {
            currentButtonPosition = tipoManutencaoOrdemServico;
            mHolderResolucaoFiltrado = new HolderResolucaoItensOrdemServico();
            mHolderResolucaoFiltrado.setCodVeiculo(mHolderResolucao.getCodVeiculo());
            mHolderResolucaoFiltrado.setPlacaVeiculo(mHolderResolucao.getPlacaVeiculo());
            // Vehicle code, plate and km are copied from the full holder, so the filtered holder
            // starts from the full holder's km value.
            mHolderResolucaoFiltrado.setKmAtualVeiculo(mHolderResolucao.getKmAtualVeiculo());
            List<ItemOrdemServicoVisualizacao> itemFiltrados = new ArrayList<>();
            for (ItemOrdemServicoVisualizacao itemOrdemServico : mHolderResolucao.getItens()) {
                // Enum values are compared by identity. Items of any other type are left out of
                // this list but stay in mHolderResolucao.
                if (itemOrdemServico.getTipoManutencao() == tipoManutencaoOrdemServico) {
                    itemFiltrados.add(itemOrdemServico);
                }
            }
            mHolderResolucaoFiltrado.setItens(itemFiltrados);
            // Resolved items get the media-viewing adapter. Every other status gets the pending
            // adapter, which is clickable.
            if (mStatus.equals(ItensOsPlacaFragment.STATUS_RESOLVIDO)) {
                mAdapter = new ItensOsResolvidosAdapter(mHolderResolucaoFiltrado.getItens(), onItemOsResolvidoMediaClicked());
            } else {
                mAdapter = new ItensOsPendentesAdapter(mHolderResolucaoFiltrado.getItens(), this);
                ((ItensOsPendentesAdapter) mAdapter).setOnItemClickListener(this);
            }
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            // Example: a last page of 7 items is below LIMIT, so the new adapter never shows the
            // load-more row. A page of exactly 10 keeps it, and the next request may come back
            // empty.
            if (ordemServicoItens.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            setAdapter();
        }
    }

    /**
     * Takes the holder of one page. If the adapter was loading more, the page is appended to the
     * full list. Otherwise this is a fresh load and the holder replaces the full list. Either way
     * the filter runs again, which installs a new adapter.
     */
    private void onHolderReceived(@NonNull final HolderResolucaoItensOrdemServico holderResolucaoItensOrdemServico) {
        ordemServicoItens = holderResolucaoItensOrdemServico.getItens();
        if (mAdapter != null && mAdapter.isLoading()) {
            mHolderResolucao.getItens().addAll(ordemServicoItens);
            mAdapter.setLoading(false);
            // A short page means the server has no more items for this plate and priority.
            if (ordemServicoItens.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            filterByTipoManutencao(currentButtonPosition);
            // Called on the adapter that filterByTipoManutencao just installed.
            mAdapter.notifyDataSetChanged();
        } else {
            mHolderResolucao = holderResolucaoItensOrdemServico;
            filterByTipoManutencao(currentButtonPosition);
        }
        // Counts go out after every page, over everything loaded so far.
        calculateAndSendQuantitiesEvent();
        // Added only after the page is handled. Example: the first load runs at offset 0 and
        // leaves it at 10; load-more then fetches from 10 and leaves it at 20.
        mOffset += LIMIT;
    }

    /**
     * Counts the items of the full list, not the filtered one. Every item that is not CORRETIVA
     * counts as preventive. Example: 3 corrective and 2 preventive items send (priority, 3, 2),
     * and the priority tells receivers which tab the counts belong to.
     */
    private void calculateAndSendQuantitiesEvent() {
        final AtomicInteger countCorretiva = new AtomicInteger();
        final AtomicInteger countPreventiva = new AtomicInteger();
        mHolderResolucao.getItens().forEach(itemOrdemServicoVisualizacao -> {
            if (itemOrdemServicoVisualizacao.getTipoManutencao() == TipoManutencaoOrdemServico.CORRETIVA) {
                countCorretiva.getAndIncrement();
            } else {
                countPreventiva.getAndIncrement();
            }
        });
        ProLogBus.sendEvent(new OnQuantitiesUpdatedEvent(mPrioridade, countCorretiva.intValue(), countPreventiva.intValue()));
    }

    @Subscribe
    public void onMaintenanceTypeSelected(OnMaintenanceTypeClickedEvent event) {
        // Another component chose a maintenance type, and this list is re-filtered to match.
        filterByTipoManutencao(event.getMaintenanceTypeSelected());
    }

    /**
     * Builds the media listener for resolved items. It shows the closing attachments in
     * fullscreen, and only while the fragment has an activity.
     */
    private ItensOsResolvidosAdapter.ItensOsResolvidosListener onItemOsResolvidoMediaClicked() {
        return (medias, mediaClicked) -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ChecklistHelper.tryShowMedias(
                        activity,
                        medias,
                        mediaClicked,
                        2,
                        getString(R.string.text_item_os_resolvido_titulo_anexos_fechamento_fullscreen));
            }
        };
    }

    private void setAdapter() {
        // The empty view is attached after the adapter so the RecyclerView can switch between the
        // list and the empty message.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops touch splitting, so a multi-finger touch cannot reach two rows at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    @Override
    public void onClickMedia(int adapterPosition, List<MediaChecklistItemAdapter> listAllMedias, MediaChecklistItemAdapter mediaClicked) {
        ChecklistHelper.tryShowMedias(
                getActivity(),
                listAllMedias,
                mediaClicked,
                2,
                getString(R.string.text_item_os_resolvido_titulo_anexos_abertura_fullscreen),
                mHolderResolucaoFiltrado.getItens().get(adapterPosition).getDescricaoAlternativa());
    }

    /**
     * Fetches one page. onExecute reads mOffset when it runs, and updateView passes the result to
     * onHolderReceived.
     */
    private class GetItensOrdemServicoTask extends BaseTask<HolderResolucaoItensOrdemServico> {

        @Override
        public HolderResolucaoItensOrdemServico onExecute() throws Exception {
            return mRepositorio.getHolderResolucaoItensOrdemServico(ProLogApplication.getContext(), mPlacaVeiculo, mPrioridade, mStatus, LIMIT, mOffset);
        }

        @Override
        public void updateView(@NonNull HolderResolucaoItensOrdemServico listItensOrdemServico) {
            onHolderReceived(listItensOrdemServico);
        }

        @Override
        public void onError(@NonNull Exception e) {
            // The full-screen error view appears only when nothing has been shown yet. A failed
            // load-more keeps the list and puts the load-more row back.
            if (mHolderResolucaoFiltrado == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
            ProLogger.e(TAG, "Erro", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    /**
     * Resolves one pending item with the data confirmed in the dialog. All inputs are captured
     * when the task is built.
     */
    private class ResolverItemTask extends BaseTask<ItemOrdemServicoResolvido> {

        private final ItemOrdemServicoPendente mItemOrdemServico;
        private final String mFeedbackResolucao;
        private final Date mDataHoraInicioResolucao;
        private final Date mDataHoraFimResolucao;
        private final int mNovoKmVeiculo;
        private final List<AndroidMedia> mAttachments;
        private final List<WorkOrderServicesResolutionVisualizationItem> mServicesPerformed;
        private final List<WorkOrderResolutionProductListingItem> mProductsUsed;
        private final int mItemResolvidoIndex;
        private final double mCustoExtra;

        ResolverItemTask(@NonNull final ItemOrdemServicoPendente itemOrdemServico,
                         @NonNull final String feedbackResolucao,
                         @NonNull Date dataHoraInicioResolucao,
                         @NonNull Date dataHoraFimResolucao,
                         int novoKmVeiculo,
                         @Nullable final List<AndroidMedia> attachments,
                         @Nullable final List<WorkOrderServicesResolutionVisualizationItem> servicesPerformed,
                         @Nullable final List<WorkOrderResolutionProductListingItem> productsUsed,
                         int itemResolvidoIndex,
                         double custoExtra) {
            mItemOrdemServico = itemOrdemServico;
            mFeedbackResolucao = feedbackResolucao;
            mDataHoraInicioResolucao = dataHoraInicioResolucao;
            mDataHoraFimResolucao = dataHoraFimResolucao;
            mNovoKmVeiculo = novoKmVeiculo;
            mAttachments = attachments;
            mServicesPerformed = servicesPerformed;
            mProductsUsed = productsUsed;
            mItemResolvidoIndex = itemResolvidoIndex;
            mCustoExtra = custoExtra;
        }

        @Override
        public ItemOrdemServicoResolvido onExecute() throws Exception {
            // Primeiro resolvemos o item, via API
            mRepositorio.resolverItem(
                    ProLogApplication.getContext(),
                    createResolverItemOrdemServico());

            // Caso de certo e tenhamos alguma media para salvar, salvamos
            if (mAttachments != null) {
                // Attachments are stored locally only after the server accepted the resolution.
                // onItemResolvido then starts the sync worker for them.
                mMediaRepository.insertMedias(mAttachments);
            }

            // Atualização o estado do item localmente
            return mItemOrdemServico.resolver(
                    ProLogPrefs.getCodColaborador(),
                    ProLogPrefs.getNomeColaborador(),
                    new Date(),
                    mFeedbackResolucao,
                    mDataHoraInicioResolucao,
                    mDataHoraFimResolucao,
                    mNovoKmVeiculo,
                    mAttachments);
        }

        @Override
        public void updateView(@NonNull ItemOrdemServicoResolvido itemOrdemServico) {
            // The index captured at confirm time decides which filtered row is removed.
            onItemResolvido(itemOrdemServico, mItemResolvidoIndex);
        }

        @Override
        public void onError(@NonNull Exception e) {
            // On failure the item stays in both lists and the offset is unchanged, so the user can
            // try the same row again.
            ProLogger.e(TAG, "Erro", e);
            toastLong(ErrorMessageFactory.create(getContext(), e));
        }

        @NonNull
        private ResolverItemOrdemServico createResolverItemOrdemServico() {
            ResolverItemOrdemServico resolverItemOrdemServico = new ResolverItemOrdemServico();
            resolverItemOrdemServico.setCodItemResolvido(mItemOrdemServico.getCodigo());
            resolverItemOrdemServico.setCodOrdemServico(mItemOrdemServico.getCodOrdemServico());
            resolverItemOrdemServico.setCodUnidadeOrdemServico(mItemOrdemServico.getCodUnidadeItemOrdemServico());
            resolverItemOrdemServico.setCpfColaboradoResolucao(ProLogPrefs.getCpf());
            resolverItemOrdemServico.setDataHoraInicioResolucao(mDataHoraInicioResolucao);
            resolverItemOrdemServico.setDataHoraFimResolucao(mDataHoraFimResolucao);
            resolverItemOrdemServico.setFeedbackResolucao(mFeedbackResolucao);
            resolverItemOrdemServico.setKmColetadoVeiculo(mNovoKmVeiculo);
            resolverItemOrdemServico.setPlacaVeiculo(mHolderResolucao.getPlacaVeiculo());
            resolverItemOrdemServico.setCustoExtra(mCustoExtra);

            // The attachment list is converted only when the dialog provided one. Otherwise the
            // request leaves anexos unset.
            if (mAttachments != null) {
                resolverItemOrdemServico.setAnexos(WorkOrderItemResolutionAttachment.from(mAttachments));
            }

            // Services and products are passed to their converters as received, even when the
            // dialog gave null.
            resolverItemOrdemServico.setServicosRealizados(ServicoResolucaoOrdemServico.from(mServicesPerformed));
            resolverItemOrdemServico.setProdutosUtilizados(ProdutosUsadosResolucaoItemOs.Companion.from(mProductsUsed));
            return resolverItemOrdemServico;
        }
    }
}
