/*
 * Shows the tires in stock for a chosen unit and lets the user queue moves of selected tires to
 * analysis or discard. Choosing a filter calls buscarPneusEstoque, which loads the stock tires and
 * the unit's existing transitions together on an IO thread. onDadosReceived then builds a
 * MovimentacaoFlowController and registers this fragment for its callbacks. Tapping tires toggles
 * them in mPneusSelecionados, and tapping a destination hands that list to the controller, whose
 * created and deleted callbacks move tires between the stock list and the destination views. The
 * controller stays null until the first load succeeds, so several handlers check it before use.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.estoque;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.StatusPneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.EditarPneusDestinoDialog;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoHelper;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.OnPneuSelecionadoListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.MoverParaAnaliseDialog;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.MoverParaAnaliseDialogListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoCriadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoDeletadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.QuantidadeMovimentacoesListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinoView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinosView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidadeAndroid;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;
import br.com.fenlalin.prolog.frota.pneu.view.PneusMovimentacaoView;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Tela que exibe os pneus em estoque e suas respectivas movimentações.
 *
 * @see MovimentacaoFlowController
 */
public final class MovimentacaoEstoqueFragment extends FiltroFragment implements
        OnPneuSelecionadoListener,
        DestinoView.OnClickListener,
        EditarPneusDestinoDialog.EditarPneusDestinoDialogListener,
        MovimentacaoToolbar.MovimentacaoListener,
        SelecionarFiltroView.OnClickFiltrarListener,
        QuantidadeMovimentacoesListener,
        OnBackPressedListener,
        MoverParaAnaliseDialogListener,
        MovimentacaoCriadaListener,
        MovimentacaoDeletadaListener {

    private static final String TAG = "MovimentacaoEstoqueFragment";

    private MovimentacaoToolbar mMovimentacaoToolbar;
    private PneusMovimentacaoView mEstoquePneus;
    private SelecionarFiltroView mSelecionarFiltroView;
    private FiltroView mFiltroView;
    private DestinosView mDestinosView;

    /**
     * Tires tapped but not yet sent to a destination; onPneuSelecionado toggles entries, and the
     * list is emptied when it is handed to the controller or when new data loads.
     */
    private final List<Pneu> mPneusSelecionados = new ArrayList<>();

    private final MovimentacaoRepositorio mRepositorioMovimentacao = Injection.provideMovimentacaoRepositorio();
    /**
     * Holds the load subscription so onDestroy can cancel it; cancelling also runs hideLoading
     * through doOnUnsubscribe.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Replaced by a new controller on each successful load in onDadosReceived; null before the
     * first one.
     */
    private MovimentacaoFlowController mController;

    /**
     * Set once in onCreate from the collaborator's permissions and read by setupDestinosView to
     * hide the destination buttons the user may not use.
     */
    private boolean mMostrarDestinoAnalise;
    private boolean mMostrarDestinoDescarte;

    /**
     * Non-null only while the loading dialog is on screen.
     */
    private ProgressDialog mProgress;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are read here so they are ready when onCreateView calls setupDestinosView.
        final Visao visao = Colaborador.getVisaoColaborador();
        mMostrarDestinoAnalise = visao.hasAccessToFunction(143);
        mMostrarDestinoDescarte = visao.hasAccessToFunction(144);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movimentacao_estoque, container, false);
        mFiltroView = view.findViewById(R.id.filtroView);
        mSelecionarFiltroView = view.findViewById(R.id.selecionarFiltroView);
        mEstoquePneus = view.findViewById(R.id.pneusMovimentacaoView);
        mEstoquePneus.setEmptyText(R.string.text_pneu_movimentacao_nenhum_pneu_estoque);
        mEstoquePneus.setOnPneuSelecionadoListener(this);
        mDestinosView = view.findViewById(R.id.destinosView);

        // Runs after every view field is bound, because both setup methods use mDestinosView,
        // mSelecionarFiltroView and mEstoquePneus.
        setupDestinosView();
        setUpSelecionarFiltroView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the next screen puts the controller back into the stock-selection
        // state; before the first load there is no controller and nothing to reset.
        if (mController != null) {
            mController.setCurrentState(FlowStateType.SELECIONANDO_PNEUS_DO_ESTOQUE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar belongs to the hosting activity, so it is looked up here, once the activity
        // exists, and not in onCreateView.
        mMovimentacaoToolbar = getActivity().findViewById(R.id.toolbar_movimentacao);
        mMovimentacaoToolbar.setButtonText(R.string.text_pneu_movimentacao_proximo);
        mMovimentacaoToolbar.setMovimentacaoListener(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending load also dismisses the loading dialog through doOnUnsubscribe.
        Rx.unsubscribe(mCompositeSubscription);
        if (mController != null) {
            // Without this the controller would keep calling onMovimentacaoCriada and
            // onMovimentacaoDeletada on a destroyed fragment.
            mController.removeMovimentacaoCriadaListener(this);
            mController.removeMovimentacaoDeletedaListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(@NotNull Activity activity) {
        // Se houver movimentações, pergunta se o usuário gostaria de realmente sair
        if (mController != null && !mController.getTodasMovimentacoes().isEmpty()) {
            // The activity is only finished if the user confirms.
            MovimentacaoHelper.showConfirmacaoSairMovimentacao(activity, () -> getActivity().finish());
        } else {
            getActivity().finish();
        }
    }

    @Override
    protected String getGranularity() {
        // Makes the filter ask for a single unit, with no date period (see hasPeriodo).
        return "unidade";
    }

    @Override
    protected boolean hasPeriodo() {
        return false;
    }

    @Override
    public void onFiltroSelected(Filtro filtroSelecionado) {
        // Each new filter reloads the data and rebuilds the controller for that unit.
        buscarPneusEstoque(filtroSelecionado);
    }

    @Override
    public void onPneuSelecionado(Pneu pneu) {
        ProLogger.d(TAG, "onPneuSelecionado(pneu)");
        // Tapping the same tire twice leaves it unselected; contains and remove rely on Pneu
        // equality.
        if (mPneusSelecionados.contains(pneu)) {
            mPneusSelecionados.remove(pneu);
        } else {
            mPneusSelecionados.add(pneu);
        }
    }

    @Override
    public void onSinglePneuSelected(Pneu pneu, String destino) {

    }

    @Override
    public void onClickDestinoViewEstoque() {
        // The stock destination is hidden in setupDestinosView, since the tires already come from
        // stock, so this click is treated as an illegal state.
        throw new IllegalStateException("Não é permitido mover pneus do estoque para o estoque");
    }

    @Override
    public void onClickDestinoViewAnalise() {
        ProLogger.d(TAG, "onClickDestinoViewAnalise()");
        // With nothing selected, tapping the destination opens the tires already queued there so
        // they can be removed; if none are queued, nothing happens.
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusAnalise().isEmpty()) {
                showDialog(mDestinosView.getPneusAnalise(), "ANALISE");
            }
        } else {
            // The dialog gets the unit code, the stock origin and whether a move reason is
            // required for stock to analysis; its result arrives in
            // onMovimentacaoParaAnaliseConcluida.
            MoverParaAnaliseDialog.newInstance(
                    mController.getCodUnidadeMovimentacoes(),
                    OrigemDestinoEnum.ESTOQUE,
                    mController.precisaColetarMotivoMovimentoPara(OrigemDestinoEnum.ESTOQUE, OrigemDestinoEnum.ANALISE))
                    .show(getChildFragmentManager(), "MOVER_PARA_ANALISE_DIALOG");
        }
    }

    @Override
    public void onClickDestinoViewDescarte() {
        ProLogger.d(TAG, "onClickDestinoViewDescarte()");
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusDescarte().isEmpty()) {
                showDialog(mDestinosView.getPneusDescarte(), "DESCARTE");
            }
        } else {
            // Discard needs no dialog, so the selection is queued directly with a null second
            // argument and then cleared.
            mController.addOrUpdatePneuToDescarte(mPneusSelecionados, null);
            mPneusSelecionados.clear();
        }
    }

    @Override
    public void onMovimentacaoParaAnaliseCancelada(@NonNull MoverParaAnaliseDialog analiseParaDescarteDialog) {

    }

    @Override
    public void onMovimentacaoParaAnaliseConcluida(
            @NonNull MoverParaAnaliseDialog analiseParaDescarteDialog,
            @Nullable Recapadora recapadora,
            @Nullable String codColeta,
            @Nullable MotivoMovimentoUnidade motivoMovimento) {
        // If the selection was emptied while the dialog was open, for example by a reload, nothing
        // is queued.
        if (!mPneusSelecionados.isEmpty()) {
            mController.addOrUpdatePneuToAnalise(
                    mPneusSelecionados, recapadora, codColeta, motivoMovimento);
            mPneusSelecionados.clear();
        }
    }

    /**
     * Called when the user removes tires in EditarPneusDestinoDialog; any deletion the controller
     * reports comes back through onMovimentacaoDeletada, which returns the tire to the stock list.
     */
    @Override
    public void onMultiPneusSelected(List<Pneu> pneusSelecionados, String destino) {
        // Usuário removeu os pneus da análise ou do descarte
        mController.remove(pneusSelecionados);
    }

    @Override
    public void onQuantidadeMovimentacoesAlterada(int quantidade) {
        // The Next button is enabled only while at least one move is queued.
        if (quantidade == 0) {
            mMovimentacaoToolbar.disableButton();
        } else {
            mMovimentacaoToolbar.enableButton();
        }
    }

    @Override
    public void onCancel() { }

    @Override
    public void onClickFiltrar() {
        showFiltroDialog();
    }

    @Override
    public void onClickMovimentacaoToolbarButton() {
        // getActivity can be null while the fragment is detached, and the controller is null
        // before the first load.
        final FragmentActivity activity = getActivity();
        if (mController != null && activity != null) {
            mController.openNextActivity(activity);
        }
    }

    @Override
    public void onMovimentacaoCriada(final Movimentacao movimentacao) {
        // Matching is on the destination type string; any other type leaves the destination views
        // unchanged, but the tire still leaves the stock list below.
        switch (movimentacao.destino.tipo) {
            case "ANALISE":
                mDestinosView.addPneuAnalise(movimentacao.pneu);
                break;
            case "DESCARTE":
                mDestinosView.addPneuDescarte(movimentacao.pneu);
                break;
        }
        mEstoquePneus.removePneu(movimentacao.pneu);
    }

    @Override
    public void onMovimentacaoDeletada(final Movimentacao movimentacao) {
        // Reverses onMovimentacaoCriada: the tire leaves its destination view and goes back to the
        // stock list.
        switch (movimentacao.destino.tipo) {
            case "ANALISE":
                mDestinosView.removePneuAnalise(movimentacao.pneu);
                break;
            case "DESCARTE":
                mDestinosView.removePneuDescarte(movimentacao.pneu);
                break;
        }
        mEstoquePneus.addPneu(movimentacao.pneu);
    }

    private void showDialog(@NonNull final List<Pneu> pneus, @NonNull final String origemDestino) {
        // The dialog lists the given tires and uses the remove label for its action; the user's
        // choice comes back through onMultiPneusSelected.
        EditarPneusDestinoDialog.showAllowingStateLoss(
                getChildFragmentManager(),
                pneus,
                origemDestino,
                getString(R.string.text_commons_remover),
                true);
    }

    private void setupDestinosView() {
        mDestinosView.setDestinosClickListener(this);
        // Stock is always hidden because every move here starts in stock.
        mDestinosView.hideDestinoEstoque();

        if (!mMostrarDestinoAnalise) {
            mDestinosView.hideDestinoAnalise();
        }

        if (!mMostrarDestinoDescarte) {
            mDestinosView.hideDestinoDescarte();
        }
    }

    private void setUpSelecionarFiltroView() {
        mSelecionarFiltroView.setOnClickFiltrarListener(this);
        // The tire list stays hidden until a filter has been chosen; onDadosReceived makes it
        // visible.
        mEstoquePneus.setVisibility(View.INVISIBLE);
    }

    /**
     * Busca todos os pneus que estão em estoque e as transições de movimentação existentes
     * na unidade.
     */
    private void buscarPneusEstoque(@NonNull final Filtro filtroSelecionado) {
        // The application context is captured so the error message can be built even if the
        // fragment has been detached by the time the error arrives.
        final Context context = ProLogApplication.getContext();
        // zip emits only after both requests succeed, pairing them through the holder's
        // constructor; if either fails, the single error handler runs once and no data is shown.
        final Single<ResultHolderMovimentacaoEstoque> single = Single.<List<Pneu>, TransicaoExistenteUnidadeAndroid, ResultHolderMovimentacaoEstoque>zip(
                mRepositorioMovimentacao.getPneus(filtroSelecionado.getCodUnidade(), StatusPneu.ESTOQUE.asString()),
                mRepositorioMovimentacao.getTransicoesExistentesByUnidade(filtroSelecionado.getCodUnidade()),
                ResultHolderMovimentacaoEstoque::new);

        // Work runs on the IO scheduler and results on the main thread; the loading dialog opens
        // on subscribe and closes on unsubscribe, which follows success, error or onDestroy.
        mCompositeSubscription.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(estoque -> onDadosReceived(filtroSelecionado, estoque),
                        throwable -> {
                            ProLogger.e(TAG, "Erro ao buscar dados", throwable);
                            toast(ErrorMessageFactory.create(context, throwable));
                        }));
    }

    /**
     * Seta a string da unidade no filtro que será apresentado e atualiza todos os pneus em estoque
     * e motivos de movimentações para cada tipo de origem -> destino.
     */
    private void onDadosReceived(@NonNull final Filtro filtroSelecionado,
                                 @NonNull final ResultHolderMovimentacaoEstoque estoqueResultHolder) {
        // A fresh controller is created for the chosen unit, so moves queued for an earlier unit
        // are not carried into this one.
        mController = MovimentacaoFlowController.init(
                FlowStateType.SELECIONANDO_PNEUS_DO_ESTOQUE, filtroSelecionado.getCodUnidade());
        // Gives the controller the unit's transitions, which it uses to decide whether a move
        // reason must be collected.
        mController.setMotivosMapeamentoUnidade(estoqueResultHolder.getMotivosMapeamentoUnidade());
        mController.setQuantidadeMovimentacoesListener(this);
        mController.addMovimentacaoCriadaListener(this);
        mController.addMovimentacaoDeletedaListener(this);

        mFiltroView.showFiltroLocal(filtroSelecionado);
        mSelecionarFiltroView.setVisibility(View.GONE);
        mEstoquePneus.setVisibility(View.VISIBLE);
        mEstoquePneus.setPneus(estoqueResultHolder.getPneusEstoque(), R.color.black);

        // Clears the destination views and the selection left over from the previous load.
        mDestinosView.clearAll();
        mPneusSelecionados.clear();
    }

    private void showLoading() {
        // Keeps a second load from opening another dialog while one is already showing.
        if (mProgress == null) {
            mProgress = ProgressDialog.show(getActivity(),
                    getString(R.string.text_pneu_movimentacao_estoque_carregando),
                    getString(R.string.text_pneu_movimentacao_estoque_aguarde), false, false);
        }
    }

    private void hideLoading() {
        if (mProgress != null && mProgress.isShowing()) {
            // dismiss can throw if the activity window is already gone; the error is ignored and
            // mProgress is cleared anyway, so the next load can show a new dialog.
            try {
                mProgress.dismiss();
            } catch (final Throwable e) {
                // Falha ao fechar o diálogo é ignorada.
            }
            mProgress = null;
        }
    }
}
