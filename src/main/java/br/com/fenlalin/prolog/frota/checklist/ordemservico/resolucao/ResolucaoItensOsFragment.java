/*
 * Shows the pending checklist items of a vehicle, either for one plate or for one work order, and
 * lets the user resolve them all in one request. onCreate reads the arguments, and
 * onActivityCreated either fetches a HolderResolucaoItensOrdemServico from the repository or
 * rebinds the retained one. Its item list becomes the one list shared by the adapter, the count
 * label and the request builder. The resolve button opens InformacoesResolucaoItemOsDialog. Its
 * confirm callback builds a ResolverMultiplosItensOs from the remaining item codes, sends it,
 * tallies the items by priority, posts a bus event and closes the activity. Both requests share
 * one CompositeSubscription, which is cleared before each new request and on pause.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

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

import androidx.annotation.NonNull;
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
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.HolderResolucaoItensOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.resolucao.ResolverMultiplosItensOs;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoPendente;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.data.OrdemServicoChecklistRepositorio;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment itself is the listener for the error view's retry, the resolve button, the
 * confirmation dialog and the list adapter, so all user actions come back into the methods below.
 */
public final class ResolucaoItensOsFragment extends BaseFragment implements
        ErrorView.OnButtonRetryClickListener,
        View.OnClickListener,
        InformacoesResolucaoItemOsDialog.ConfirmarResolucaoMultiplosItensListener,
        ResolucaoItensOsAdapter.ResolucaoItensOsListener {
    private static final String TAG = "ResolucaoItensOsFragment";

    /**
     * Argument keys read in onCreate; EXTRA_COD_OS is read only when the type is
     * RESOLUCAO_ITENS_DE_UMA_OS.
     */
    public static final String EXTRA_COD_UNIDADE = "extra::cod_unidade";
    public static final String EXTRA_COD_OS = "extra::cod_os";
    public static final String EXTRA_PLACA = "extra::placa";
    public static final String EXTRA_TIPO_RESOLUCAO_ITENS = "extra::tipo_resolucao_itens";

    private final OrdemServicoChecklistRepositorio mRepositorio = Injection.provideOrdemServicoChecklistRepositorio();
    /**
     * Holds whichever request is running; clear() unsubscribes it but leaves the container open
     * for the next request.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private EmptyRecyclerView mRecyclerItensPendentes;
    private ProgressBar mProgress;
    private View mEmptyView;
    private ErrorView mErrorView;
    private TextView mTxtQtdItensResolucao;
    private Button mBtnResolverItens;

    /**
     * Restricted to the TipoResolucaoItensOs constants; it decides whether a work order code is
     * read and which bus event is sent after resolving.
     */
    @TipoResolucaoItensOs
    private int mTipoResolucaoItens;
    /**
     * Stays null for the plate type, and that null is what the repository receives when fetching
     * items.
     */
    private Long mCodOs;
    private Long mCodUnidade;
    private String mPlacaVeiculo;
    /**
     * Same instance as holder.getItens() and the adapter's data, so removals and clear() made here
     * are what the adapter shows after a notify call.
     */
    private List<ItemOrdemServicoVisualizacao> mItensPendentes;
    /**
     * Kept across activity recreation by the retained instance; non-null means a fetch has already
     * succeeded.
     */
    private HolderResolucaoItensOrdemServico mHolderResolucao;

    public ResolucaoItensOsFragment() {
        // Mantém a instância (e os itens carregados) quando a activity é recriada.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // getInt and getLong give 0 for a missing key; a type of 0 matches neither constant, so
        // mCodOs stays null and onItensResolvidos takes the work order branch.
        mTipoResolucaoItens = args.getInt(EXTRA_TIPO_RESOLUCAO_ITENS);
        mCodUnidade = args.getLong(EXTRA_COD_UNIDADE);
        mPlacaVeiculo = args.getString(EXTRA_PLACA);
        if (mTipoResolucaoItens == TipoResolucaoItensOs.RESOLUCAO_ITENS_DE_UMA_OS) {
            mCodOs = args.getLong(EXTRA_COD_OS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The retained instance keeps mHolderResolucao, so after recreation the loaded items are
        // bound to the new views instead of being fetched again.
        if (mHolderResolucao == null) {
            buscarItensPendentes();
        } else {
            onHolderResolucaoReceived(mHolderResolucao);
        }
    }

    @Override
    public void onPause() {
        // Clearing here cancels an in-flight fetch or resolve when the screen pauses; the
        // doOnUnsubscribe hooks then hide the matching progress.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the resolve button is registered with this listener, and mHolderResolucao must
        // already be set; the current kilometre reading is cast to int for the dialog.
        InformacoesResolucaoItemOsDialog.show(
                getChildFragmentManager(),
                (int) mHolderResolucao.getKmAtualVeiculo(),
                mHolderResolucao.getCodVeiculo(),
                true);
    }

    @Override
    public void onClickRemoverItem(int position) {
        // The adapter position is captured now and reused when the user confirms, through
        // removerItem.
        final ItemOrdemServicoVisualizacao item = mItensPendentes.get(position);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.text_checklist_os_remocao_item_titulo);
        // The question and the chosen alternative or free text are formatted into the message,
        // which is then passed through HtmlUtils.fromHtml.
        builder.setMessage(HtmlUtils.fromHtml(getString(
                R.string.text_checklist_os_remocao_item_mensagem,
                item.getDescricaoPergunta(),
                item.getDescricaoAlternativaOuTextoOutros())));
        builder.setPositiveButton(
                R.string.text_checklist_os_remocao_item_confirmar,
                (dialogInterface, i) -> removerItem(position));
        // A null listener means the cancel button only dismisses the dialog.
        builder.setNeutralButton(
                R.string.text_checklist_os_remocao_item_cancelar, null);

        builder.show();
    }

    @Override
    public void onClickMedia(int itemPosition,
                             @NonNull List<MediaChecklistItemAdapter> allMedias,
                             @NonNull MediaChecklistItemAdapter mediaClicked) {
        // The item position selects the alternative description shown with the full-screen media.
        ChecklistHelper.tryShowMedias(
                getActivity(),
                allMedias,
                mediaClicked,
                2,
                getString(R.string.text_checklist_os_titulo_img_fullscreen),
                mItensPendentes.get(itemPosition).getDescricaoAlternativa());
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        // Hides the error view before retrying; buscarItensPendentes shows it again if the new
        // fetch fails.
        mErrorView.setVisibility(View.GONE);
        buscarItensPendentes();
    }

    @Override
    public void onConfirmResolucaoItens(
            @Nullable String feedbackResolucao,
            @NonNull Date dataHoraInicioResolucao,
            @NonNull Date dataHoraFimResolucao,
            int kmColetadoVeiculoResolucao) {
        // Closes the keyboard before the request starts and the activity's loading is shown.
        AndroidUtils.closeVirtualKeyboard(getContext(), mRecyclerItensPendentes);
        consertaItens(
                kmColetadoVeiculoResolucao,
                feedbackResolucao,
                dataHoraInicioResolucao,
                dataHoraFimResolucao);
    }

    @Override
    public void onCancelResolucaoItens() {
        toast(R.string.text_checklist_os_resolucao_cancelada);
    }

    private void consertaItens(final long kmColetadoVeiculoResolucao,
                               final String feedbackResolucao,
                               final Date dataHoraInicioResolucao,
                               final Date dataHoraFimResolucao) {
        // Cancels any running request first, so a second confirmation replaces rather than
        // duplicates it.
        mCompositeSubscription.clear();
        // Without an attached activity there is no context for the repository, so nothing is sent.
        final Context context = getActivity();
        if (context == null) {
            return;
        }
        // Builds the request on an io thread and sends it through the repository. Then, on the
        // main thread, it counts priorities and empties the shared list before producing the
        // holder.
        final Observable<ResolucaoMultiplosHolder> observable =
                createItensResolucao(
                        kmColetadoVeiculoResolucao,
                        feedbackResolucao,
                        dataHoraInicioResolucao,
                        dataHoraFimResolucao)
                        .subscribeOn(Schedulers.io())
                        .flatMap(resolverMultiplosItensOs ->
                                mRepositorio.resolverItens(context, resolverMultiplosItensOs))
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(response -> {
                            // Tally per priority of the items just sent; for example BAIXA, ALTA,
                            // ALTA gives 1, 2 and 0. Each element is cast to
                            // ItemOrdemServicoPendente, and a priority other than these three adds
                            // to no count.
                            int qtdItensBaixa = 0;
                            int qtdItensAlta = 0;
                            int qtdItensCritica = 0;
                            for (int i = 0; i < mItensPendentes.size(); i++) {
                                final ItemOrdemServicoPendente item =
                                        (ItemOrdemServicoPendente) mItensPendentes.get(i);
                                switch (item.getPrioridade()) {
                                    case BAIXA:
                                        qtdItensBaixa++;
                                        break;
                                    case ALTA:
                                        qtdItensAlta++;
                                        break;
                                    case CRITICA:
                                        qtdItensCritica++;
                                        break;
                                }
                            }
                            // Runs on the main thread; the adapter holds the same list and is
                            // notified of the change.
                            mItensPendentes.clear();
                            mRecyclerItensPendentes.getAdapter().notifyDataSetChanged();
                            // The timestamp is the device time when the response was handled, not
                            // the start or end dates the user entered.
                            return Observable.just(ResolucaoMultiplosHolder.create(
                                    response.getMessage(),
                                    new Date(),
                                    qtdItensBaixa,
                                    qtdItensAlta,
                                    qtdItensCritica));
                        });
        // observeOn again keeps the subscriber callbacks on the main thread; doOnUnsubscribe hides
        // the activity's loading also when clear() cancels the request.
        mCompositeSubscription.add(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideLoadingResolverItens)
                        .subscribe(new Subscriber<ResolucaoMultiplosHolder>() {
                            @Override
                            public void onStart() {
                                // onStart runs synchronously on the subscribing thread, here the
                                // main thread, before the io work begins.
                                showLoadingResolverItens();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ProLogger.e(TAG, "Erro ao resolver os itens", e);
                                // The loading is not hidden here; that is left to the
                                // doOnUnsubscribe hook.
                                toastLong(ErrorMessageFactory.create(getContext(), e));
                            }

                            @Override
                            public void onNext(ResolucaoMultiplosHolder response) {
                                // Hidden before onItensResolvidos, which may finish the activity.
                                hideLoadingResolverItens();
                                onItensResolvidos(response);
                            }
                        })
        );
    }

    /**
     * The list is read inside fromCallable, so item codes are gathered at subscription time, on
     * the io thread, after any removals the user made; an empty list yields an empty code list.
     */
    public Observable<ResolverMultiplosItensOs> createItensResolucao(
            final long kmColetadoVeiculo,
            final String feedbackResolucao,
            final Date dataHoraInicioResolucao,
            final Date dataHoraFimResolucao) {
        return Observable.fromCallable(() -> {
            final ResolverMultiplosItensOs resolverMultiplosItensOs = new ResolverMultiplosItensOs();
            resolverMultiplosItensOs.setPlacaVeiculo(mPlacaVeiculo);
            resolverMultiplosItensOs.setFeedbackResolucao(feedbackResolucao);
            resolverMultiplosItensOs.setCodUnidadeOrdemServico(mCodUnidade);
            // The collaborator CPF comes from ProLogPrefs rather than from the fragment's
            // arguments.
            resolverMultiplosItensOs.setCpfColaboradorResolucao(ProLogPrefs.getCpf());
            resolverMultiplosItensOs.setDataHoraInicioResolucao(dataHoraInicioResolucao);
            resolverMultiplosItensOs.setDataHoraFimResolucao(dataHoraFimResolucao);
            resolverMultiplosItensOs.setKmColetadoVeiculo(kmColetadoVeiculo);
            // Only item codes are sent; for example, three remaining items give three codes in
            // display order.
            final List<Long> codigos = new ArrayList<>(mItensPendentes.size());
            for (int i = 0; i < mItensPendentes.size(); i++) {
                codigos.add(mItensPendentes.get(i).getCodigo());
            }
            resolverMultiplosItensOs.setCodigosItens(codigos);
            return resolverMultiplosItensOs;
        });
    }

    private void buscarItensPendentes() {
        // Clears any previous request so a retry never runs alongside a stale fetch.
        mCompositeSubscription.clear();
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Asks only for items with status PENDENTE; mCodOs is null for the plate type.
        Observable<HolderResolucaoItensOrdemServico> holderObservable =
                mRepositorio.getHolderResolucaoMultiplosItens(
                        activity,
                        mCodUnidade,
                        mCodOs,
                        mPlacaVeiculo,
                        StatusItemOrdemServico.PENDENTE);
        mCompositeSubscription.add(
                holderObservable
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
                            public void onError(Throwable e) {
                                ProLogger.e(TAG, "Erro ao buscar itens pendentes", e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                hideLoadingBuscarItens();
                                // hideLoadingBuscarItens is also bound to unsubscribe; calling it
                                // here hides the progress before the error view is shown.
                                mErrorView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNext(HolderResolucaoItensOrdemServico holderResolucao) {
                                hideLoadingBuscarItens();
                                onHolderResolucaoReceived(holderResolucao);
                                // For a non-empty list this repeats the button visibility that
                                // updateQtdItensConserto already set.
                                showButtonResolverItens();
                            }
                        })
        );
    }

    /**
     * Builds a new adapter on every call, which recreation needs because the views are new while
     * the list is retained.
     */
    private void onHolderResolucaoReceived(@NonNull final HolderResolucaoItensOrdemServico holder) {
        mHolderResolucao = holder;
        mItensPendentes = holder.getItens();

        final ResolucaoItensOsAdapter adapter = new ResolucaoItensOsAdapter(mItensPendentes, this);
        mRecyclerItensPendentes.setAdapter(adapter);
        mRecyclerItensPendentes.setEmptyView(mEmptyView);
        updateQtdItensConserto();
    }

    private void removerItem(int position) {
        // Removing from the shared list and notifying the same position keeps the adapter in step;
        // the label and button then follow the new size and are hidden once it reaches zero.
        mItensPendentes.remove(position);
        mRecyclerItensPendentes.getAdapter().notifyItemRemoved(position);
        updateQtdItensConserto();
    }

    private void updateQtdItensConserto() {
        // Null until a holder has been received.
        if (mItensPendentes == null) {
            return;
        }

        if (mItensPendentes.size() > 0) {
            // The size is both the plural quantity and the format argument; for example, 3 selects
            // the plural form and prints 3.
            mTxtQtdItensResolucao.setText(
                    HtmlUtils.fromHtml(
                            getResources().getQuantityString(
                                    R.plurals.plurals_checklist_os_qtd_itens_resolucao,
                                    mItensPendentes.size(),
                                    mItensPendentes.size())));
            mTxtQtdItensResolucao.setVisibility(View.VISIBLE);
            mBtnResolverItens.setVisibility(View.VISIBLE);
        } else {
            mTxtQtdItensResolucao.setVisibility(View.GONE);
            mBtnResolverItens.setVisibility(View.GONE);
        }
    }

    /**
     * The toast shows the server message even if the activity is gone; sending the event and
     * closing the screen need an attached activity.
     */
    private void onItensResolvidos(@NonNull final ResolucaoMultiplosHolder resolucaoHolder) {
        Toasty.toast(resolucaoHolder.getSuccessMessage());
        final Activity activity = getActivity();
        if (activity != null) {
            // Plate resolutions send only the plate and counts; any other type also sends the
            // unit, the work order code and the resolution time.
            if (mTipoResolucaoItens == TipoResolucaoItensOs.RESOLUCAO_ITENS_DE_UMA_PLACA) {
                ProLogBus.sendEvent(new ChecklistEvents.ItensResolvidosPlacaEvent(
                        mPlacaVeiculo,
                        resolucaoHolder.getQtdItensBaixaConsertados(),
                        resolucaoHolder.getQtdItensAltaConsertados(),
                        resolucaoHolder.getQtdItensCriticaConsertados()));
            } else {
                ProLogBus.sendEvent(new ChecklistEvents.ItensResolvidosOsEvent(
                        mCodUnidade,
                        mCodOs,
                        mPlacaVeiculo,
                        resolucaoHolder.getDataHoraResolucaoItens(),
                        resolucaoHolder.getQtdItensBaixaConsertados(),
                        resolucaoHolder.getQtdItensAltaConsertados(),
                        resolucaoHolder.getQtdItensCriticaConsertados()
                ));
            }
            // Finishes first, then applies the slide-out transition to the finishing activity.
            activity.finish();
            AnimationUtils.closeScreenWithSlide(activity);
        }
    }

    private void showLoadingBuscarItens() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingBuscarItens() {
        mProgress.setVisibility(View.GONE);
    }

    private void showLoadingResolverItens() {
        final FragmentActivity activity = getActivity();
        // The host must be ResolucaoItensOsActivity, whose own loading covers the resolve request;
        // any other host makes the cast throw.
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

    private void showButtonResolverItens() {
        // An empty or missing list leaves the button as it is.
        if (mItensPendentes == null || mItensPendentes.isEmpty()) {
            return;
        }
        mBtnResolverItens.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerItensPendentes.setLayoutManager(new LinearLayoutManager(context));
        // Disables split touch, so two rows can't take separate simultaneous touches, such as two
        // remove taps at once.
        mRecyclerItensPendentes.setMotionEventSplittingEnabled(false);
        mRecyclerItensPendentes.addItemDecoration(
                new VerticalSpacesItemDecoration(
                        context,
                        R.dimen.spacing_small));
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupBtnConsertarItens() {
        mBtnResolverItens.setOnClickListener(this);
    }
}
