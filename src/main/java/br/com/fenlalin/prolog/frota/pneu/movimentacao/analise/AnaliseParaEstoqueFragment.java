/*
 * Lists the tyre movements in the stock-analysis step of the movement flow. Users select tyres,
 * attach performed services, delete movements with undo, and advance to the next screen. On
 * creation it takes the flow controller for ANALISE_PARA_ESTOQUE and registers for deletion
 * callbacks. Once the activity exists it loads service types and tread brands together, then
 * builds the adapter from the controller's movements and saved services. Services picked in
 * ServicosAnaliseDialog are stored in the controller and handed back to the adapter. The toolbar
 * button advances only when every listed tyre has at least one service.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoHelper;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos.ServicosAnaliseDialog;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos.ServicosAnaliseDialogListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoDeletadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own listener for the error view's retry button, the adapter's delete and
 * edit-services events, row clicks, the apply-service text, the services dialog results, the
 * toolbar button and the controller's deletion events.
 */
public final class AnaliseParaEstoqueFragment extends BaseFragment implements ErrorView.OnButtonRetryClickListener,
        AnaliseParaEstoqueAdapterListener, OnItemClickListener, View.OnClickListener, ServicosAnaliseDialogListener,
        MovimentacaoToolbar.MovimentacaoListener, MovimentacaoDeletadaListener {
    private static final String TAG = AnaliseParaEstoqueFragment.class.getSimpleName();
    private EmptyRecyclerView mRecyclerMovimentacoesEstoque;
    private MovimentacaoFlowController mController;
    /**
     * Holds the data-loading subscription. onResume checks it to tell whether a load is still
     * running, onPause clears it, and onDestroy disposes it.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final PneuRepositorio mPneuRepositorio = Injection.providePneuRepositorio();
    private AnaliseParaEstoqueAdapter mAdapter;
    private View mEmptyView;
    private ErrorView mErrorView;
    private ProgressBar mProgress;
    private TextView mTxtAplicarServicoPneu;
    /**
     * Service types for the company. While null, the next buscarDados call fetches them from the
     * repository; once set, the cached list is reused and also receives newly registered types.
     */
    private List<PneuTipoServico> mServicosDisponiveis;
    /**
     * Tread brands for the company, cached the same way as mServicosDisponiveis and also handed to
     * the controller.
     */
    private List<Marca> mMarcasBanda;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is looked up by flow state, so this screen shares movements, services and
        // tread brands with the other steps of the same flow. Its listener must be removed in
        // onDestroy.
        mController = MovimentacaoFlowController.getInstance(FlowStateType.ANALISE_PARA_ESTOQUE);
        mController.addMovimentacaoDeletedaListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analise_para_estoque, container, false);
        mRecyclerMovimentacoesEstoque = (EmptyRecyclerView) view.findViewById(R.id.recycler_movimentacoesEstoque);
        mEmptyView = view.findViewById(R.id.emptyView);
        mErrorView = (ErrorView) view.findViewById(R.id.errorView);
        mTxtAplicarServicoPneu = (TextView) view.findViewById(R.id.txt_aplicarServicoPneu);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);

        setupErrorView();
        setupRecyclerView();
        setupTxtAplicarServicoPneu();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupMovimentacaoToolbar();
        buscarDados();
    }

    @Override
    public void onResume() {
        // The current state is set before super.onResume, so the controller points at this step
        // again when the user comes back from another screen.
        if (mController != null) {
            mController.setCurrentState(FlowStateType.ANALISE_PARA_ESTOQUE);
        }
        super.onResume();
        // Reloads only if the adapter was never built and nothing is in flight. For example, the
        // first load may have been cleared by onPause before it completed. When the list already
        // exists, nothing is refetched.
        if (mAdapter == null && !mCompositeSubscription.hasSubscriptions()) {
            mErrorView.setVisibility(View.GONE);
            buscarDados();
        }
    }

    @Override
    public void onPause() {
        // clear() unsubscribes the pending load, which also hides the progress bar through
        // doOnUnsubscribe. The composite stays usable for the reload in onResume.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        if (mController != null) {
            mController.removeMovimentacaoDeletedaListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        buscarDados();
    }

    @Override
    public void onItemClick(View view, int position) {
        toggleItemSelection(position);
    }

    @Override
    public void onClick(View view) {
        // Opens the services dialog for every currently selected row.
        // enableOrDisableAplicarServico keeps this text disabled whenever the selection is empty.
        ServicosAnaliseDialog.newInstance(mAdapter.getSelectedItems(), mServicosDisponiveis)
                .show(getChildFragmentManager(), "SELECAO_SERVICOS_DIALOG");
    }

    @Override
    public void onClickDeleteMovimentacao(int position) {
        // Guarda a movimentação a ser deletada e sua posição
        final Movimentacao movimentacaoDeletada = mAdapter.getItemByPosition(position);
        // The client-facing tyre code appears in the confirmation dialog.
        final String cod = movimentacaoDeletada.getPneu().getCodigoCliente();
        final Context context = getContext();
        if (context != null) {
            MovimentacaoHelper.showConfirmacaoDeletarMovimentacao(context, cod, () -> {
                // Selection is read before the controller removes the tyre, so the undo action can
                // restore the row with its previous selection state.
                final boolean itemWasSelected = mAdapter.isItemSelectedPosition(position);
                enableOrDisableAplicarServico();
                // remove a movimentação do estoque
                mController.remove(movimentacaoDeletada.getPneu());
                // Mostra um snackBar para o usuário poder desfazer a ação
                showSnackDesfazerDelecao(movimentacaoDeletada, position, itemWasSelected);
            });
        }
    }

    @Override
    public void onMovimentacaoDeletada(Movimentacao movimentacao) {
        // Remove o item da lista de movimentações
        if (mAdapter != null && !mAdapter.removeItem(movimentacao)) {
            // Pode acontecer de o item não existir na lista, neste caso, apenas notificamos o adapter
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickAlterarServicosPneu(@NonNull Movimentacao movimentacao, int position) {
        ProLogger.d(TAG, "onClickAlterarServicosPneu(...)");
        // This may be null when the tyre has no services recorded yet (nor any tyre: no map). The
        // dialog is opened with whatever value exists.
        final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosPneus = mController.getServicosRealizadosPneu();
        // The map is keyed by the tyre's internal code, not the client code shown to the user.
        final List<ServicoRealizadoItemAdapter> servicosRealizados =
                servicosPneus == null ? null : servicosPneus.get(movimentacao.getPneu().getCodigo());
        // This overload edits a single movement and preselects its existing services, which may be
        // null.
        ServicosAnaliseDialog.newInstance(movimentacao, mServicosDisponiveis, servicosRealizados)
                .show(getChildFragmentManager(), "SELECAO_SERVICOS_DIALOG");
    }

    @Override
    public void onTipoServicoCadastrado(PneuTipoServico tipoServico) {
        ProLogger.d(TAG, "onTipoServicoCadastrado(...)");
        // The new type is placed first so it shows at the top the next time the dialog opens. If
        // the list has not been loaded yet, nothing is kept, and the next fetch will bring it from
        // the repository.
        if (mServicosDisponiveis != null) {
            // Adiciona o tipo de serviço cadastrado na lista de tipos de serviços
            mServicosDisponiveis.add(0, tipoServico);
        }
    }

    @Override
    public void onServicosSelecionados(ServicosAnaliseDialog servicosAnaliseDialog,
                                       List<Movimentacao> movimentacoesSelecionadas,
                                       List<ServicoRealizadoItemAdapter> servicosSelecionados) {
        ProLogger.d(TAG, "onServicosSelecionados(...)");
        // Each selected tyre gets an entry pointing to the same list instance. For example,
        // selecting 3 tyres and 2 services yields 3 keys that all share that 2-item list.
        final LongSparseArray<List<ServicoRealizadoItemAdapter>> mapServicosRealizados =
                new LongSparseArray<>(movimentacoesSelecionadas.size());
        for (int i = 0; i < movimentacoesSelecionadas.size(); i++) {
            mapServicosRealizados.put(movimentacoesSelecionadas.get(i).getPneu().getCodigo(), servicosSelecionados);
        }
        // The adapter receives the controller's map after the save rather than the local one. That
        // way it displays whatever the controller now holds for all tyres, not only the ones just
        // edited.
        mController.saveServicosRealizadosPneu(mapServicosRealizados);
        mAdapter.setServicosRealizadosPneu(mController.getServicosRealizadosPneu());
        // After services are applied the selection is reset and the apply-service text is disabled
        // until rows are selected again.
        clearSelections();
    }

    @Override
    public void onClickMovimentacaoToolbarButton() {
        // The adapter only exists after buscarDados finishes, so a tap before data arrives is
        // ignored.
        if (mAdapter == null) {
            return;
        }
        final List<Movimentacao> movimentacoes = mAdapter.getItems();
        final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosRealizadosPneus = mAdapter.getServicosRealizados();
        // verificamos se todos os pneus da movimentação possuem serviços realizados
        boolean todosPneusComServicoRealizado = true;
        // Scans rows in list order and stops at the first tyre with no entry or an empty service
        // list. For example, if rows 0 and 2 have services and row 1 does not, the list scrolls
        // row 1 to the centre, a toast is shown, and the flow does not advance. An empty list
        // leaves the flag true and advances directly.
        if (!movimentacoes.isEmpty()) {
            for (int i = 0; i < movimentacoes.size(); i++) {
                final Movimentacao movimentacao = movimentacoes.get(i);
                final Long codPneu = movimentacao.getPneu().getCodigo();
                // A null map means no services have been saved for any tyre, so the first row
                // fails the check.
                if (servicosRealizadosPneus == null || servicosRealizadosPneus.get(codPneu) == null
                        || servicosRealizadosPneus.get(codPneu).isEmpty()) {
                    todosPneusComServicoRealizado = false;
                    ((LinearLayoutManager) mRecyclerMovimentacoesEstoque.getLayoutManager()).scrollToPositionWithOffset(i,
                            ViewHelper.getCenterOffset(mRecyclerMovimentacoesEstoque, 0));
                    toastLong(R.string.text_pneu_movimentacao_servico_toast_pneus_sem_servico);
                    break;
                }
            }
        }
        if (!todosPneusComServicoRealizado) {
            return;
        }
        final FragmentActivity activity = getActivity();
        if (mController != null && activity != null) {
            // The controller decides which screen comes next from the flow state.
            mController.openNextActivity(activity);
        }
    }

    /**
     * Método responsável por buscar os dados da nossa tela : Tipos de Serviços e marcas de banda.
     * Ao concluir, monta a lista de movimentações.
     */
    private void buscarDados() {
        // Both requests are zipped, so the list is built only after service types and tread brands
        // are both available. A failure in either one goes to onError and shows the retry view.
        final Long codEmpresa = ProLogPrefs.getCodEmpresa();
        final Context context = getActivity();
        if (context == null) {
            return;
        }
        final Observable<List<PneuTipoServico>> observableServicos = getTiposServicosObservable(context, codEmpresa);
        final Observable<List<Marca>> observableMarcasBanda = getMarcasBandaObservable(context, codEmpresa);
        // Work runs on the IO scheduler and results are delivered on the main thread, where the
        // views are touched. doOnUnsubscribe hides the progress bar when the load is cancelled,
        // for example by onPause.
        final Subscription subscription = Observable.zip(observableServicos, observableMarcasBanda, Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoadingBuscarDados)
                .subscribe(new Subscriber<Pair<List<PneuTipoServico>, List<Marca>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the thread that calls subscribe. The progress bar is
                        // shown before any network work begins.
                        showLoadingBuscarDados();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingBuscarDados();
                        // showMovimentacoes runs after onNext has stored both lists, so the
                        // adapter and dialogs see loaded data.
                        showMovimentacoes();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.e(TAG, "Erro ao buscar Tipos de Serviços", e);
                        AnaliseParaEstoqueFragment.this.toast(ErrorMessageFactory.create(getContext(), e));
                        hideLoadingBuscarDados();
                        // The list stays as it was and the retry button calls buscarDados again.
                        // Lists already cached are not fetched again.
                        mErrorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Pair<List<PneuTipoServico>, List<Marca>> result) {
                        onTiposServicosReceived(result.first);
                        onMarcasBandaReceived(result.second);
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @NonNull
    private Observable<List<Marca>> getMarcasBandaObservable(@NonNull Context context, Long codEmpresa) {
        // A cached list is re-emitted through fromCallable, so on retry only the part that
        // previously failed hits the repository.
        if (mMarcasBanda != null) {
            return Observable.fromCallable(() -> mMarcasBanda);
        }

        return mPneuRepositorio.getMarcaModeloBanda(context, codEmpresa)
                .doOnNext(mMarcasBanda -> this.mMarcasBanda = mMarcasBanda);
    }

    @NonNull
    private Observable<List<PneuTipoServico>> getTiposServicosObservable(@NonNull Context context, Long codEmpresa) {
        if (mServicosDisponiveis != null) {
            return Observable.fromCallable(() -> mServicosDisponiveis);
        }

        return mPneuRepositorio.getTiposServicos(context, codEmpresa, true)
                .doOnNext(mServicosDisponiveis -> this.mServicosDisponiveis = mServicosDisponiveis);
    }

    private void onTiposServicosReceived(List<PneuTipoServico> servicos) {
        this.mServicosDisponiveis = servicos;
    }

    private void onMarcasBandaReceived(List<Marca> marcas) {
        this.mMarcasBanda = marcas;
        // The brands are also stored in the shared controller so later flow steps can use them.
        mController.saveMarcasBanda(marcas);
    }

    private void showLoadingBuscarDados() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingBuscarDados() {
        mProgress.setVisibility(View.GONE);
    }

    private void showSnackDesfazerDelecao(final Movimentacao movimentacaoDeletada, final int position, final boolean wasItemSelected) {
        final String msgDeleteSuccess = getString(R.string.text_pneu_movimentacao_movimentacao_pneu_removida,
                movimentacaoDeletada.getPneu().getCodigoCliente());
        Snackbar
                .make(mRecyclerMovimentacoesEstoque, msgDeleteSuccess, Snackbar.LENGTH_LONG)
                .setAction(R.string.text_pneu_movimentacao_desfazer_caps, view -> {
                    // Desfaz a deleção
                    ProLogger.d(TAG, "Desfazer deleção de movimentação");
                    // The movement reason is rebuilt only when both its code and description are
                    // present; otherwise null is passed to the controller.
                    final MotivoMovimentoUnidade motivoMovimentoUnidade = movimentacaoDeletada.getCodMotivoMovimento() != null &&
                            movimentacaoDeletada.getDescricaoMotivoMovimento() != null ?
                            new MotivoMovimentoUnidade(
                                    movimentacaoDeletada.getCodMotivoMovimento(), movimentacaoDeletada.getDescricaoMotivoMovimento()
                            ) : null;
                    // adiciona o pneu no estoque novamente
                    mController.addOrUpdate(
                            movimentacaoDeletada.getPneu(),
                            movimentacaoDeletada.getDestino(),
                            motivoMovimentoUnidade);
                    // adiciona o item no adapter da tela
                    mAdapter.addItemAtPosition(movimentacaoDeletada, position, wasItemSelected);
                    // The selection count may have grown by one, so the apply-service text is
                    // re-evaluated.
                    enableOrDisableAplicarServico();
                    // move o recycler para a posição do item desfeito
                    mRecyclerMovimentacoesEstoque.smoothScrollToPosition(position);
                })
                .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        ProLogger.d(TAG, "Snackbar dismissed");
                    }
                })
                .show();
    }

    private void toggleItemSelection(int position) {
        // The apply-service text follows the selection count after each toggle.
        mAdapter.toggleSelection(position);
        enableOrDisableAplicarServico();
    }

    private void enableOrDisableAplicarServico() {
        // The text is enabled only when at least one row is selected.
        if (mAdapter.getSelectedItemCount() == 0) {
            disableAplicarServico();
        } else {
            enableAplicarServico();
        }
    }

    private void clearSelections() {
        mAdapter.clearSelectedItems();
        // The full redraw removes the selection highlight from every row.
        mAdapter.notifyDataSetChanged();
        disableAplicarServico();
    }

    private void enableAplicarServico() {
        mTxtAplicarServicoPneu.setEnabled(true);
    }

    private void disableAplicarServico() {
        mTxtAplicarServicoPneu.setEnabled(false);
    }

    private void showMovimentacoes() {
        // A fresh adapter replaces any previous one. It takes the movements for the current flow
        // state and the services already saved for them, and the fragment receives its delete and
        // edit-services events.
        mAdapter = new AnaliseParaEstoqueAdapter(
                mController.getMovimentacoesForCurrentState(),
                mController.getServicosRealizadosPneu(),
                this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerMovimentacoesEstoque.setAdapter(mAdapter);
        // The empty view takes over when the controller has no movements for this step.
        mRecyclerMovimentacoesEstoque.setEmptyView(mEmptyView);
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerMovimentacoesEstoque.setLayoutManager(new LinearLayoutManager(context));
        // Disabling motion-event splitting stops two rows from receiving touches at the same time.
        mRecyclerMovimentacoesEstoque.setMotionEventSplittingEnabled(false);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupTxtAplicarServicoPneu() {
        mTxtAplicarServicoPneu.setOnClickListener(this);
    }

    private void setupMovimentacaoToolbar() {
        final Activity activity = getActivity();
        if (activity != null) {
            // The toolbar belongs to the host activity and must be a MovimentacaoToolbar. Its
            // button is relabelled as the next-step action and routed to
            // onClickMovimentacaoToolbarButton.
            final MovimentacaoToolbar toolbar = (MovimentacaoToolbar) activity.findViewById(R.id.toolbar_movimentacao);
            toolbar.setButtonText(R.string.text_pneu_movimentacao_proximo);
            toolbar.setMovimentacaoListener(this);
            // The button is enabled here, and the services check happens only when it is pressed.
            toolbar.enableButton();
        }
    }
}
