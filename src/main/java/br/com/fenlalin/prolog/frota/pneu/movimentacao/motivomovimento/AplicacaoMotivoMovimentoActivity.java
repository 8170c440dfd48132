/*
 * Lists the tire movements held by the flow controller, grouped by origin/destination pair, and
 * lets the user pick a movement reason for each tire before moving on. Only pairs for which the
 * controller says a reason must be collected are kept. When a tire is tapped, the reasons come
 * from the controller's cache if present, otherwise from the repository. They are then cached and
 * shown in a search dialog, and the chosen reason is written into the adapter's data. The toolbar
 * button moves on only when every tire in a mandatory group has a reason. Deletions reported by
 * the controller remove the tire from its group. Every Rx subscription goes into one
 * CompositeSubscription that is released in onDestroy.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoDeletadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoOrigemDestinoAndroid;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoUnidadeMotivos;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class AplicacaoMotivoMovimentoActivity extends MovimentacaoActivity implements ExpandableListView.OnChildClickListener,
        MovimentacaoToolbar.MovimentacaoListener, ErrorView.OnButtonRetryClickListener, MovimentacaoDeletadaListener {
    private static final String TAG = AplicacaoMotivoMovimentoActivity.class.getSimpleName();
    /**
     * Holds the group build and every reason fetch, so onDestroy can drop them all at once and no
     * callback touches views after the screen is gone.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final MovimentacaoRepositorio mRepositorioMovimentacao;
    /**
     * Set in onCreate, so the lifecycle and toolbar handlers null-check it before use.
     */
    private MovimentacaoFlowController mController;
    // Views
    private ExpandableListView mExpandableList;
    private ProgressBar mProgress;
    private MotivoMovimentoAdapter mAdapter;

    private ErrorView mErrorView;

    public AplicacaoMotivoMovimentoActivity() {
        // The repository is taken in the constructor, so it exists before onCreate runs.
        mRepositorioMovimentacao = Injection.provideMovimentacaoRepositorio();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Define o layout a ser utilizado
        setContentView(R.layout.activity_aplicacao_motivo_movimento);
        // Recupera a Toolbar
        final MovimentacaoToolbar toolbar = findViewById(R.id.toolbar_movimentacao);
        // Seta a Toolbar como a ActionBar
        setUpToolbar(toolbar);
        // Exibe o botão de voltar na ActionBar
        showHomeAsUpEnable();
        // Views
        mExpandableList = findViewById(R.id.expandable_motivosMovimentos);
        mProgress = findViewById(R.id.progress);
        mErrorView = findViewById(R.id.errorView);
        // Faz as configurações iniciais dessas Views
        setupErrorView();
        setupExpandableLis();
        setupMovimentacaoToolbar(toolbar);
        // Fetches the shared flow controller in this screen's state and registers for deletions.
        // The registration must be undone in onDestroy, and the group build that follows reads
        // this controller's movements.
        mController = MovimentacaoFlowController.getInstance(FlowStateType.APLICANDO_MOTIVO_MOVIMENTO);
        mController.addMovimentacaoDeletedaListener(this);
        // Agrupa as movimentações e cria um Adapter
        createMovimentacoesMotivoMovimento();
    }

    @Override
    public void onResume() {
        // Puts the shared controller back into this screen's state whenever the activity returns
        // to the foreground, before the superclass resume runs.
        if (mController != null)
            mController.setCurrentState(FlowStateType.APLICANDO_MOTIVO_MOVIMENTO);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing pending work also triggers each chain's doOnUnsubscribe, which hides the
        // progress bar.
        Rx.unsubscribe(mCompositeSubscription);
        if (mController != null)
            mController.removeMovimentacaoDeletedaListener(this);
        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Retry hides the error and rebuilds the groups from the controller. The result replaces
        // the adapter, so earlier adapter state is not kept.
        mErrorView.setVisibility(View.GONE);
        createMovimentacoesMotivoMovimento();
    }

    @Override
    public void onClickMovimentacaoToolbarButton() {
        // Until the groups have loaded there is no adapter, so the button does nothing.
        if (mAdapter == null || mController == null)
            return;

        // Verifica se todos os pneus que estão predestinados a ganhar movimentação
        // obrigatoriamente todos os pneus devem ter um motivo informado

        // Verifica apenas os grupos que necessitam que o motivo seja informado
        final List<MotivoMovimentoMovimentacoesAndroid> gruposMovimentacao = mAdapter.getMovimentacoes();
        // Only mandatory groups are checked, and the first tire without a reason code stops
        // navigation. For example, a mandatory group with 3 tires of which 2 have a reason shows
        // the toast and stays here. An optional group with no reasons at all does not block.
        for (int i = 0; i < gruposMovimentacao.size(); i++) {
            MotivoMovimentoMovimentacoesAndroid movimentacaoesMotivo = gruposMovimentacao.get(i);
            if (movimentacaoesMotivo.isObrigatorioFornecerMotivo()) {
                List<Movimentacao> items = movimentacaoesMotivo.getMovimentacoes();
                for (int c = 0; c < items.size(); c++) {
                    final Movimentacao mov = items.get(c);
                    if (mov.getCodMotivoMovimento() == null) {
                        toast(R.string.text_pneu_movimentacao_motivo_forneca_pneus_obrigatorios);
                        return; // Não permite a navegação do usuário
                    }
                }
            }
        }

        mController.openNextActivity(this);
    }

    @Override
    public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition,
                                final int childPosition, final long id) {
        // Without an adapter the click is not consumed.
        if (mAdapter == null)
            return false;

        // Recupera o grupo corrente através do groupPosition e o origem / destino
        final MotivoMovimentoMovimentacoesAndroid groupClicked = mAdapter.getGroupClicked(groupPosition);
        // The group and child positions travel through the reason lookup, so the picked reason
        // lands on the exact tire that was tapped.
        abrirSelecaoMotivo(groupClicked.getOrigem(), groupClicked.getDestino(), groupPosition, childPosition);
        return true;
    }

    @Override
    public void onMovimentacaoDeletada(final Movimentacao movimentacao) {
        if (mAdapter == null)
            return;
        List<MotivoMovimentoMovimentacoesAndroid> gruposMovimentacao = mAdapter.getMovimentacoes();
        MotivoMovimentoMovimentacoesAndroid groupPai;
        // Finds the deleted tire by comparing tires with equals, and removes only the first match.
        // The labelled break leaves both loops right after the removal, because the removal shifts
        // the indices. A group left with no tires is dropped entirely, then the list is redrawn.
        outer:
        for (int i = 0; i < gruposMovimentacao.size(); i++) {
            groupPai = gruposMovimentacao.get(i);
            List<Movimentacao> movs = groupPai.getMovimentacoes();
            for (int y = 0; y < movs.size(); y++) {
                if (movs.get(y).getPneu().equals(movimentacao.getPneu())) {
                    // Remove a movimentação
                    groupPai.getMovimentacoes().remove(y);
                    // Se não sobrou mais nenhum pneu para ganhar essa movimentação apenas remove o grupo pai
                    if (groupPai.getMovimentacoes().isEmpty()) {
                        gruposMovimentacao.remove(i);
                    }
                    mAdapter.notifyDataSetChanged();
                    break outer;
                }
            }
        }
    }

    /**
     * Agrupa todas as movimentações do mController por origem/destino, mantendo apenas os grupos
     * que precisam de motivo de movimento. [background thread]
     */
    private void createMovimentacoesMotivoMovimento() {
        // Groups the controller's movements by a key built from the origin and destination types
        // parsed into OrigemDestinoEnum, keeps the pairs that need a reason, and wraps each one
        // with its mandatory flag. This runs on the computation scheduler and is delivered on the
        // main thread. The progress bar shows on subscribe and hides when the subscription is
        // released.
        mCompositeSubscription.add(Single.fromCallable(() -> Stream.of(Stream.of(mController.getTodasMovimentacoes())
                .collect(Collectors.groupingBy(movimentacao ->
                        new MotivoMovimentoOrigemDestinoAndroid(OrigemDestinoEnum.fromString(movimentacao.getOrigem().getTipo()),
                                OrigemDestinoEnum.fromString(movimentacao.getDestino().getTipo())))))
                .filter(entry -> {
                    // Drops pairs for which no reason is collected at all; their tires never
                    // appear on this screen.
                    final MotivoMovimentoOrigemDestinoAndroid entryDomain = entry.getKey();
                    // Testa apenas as combinações de origem/destino que precisam de motivo de movimento
                    return mController.precisaColetarMotivoMovimentoPara(entryDomain.getOrigem(),
                            entryDomain.getDestino());
                })
                .map(entry -> {
                    final MotivoMovimentoOrigemDestinoAndroid entryDomain = entry.getKey();
                    // The list of movements from the grouping becomes the group's own list. Later
                    // deletions and applied reasons act on it directly.
                    return new MotivoMovimentoMovimentacoesAndroid(entryDomain.getOrigem(),
                            entryDomain.getDestino(),
                            mController.obrigatorioColetarMotivoMovimentoPara(entryDomain.getOrigem(),
                                    entryDomain.getDestino()),
                            entry.getValue());
                })
                .collect(Collectors.toList()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(this::onMovimentacoesMotivoMovimentoCreated, this::onErrorCreateMovimentacoesMotivoMovimento));
    }

    /**
     * Each successful build replaces the adapter, starting it with an empty selection map.
     */
    private void onMovimentacoesMotivoMovimentoCreated(final List<MotivoMovimentoMovimentacoesAndroid> movs) {
        mAdapter = new MotivoMovimentoAdapter(movs);
        mExpandableList.setAdapter(mAdapter);
    }

    /**
     * A build failure is logged and shown in the ErrorView, whose retry button runs the build
     * again.
     */
    private void onErrorCreateMovimentacoesMotivoMovimento(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao criar adapter dos motivos de movimento", throwable);
        mErrorView.setErrorMessage(ErrorMessageFactory.create(mErrorView.getContext(), throwable));
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void abrirSelecaoMotivo(final OrigemDestinoEnum origem,
                                    final OrigemDestinoEnum destino,
                                    final int groupPosition,
                                    final int childPosition) {
        // A non-null result means reasons for this pair are already held by the controller, so no
        // fetch is made.
        final TransicaoUnidadeMotivos motivosMovimento = mController.getMotivosMovimento(origem, destino);
        if (motivosMovimento != null) {
            onMotivosReceived(motivosMovimento, groupPosition, childPosition);
        } else {
            // Busca os motivos para essa origem e destino
            final Application context = ProLogApplication.getContext();
            // Fetches the reasons for the movements' unit and this pair on the io scheduler,
            // showing the progress bar while pending.
            mCompositeSubscription.add(mRepositorioMovimentacao.getMotivosTransicaoUnidade(context,
                    mController.getCodUnidadeMovimentacoes(), origem, destino)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .doOnUnsubscribe(this::hideLoading)
                    .subscribe(motivos -> onMotivosReceived(motivos, groupPosition, childPosition),
                            this::onErrorBuscarMotivos));
        }
    }

    /**
     * Saving the reasons first lets the next tap on the same pair skip the fetch. The dialog
     * receives a new ArrayList built from the reasons.
     */
    private void onMotivosReceived(final TransicaoUnidadeMotivos motivosMovimento,
                                   final int groupPosition,
                                   final int childPosition) {
        // Salva os motivos no controller
        mController.saveMotivosMovimento(motivosMovimento);
        // Abre o dialog para selecionar o motivo
        new PrologSearchDialog<MotivoMovimentoUnidade>(this,
                getString(R.string.text_pneu_movimentacao_motivo_selecione_motivo_movimento),
                getString(R.string.text_pneu_movimentacao_motivo_pesquisar_motivo_movimento),
                new ArrayList<>(motivosMovimento.getMotivosMovimento()),
                (dialog, unidade, position) -> {
                    // Writes the chosen reason into the tire at the positions captured when it was
                    // tapped, and redraws before closing the dialog.
                    mAdapter.aplicaMotivoToMovimentacaoAndUpdate(groupPosition, childPosition, unidade);
                    dialog.dismiss();
                }, true, PrologSearchDialogCaller.APLICACAO_MOTIVO_MOVIMENTO).show();
    }

    private void onErrorBuscarMotivos(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar motivos", throwable);
        // A fetch failure only shows a toast; the list stays usable and the tire can be tapped
        // again.
        toast(ErrorMessageFactory.create(this, throwable));
    }

    private void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupExpandableLis() {
        mExpandableList.setOnChildClickListener(this);
    }

    private void setupMovimentacaoToolbar(final MovimentacaoToolbar toolbar) {
        // The button is always enabled; the check for mandatory reasons happens in its click
        // handler instead.
        toolbar.setButtonText(R.string.text_pneu_movimentacao_proximo);
        toolbar.setMovimentacaoListener(this);
        toolbar.enableButton();
    }
}
