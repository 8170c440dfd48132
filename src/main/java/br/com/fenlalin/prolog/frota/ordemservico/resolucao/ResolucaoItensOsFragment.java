/*
 * Loads the pending items of a work order, either for a vehicle plate or for a single work order,
 * shows them in a list, and sends all displayed items as resolved in one request. onCreate reads
 * the arguments, and onActivityCreated fetches the data or reuses the retained holder.
 * onHolderResolucaoReceived then shows every item (type 2) or only those of one maintenance type
 * (other types). The button opens a dialog whose answer comes back as a bus event, which starts
 * consertaItens. That builds the request, stores attachments, sends it, counts priorities, posts a
 * result event and closes the screen. mItensPendentes is the one list that the adapter shows,
 * removals edit and the request reads.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.medias.AndroidMedia;
import br.com.fenlalin.prolog.commons.medias.MediaRepository;
import br.com.fenlalin.prolog.commons.medias.MediaSyncWorker;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.VerticalSpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ProdutosUsadosResolucaoItemOs;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ResolverMultiplosItensOs;
import br.com.fenlalin.prolog.frota.ordemservico._model.resolucao.ServicoResolucaoOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.model.WorkOrderItemResolutionAttachment;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderIssueToResolve;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment que lida com a exibição dos itens a serem consertados de uma OS de uma placa.
 */
public final class ResolucaoItensOsFragment extends BaseFragment implements ErrorView.OnButtonRetryClickListener,
        View.OnClickListener, ResolucaoItensOsAdapter.ResolucaoItensOsListener {
    /**
     * Tag used for every log line written by this fragment.
     */
    private static final String TAG = ResolucaoItensOsFragment.class.getSimpleName();

    /**
     * Argument key for the resolution type; the code treats 1 as by plate and 2 as by work order.
     */
    public static final String EXTRA_TIPO_RESOLUCAO_ITENS = "extra::tipo_resolucao_itens";
    public static final String EXTRA_COD_UNIDADE = "extra::cod_unidade";
    public static final String EXTRA_PLACA = "extra::placa";
    public static final String EXTRA_COD_OS = "extra::cod_os";
    /**
     * Argument key for the maintenance type name, parsed with fromString and read only when the
     * resolution type is 1.
     */
    public static final String EXTRA_BUTTON_POSITION = "extra::button_position";
    /**
     * Static, so it is shared by every instance and outlives any one of them. It starts as
     * PREVENTIVA, is replaced in onCreate for type 1, and chooses the filter applied when the
     * items first arrive.
     */
    private static TipoManutencaoOrdemServico BUTTON_POSITION = TipoManutencaoOrdemServico.PREVENTIVA;

    /**
     * Source of the pending items and target of the resolution request.
     */
    private final WorkOrderRepository mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();
    /**
     * Stores resolution attachments locally before the request is sent, so the sync worker started
     * after success can find them.
     */
    private final MediaRepository mMediaRepository = Injection.provideMediaRepository();
    /**
     * Holds the running fetch or resolution. Both start by clearing it, so at most one of them
     * runs at a time; onPause clears it too.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Full holder as received from the repository. It stays null until the first load succeeds,
     * and because the instance is retained, a non-null value lets a recreated view skip the fetch.
     */
    @Nullable
    private HolderResolucaoItensOrdemServico mHolderResolucao;
    /**
     * Copy of the full holder that keeps only the items of the selected maintenance type. Rebuilt
     * by filterByTipoManutencao, and read by onClick for km and vehicle code when the type is 1.
     */
    private HolderResolucaoItensOrdemServico mHolderResolucaoFiltrado;
    // 1 = resolução por placa, 2 = resolução por OS.
    private int mTipoResolucaoItens;
    /**
     * Read with Bundle.getLong, so it is 0 when the argument is absent.
     */
    private Long mCodUnidade;
    /**
     * Set only for type 2. For other types it remains null and is passed as null to the fetch and
     * the result event.
     */
    @Nullable
    private Long mCodOs;
    private String mPlacaVeiculo;
    /**
     * Same list object handed to the adapter, so removals here show in the list and leave out
     * those codes from the request.
     */
    private List<ItemOrdemServicoVisualizacao> mItensPendentes;
    // Views.
    private EmptyRecyclerView mRecyclerItensPendentes;
    private View mEmptyView;
    private ErrorView mErrorView;
    private ProgressBar mProgress;
    private Button mBtnResolverItens;
    private TextView mTxtQtdItensResolucao;

    /**
     * Retaining the instance keeps the fields, including mHolderResolucao, across configuration
     * changes, which onActivityCreated depends on.
     */
    public ResolucaoItensOsFragment() {
        // - Required empty public constructor.
        // - Só cria o fragment uma vez.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the dialog's confirm and cancel events reach the @Subscribe methods;
        // it is paired with the unregister in onDestroy.
        ProLogBus.register(this);

        Bundle args = getArguments();
        // getInt returns 0 when the key is missing, in which case neither the type 1 nor the type
        // 2 branch below runs.
        mTipoResolucaoItens = args.getInt(EXTRA_TIPO_RESOLUCAO_ITENS);
        mCodUnidade = args.getLong(EXTRA_COD_UNIDADE);
        mPlacaVeiculo = args.getString(EXTRA_PLACA);
        // Only plate resolution selects a maintenance type; the static value is overwritten for
        // every later instance too.
        if (mTipoResolucaoItens == 1)
            BUTTON_POSITION = TipoManutencaoOrdemServico.fromString(
                    args.getString(EXTRA_BUTTON_POSITION));

        if (mTipoResolucaoItens == 2)
            mCodOs = args.getLong(EXTRA_COD_OS);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The views must be looked up before the setup calls below, because those calls attach the
        // listeners to them.
        final View v = inflater.inflate(R.layout.fragment_resolucao_itens_os_placa, container, false);
        mRecyclerItensPendentes = v.findViewById(R.id.recycler_itensPendentes);
        mEmptyView = v.findViewById(R.id.emptyView);
        mErrorView = v.findViewById(R.id.errorView);
        mProgress = v.findViewById(R.id.progress);
        mBtnResolverItens = v.findViewById(R.id.btn_resolverItens);
        mTxtQtdItensResolucao = v.findViewById(R.id.txt_qtdItensResolucao);

        setupErrorView();
        setupRecyclerView();
        setupBtnConsertarItens();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained holder is shown again without a new request; otherwise the items are fetched.
        if (mHolderResolucao == null)
            buscarItensPendentes();
        else onHolderResolucaoReceived(mHolderResolucao);
    }

    @Override
    public void onPause() {
        // Clearing cancels a fetch or resolution in progress, and each chain's doOnUnsubscribe
        // then hides its loading indicator.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retoma a busca dos itens caso ela tenha sido cancelada antes de concluir.
        if (mHolderResolucao == null && !mCompositeSubscription.hasSubscriptions()) {
            // The error view is hidden first, so it does not stay visible while the new fetch
            // shows progress.
            mErrorView.setVisibility(View.GONE);
            buscarItensPendentes();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops bus events from reaching a destroyed fragment.
        Rx.unsubscribe(mCompositeSubscription);
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(final View v) {
        // Only the resolve button uses this listener. Before the first load the adapter is null
        // and the click does nothing.
        final ResolucaoItensOsAdapter adapter = (ResolucaoItensOsAdapter) mRecyclerItensPendentes.getAdapter();
        if (adapter != null) {
            List<ItemOrdemServicoVisualizacao> itensToFix = adapter.getItems();
            // Each displayed item becomes an issue with its code, its alternative description or
            // other text, and a true flag, for the dialog to present.
            List<WorkOrderIssueToResolve> mWorkOrderIssues = Stream.of(itensToFix).map(item -> new WorkOrderIssueToResolve(
                    item.getCodigo(),
                    item.getDescricaoAlternativaOuTextoOutros(),
                    true
            )).toList();

            // The dialog's answer does not return here. It comes back through the
            // OnConfirmResolucaoItem or OnCancelResolucaoItem bus events handled below.
            WorkOrderItemResolutionInfoDialog.show(
                    getChildFragmentManager(),
                    (int) ((mTipoResolucaoItens == 1) ? mHolderResolucaoFiltrado.getKmAtualVeiculo() : mHolderResolucao.getKmAtualVeiculo()),
                    ((mTipoResolucaoItens == 1) ? mHolderResolucaoFiltrado.getCodVeiculo() : mHolderResolucao.getCodVeiculo()),
                    hashCode(),
                    R.string.text_os_aviso_resolucao_multiplos_itens,
                    null,
                    mWorkOrderIssues,
                    mCodUnidade
            );
        }
    }

    @Override
    public void onClickRemoverItem(final int position) {
        // The item is read at the clicked position now, and the same position is removed if the
        // user confirms.
        final ItemOrdemServicoVisualizacao item = mItensPendentes.get(position);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.text_os_remocao_item_titulo);
        //noinspection deprecation
        builder.setMessage(HtmlUtils.fromHtml(getString(R.string.text_os_remocao_item_mensagem,
                item.getDescricaoPergunta(),
                item.getDescricaoAlternativaOuTextoOutros())));
        // Only the positive button removes; the neutral button just closes the dialog.
        builder.setPositiveButton(R.string.text_os_remocao_item_confirmar, (dialog, which) -> removerItem(position));
        builder.setNeutralButton(R.string.text_os_remocao_item_cancelar, null);
        builder.show();
    }

    @Override
    public void onClickMedia(final int position, final List<MediaChecklistItemAdapter> allMedias,
                             final MediaChecklistItemAdapter mediaClicked) {
        // Passes all of the item's medias plus the clicked one, using the item's alternative
        // description as the subtitle of the full-screen view.
        ChecklistHelper.tryShowMedias(
                getActivity(),
                allMedias,
                mediaClicked,
                2,
                getString(R.string.text_item_os_resolvido_titulo_anexos_abertura_fullscreen),
                mItensPendentes.get(position).getDescricaoAlternativa()
        );
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Hides the error view and repeats the same fetch with the same arguments.
        mErrorView.setVisibility(View.GONE);
        buscarItensPendentes();
    }

    @Subscribe
    public void onInformacoesResolucaoItemOsDialogConfirmed(final WorkOrderItemResolutionInfosDialogEvents.OnConfirmResolucaoItem event) {
        AndroidUtils.closeVirtualKeyboard(getContext(), mRecyclerItensPendentes);
        consertaItens(
                event.getNovoKmVeiculo(),
                event.getCustoExtra(),
                event.getObservacao(),
                event.getDataHoraInicioResolucao(),
                event.getDataHoraFimResolucao(),
                event.getAttachments(),
                event.getServicesPerformed(),
                event.getProductsUsed()
        );
    }

    @Subscribe
    public void onInformacoesResolucaoItemOsDialogCanceled(final WorkOrderItemResolutionInfosDialogEvents.OnCancelResolucaoItem event) {
        // Cancelling only shows a message; the list and any removals stay as they were.
        toast(R.string.text_os_resolucao_cancelada);
    }

    /**
     * Método chamado para realizar uma requisição para o servidor para salvar que o item foi consertado
     * e atualizar o histórico do item.
     *
     * @param kmColetadoVeiculoResolucao a quilometragem atual do veículo
     * @param custoExtraResolucao        o custo extra adicional
     * @param feedbackResolucao          o feedback do motivo da resolução dos itens
     */
    private void consertaItens(final long kmColetadoVeiculoResolucao,
                               final double custoExtraResolucao,
                               final String feedbackResolucao,
                               final Date dataHoraInicioResolucao,
                               final Date dataHoraFimResolucao,
                               final List<AndroidMedia> attachmentsResolucao,
                               final List<WorkOrderServicesResolutionVisualizationItem> servicesPerformed,
                               final List<WorkOrderResolutionProductListingItem> productsUsed) {
        // Clearing first cancels a fetch still running. Without an activity nothing is sent,
        // because the repository call needs a context.
        mCompositeSubscription.clear();
        final Context context = getActivity();
        if (context == null) return;

        // Steps run in order: build the request from the current list, store attachments locally,
        // send to the server, count priorities and clear the list, then hand the summary to the
        // main thread.
        mCompositeSubscription.add(createItensResolucao(
                kmColetadoVeiculoResolucao,
                custoExtraResolucao,
                feedbackResolucao,
                dataHoraInicioResolucao,
                dataHoraFimResolucao,
                attachmentsResolucao,
                servicesPerformed,
                productsUsed
        )
                .subscribeOn(Schedulers.io())
                .flatMap(resolucao -> {
                    // Attachments are saved before the request so the media sync started in onNext
                    // has them. A null list skips this step.
                    if (attachmentsResolucao != null) {
                        mMediaRepository.insertMedias(attachmentsResolucao);
                    }

                    return Observable.just(resolucao);
                })
                .flatMap(resolucao -> mRepositorio.resolverItens(context, resolucao))
                .flatMap(response -> {
                    // Each item is cast to ItemOrdemServicoPendente and counted by priority. For
                    // example, 2 CRITICA, 1 ALTA and 3 BAIXA give baixo 3, alto 1, critico 2;
                    // other priorities are not counted.
                    int qtdBaixo = 0, qtdAlto = 0, qtdCritico = 0;
                    for (int i = 0; i < mItensPendentes.size(); i++) {
                        final ItemOrdemServicoPendente item = (ItemOrdemServicoPendente) mItensPendentes.get(i);
                        switch (item.getPrioridade()) {
                            case CRITICA:
                                qtdCritico++;
                                break;
                            case ALTA:
                                qtdAlto++;
                                break;
                            case BAIXA:
                                qtdBaixo++;
                                break;
                        }
                    }
                    // Limpamos a lista de itens dessa OS para mostrar ao usuário que ela foi consertada.
                    mItensPendentes.clear();
                    // The summary carries the server's message, the current time as the resolution
                    // time, and the three priority counts.
                    return Observable.just(ResolucaoMultiplosHolder.create(response.getMessage(), new Date(),
                            qtdBaixo, qtdAlto, qtdCritico));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoadingResolverItens)
                .subscribe(new Subscriber<ResolucaoMultiplosHolder>() {
                    @Override
                    public void onStart() {
                        // Runs on subscribe, before any work. The host must be a
                        // ResolucaoItensOsActivity because of the cast.
                        showLoadingResolverItens();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // On failure the list is kept, so the user can press the button again.
                        ProLogger.e(TAG, "Erro ao resolver os itens", e);
                        toastLong(ErrorMessageFactory.create(getContext(), e));
                    }

                    @Override
                    public void onNext(final ResolucaoMultiplosHolder response) {
                        // Loading is hidden before onItensResolvidos finishes the activity. The
                        // media sync then starts for the stored attachments.
                        hideLoadingResolverItens();
                        onItensResolvidos(response);
                        // Inicia o job para sincronizar as fotos do item resolvido
                        MediaSyncWorker.Companion.start();
                    }
                }));
    }

    /**
     * fromCallable defers the work, so the fields and mItensPendentes are read when the chain is
     * subscribed, not when this method is called.
     */
    public Observable<ResolverMultiplosItensOs> createItensResolucao(final long kmColetadoVeiculoResolucao,
                                                                     final double custoExtraResolucao,
                                                                     final String feedbackResolucao,
                                                                     final Date dataHoraInicioResolucao,
                                                                     final Date dataHoraFimResolucao,
                                                                     final List<AndroidMedia> attachmentsResolucao,
                                                                     final List<WorkOrderServicesResolutionVisualizationItem> servicesPerformed,
                                                                     final List<WorkOrderResolutionProductListingItem> productsUsed) {
        return Observable.fromCallable(() -> {
            ResolverMultiplosItensOs resolverItensPlacaOs = new ResolverMultiplosItensOs();
            resolverItensPlacaOs.setPlacaVeiculo(mPlacaVeiculo);
            resolverItensPlacaOs.setFeedbackResolucao(feedbackResolucao);
            resolverItensPlacaOs.setCodUnidadeOrdemServico(mCodUnidade);
            // The resolving user's CPF comes from the stored preferences, not from the dialog.
            resolverItensPlacaOs.setCpfColaboradorResolucao(ProLogPrefs.getCpf());
            resolverItensPlacaOs.setDataHoraInicioResolucao(dataHoraInicioResolucao);
            resolverItensPlacaOs.setDataHoraFimResolucao(dataHoraFimResolucao);
            resolverItensPlacaOs.setKmColetadoVeiculo(kmColetadoVeiculoResolucao);
            resolverItensPlacaOs.setCustoExtra(custoExtraResolucao);
            // Codes keep the display order. For example, items with codes 10 and 11 give [10, 11];
            // removed items are absent.
            final List<Long> itens = new ArrayList<>(mItensPendentes.size());
            for (int i = 0; i < mItensPendentes.size(); i++) {
                itens.add(mItensPendentes.get(i).getCodigo());
            }
            resolverItensPlacaOs.setCodigosItens(itens);
            // With null attachments the request gets no attachment list. Services and products are
            // always converted.
            if (attachmentsResolucao != null) {
                resolverItensPlacaOs.setAnexos(WorkOrderItemResolutionAttachment.from(attachmentsResolucao));
            }
            resolverItensPlacaOs.setServicosRealizados(ServicoResolucaoOrdemServico.from(servicesPerformed));
            resolverItensPlacaOs.setProdutosUtilizados(ProdutosUsadosResolucaoItemOs.Companion.from(productsUsed));

            return resolverItensPlacaOs;
        });
    }

    /**
     * Método assíncrono para requisitar ao servidor os itens pendentes.
     */
    private void buscarItensPendentes() {
        // Clearing cancels any earlier job. Without an activity the method returns without
        // fetching, and onResume will try again while the holder is null.
        mCompositeSubscription.clear();
        final Activity activity = getActivity();
        if (activity == null) return;

        // mCodOs is null for plate resolution, so the plate and unit drive that query. Only items
        // with PENDENTE status are requested.
        Observable<HolderResolucaoItensOrdemServico> observable = mRepositorio.getHolderResolucaoMultiplosItens(
                activity,
                mCodUnidade,
                mCodOs,
                mPlacaVeiculo,
                StatusItemOrdemServico.PENDENTE
        );

        // onStart shows the fragment's progress bar. A result goes to onHolderResolucaoReceived,
        // and an error shows the error view whose retry button calls this method again.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoadingBuscarItens)
                .subscribe(new Subscriber<HolderResolucaoItensOrdemServico>() {
                    @Override
                    public void onStart() {
                        showLoadingBuscarItens();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.e(TAG, "Erro ao buscar itens pendentes", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        // Hidden here as well as in doOnUnsubscribe, so the error view never
                        // appears under a spinning progress bar.
                        hideLoadingBuscarItens();
                        mErrorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(final HolderResolucaoItensOrdemServico holderResolucaoItensOrdemServico) {
                        hideLoadingBuscarItens();
                        onHolderResolucaoReceived(holderResolucaoItensOrdemServico);
                    }
                }));
    }

    /**
     * Nothing happens until the full holder is loaded. The full holder's list is never modified;
     * the filtered items go into a new list inside a new holder copied from it.
     */
    public void filterByTipoManutencao(TipoManutencaoOrdemServico tipoManutencao) {
        if (mHolderResolucao != null) {
            mHolderResolucaoFiltrado = new HolderResolucaoItensOrdemServico();
            mHolderResolucaoFiltrado.setItens(mHolderResolucao.getItens());
            mHolderResolucaoFiltrado.setCodVeiculo(mHolderResolucao.getCodVeiculo());
            mHolderResolucaoFiltrado.setPlacaVeiculo(mHolderResolucao.getPlacaVeiculo());
            mHolderResolucaoFiltrado.setKmAtualVeiculo(mHolderResolucao.getKmAtualVeiculo());
            mItensPendentes = mHolderResolucaoFiltrado.getItens();
            List<ItemOrdemServicoVisualizacao> itensFiltrados = new ArrayList<>();

            // Only items whose type equals the argument are kept. For example, 5 items with 3
            // CORRETIVA filtered by CORRETIVA give 3.
            for (ItemOrdemServicoVisualizacao item: mItensPendentes) {
                if (item.getTipoManutencao() == tipoManutencao) {
                    itensFiltrados.add(item);
                }
            }

            mHolderResolucaoFiltrado.setItens(itensFiltrados);
            mItensPendentes = mHolderResolucaoFiltrado.getItens();

            // A new adapter over the filtered list replaces the old one, so earlier removals are
            // dropped and later removals affect only this list.
            final ResolucaoItensOsAdapter adapter = new ResolucaoItensOsAdapter(mItensPendentes, this);
            mRecyclerItensPendentes.setAdapter(adapter);
            mRecyclerItensPendentes.setEmptyView(mEmptyView);
            showButtonResolverItensEQtdItensResolucao();
            updateQtdItensConserto();

            //Atualiza quantidades de preventivas/corretivas no título
            if (getActivity() instanceof ResolucaoItensOsActivity) {
                // The title counts use the activity's button position, not the argument. The
                // non-selected type is taken as total minus filtered; with 5 items, 3 filtered and
                // position CORRETIVA, the result is corretiva 3 and preventiva 2.
                TipoManutencaoOrdemServico buttonPosition = ((ResolucaoItensOsActivity) getActivity()).getButtonPosition();

                int quantidadeCorretiva = buttonPosition == TipoManutencaoOrdemServico.CORRETIVA
                        ? itensFiltrados.size()
                        : mHolderResolucao.getItens().size() - itensFiltrados.size();

                int quantidadePreventiva = buttonPosition == TipoManutencaoOrdemServico.PREVENTIVA
                        ? itensFiltrados.size()
                        : mHolderResolucao.getItens().size() - itensFiltrados.size();

                ((ResolucaoItensOsActivity) requireActivity()).setQuantidadeOs(quantidadeCorretiva,
                        quantidadePreventiva);
            }
        }
    }

    private void onHolderResolucaoReceived(final HolderResolucaoItensOrdemServico holderResolucao) {
        // Work-order resolution shows every item unfiltered. Any other type applies the static
        // BUTTON_POSITION filter, which also sets the adapter and counts.
        if (mTipoResolucaoItens == 2) {
            mHolderResolucao = holderResolucao;
            mItensPendentes = holderResolucao.getItens();
            final ResolucaoItensOsAdapter adapter = new ResolucaoItensOsAdapter(mItensPendentes, this);
            mRecyclerItensPendentes.setAdapter(adapter);
            mRecyclerItensPendentes.setEmptyView(mEmptyView);
            updateQtdItensConserto();
        }
        else {
            mHolderResolucao = holderResolucao;
            mItensPendentes = holderResolucao.getItens();
            filterByTipoManutencao(BUTTON_POSITION);
        }
    }

    /**
     * Método utilizado para remover o item da lista de itens pendentes.
     *
     * @param position o position do item na lista
     */
    private void removerItem(final int position) {
        // Removal is local only: the server is not told, and the item is just left out of the next
        // request. For example, 3 items minus position 1 leaves 2, and the label then shows 2.
        mItensPendentes.remove(position);
        mRecyclerItensPendentes.getAdapter().notifyItemRemoved(position);
        updateQtdItensConserto();
    }

    /**
     * Método responsável por configurar o TextView que mostra a quantidade de itens que serão resolvidos.
     */
    private void updateQtdItensConserto() {
        // Before the first load the list is null and the views are left unchanged. With zero items
        // both the label and the button are hidden, so nothing empty can be sent.
        if (mItensPendentes != null) {
            if (mItensPendentes.size() > 0) {
                // The count is used both to choose the plural form and as its format argument, and
                // the resulting text is parsed as HTML.
                mTxtQtdItensResolucao.setText(HtmlUtils.fromHtml(getResources().getQuantityString(
                        R.plurals.plurals_os_qtd_itens_resolucao,
                        mItensPendentes.size(),
                        mItensPendentes.size())));
                mTxtQtdItensResolucao.setVisibility(View.VISIBLE);
                mBtnResolverItens.setVisibility(View.VISIBLE);
            } else {
                mTxtQtdItensResolucao.setVisibility(View.GONE);
                mBtnResolverItens.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The server message is always shown. The event and closing the screen happen only while an
     * activity is attached.
     */
    private void onItensResolvidos(final ResolucaoMultiplosHolder resolucaoHolder) {
        // Mensagem do Server.
        Toasty.toast(resolucaoHolder.getSuccessMessage());

        final Activity activity = getActivity();
        if (activity != null) {
            // Plate resolution posts the plate and the counts. Otherwise the event also carries
            // the unit, the work order and the resolution time.
            if (mTipoResolucaoItens == 1)
                ProLogBus.sendEvent(new ChecklistEvents.ItensResolvidosPlacaEvent(
                        mPlacaVeiculo,
                        resolucaoHolder.getQtdItensBaixaConsertados(),
                        resolucaoHolder.getQtdItensAltaConsertados(),
                        resolucaoHolder.getQtdItensCriticaConsertados()
                ));
            else ProLogBus.sendEvent(new ChecklistEvents.ItensResolvidosOsEvent(
                    mCodUnidade,
                    mCodOs,
                    mPlacaVeiculo,
                    resolucaoHolder.getDataHoraResolucaoItens(),
                    resolucaoHolder.getQtdItensBaixaConsertados(),
                    resolucaoHolder.getQtdItensAltaConsertados(),
                    resolucaoHolder.getQtdItensCriticaConsertados()
            ));

            // The screen closes after the event is posted, so listeners registered elsewhere
            // receive the counts.
            activity.finish();
            AnimationUtils.closeScreenWithSlide(activity);
        }
    }

    /**
     * The fetch uses this fragment's progress bar, while the resolution uses the activity's
     * indicator.
     */
    private void showLoadingBuscarItens() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingBuscarItens() {
        mProgress.setVisibility(View.GONE);
    }

    /**
     * The cast requires the host to be a ResolucaoItensOsActivity, and it is skipped when the
     * fragment is detached.
     */
    private void showLoadingResolverItens() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ((ResolucaoItensOsActivity) activity).showLoadingConsertarItens();
        }
    }

    private void hideLoadingResolverItens() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ((ResolucaoItensOsActivity) activity).hideLoadingConsertarItens();
        }

    }

    /**
     * Sets only visibility; the label text itself is written by updateQtdItensConserto.
     */
    private void showButtonResolverItensEQtdItensResolucao() {
        if (mItensPendentes.isEmpty()) {
            mBtnResolverItens.setVisibility(View.GONE);
            mTxtQtdItensResolucao.setVisibility(View.GONE);
        } else {
            mBtnResolverItens.setVisibility(View.VISIBLE);
            mTxtQtdItensResolucao.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerItensPendentes.setLayoutManager(new LinearLayoutManager(context));
        // Disabling splitting sends a touch to one row at a time, so two rows cannot be tapped
        // together.
        mRecyclerItensPendentes.setMotionEventSplittingEnabled(false);
        // Adds small vertical spacing between rows.
        mRecyclerItensPendentes.addItemDecoration(new VerticalSpacesItemDecoration(context, R.dimen.spacing_small));
    }

    private void setupErrorView() {
        // This fragment handles the retry button through onClickButtonRetry.
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupBtnConsertarItens() {
        // This fragment handles the resolve button through onClick.
        mBtnResolverItens.setOnClickListener(this);
    }

}
