/*
 * Lists either the pending or the resolved items of one work order, picked by the status argument,
 * and lets a user with permission resolve pending items. onCreate reads the status, unit code and
 * order code from the arguments and registers on the event bus. onActivityCreated either fetches a
 * resolution holder in a task or reuses the retained one, and onHolderReceived builds the adapter
 * for this status from it. Clicking a pending item opens a dialog. Its confirmation starts a
 * second task that sends the resolution, removes the item here and posts an event, which the
 * resolved-status instance uses to insert the item into its own list.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.listagem.itens;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.MediaSource;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.ordemservico.ItensOsPendentesAdapter;
import br.com.fenlalin.prolog.frota.ordemservico.ItensOsResolvidosAdapter;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao.InformacoesResolucaoItemOsDialog;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment que implementa o design para a listagem de itens de uma Ordem de Serviço.
 * A screen de listagem de itens possui dois tabs, sendo eles para a visualização de itens pendentes e resolvidos.
 * Responsabilidades:
 * Buscar e exibir todos os itens de Uma ordem de serviço em uma listagem;
 * Disparar o processo para resoluçao de itens;
 * Permitir que o usuário visualize as medias tiradas no momento de abertura de um item.
 * Para listar os itens atualmente ele usa um {@link BaseAdapter} e dependendo do status dos itens
 * cria o tipo adequado de {@link BaseAdapter} {@link #mAdapter}, para exibir as informações dos
 * item.
 *
 */
public final class ItensOrdemServicoFragment extends BaseFragment implements InformacoesResolucaoItemOsDialog.ConfirmarResolucaoUnicoItemListener,
        OnItemClickListener, ErrorView.OnButtonRetryClickListener, ItensOsPendentesAdapter.ItensOsPendentesListener,
        ItensOsResolvidosAdapter.ItensOsResolvidosListener {
    private static final String TAG = ItensOrdemServicoFragment.class.getSimpleName();

    @NonNull
    public static final String EXTRA_COD_UNIDADE_OS = "extra::cod_unidade_os";
    @NonNull
    public static final String EXTRA_COD_OS = "extra::cod_os";
    @NonNull
    public static final String EXTRA_STATUS = "extra::status";

    /**
     * These two values are what the tab activity puts under EXTRA_STATUS. mStatusItens is compared
     * against them to choose the adapter, the empty-list text and whether clicks do anything.
     */
    public static final StatusItemOrdemServico STATUS_PENDENTES = StatusItemOrdemServico.PENDENTE;
    public static final StatusItemOrdemServico STATUS_RESOLVIDOS = StatusItemOrdemServico.RESOLVIDO;
 /**
  * Minimum gap, in milliseconds, between two accepted item clicks. A click that arrives sooner
  * after the last accepted one is dropped by onItemClick.
  */
 private static final long CLICK_TIME_INTERVAL = 1000;

    private ErrorView mErrorView;
    @NonNull
    private EmptyRecyclerView mRecyclerView;
    @NonNull
    private TextView mEmptyView;
    /**
     * Assigned only in onHolderReceived, so it stays null until the holder arrives; the bus
     * handlers check it for null before touching it.
     */
    @NonNull
    private BaseAdapter<RecyclerView.ViewHolder> mAdapter;
@NonNull
    private final WorkOrderRepository mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();

    /**
     * Status atual dos itens.
     */
    private StatusItemOrdemServico mStatusItens;
    private Long mCodUnidade;
    private Long mCodOrdemServico;

    /**
     * Lista de itens em um status.
     */
    @Nullable
    private List<ItemOrdemServicoVisualizacao> mItens;
 /**
  * Survives configuration changes because of setRetainInstance, which lets onActivityCreated
  * rebuild the list without another request.
  */
 @Nullable
    private HolderResolucaoOrdemServico mHolderResolucao;

    /**
     * Controla se o usuário pode fazer a ação de resolver itens.
     */
    private boolean mTemPermissaoResolverItem;
/**
 * Time of the last accepted click, from System.currentTimeMillis. Because it starts at 0, the
 * first click is not throttled.
 */
private long mLastClickTime = 0;

    public ItensOrdemServicoFragment() {
        // Retaining the instance keeps mHolderResolucao and mItens across recreation;
        // onActivityCreated relies on them to skip the fetch.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads mStatusItens. If a key is missing, only a toast is shown
        // and the code fields stay unset.
        recoveryExtras();
        // Registra esse fragment no EventBus, assim ele poderá receber os eventos de resolução de
        // itens.
        ProLogBus.register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_itens_ordem_servico, container, false);

        mEmptyView = v.findViewById(R.id.txt_nenhumResultado);
        mErrorView = v.findViewById(R.id.errorView);
        mRecyclerView = v.findViewById(R.id.recycler_itensOrdemServico);

        setupErrorView();
        setupRecyclerView();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Se o holder ainda não foi recuperado do servidor vamos recuperá-lo.
        if(mHolderResolucao == null) {
            taskHolderResolucao();
        } else {
            // A reused holder still has to go through onHolderReceived, because onCreateView
            // inflated new views that have no adapter yet.
            onHolderReceived(mHolderResolucao);
        }
    }

    @Override
    public void onDestroy() {
        // Remove esse fragment do EventBus.
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCancelResolucaoItem() {
        // não precisa fazer nada.
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        // Re-runs the same fetch; taskHolderResolucao hides the error view before starting it.
        taskHolderResolucao();
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        // Debounce example: a click at 5500 ms after one accepted at 5000 ms gives 500 < 1000 and
        // is ignored. A click at 6200 ms passes and becomes the new reference time.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return;
        }
        mLastClickTime = currentTime;

        // O OnItemClick só funciona para os itens pendentes.
        if (!mStatusItens.equals(STATUS_PENDENTES)) {
            return;
        }

        if (!mTemPermissaoResolverItem) {
            toastLong(R.string.text_commons_sem_permissao_resolver_item);
            return;
        }

        //noinspection ConstantConditions
        if (mItens != null && (position >= 0 && position < mItens.size())) {
            // The holder's current vehicle km is narrowed to int for the dialog. The position is
            // passed through and comes back as itemClickedIndex in onConfirmResolucaoItem.
            InformacoesResolucaoItemOsDialog.show(getChildFragmentManager(),
                    (int) mHolderResolucao.getKmAtualVeiculo(),
                    mHolderResolucao.getCodVeiculo(),
                    position,
                    false);
        }
    }

    @Override
    public void onConfirmResolucaoItem(@NonNull final String feedbackResolucao,
                                       @NonNull final Date dataHoraInicioResolucao,
                                       @NonNull final Date dataHoraFimResolucao,
                                       final int itemClickedIndex,
                                       final int newKmColetado) {
        // The index from the dialog selects the item in mItens and also travels inside the task to
        // onItemResolvido, which removes that same position. So the list order has to stay the
        // same between the click and the task's result.
        AndroidUtils.closeVirtualKeyboard(getContext(), mRecyclerView);
    // noinspection unchecked
        startTask(
                "resolver_item_task",
                new ResolverItemTask(
                        (ItemOrdemServicoPendente) mItens.get(itemClickedIndex),
                        feedbackResolucao,
                        dataHoraInicioResolucao,
                        dataHoraFimResolucao,
                        newKmColetado,
                        itemClickedIndex)
        );
    }

    @Override
    public void onClickMedia(final int position,
                             @NonNull final List<MediaChecklistItemAdapter> allMedias,
                             @NonNull final MediaChecklistItemAdapter mediaClicked) {
        // Pending-item media: position picks the item in mItens whose alternative description is
        // passed along with the fixed fullscreen title.
        ChecklistHelper.tryShowMedias(
                getActivity(),
                allMedias,
                mediaClicked,
                MediaSource.FROM_NETWORK,
                getString(R.string.text_checklist_os_titulo_img_fullscreen),
                //noinspection ConstantConditions
                mItens.get(position).getDescricaoAlternativa());
    }

    /**
     * Unlike the overload above, there is no position here, so no item description is passed, only
     * the attachments title.
     */
    @Override
    public void onClickMedia(@NonNull final List<MediaChecklistItemAdapter> allMedias,
                             @NonNull final MediaChecklistItemAdapter mediaClicked) {
        // Media of a resolved item: the attachments sent when it was resolved.
        ChecklistHelper.tryShowMedias(
                getActivity(),
                allMedias,
                mediaClicked,
                MediaSource.FROM_NETWORK,
                getString(R.string.text_item_os_resolvido_titulo_anexos_fechamento_fullscreen));
    }

    /**
     * Only the resolved-status instance acts, and only once its list and adapter exist. An event
     * that arrives before the holder loads is ignored.
     */
    @Subscribe
    public void onItemPlacaResolvidoEvent(@Nullable final ChecklistEvents.ItemResolvidoPlacaEvent event) {
        if (event != null && mStatusItens != null && mStatusItens.equals(STATUS_RESOLVIDOS)
                && mItens != null && mAdapter != null) {
            ProLogger.d(TAG, "Adicionado item resolvido no adapter");
            //noinspection unchecked
            mItens.add(event.getItemOrdemServico());
            // The item is appended and then the list is re-sorted by remaining deadline. The new
            // row's final position is not known, so the whole data set is refreshed.
            Collections.sort(mItens, ItemOrdemServicoVisualizacao.PRAZO_RESTANTE_COMPARATOR);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the event posted by onItemResolvido in the pending-status instance and applies the
     * same insert-and-sort as the plate event.
     */
    @Subscribe
    public void onItemOsResolvidoEvent(@Nullable final ChecklistEvents.ItemResolvidoOsEvent event) {
        if (event != null && mStatusItens != null && mStatusItens.equals(STATUS_RESOLVIDOS)
                && mItens != null && mAdapter != null) {
            ProLogger.d(TAG, "Adicionado item resolvido no adapter");
            //noinspection unchecked
            mItens.add(event.getItemOrdemServico());
            Collections.sort(mItens, ItemOrdemServicoVisualizacao.PRAZO_RESTANTE_COMPARATOR);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void recoveryExtras() {
        final Bundle extras = getArguments();
        // All three keys are required. If any is missing, the error is logged and shown as a
        // toast, and none of the fields below are set.
        if (extras == null
                || !extras.containsKey(EXTRA_STATUS)
                || !extras.containsKey(EXTRA_COD_UNIDADE_OS)
                || !extras.containsKey(EXTRA_COD_OS)) {
            MissingBundleExtraException e = new MissingBundleExtraException();
            Log.e(TAG, "Erro ao recuperar extras do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        } else {
            mStatusItens = (StatusItemOrdemServico) extras.getSerializable(EXTRA_STATUS);
            mCodUnidade = extras.getLong(EXTRA_COD_UNIDADE_OS);
            mCodOrdemServico = extras.getLong(EXTRA_COD_OS);

            // Permission is read once here; onItemClick checks this cached value.
            mTemPermissaoResolverItem = ChecklistHelper.usuarioTemPermissaoResolverItem();
        }
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off touch splitting so simultaneous touches are not dispatched to two rows at
        // once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }



    private void taskHolderResolucao() {
        // Hidden before each attempt; onError shows it again only if no holder was ever loaded.
        mErrorView.setVisibility(View.GONE);
        startTask("buscar_holder_ordem_servico",
                new GetHolderOrdemServicoTask(),
                R.id.progress);
    }

    private void onItemResolvido(@NonNull final ItemOrdemServicoResolvido itemOrdemServico,
                                 final int itemResolvidoIndex) {
        // The row is removed at the same index the dialog reported, then the adapter is told about
        // that single removal.
        mItens.remove(itemResolvidoIndex);
        mAdapter.notifyItemRemoved(itemResolvidoIndex);

        toast(R.string.text_commons_item_resolvido);

        // The event lets the resolved-status fragment add this item to its list; a KPI event is
        // logged afterwards.
        ProLogBus.sendEvent(new ChecklistEvents.ItemResolvidoOsEvent(itemOrdemServico));
        KpiUtils.logResolverItemChecklistEvent();
    }

    /**
     * Cria o adapter adequado de acordo com o status passado.
     */
 private void onHolderReceived(@NonNull final HolderResolucaoOrdemServico holderResolucao) {
        // Stored so that a retained instance can call this method again after recreation without
        // refetching.
        mHolderResolucao = holderResolucao;
        // Only the pending adapter gets the item-click listener, since resolving starts from a
        // pending row.
        if (mStatusItens.equals(STATUS_PENDENTES)) {
            //noinspection unchecked
            mItens = holderResolucao.getItensPendentes();
            mAdapter = new ItensOsPendentesAdapter(mItens, this);
            mEmptyView.setText(getString(R.string.text_checklist_os_nenhum_item_pendente_resolucao));
            mAdapter.setOnItemClickListener(this);
        } else {
            // noinspection unchecked
            mItens = holderResolucao.getItensResolvidos();
            mAdapter = new ItensOsResolvidosAdapter(mItens, this);
            mEmptyView.setText(getString(R.string.text_checklist_os_nenhum_item_resolvido));
        }

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * Fetches the holder for the unit and order codes read from the arguments; updateView hands
     * the result to onHolderReceived.
     */
    private class GetHolderOrdemServicoTask extends BaseTask<HolderResolucaoOrdemServico> {

        @NonNull
        @Override
        public HolderResolucaoOrdemServico onExecute() throws Exception {
            return mRepositorio.getHolderResolucaoOrdemServico(
                    ProLogApplication.getContext(),
                    mCodUnidade,
                    mCodOrdemServico);
        }

        @Override
        public void updateView(@NonNull final HolderResolucaoOrdemServico response) {
            onHolderReceived(response);
        }

        @Override
        public void onError(@Nullable final Exception e) {
            // If a holder was already shown, the list stays visible and the failure is reported
            // only by the toast.
            if (mHolderResolucao == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            ProLogger.e(TAG, "Erro ao buscar HolderOrdemServico", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    /**
     * Carries the dialog's results. It sends the resolution to the repository and then turns the
     * pending item into a resolved one for local display.
     */
    private class ResolverItemTask extends BaseTask<ItemOrdemServicoResolvido> {
        final ItemOrdemServicoPendente mItemOrdemServico;
        @NonNull
        final String mFeedbackResolucao;
        @NonNull
        final Date mDataHoraInicioResolucao;
        @NonNull
        final Date mDataHoraFimResolucao;
        final int mItemResolvidoIndex;
        final int mNovoKmVeiculo;

        ResolverItemTask(@NonNull final ItemOrdemServicoPendente itemOrdemServico,
                         @NonNull final String feedbackResolucao,
                         @NonNull final Date dataHoraInicioResolucao,
                         @NonNull final Date dataHoraFimResolucao,
                         final int novoKmVeiculo,
                         final int itemResolvidoIndex) {
            mItemOrdemServico = itemOrdemServico;
            mFeedbackResolucao = feedbackResolucao;
            mDataHoraInicioResolucao = dataHoraInicioResolucao;
            mDataHoraFimResolucao = dataHoraFimResolucao;
            mNovoKmVeiculo = novoKmVeiculo;
            mItemResolvidoIndex = itemResolvidoIndex;
        }

        @NonNull
        @Override
        @WorkerThread
        public ItemOrdemServicoResolvido onExecute() throws Exception {
            // The repository call comes first. If it throws, resolver is not reached, onError
            // shows a toast and the item stays in the pending list.
            mRepositorio.resolverItem(ProLogApplication.getContext(), createResolverItemOrdemServico());

            // The resolved copy records the logged-in collaborator's code and name from the prefs,
            // with the current time as the resolution date.
            return mItemOrdemServico.resolver(
                    ProLogPrefs.getCodColaborador(),
                    ProLogPrefs.getNomeColaborador(),
                    new Date(),
                    mFeedbackResolucao,
                    mDataHoraInicioResolucao,
                    mDataHoraFimResolucao,
                    mNovoKmVeiculo);
        }

        @Override
        public void updateView(@NonNull final ItemOrdemServicoResolvido itemOrdemServicoResolvido) {
            onItemResolvido(itemOrdemServicoResolvido, mItemResolvidoIndex);
        }

        @Override
        public void onError(@Nullable final Exception e) {
            ProLogger.e(TAG, "Erro ao resolver um item de O.S.", e);
            toastLong(ErrorMessageFactory.create(getContext(), e));
        }

        @NonNull
        private ResolverItemOrdemServico createResolverItemOrdemServico() {
            final ResolverItemOrdemServico resolverItem = new ResolverItemOrdemServico();
            resolverItem.setCodItemResolvido(mItemOrdemServico.getCodigo());
            resolverItem.setCodOrdemServico(mItemOrdemServico.getCodOrdemServico());
            resolverItem.setCodUnidadeOrdemServico(mItemOrdemServico.getCodUnidadeItemOrdemServico());
            resolverItem.setCpfColaboradoResolucao(ProLogPrefs.getCpf());
            resolverItem.setDataHoraInicioResolucao(mDataHoraInicioResolucao);
            resolverItem.setDataHoraFimResolucao(mDataHoraFimResolucao);
            resolverItem.setFeedbackResolucao(mFeedbackResolucao);
            resolverItem.setKmColetadoVeiculo(mNovoKmVeiculo);
            resolverItem.setPlacaVeiculo(mHolderResolucao.getPlacaVeiculo());
            return resolverItem;
        }
    }
}
