/*
 * Shows the work-order items of one vehicle plate for a single priority and status, loading them
 * in pages of LIMIT through GetItensOrdemServicoTask and letting the user resolve pending items.
 * The paging state lives in mHolderResolucao, mAdapter and mOffset. The adapter is built over the
 * holder's item list, so appending or removing items in that list changes what the RecyclerView
 * shows. A click on a pending item opens InformacoesResolucaoItemOsDialog, whose confirmation runs
 * ResolverItemTask. That task ends in onItemResolvido, which removes the row and posts an event on
 * the bus. Because the instance is retained, the loaded data survives view recreation and is
 * rebound rather than fetched again.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.listagem.itens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import br.com.fenlalin.prolog.frota.checklist.ordemservico.ItensOsPendentesAdapter;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.ItensOsResolvidosAdapter;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.ResolverItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.data.OrdemServicoChecklistRepositorio;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.listagem.ItensOsPlacaFragment;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao.InformacoesResolucaoItemOsDialog;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment que disponibiliza a listagem dos itens de uma ordem de serviço de acordo com uma prioridade e status específicos.
 */
public class ItensOsPlacaPrioridadeFragment extends BaseFragment implements InformacoesResolucaoItemOsDialog
        .ConfirmarResolucaoUnicoItemListener, OnItemClickListener, LoadMoreListener,
        ErrorView.OnButtonRetryClickListener, ItensOsPendentesAdapter.ItensOsPendentesListener,
        ItensOsResolvidosAdapter.ItensOsResolvidosListener {
    /**
     * Log tag shared by every ProLogger call in this fragment and its tasks.
     */
    private static final String TAG = "ItensOsPlacaPrioridadeFragment";
    // Extras
    public static final String EXTRA_PRIORIDADE = "extra::prioridade";
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    public static final String EXTRA_STATUS_ITENS_OS = "extra::status_itens_os";

    /**
     * Public aliases of PrioridadeAlternativa values, exposed on this fragment.
     */
    public static final PrioridadeAlternativa PRIORIDADE_CRITICA = PrioridadeAlternativa.CRITICA;
    public static final PrioridadeAlternativa PRIORIDADE_ALTA = PrioridadeAlternativa.ALTA;
    public static final PrioridadeAlternativa PRIORIDADE_BAIXA = PrioridadeAlternativa.BAIXA;
    /**
     * Page size for each repository request; a page with fewer than LIMIT items is taken as the
     * last one and hides the load-more row.
     */
    private static final int LIMIT = 10;
    /**
     * Obtained once in the constructor and used by both tasks.
     */
    private final OrdemServicoChecklistRepositorio mRepositorio;
    private StatusItemOrdemServico mStatus;
    private PrioridadeAlternativa mPrioridade;
    private String mPlacaVeiculo;
    /**
     * Read once in onCreate; onItemClick checks it before opening the resolution dialog.
     */
    private boolean mPodeResolverItem;
    /**
     * Null until the first page arrives, and onActivityCreated uses that to choose between loading
     * and rebinding. Its item list is the same list the adapter displays.
     */
    private HolderResolucaoItensOrdemServico mHolderResolucao;
    /**
     * Its isLoading flag tells task() and onHolderReceived whether a request is a load-more append
     * or a fresh load.
     */
    private LoadMoreAdapter mAdapter;
    // Views
    private TextView mEmptyView;
    private ErrorView mErrorView;
    private EmptyRecyclerView mRecyclerView;
    // END Views
    private int mOffset;

    public ItensOsPlacaPrioridadeFragment() {
        mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();
        // A retained instance keeps the holder, adapter and offset when the activity is recreated,
        // so only the views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy; with a retained instance these run
        // once for the fragment's life, not once per view.
        ProLogBus.register(this);

        final Bundle extras = getArguments();
        // All three extras must be present; otherwise the error is only logged and toasted, and
        // the fields keep their null or false defaults.
        if (extras != null
                && extras.containsKey(EXTRA_STATUS_ITENS_OS)
                && extras.containsKey(EXTRA_PLACA_VEICULO)
                && extras.containsKey(EXTRA_PRIORIDADE)) {

            mStatus = (StatusItemOrdemServico) extras.getSerializable(EXTRA_STATUS_ITENS_OS);
            mPrioridade = (PrioridadeAlternativa) extras.getSerializable(EXTRA_PRIORIDADE);
            mPlacaVeiculo = extras.getString(EXTRA_PLACA_VEICULO);
            mPodeResolverItem = ChecklistHelper.usuarioTemPermissaoResolverItem();
        } else {
            final Exception e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar extras do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View v;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        v = inflater.inflate(R.layout.fragment_itens_os_placa_prioridade, container, false);

        mEmptyView = (TextView) v.findViewById(R.id.emptyView);
        mErrorView = (ErrorView) v.findViewById(R.id.errorView);
        mRecyclerView = (EmptyRecyclerView) v.findViewById(R.id.reycler_itensManutencao);

        setupErrorView();
        setupRecyclerView();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null holder means nothing has been loaded yet, so the first page is fetched. Otherwise
        // the retained adapter is attached to the newly inflated RecyclerView.
        if (mHolderResolucao == null) {
            task();
        } else {
            // recupera o adapter mantido pela instância retida
            setAdapter();
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Retry goes through task(); the adapter is not loading at that point, so the offset
        // restarts at 0.
        task();
    }

    @Override
    public void onItemClick(View view, final int clickedItemIndex) {
        // Only pending items can be resolved; in other statuses a click does nothing.
        if (mStatus.equals(ItensOsPlacaFragment.STATUS_PENDENTE)) {
            if (!mPodeResolverItem) {
                toastLong(R.string.text_commons_sem_permissao_resolver_item);
                return;
            }

            // The bounds check guards against an index that no longer matches the list, for
            // example after an item was removed.
            if (mHolderResolucao != null
                    && clickedItemIndex >= 0
                    && clickedItemIndex < mHolderResolucao.getItens().size()) {
                // The km value is narrowed to int for the dialog. The clicked index is passed
                // through so that onConfirmResolucaoItem receives the same position back.
                InformacoesResolucaoItemOsDialog.show(
                        getChildFragmentManager(),
                        (int) mHolderResolucao.getKmAtualVeiculo(),
                        mHolderResolucao.getCodVeiculo(),
                        clickedItemIndex,
                        false);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implementação das interfaces
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onClickMedia(int clickItemIndex,
                             List<MediaChecklistItemAdapter> medias,
                             MediaChecklistItemAdapter mediaClicked) {
        // The item at the clicked position supplies the description shown with the full-screen
        // media.
        final ItemOrdemServicoVisualizacao item = mHolderResolucao.getItens().get(clickItemIndex);
        ChecklistHelper.tryShowMedias(
                getActivity(),
                medias,
                mediaClicked,
                2,
                getString(R.string.text_checklist_os_titulo_img_fullscreen),
                item.getDescricaoAlternativa()
        );
    }

    @Override
    public void onConfirmResolucaoItem(@NonNull final String feedbackResolucao,
                                       @NonNull final Date dataHoraInicioResolucao,
                                       @NonNull final Date dataHoraFimResolucao,
                                       final int itemClickedIndex,
                                       final int novoKmVeiculo) {
        // Closes the keyboard before the network task starts.
        AndroidUtils.closeVirtualKeyboard(getContext(), mRecyclerView);
        // The cast to ItemOrdemServicoPendente relies on the dialog opening only in pending
        // status. The index is stored in the task so updateView removes the same row.
        startTask("resolver_item_task", new ResolverItemTask(
                (ItemOrdemServicoPendente) mHolderResolucao.getItens().get(itemClickedIndex),
                feedbackResolucao,
                dataHoraInicioResolucao,
                dataHoraFimResolucao,
                novoKmVeiculo,
                itemClickedIndex));
    }

    @Override
    public void onCancelResolucaoItem() {
        toastLong(R.string.text_commons_nao_enviado);
    }

    @Override
    public void onClickToLoadMore() {
        // The adapter is in its loading state here, so task() keeps mOffset and the response is
        // appended.
        task();
    }

    /**
     * Every registered fragment gets this event, including the one that posted it. Each of them
     * stores the km collected at resolution, so a later dialog starts from the newest reading.
     */
    @Subscribe
    public void onItemResolvidoEvent(final ChecklistEvents.ItemResolvidoPlacaEvent itemResolvidoEvent) {
        // Quando qualquer item é resolvido atualizamos o Km atual do holder com o km coletado
        // na resolução, assim todos os fragments que listam itens da mesma placa ficam atualizados.
        if (mHolderResolucao != null) {
            mHolderResolucao.setKmAtualVeiculo(itemResolvidoEvent.getItemOrdemServico().getKmVeiculoColetadoResolucao());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Métodos privados para controle da view
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Remove o item resolvido da listagem e dispara o evento de item resolvido.
     */
    private void onItemResolvido(final ItemOrdemServicoResolvido itemResolvido, final int itemResolvidoIndex) {
        // One fewer row is now listed, so the next page request starts one position earlier. For
        // example, after two pages mOffset is 20, and resolving an item makes the next request use
        // 19.
        mOffset--;
        // The list is changed before the notify call, because the adapter reads this same list
        // when it updates the removed position.
        mHolderResolucao.getItens().remove(itemResolvidoIndex);
        mRecyclerView.getAdapter().notifyItemRemoved(itemResolvidoIndex);
        toast(R.string.text_commons_item_resolvido);
        // Disparamos um evento de item resolvido
        ProLogBus.sendEvent(new ChecklistEvents.ItemResolvidoPlacaEvent(mPlacaVeiculo, itemResolvido));
        KpiUtils.logResolverItemChecklistEvent();
    }

    private void task() {
        // A fresh load (no adapter yet, or not loading) resets paging to the first page; a
        // load-more request keeps the current offset.
        if (!(mAdapter != null && mAdapter.isLoading()))
            mOffset = 0;

        mErrorView.setVisibility(View.GONE);
        // The last argument is true only for a fresh load, unlike a load-more request.
        startTask("buscar_itens_ordem_servico",
                new GetItensOrdemServicoTask(),
                R.id.progress,
                !(mAdapter != null && mAdapter.isLoading()));
    }

    private void onHolderReceived(@NonNull final HolderResolucaoItensOrdemServico holderResolucao) {
        final List<ItemOrdemServicoVisualizacao> novosItens = holderResolucao.getItens();
        // Load-more branch: only the new items are used, appended to the existing holder's list.
        // The rest of the new holder is discarded, so km and vehicle data still come from the
        // first page.
        if (mAdapter != null && mAdapter.isLoading()) {
            mHolderResolucao.getItens().addAll(novosItens);
            mAdapter.setLoading(false);

            // For example, a page of 7 items (< 10) hides the load-more row. A page of exactly 10
            // keeps it, and the next request may come back empty and then hide it.
            if (novosItens.size() < LIMIT) {
                // Já buscamos todos os items existentes para a prioridade atual - STATUS
                mAdapter.setShowLoadMoreItem(false);
            }

            mAdapter.notifyDataSetChanged();
        } else {
            // Fresh load: the holder is replaced and the adapter type is chosen by status; only
            // the pending adapter gets the item click listener.
            mHolderResolucao = holderResolucao;
            if (mStatus.equals(ItensOsPlacaFragment.STATUS_RESOLVIDO)) {
                mAdapter = new ItensOsResolvidosAdapter(mHolderResolucao.getItens(), this);
            } else {
                mAdapter = new ItensOsPendentesAdapter(mHolderResolucao.getItens(), this);
                ((ItensOsPendentesAdapter) mAdapter).setOnItemClickListener(this);
            }
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (novosItens.size() < LIMIT) {
                // Já buscamos todos os items existentes para a prioridade atual - STATUS
                mAdapter.setShowLoadMoreItem(false);
            }
            setAdapter();
        }
        // The offset grows by LIMIT even for a short page (0 -> 10 after 7 items). This does no
        // harm, because a short page already hid the load-more row.
        mOffset += LIMIT;
    }

    private void setAdapter() {
        // Used for both the first bind and the rebind after recreation; the empty view is
        // reattached because the views were re-inflated.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }
    ///////////////////////////////////////////////////////////////////////////
    // Métodos privados para incializações
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Método usado para inicializar o errorview.
     */
    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * Método usado para inicializar o RecyclerView.
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disables splitting of touch events across children, so two rows cannot take touches at
        // the same time.
        mRecyclerView.setMotionEventSplittingEnabled(false);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////// Tasks
    //////////////////////////////////////////////////////////////////////////////////////////////
    private class GetItensOrdemServicoTask extends BaseTask<HolderResolucaoItensOrdemServico> {

        @Override
        public HolderResolucaoItensOrdemServico onExecute() throws Exception {
            // Reads mOffset, the plate, priority and status when the task runs, so the request
            // uses whatever task() set just before.
            return mRepositorio.getHolderResolucaoItensOrdemServico(
                    ProLogApplication.getContext(),
                    mPlacaVeiculo,
                    mPrioridade,
                    mStatus,
                    LIMIT,
                    mOffset);
        }

        @Override
        public void updateView(final HolderResolucaoItensOrdemServico response) {
            onHolderReceived(response);
        }

        @Override
        public void onError(final Exception exception) {
            // The full error view appears only when nothing has loaded yet. A failed load-more
            // clears the loading state and refreshes the load-more row so the user can try again.
            if (mHolderResolucao == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
            ProLogger.e(TAG, "Erro", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }

    /**
     * Sends the resolution to the repository and then builds the resolved item locally. The list
     * only changes in updateView, after the repository call has returned without an exception.
     */
    private class ResolverItemTask extends BaseTask<ItemOrdemServicoResolvido> {
        private final ItemOrdemServicoPendente mItemOrdemServico;
        private final String mFeedbackResolucao;
        private final Date mDataHoraInicioResolucao;
        private final Date mDataHoraFimResolucao;
        private final int mNovoKmVeiculo;
        private final int mItemResolvidoIndex;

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

        @Override
        public ItemOrdemServicoResolvido onExecute() throws Exception {
            // If this call throws, resolver is never reached and onError shows the message,
            // leaving the list unchanged.
            mRepositorio.resolverItem(ProLogApplication.getContext(), createResolverItemOrdemServico());

            // The resolved item is built locally with the current collaborator from ProLogPrefs
            // and the current time, without another fetch.
            return mItemOrdemServico.resolver(
                    ProLogPrefs.getCodColaborador(),
                    ProLogPrefs.getNomeColaborador(),
                    new Date(),
                    mFeedbackResolucao,
                    mDataHoraInicioResolucao,
                    mDataHoraFimResolucao,
                    mNovoKmVeiculo
            );
        }

        @Override
        public void updateView(final ItemOrdemServicoResolvido itemResolvido) {
            onItemResolvido(itemResolvido, mItemResolvidoIndex);
        }

        @Override
        public void onError(final Exception exception) {
            ProLogger.e(TAG, "Erro", exception);
            toastLong(ErrorMessageFactory.create(getContext(), exception));
        }

        /**
         * Builds the request payload from the pending item, the user's CPF and the dialog values;
         * the plate comes from the holder, not from mPlacaVeiculo.
         */
        private ResolverItemOrdemServico createResolverItemOrdemServico() {
            final ResolverItemOrdemServico resolverItemOrdemServico = new ResolverItemOrdemServico();
            resolverItemOrdemServico.setCodItemResolvido(mItemOrdemServico.getCodigo());
            resolverItemOrdemServico.setCodOrdemServico(mItemOrdemServico.getCodOrdemServico());
            resolverItemOrdemServico.setCodUnidadeOrdemServico(mItemOrdemServico.getCodUnidadeItemOrdemServico());
            resolverItemOrdemServico.setCpfColaboradoResolucao(ProLogPrefs.getCpf());
            resolverItemOrdemServico.setDataHoraInicioResolucao(mDataHoraInicioResolucao);
            resolverItemOrdemServico.setDataHoraFimResolucao(mDataHoraFimResolucao);
            resolverItemOrdemServico.setFeedbackResolucao(mFeedbackResolucao);
            resolverItemOrdemServico.setKmColetadoVeiculo(mNovoKmVeiculo);
            resolverItemOrdemServico.setPlacaVeiculo(mHolderResolucao.getPlacaVeiculo());

            return resolverItemOrdemServico;
        }
    }
}
