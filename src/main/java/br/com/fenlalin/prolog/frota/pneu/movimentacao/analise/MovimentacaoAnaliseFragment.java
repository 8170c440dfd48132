/*
 * Shows the tires of one unit that are in analysis status and lets the user send them to the
 * Estoque or Descarte destinations. The flow starts when a filter is chosen: buscarPneus fetches
 * the tires off the main thread, then onPneusReceived creates the MovimentacaoFlowController,
 * registers this fragment as its listener and fills the views. Taps on tires collect in
 * mPneusSelecionados, and a destination click hands that selection to the controller. The
 * controller's created and deleted callbacks then move each tire between the analysis list and the
 * destination boxes. The toolbar button opens the next step, and it is enabled only while the
 * controller reports at least one movimentação.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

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
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoCriadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoDeletadaListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.QuantidadeMovimentacoesListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinoView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinosView;
import br.com.fenlalin.prolog.frota.pneu.view.PneusMovimentacaoView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment responsável pela tela de análise da movimentação.
 *
 */
public final class MovimentacaoAnaliseFragment extends FiltroFragment implements OnPneuSelecionadoListener,
        DestinoView.OnClickListener, EditarPneusDestinoDialog.EditarPneusDestinoDialogListener,
        MovimentacaoToolbar.MovimentacaoListener, SelecionarFiltroView.OnClickFiltrarListener,
        QuantidadeMovimentacoesListener, OnBackPressedListener, MovimentacaoCriadaListener,
        MovimentacaoDeletadaListener {

    private static final String TAG = "MovimentacaoAnaliseFragment";
    /**
     * Tires tapped in the analysis list but not yet sent to a destination; it is emptied after
     * each move to a destination and after each new search.
     */
    private final List<Pneu> mPneusSelecionados = new ArrayList<>();
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final MovimentacaoRepositorio mRepositorioMovimentacao = Injection.provideMovimentacaoRepositorio();

    /**
     * Null until the first successful search, so every lifecycle and click method that can run
     * before that checks it first.
     */
    private MovimentacaoFlowController mController;
    private ProgressDialog mProgress;
    private PneusMovimentacaoView mPneusAnalise;
    private DestinosView mDestinosView;
    private FiltroView mFiltroView;
    private SelecionarFiltroView mSelecionarFiltroView;
    private MovimentacaoToolbar mMovimentacaoToolbar;
    /**
     * Permission flags read in onCreate; they decide in setupDestinosView whether the Estoque and
     * Descarte destinations are shown, which works because onCreate runs before onCreateView.
     */
    private boolean mMostrarDestinoEstoque;
    private boolean mMostrarDestinoDescarte;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Visao visaoColaborador = Colaborador.getVisaoColaborador();
        // The two function codes are checked as given; each flag only hides or shows its
        // destination button.
        mMostrarDestinoEstoque = visaoColaborador.hasAccessToFunction(143);
        mMostrarDestinoDescarte = visaoColaborador.hasAccessToFunction(144);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_movimentacao_analise,
                container,
                false);
        mFiltroView = (FiltroView) view.findViewById(R.id.filtroView);
        mSelecionarFiltroView = (SelecionarFiltroView) view.findViewById(R.id.selecionarFiltroView);
        mPneusAnalise = (PneusMovimentacaoView) view.findViewById(R.id.pneusMovimentacaoView);
        mDestinosView = (DestinosView) view.findViewById(R.id.destinosView);

        setupPneuAnaliseView();
        setupDestinosView();
        setupSelecionarFiltroView();

        return view;
    }

    @Override
    public void onResume() {
        // Restores the analysis-selection state whenever this screen comes back to the front, for
        // example after returning from the next step; before any search there is no controller to
        // update.
        if (mController != null) {
            mController.setCurrentState(FlowStateType.SELECIONANDO_PNEUS_DA_ANALISE);
        }
        super.onResume();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar lives in the host activity's layout, so it can only be looked up once the
        // activity has been created, not in onCreateView.
        mMovimentacaoToolbar = (MovimentacaoToolbar) getActivity().findViewById(R.id.toolbar_movimentacao);
        mMovimentacaoToolbar.setButtonText(R.string.text_pneu_movimentacao_proximo);
        mMovimentacaoToolbar.setMovimentacaoListener(this);
    }

    @Override
    protected String getGranularity() {
        // Tells the FiltroFragment base that the filter is chosen per unit; buscarPneus later
        // reads only the unit code from it.
        return "unidade";
    }

    @Override
    protected boolean hasPeriodo() {
        // No period is part of this filter.
        return false;
    }

    @Override
    public void onDestroy() {
        // Subscriptions are released first, and this fragment is then unregistered from the
        // controller so it gets no movimentação callbacks after it is destroyed.
        Rx.unsubscribe(mCompositeSubscription);
        if (mController != null) {
            mController.removeMovimentacaoCriadaListener(this);
            mController.removeMovimentacaoDeletedaListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(final Activity activity) {
        // With no controller (no search yet) or no movimentação created, leaving loses nothing, so
        // the activity closes at once; otherwise the user must confirm, and activity::finish runs
        // only on confirmation.
        if (mController == null || !mController.hasMovimentacoes()) {
            activity.finish();
        } else {
            MovimentacaoHelper.showConfirmacaoSairMovimentacao(activity, activity::finish);
        }
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        buscarPneus(filtro);
    }

    /**
     * Método chamado quando um pneu da análise é selecionado
     *
     * @param pneu pneu selecionado ou desmarcado
     */
    @Override
    public void onPneuSelecionado(final Pneu pneu) {
        ProLogger.d(TAG, "onPneuSelecionado(pneu)");
        // Toggles membership, relying on Pneu equality: tapping A, then B, gives [A, B], and
        // tapping A again leaves [B].
        if (mPneusSelecionados.contains(pneu)) {
            mPneusSelecionados.remove(pneu);
        } else {
            mPneusSelecionados.add(pneu);
        }
    }

    @Override
    public void onSinglePneuSelected(final Pneu pneu, final String origemDestino) {

    }

    @Override
    public void onMultiPneusSelected(final List<Pneu> pneus, final String origemDestino) {
        // Called from the destination-edit dialog with the tires chosen for removal; the
        // controller drops their movimentações, and this method updates no view itself.
        mController.remove(pneus);
    }

    @Override
    public void onCancel() {

    }

    /**
     * Método chamado para abrir a dialog para filtragem dos pneus aptos a serem movimentados
     * e exibidos na análise. Ele abre a dialog referente ao {@link FiltroFragment}
     */
    @Override
    public void onClickFiltrar() {
        showFiltroDialog();
    }

    /**
     * Método chamado quando o botão referente ao destino 'Estoque' é clicado.
     */
    @Override
    public void onClickDestinoViewEstoque() {
        ProLogger.d(TAG, "onClickDestinoViewEstoque()");
        // With no selection the click means "review this destination": if it already holds tires,
        // a dialog lists them for removal, and if it is empty nothing happens. With a selection
        // the tires are sent to the controller and the selection is cleared so they cannot be sent
        // twice.
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusEstoque().isEmpty()) {
                showDialog(mDestinosView.getPneusEstoque(), "ESTOQUE");
            }
        } else {
            // The selection can only be non-empty after tires were loaded, and loading is what
            // creates mController, so it is set here.
            mController.addOrUpdatePneuToEstoque(mPneusSelecionados, null);
            mPneusSelecionados.clear();
        }
    }

    /**
     * Método chamado quando o botão referente ao destino 'Descarte' é clicado.
     */
    @Override
    public void onClickDestinoViewDescarte() {
        ProLogger.d(TAG, "onClickDestinoViewDescarte()");
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusDescarte().isEmpty()) {
                showDialog(mDestinosView.getPneusDescarte(), "DESCARTE");
            }
        } else {
            mController.addOrUpdatePneuToDescarte(mPneusSelecionados, null);
            mPneusSelecionados.clear();
        }
    }

    /**
     * Método não suportado nesta tela, pois o destino 'Análise' fica oculto; lança exceção.
     */
    @Override
    public void onClickDestinoViewAnalise() {
        throw new IllegalStateException("Não é permitido mover pneus do estoque para o descarte");
    }

    /**
     * Método chamado quando o botão da toolbar é clicado
     */
    @Override
    public void onClickMovimentacaoToolbarButton() {
        // getActivity() is null while the fragment is detached, so both it and the controller are
        // checked before moving on.
        FragmentActivity activity = getActivity();
        if (mController != null && activity != null) {
            mController.openNextActivity(activity);
        }
    }

    @Override
    public void onQuantidadeMovimentacoesAlterada(final int newSize) {
        // The toolbar's next button is usable only while at least one movimentação exists; a count
        // of 0 disables it.
        if (newSize == 0) {
            mMovimentacaoToolbar.disableButton();
        } else {
            mMovimentacaoToolbar.enableButton();
        }
    }

    @Override
    public void onMovimentacaoCriada(final Movimentacao movimentacao) {
        // Only the ESTOQUE and DESCARTE types update a destination box; any other type falls
        // through, but the tire still leaves the analysis list below.
        switch (movimentacao.destino.tipo) {
            case "ESTOQUE":
                mDestinosView.addPneuEstoque(movimentacao.pneu);
                break;
            case "DESCARTE":
                mDestinosView.addPneuDescarte(movimentacao.pneu);
                break;
        }
        // A tire with a movimentação is no longer offered in the analysis list, which keeps it
        // from being moved twice.
        mPneusAnalise.removePneu(movimentacao.pneu);
    }

    @Override
    public void onMovimentacaoDeletada(final Movimentacao movimentacao) {
        switch (movimentacao.destino.tipo) {
            case "ESTOQUE":
                mDestinosView.removePneuEstoque(movimentacao.pneu);
                break;
            case "DESCARTE":
                mDestinosView.removePneuDescarte(movimentacao.pneu);
                break;
        }
        // The reverse of onMovimentacaoCriada: the tire leaves its destination box and becomes
        // selectable in the analysis list again.
        mPneusAnalise.addPneu(movimentacao.pneu);
    }

    private void setupPneuAnaliseView() {
        mPneusAnalise.setEmptyText(R.string.text_pneu_movimentacao_nenhum_pneu_analise);
        mPneusAnalise.setOnPneuSelecionadoListener(this);
        // Stays hidden until the first search fills it; onPneusReceived makes it visible and hides
        // the filter selector.
        mPneusAnalise.setVisibility(View.INVISIBLE);
    }

    private void setupDestinosView() {
        mDestinosView.setDestinosClickListener(this);
        // The Análise destination is always hidden here, since these tires are already in
        // analysis; onClickDestinoViewAnalise therefore throws if it is ever reached.
        mDestinosView.hideDestinoAnalise();
        if (!mMostrarDestinoEstoque) {
            mDestinosView.hideDestinoEstoque();
        }
        if (!mMostrarDestinoDescarte) {
            mDestinosView.hideDestinoDescarte();
        }
    }

    private void setupSelecionarFiltroView() {
        mSelecionarFiltroView.setOnClickFiltrarListener(this);
    }

    /**
     * Método que monta a dialog de seleção dos pneus para serem movidos para outro destino.
     *
     * @param tipoDestino o tipo de destino de referência. As opções são:
     *                    "ESTOQUE" e "DESCARTE"
     */
    private void showDialog(final List<Pneu> pneus, final String tipoDestino) {
        // The dialog's action button is labelled as removal, and its result returns through
        // onMultiPneusSelected or onCancel.
        EditarPneusDestinoDialog.showAllowingStateLoss(getChildFragmentManager(),
                pneus,
                tipoDestino,
                getString(R.string.text_commons_remover),
                true);
    }

    /**
     * Método que busca os pneus no backend com base nos filtros selecionados.
     * Ele monta na UI os pneus buscados.
     *
     * @param filtro filtro com os parâmetros selecionados
     * @see #onPneusReceived(Filtro, List)
     */
    private void buscarPneus(final Filtro filtro) {
        // Only tires of the chosen unit in ANALISE status are requested. The request runs on the
        // io scheduler and its result is delivered on the main thread. The loading dialog is
        // opened on subscribe, from the calling main thread, and closed on unsubscribe, which
        // RxJava 1 also triggers after success or error.
        mCompositeSubscription.add(mRepositorioMovimentacao.getPneus(filtro.getCodUnidade(), StatusPneu.ANALISE.asString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(pneus -> onPneusReceived(filtro, pneus), throwable -> {
                    // A failed search leaves the previous controller and views unchanged; the user
                    // only sees a toast built from the exception with the application context.
                    ProLogger.e(TAG, "Erro ao buscar pneus", throwable);
                    toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
                })
        );
    }

    /**
     * Método que inicializa o controller e exibe na UI os pneus recebidos.
     *
     * @param filtro filtro com os parâmetros selecionados
     * @param pneus  pneus buscados com base no filtro
     */
    private void onPneusReceived(final Filtro filtro, final List<Pneu> pneus) {
        // Inicializa o controller
        mController = MovimentacaoFlowController.init(FlowStateType.SELECIONANDO_PNEUS_DA_ANALISE, filtro.codUnidade);
        // A new controller is created for every successful search, bound to the filter's unit, and
        // this fragment registers for count, creation and deletion callbacks on it.
        mController.setQuantidadeMovimentacoesListener(this);
        mController.addMovimentacaoCriadaListener(this);
        mController.addMovimentacaoDeletedaListener(this);
        // Preenche o FiltroView
        mFiltroView.showFiltroLocal(filtro);
        // Preenche a UI com os pneus e destinos
        mSelecionarFiltroView.setVisibility(View.GONE);
        mPneusAnalise.setVisibility(View.VISIBLE);
        // Pneus análise
        mPneusAnalise.setPneus(pneus, R.color.black);
        // Destinos
        mDestinosView.clearAll();
        // Destination boxes and the selection are reset so nothing from an earlier search carries
        // over to the newly loaded tires.
        mPneusSelecionados.clear();
    }

    private void showLoading() {
        // The null check keeps a second overlapping search from stacking another dialog; the
        // dialog is not indeterminate and cannot be cancelled by the user, so it stays until
        // hideLoading.
        if (mProgress == null) {
            mProgress = ProgressDialog.show(getActivity(),
                    getString(R.string.text_pneu_movimentacao_analise_carregando),
                    getString(R.string.text_pneu_movimentacao_analise_aguarde),
                    false,
                    false);
        }
    }

    private void hideLoading() {
        if (mProgress != null && mProgress.isShowing()) {
            try {
                mProgress.dismiss();
            } catch (final Throwable e) {
                // Para caso a View já tenha sido destruída.
            }
            // Clearing the reference lets the next showLoading create a new dialog.
            mProgress = null;
        }
    }

}
