/*
 * Runs the vehicle tire-relocation screen. After a unit and plate are chosen, one zipped request
 * loads the vehicle, the unit's transitions and the relocation settings, and the vehicle diagram
 * is drawn from them. The user can then move tires between vehicle positions, a transition area
 * and the stock, analysis and discard destinations. Every move is recorded in a
 * MovimentacaoFlowController, and its deletion callback puts the diagram, the transition area and
 * the destination views back in line. mPneusSelecionados holds the selection shared by all click
 * handlers, and mPosicaoPneuSelecionadoAdicionar holds the last empty position clicked, which the
 * later add and confirm steps read. Moves that the relocation settings block or warn about go
 * through RelocationSettingsDialog; its confirmation arrives as an event bus event that validates
 * again before the move is applied.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.PneuEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickAction;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickActionGrid;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickActionWidget;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroConcluidoAction;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroEdicaoPneuActivity;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.StatusPneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.EditarPneusDestinoDialog;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoHelper;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.OnPneuSelecionadoListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinosCreator;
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
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationOperation;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationSettingsDialog;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationSettingsDialogEvents;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationSettingsDialogModel;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationSettingsModel;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationValidationModel;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.Tire;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.TireSize;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.PneusMovimentacaoView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Tela de Movimentação do Veículo.
 * <p>
 * Essa tela utiliza os componentes:
 * <p>
 * {@link FiltroView} - utilizado para exibir o Filtro selecionado, ou seja, a unidade e placa do veículo
 * selecionado para movimentação.
 * <p>
 * {@link SelecionarFiltroView} - exibida enquanto o usuário não selecionar uma unidade e placa para movimentação.
 * <p>
 * {@link VehicleView} - responsável por desenhar o diagrama do veículo com seus pneus.
 * <p>
 * {@link PneusMovimentacaoView} - Essa área chamamos de área de transição, pois é nela que colocamos os pneus
 * para depois serem transferidos para o diagrama {@link VehicleView}.
 * <p>
 * {@link DestinosView} - View com os destinos Estoque, Análise e Descarte.
 * <p>
 * {@link MovimentacaoFlowController} - mantém as movimentações realizadas entre as telas.
 */
public final class MovimentacaoVeiculoFragment extends BaseFragment implements
        FiltroListener,
        VehicleView.OnDrawTireListener,
        DestinoView.OnClickListener,
        EditarPneusDestinoDialog.EditarPneusDestinoDialogListener,
        MovimentacaoToolbar.MovimentacaoListener,
        PneusMovimentacaoView.OnClickMovePneusListener,
        QuantidadeMovimentacoesListener,
        SelecionarFiltroView.OnClickFiltrarListener,
        OnBackPressedListener,
        AbstractTireView.OnTireClickListener,
        OnPneuSelecionadoListener,
        QuickActionWidget.OnQuickActionClickListener,
        MoverParaAnaliseDialogListener,
        MovimentacaoCriadaListener,
        MovimentacaoDeletadaListener {

    /**
     * Log tag passed to every ProLogger call in this fragment.
     */
    private static final String TAG = "MovimentacaoVeiculoFragment";

    /**
     * Argument key for the plate. A vehicle is loaded from the arguments in onActivityCreated only
     * when both this key and EXTRA_FILTRO are present.
     */
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    /**
     * Argument key for a Parceler-wrapped Filtro. onActivityCreated unwraps it and then sets its
     * plate from EXTRA_PLACA_VEICULO.
     */
    public static final String EXTRA_FILTRO = "extra::cod_unidade";
    /**
     * Grid positions passed to onQuickActionClicked. They match the order of addQuickAction in
     * prepareActionGrid: the registration item is added first and the stock item second.
     */
    private static final int ACTION_GRID_CADASTRAR_PNEU = 0;
    private static final int ACTION_GRID_SELECIONAR_DO_ESTOQUE = 1;

    //--------------------------------------------------------------------------------------------------------

    @NonNull
    private final List<Pneu> mPneusSelecionados = new ArrayList<>();
    /**
     * Subscriptions para as chamadas do repositório.
     */
    @NonNull
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Repositório de dados dos veículos
     */
    @NonNull
    private final VeiculoRepositorio mRepositorioVeiculo;
    /**
     * Repositório de dados das movimentações
     */
    @NonNull
    private final MovimentacaoRepositorio mRepositorioMovimentacao;
    /**
     * Diálogo de progresso utilizado para avisar ao usuário que uma operação está em andamento
     */
    private ProgressDialog mProgress;
    /**
     * Null until onDadosReceived initialises it, so handlers that can run before a vehicle is
     * loaded (onBackPressed, onDestroy, onResume, the toolbar button) check for null first.
     */
    private MovimentacaoFlowController mController;
    /**
     * Assigned in prepareActionGrid, which runs from onCreateView, so the grid only exists once
     * the view has been created.
     */
    @NonNull
    private QuickActionGrid mActionGrid;
    /**
     * Cache of the unit's stock tires, filled by taskEstoque. Null means the repository must be
     * queried again; resetState and the blocked or alerted path of onPneuCadastrado set it back to
     * null.
     */
    private List<Pneu> mPneusEstoque;
    /**
     * The last tire received through the registration event, kept so that
     * onConfirmJustRegiteredTire can validate it again and place it once the user confirms.
     */
    private Pneu mRegisteredTire;
    /**
     * Set once in onCreate. It decides how the registration item in mActionGrid looks and whether
     * clicking that item opens the registration screen.
     */
    private boolean mTemPermissaoCadastrarPneu;
    private Pneu mTireFromInventory;
    /**
     * Relocation settings for the vehicle type, taken from the zipped load. Every validate call
     * reads it, so validation only works after onDadosReceived has run.
     */
    private RelocationSettingsModel mMovimentacaoConfig;
    /**
     * Vehicle as it was loaded, before any move. It is handed to the controller, and its
     * codUnidadeAlocado becomes the unit of a newly registered tire.
     */
    private Veiculo mVeiculoOriginal;
    /**
     * Position of the last empty slot clicked on the diagram. The inventory, registration and axle
     * paths read it after their dialogs return, so it has to stay unchanged until the chosen tire
     * is placed.
     */
    private int mPosicaoPneuSelecionadoAdicionar;
    /**
     * Destination visibility flags, read from permissions in onCreate and applied in
     * setupDestinosView.
     */
    private boolean mMostrarDestinoEstoque;
    private boolean mMostrarDestinoDescarte;
    private boolean mMostrarDestinoAnalise;
    /**
     * True exactly when the user may not see the stock destination. It blocks empty positions in
     * onDrawTire, limits moves in onClickAddPneuVeiculo and onTireClicked, and hides the
     * add-spare-tire button once a vehicle loads.
     */
    private boolean mBloquearMovimentacoesNoVeiculo;

    private FiltroView mFiltroView;
    private VehicleView mVehicleView;
    private PneusMovimentacaoView mAreaTransicao;
    private DestinosView mDestinosView;
    private MovimentacaoToolbar mMovimentacaoToolbar;
    private SelecionarFiltroView mSelecionarFiltroView;
    /**
     * Overlay layout and its text, shown over the diagram while more than one transition-area tire
     * is selected.
     */
    private TextView mTxtMoverPneus;
    private ViewGroup mLayoutMoverPneus;

    /**
     * The repositories come from Injection when the fragment is constructed. setHasOptionsMenu
     * makes the framework call onCreateOptionsMenu so the filter action appears.
     */
    public MovimentacaoVeiculoFragment() {
        this.mRepositorioVeiculo = Injection.provideVeiculoRepositorio();
        this.mRepositorioMovimentacao = Injection.provideMovimentacaoRepositorio();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the @Subscribe methods receive registration and confirmation
        // events. onDestroy unregisters.
        ProLogBus.register(this);

        final Visao visao = Colaborador.getVisaoColaborador();
        // Permission flags are computed once per creation from the numeric function codes of the
        // employee's Visao.
        mTemPermissaoCadastrarPneu = visao.hasAccessToFunction(15);

        mMostrarDestinoEstoque = visao.hasAccessToFunction(142);
        // The stock permission controls two things: whether the stock destination is shown, and
        // whether moves on the vehicle are blocked.
        mBloquearMovimentacoesNoVeiculo = !mMostrarDestinoEstoque;
        mMostrarDestinoAnalise = visao.hasAccessToFunction(143);
        mMostrarDestinoDescarte = visao.hasAccessToFunction(144);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The inflated layout is not attached here; the framework attaches it when the method
        // returns.
        final View view = inflater.inflate(R.layout.fragment_movimentacao_veiculo,
                container,
                false);
        mFiltroView = view.findViewById(R.id.filtroView);
        mSelecionarFiltroView = view.findViewById(R.id.selecionarFiltroView);
        mVehicleView = view.findViewById(R.id.vehicleView);
        // The draw listener is set before any vehicle is shown, so every position drawn later goes
        // through onDrawTire.
        mVehicleView.setOnDrawTireListener(this);

        mAreaTransicao = view.findViewById(R.id.pneusMovimentacaoView);
        mDestinosView = view.findViewById(R.id.destinosView);
        mLayoutMoverPneus = view.findViewById(R.id.layout_moverPneus);
        mTxtMoverPneus = view.findViewById(R.id.txt_moverPneus);

        // These setup calls need the views looked up above. prepareActionGrid also reads
        // mTemPermissaoCadastrarPneu, which onCreate has already set.
        setupVeiculoView();
        setupAreaTransicao();
        setupDestinosView();
        setUpSelecionarFiltroView();
        prepareActionGrid();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only when a vehicle was already loaded. It fetches the controller instance for this
        // flow state again and restores the diagram rotation that onClickMovimentacaoToolbarButton
        // stored before the next screen opened.
        if (mController != null) {
            mController = MovimentacaoFlowController.getInstance(FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO);
            mVehicleView.rotateVehicleBySide(mController.getVehicleRotationSideEnum(), false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar belongs to the activity layout, so it is looked up only once the activity
        // exists. It must be set up before buscarDados, because onDadosReceived writes the toolbar
        // subtitle.
        setupMovimentacaoToolbar();

        final Bundle args = getArguments();
        // With both argument keys present, the vehicle loads straight away. Otherwise the filter
        // dialog opens only on a fresh start; when the fragment is recreated from saved state,
        // neither happens.
        if (args != null && args.containsKey(EXTRA_FILTRO) && args.containsKey(EXTRA_PLACA_VEICULO)) {
            final Filtro filtro = Parcels.unwrap(args.getParcelable(EXTRA_FILTRO));
            // The plate arrives in its own argument, so it is copied into the unwrapped filter
            // before loading.
            filtro.placaVeiculo = args.getString(EXTRA_PLACA_VEICULO);
            buscarDados(filtro);
        } else if (savedInstanceState == null) {
            showFiltroDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending repository requests so their callbacks do not reach this fragment after
        // destruction. Unsubscribing also triggers hideLoading through doOnUnsubscribe.
        Rx.unsubscribe(mCompositeSubscription);
        ProLogBus.unregister(this);

        // Listeners are removed only when a controller was created, because onDadosReceived is
        // where they are attached.
        if (mController != null) {
            mController.removeMovimentacaoCriadaListener(this);
            mController.removeMovimentacaoDeletedaListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the filter action that onOptionsItemSelected handles by reopening the filter
        // dialog.
        inflater.inflate(R.menu.menu_filter_visible, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFiltroDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(@NonNull final Activity activity) {
        // With no recorded moves, the screen closes at once. Otherwise the user must confirm
        // leaving, because closing discards the moves held by the controller.
        if (mController == null || mController.getTodasMovimentacoes().isEmpty()) {
            getActivity().finish();
        } else {
            MovimentacaoHelper.showConfirmacaoSairMovimentacao(activity, () -> getActivity().finish());
        }
    }

    @Override
    public void onQuickActionClicked(@NonNull final QuickActionWidget widget, final int position) {
        // Because setDismissOnClick(false) is set on the grid, each branch decides for itself
        // whether the grid closes.
        switch (position) {
            case ACTION_GRID_CADASTRAR_PNEU:
                // Without permission the greyed item is still shown, but clicking it only shows a
                // toast and leaves the grid open.
                if (mTemPermissaoCadastrarPneu) {
                    final FragmentActivity activity = getActivity();
                    // Opens registration with FECHAR_TELA and the vehicle's unit. The new tire
                    // returns to this fragment through the PneuCadastrado event handled in
                    // onPneuCadastrado.
                    startActivity(CadastroEdicaoPneuActivity.createIntentCadastro(
                            activity,
                            CadastroConcluidoAction.FECHAR_TELA,
                            mVeiculoOriginal.codUnidadeAlocado
                    ));
                    AnimationUtils.openScreenWithSlide(activity);
                    widget.dismiss();
                } else {
                    toast(R.string.text_pneu_movimentacao_sem_permissao_cadastrar_pneu);
                }
                break;
            case ACTION_GRID_SELECIONAR_DO_ESTOQUE:
                // taskEstoque reuses the cache or queries the repository, then shows a
                // single-choice dialog whose pick arrives in onSinglePneuSelected.
                taskEstoque();
                widget.dismiss();
                break;
        }
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // Choosing a filter reloads everything; onDadosReceived clears the previous selection,
        // transition area and destinations.
        buscarDados(filtro);
    }

    @Override
    public void onTireClicked(final AbstractTireView pneuView) {
        // A blocked position rejects the click. The message depends on the selection: an empty
        // selection means the user tried to add a tire, a non-empty one means the user tried to
        // move tires there.
        if (pneuView.isTireBlocked() && mBloquearMovimentacoesNoVeiculo) {
            if (mPneusSelecionados.isEmpty()) {
                toast(R.string.text_pneu_movimentacao_sem_permissao_adicionar_pneu_veiculo);
            } else {
                toastLong(R.string.text_pneu_movimentacao_sem_permissao_mover_pneu_veiculo);
            }
            return;
        }

        // Empty positions that accept tires start the add flow. Occupied positions toggle their
        // highlight, and then the selection list is updated to match.
        if (pneuView.isEnableToAddTire()) {
            onClickAddPneuVeiculo(pneuView);
        } else if (pneuView.getBindedTire() != null) {
            pneuView.setTireSelected(!pneuView.isTireSelected());
            onPneuSelecionado(pneuView.getBindedTire());
        }
    }

    @Override
    public void onPneuSelecionado(@NonNull final Pneu pneu) {
        ProLogger.d(TAG, "onPneuSelecionado(pneu)");
        // Clicking a tire that is already selected unselects it. Membership uses Pneu.equals
        // through contains and remove.
        if (mPneusSelecionados.contains(pneu)) {
            mPneusSelecionados.remove(pneu);

            // Which follow-up runs depends on whether the tire sits in the transition area or on
            // the vehicle.
            if (areaTransicaoTemPneu(pneu)) {
                onPneuAreaTransicaoUnselected();
            } else {
                onPneuVeiculoUnselected();
            }
        } else {
            // changeSelection runs before the add. For example, with one transition tire selected,
            // clicking a vehicle tire drops that transition tire, so the selection ends as the
            // single vehicle tire.
            changeSelection(pneu);
            mPneusSelecionados.add(pneu);

            if (areaTransicaoTemPneu(pneu)) {
                onPneuAreaTransicaoSelected();
            } else {
                onPneuVeiculoSelected();
            }
        }
    }

    @Override
    public void onDrawTire(@NonNull final AbstractTireView pneuView, @Nullable final Pneu pneu) {
        // Occupied positions show the tire's customer code. Empty positions are blocked or opened
        // for adding, depending on mBloquearMovimentacoesNoVeiculo.
        if (pneu != null) {
            pneuView.setTireInfoText(pneu.getCodigoCliente());
            pneuView.showTireInfoText();
        } else {
            if (mBloquearMovimentacoesNoVeiculo) {
                pneuView.blockTire();
            } else {
                pneuView.enableToAddTire();
            }
        }

        // The text colour is set on every drawn position, whether it is occupied or not.
        pneuView.setTireInfoTextColor(R.color.black);
    }

    @Override
    public void onClickFiltrar() {
        showFiltroDialog();
    }

    @Override
    public void onClickToMovePneus() {
        // Sends the selected vehicle tires to the transition area, frees their positions and drops
        // their recorded moves from the controller.
        mAreaTransicao.hideClickToMovePneus();
        mAreaTransicao.addPneus(mPneusSelecionados);
        mVehicleView.enableToAddTires(mPneusSelecionados);
        mController.remove(mPneusSelecionados);

        // Every tire still on the diagram has its axle checked again, each one against the axle of
        // its own current position.
        for (Pneu pneu : mVehicleView.getNonNullTires()) {
            validateTiresInAxle(pneu, pneu.posicaoAtual);
        }
        // The selection is cleared last, because the steps above read it.
        mPneusSelecionados.clear();
    }

    @Override
    public void onClickDestinoViewEstoque() {
        ProLogger.d(TAG, "onClickDestinoViewEstoque()");
        // With no selection, clicking a destination lists the tires already there in a
        // multi-choice removal dialog; the tires the user removes come back through
        // onMultiPneusSelected. An empty destination does nothing.
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusEstoque().isEmpty()) {
                showDialog(mDestinosView.getPneusEstoque(),
                        "ESTOQUE",
                        R.string.text_commons_remover,
                        true
                );
            }
        } else {
            // The view and the controller record the selection first. onAddPneusDestino then frees
            // the positions and clears the selection.
            mDestinosView.addPneusEstoque(mPneusSelecionados);
            mController.addOrUpdatePneuToEstoque(mPneusSelecionados, null);
            onAddPneusDestino();
        }
    }

    @Override
    public void onClickDestinoViewDescarte() {
        ProLogger.d(TAG, "onClickDestinoViewDescarte()");
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusDescarte().isEmpty()) {
                showDialog(mDestinosView.getPneusDescarte(),
                        "DESCARTE",
                        R.string.text_commons_remover,
                        true
                );
            }
        } else {
            mDestinosView.addPneusDescarte(mPneusSelecionados);
            mController.addOrUpdatePneuToDescarte(mPneusSelecionados, null);
            onAddPneusDestino();
        }
    }

    @Override
    public void onClickDestinoViewAnalise() {
        ProLogger.d(TAG, "onClickDestinoViewAnalise()");
        if (mPneusSelecionados.isEmpty()) {
            if (!mDestinosView.getPneusAnalise().isEmpty()) {
                showDialog(mDestinosView.getPneusAnalise(),
                        "ANALISE",
                        R.string.text_commons_remover,
                        true
                );
            }
        } else {
            // Analysis needs a recapadora chosen in a dialog, so the move is recorded only in
            // onMovimentacaoParaAnaliseConcluida. The last argument tells the dialog whether a
            // reason must be collected for a vehicle-to-analysis move.
            MoverParaAnaliseDialog.newInstance(
                    mController.getCodUnidadeMovimentacoes(),
                    OrigemDestinoEnum.VEICULO,
                    mController.precisaColetarMotivoMovimentoPara(
                            OrigemDestinoEnum.VEICULO,
                            OrigemDestinoEnum.ANALISE))
                    .show(getChildFragmentManager(), "MOVER_PARA_ANALISE_DIALOG");
        }
    }

    @Override
    public void onSinglePneuSelected(@NonNull final Pneu pneu, @NonNull final String destinoString) {
        // Guarda o pneu escolhido do estoque, para ser usado caso o usuário confirme o diálogo de remanejamento.
        mTireFromInventory = pneu;
        // The inventory tire is validated against the empty position saved when that slot was
        // clicked.
        final RelocationValidationModel model = mMovimentacaoConfig.validate(mVehicleView,
                pneu,
                mPosicaoPneuSelecionadoAdicionar);
        // Both a block and an alert open the settings dialog. Confirming comes back as an event
        // with IS_TIRE_FROM_INVENTORY, which leads to onConfirmTireFromInventory.
        if (model.shouldBlockRelocation() || model.shouldAlertRelocation()) {
            showRelocationSettingsErrorsDialog(model, pneu, RelocationOperation.IS_TIRE_FROM_INVENTORY);
            return;
        }

        // Reached only when validation raised neither a block nor an alert, so the tire is placed
        // without the alert background.
        addPneuFromEstoqueToVeiculo(pneu, model);
    }

    /**
     * Responsável por mover o Pneu do Estoque para uma posição do Veículo
     *
     * @param pneu Pneu que será movido do Estoque para o Veículo
     */
    public void addPneuFromEstoqueToVeiculo(@NonNull final Pneu pneu,
                                            @NonNull final RelocationValidationModel validationModel) {
        // This is true only on the confirmation path, where validation raised an alert. The placed
        // tire then gets the ALERTA background.
        final boolean drawDarkbackground = validationModel.shouldAlertRelocation();

        // The tire is removed from the stock view and from the cache so it cannot be offered for
        // stock again.
        mDestinosView.removePneuEstoque(pneu);
        mPneusEstoque.remove(pneu);
        // The position must be set before DestinosCreator.veiculo builds the vehicle destination
        // from pneu.posicaoAtual.
        pneu.posicaoAtual = mPosicaoPneuSelecionadoAdicionar;
        mController.addOrUpdate(
                pneu,
                DestinosCreator.veiculo(pneu.posicaoAtual),
                null
        );
        addPneuToVeiculo(pneu, drawDarkbackground);
    }

    @Override
    public void onMultiPneusSelected(@NonNull final List<Pneu> pneus, @NonNull final String destinoString) {
        // The tires the user removed from a destination go back to the transition area, and their
        // moves are dropped from the controller.
        mAreaTransicao.addPneus(pneus);
        mController.remove(pneus);

        // Stock removal is tried only when the stock view holds tires. Tires that are not in stock
        // are simply not found there.
        if (!mDestinosView.getPneusEstoque().isEmpty()) {
            for (Pneu pneu : pneus) {
                mDestinosView.removePneuEstoque(pneu);
            }
        }
    }

    @Override
    public void onQuantidadeMovimentacoesAlterada(int newSize) {
        // The toolbar button is disabled only when there are no moves and the transition area is
        // empty. For example, one recorded move with an empty area leaves it enabled.
        if (newSize == 0 && mAreaTransicao.getPneus().isEmpty()) {
            mMovimentacaoToolbar.disableButton();
        } else {
            mMovimentacaoToolbar.enableButton();
        }
    }

    @Override
    public void onClickMovimentacaoToolbarButton() {
        // The flow cannot go on while tires wait in the transition area. When it proceeds, the
        // diagram's rotation is saved in the controller so onResume can restore it.
        if (mAreaTransicao.getPneus().isEmpty()) {
            final FragmentActivity activity = getActivity();

            if (mController != null && activity != null) {
                mController.setVehicleViewRotationSideEnum(mVehicleView.getVehicleViewRotationSide());

                mController.openNextActivity(activity);
            }
        } else {
            toast(R.string.text_pneu_movimentacao_impossivel_finalizar_pneus_area_transicao);
        }
    }

    @Override
    public void onMovimentacaoParaAnaliseConcluida(@NonNull final MoverParaAnaliseDialog analiseParaDescarteDialog,
                                                   @NonNull final Recapadora recapadora,
                                                   @Nullable final String codigoColeta,
                                                   @Nullable final MotivoMovimentoUnidade motivoMovimentoSelecionado) {
        ProLogger.d(TAG, "onRecapadoraSelecionada(...)");
        // Records the stored selection with the chosen recapadora, the collection code and the
        // reason; both of the last two may be null.
        mDestinosView.addPneusAnalise(mPneusSelecionados);
        mController.addOrUpdatePneuToAnalise(mPneusSelecionados, recapadora, codigoColeta, motivoMovimentoSelecionado);
        onAddPneusDestino();
    }

    @Override
    public void onMovimentacaoParaAnaliseCancelada(@NonNull final MoverParaAnaliseDialog analiseParaDescarteDialog) {
        // Cancelling only logs. The selection stays as it was, so the user can pick another
        // destination.
        ProLogger.d(TAG, "onClickCancelarSelecaoRecapadora(...)");
    }

    @Override
    public void onMovimentacaoCriada(@NonNull final Movimentacao movimentacao) {
        // Mirrors a new movement into the view for its destination type. A type that matches no
        // case changes no view.
        switch (movimentacao.destino.tipo) {
            case "ANALISE":
                mDestinosView.addPneuAnalise(movimentacao.pneu);
                break;
            case "DESCARTE":
                mDestinosView.addPneuDescarte(movimentacao.pneu);
                break;
            case "ESTOQUE":
                mDestinosView.addPneuEstoque(movimentacao.pneu);
                break;
            case "EM_USO":
                mVehicleView.bindTireToItsPosition(movimentacao.pneu);
                break;
        }
        // The tire is removed from the cache so it is not offered from stock again.
        if (mPneusEstoque != null) {
            mPneusEstoque.remove(movimentacao.pneu);
        }
    }

    @Override
    public void onMovimentacaoDeletada(@NonNull final Movimentacao movimentacao) {
        // Hides the overlay and takes the tire out of the transition area first, so the switch
        // below adds it back exactly once.
        enableVehicleDiagramInteraction();
        mAreaTransicao.removePneu(movimentacao.pneu);

        // The move prompt is hidden when nothing is selected any more.
        if (mPneusSelecionados.isEmpty()) {
            mAreaTransicao.hideClickToMovePneus();
        }

        switch (movimentacao.destino.tipo) {
            case "ANALISE":
                mDestinosView.removePneuAnalise(movimentacao.pneu);
                mAreaTransicao.addPneu(movimentacao.pneu);
                break;
            case "DESCARTE":
                mDestinosView.removePneuDescarte(movimentacao.pneu);
                mAreaTransicao.addPneu(movimentacao.pneu);
                break;
            // The tire leaves the stock view and the cache and goes back to the transition area.
            case "ESTOQUE":
                mDestinosView.removePneuEstoque(movimentacao.pneu);
                if (mPneusEstoque != null) {
                    mPneusEstoque.remove(movimentacao.pneu);
                }
                mAreaTransicao.addPneu(movimentacao.pneu);
                break;
            case "EM_USO":
                // The position the tire occupied is freed, and the tire waits in the transition
                // area.
                mVehicleView.enableToAddTire(movimentacao.pneu);
                mAreaTransicao.addPneu(movimentacao.pneu);
                break;
        }
    }

        /*
         * Methods para os Eventos chamados do EventBus
         */

    /**
     * Método executado caso o usuário cadastre um pneu e deseje vinculá-lo no Veículo atual
     *
     * @param pneuCadastrado evento contendo o dado do pneu, que foi recém cadastrado
     */
    @Subscribe
    public void onPneuCadastrado(@NonNull final PneuEvents.PneuCadastrado pneuCadastrado) {
        // The tire is kept in a field because, if the settings dialog opens,
        // onConfirmJustRegiteredTire needs it after the user confirms.
        mRegisteredTire = pneuCadastrado.pneu;
        final RelocationValidationModel model = this.mMovimentacaoConfig.validate(
                mVehicleView,
                mRegisteredTire,
                mPosicaoPneuSelecionadoAdicionar);

        if (model.shouldBlockRelocation() || model.shouldAlertRelocation()) {
            // Clearing the cache makes the next taskEstoque call query the repository again.
            this.mPneusEstoque = null;
            showRelocationSettingsErrorsDialog(model,
                    mRegisteredTire,
                    RelocationOperation.IS_JUST_REGISTERED_TIRE);
            return;
        }

        // No block and no alert, so the new tire goes straight to the saved position.
        addPneuFromCadastroToVeiculo(mRegisteredTire, model);
    }

     /*
      * Methods Privates
      */

    private void addPneuFromCadastroToVeiculo(@NonNull final Pneu pneu,
                                              @NonNull final RelocationValidationModel validationModel) {
        // As in addPneuFromEstoqueToVeiculo, except there is no stock view or cache to update,
        // because the tire was just registered.
        final boolean drawDarkbackground = validationModel.shouldAlertRelocation();

        pneu.posicaoAtual = mPosicaoPneuSelecionadoAdicionar;
        mController.addOrUpdate(
                pneu,
                DestinosCreator.veiculo(pneu.posicaoAtual),
                null
        );
        addPneuToVeiculo(pneu, drawDarkbackground);
    }

    /**
     * Realiza a ação de clicar no botão para adicionar Pneu ao veículo, onde move o Pneu selecionado
     * ou mostra um dialog com $quickActionGrid para o usuário escolher qual a origem do Pneu, de pneu cadastrado
     * ou de estoque.
     *
     * @param tireClicked View que representa o Pneu clicado.
     */
    private void onClickAddPneuVeiculo(final AbstractTireView tireClicked) {
        /*we must save the position of the last tire clicked, because it is used after the tire to add is
              chosen*/
        mPosicaoPneuSelecionadoAdicionar = tireClicked.getTirePosition();

        // With no selection, the user chooses where the tire comes from using the action grid,
        // unless vehicle moves are blocked.
        if (mPneusSelecionados.isEmpty()) {
            if (mBloquearMovimentacoesNoVeiculo) {
                toast(R.string.text_pneu_movimentacao_sem_permissao_adicionar_pneu_veiculo);
            } else {
                //we do not have selected any tire to add in vehicle, so we need show option to chose tire
                mActionGrid.show(tireClicked);
            }
        } else {
            // we have selected tires, the first one is moved to the clicked position
            final Pneu pneu = mPneusSelecionados.get(0);

            // When moves are blocked, a selected tire may go back only to its original position.
            // For example, a tire originally at position A cannot be dropped on position B.
            if ((mBloquearMovimentacoesNoVeiculo) && (pneu.getPosicaoOriginal() != mPosicaoPneuSelecionadoAdicionar)) {
                toastLong(R.string.text_pneu_movimentacao_sem_permissao_mover_pneu_veiculo);
            } else {
                final RelocationValidationModel validationModel = mMovimentacaoConfig.validate(mVehicleView,
                        pneu,
                        mPosicaoPneuSelecionadoAdicionar);

                // The settings dialog opens only for a single selected tire. With several, the
                // call goes straight to validateMoveFromPositionToPositionVeiculo, which moves a
                // transition tire or shows a toast for vehicle tires.
                if ((validationModel.shouldBlockRelocation() || validationModel.shouldAlertRelocation())
                        && mPneusSelecionados.size() == 1) {
                    showRelocationSettingsErrorsDialog(validationModel, pneu, RelocationOperation.IS_TIRE_IN_AXLE);
                } else {
                    validateMoveFromPositionToPositionVeiculo(pneu, validationModel);
                }
            }
        }
    }

    //region OnConfirmButtonClickedHandle methods

    @Subscribe
    public void onClickButtonConfirmInAlertDialog(@NonNull final RelocationSettingsDialogEvents.OnConfirmButtonClicked event) {
        // A confirmation that is not positive is ignored. Each operation has its own handler, and
        // each handler validates again before placing the tire.
        if (event.getOnConfirmClicked()) {
            switch (event.getRelocationOperation()) {
                case IS_TIRE_IN_AXLE:
                    onConfirmTireInAxle();
                    break;
                case IS_TIRE_FROM_INVENTORY:
                    onConfirmTireFromInventory();
                    break;
                case IS_JUST_REGISTERED_TIRE:
                    onConfirmJustRegiteredTire();
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Validates the registered tire again so that the alert flag it passes on sets the tire's
     * background.
     */
    private void onConfirmJustRegiteredTire() {
        // Null when no tire has been registered while this fragment was alive.
        if (mRegisteredTire != null) {
            final RelocationValidationModel validationModel = mMovimentacaoConfig.validate(
                    mVehicleView,
                    mRegisteredTire,
                    mPosicaoPneuSelecionadoAdicionar);
            addPneuFromCadastroToVeiculo(mRegisteredTire, validationModel);
        }
    }

    /**
     * Same as onConfirmJustRegiteredTire, but for the tire picked from stock and stored in
     * onSinglePneuSelected.
     */
    private void onConfirmTireFromInventory() {
        if (mTireFromInventory != null) {
            final RelocationValidationModel validationModel = mMovimentacaoConfig.validate(
                    mVehicleView,
                    mTireFromInventory,
                    mPosicaoPneuSelecionadoAdicionar);
            addPneuFromEstoqueToVeiculo(mTireFromInventory, validationModel);
        }
    }

    private void onConfirmTireInAxle() {
        // Uses the first selected tire, the same one that was validated in onClickAddPneuVeiculo
        // before the dialog opened.
        final Pneu pneu = mPneusSelecionados.get(0);

        final RelocationValidationModel validationModel = mMovimentacaoConfig.validate(
                mVehicleView,
                pneu,
                mPosicaoPneuSelecionadoAdicionar);

        validateMoveFromPositionToPositionVeiculo(pneu, validationModel);
    }
    //endregion

    /**
     * Move o {@link Pneu} para a posição selecionada no veículo, a partir da área de transição ou de outra
     * posição do veículo.
     *
     * @param pneu Pneu a ser movido, não pode ser nulo.
     */
    public void validateMoveFromPositionToPositionVeiculo(@NonNull final Pneu pneu,
                                                          @NonNull final RelocationValidationModel validationModel) {
        // The alert result decides whether the moved tire gets the ALERTA background.
        final Boolean drawDarkbackground = validationModel.shouldAlertRelocation();

        // A transition-area tire moves to the position whatever the selection size. Moving between
        // vehicle positions needs exactly one selected tire.
        if (areaTransicaoTemPneu(pneu)) {
            moveAreaTransicaoToVeiculo(mPosicaoPneuSelecionadoAdicionar, pneu, drawDarkbackground);
        } else {
            if (mPneusSelecionados.size() == 1) {
                moveFromPositionToPositionVeiculo(mPosicaoPneuSelecionadoAdicionar, pneu, drawDarkbackground);
            } else {
                toastLong(R.string.text_pneu_movimentacao_restricao_qtd_pneus_mover);
            }
        }
    }

    private void disableVehicleDiagramInteraction() {
        // The overlay covers the diagram. Its text is set once in setupVeiculoView.
        mLayoutMoverPneus.setVisibility(View.VISIBLE);
    }

    //region helpers to states of alert messages

    private void enableVehicleDiagramInteraction() {
        mLayoutMoverPneus.setVisibility(View.GONE);
    }

    private void setDisableMovePneuText(@StringRes final int textRes) {
        mTxtMoverPneus.setText(textRes);
    }

    private void moveFromPositionToPositionVeiculo(final int posicaoPneu, @NonNull final Pneu pneu, @NonNull Boolean drawDarkbackground) {
        // The old position is freed before the tire is bound to the new one.
        mVehicleView.enableToAddTire(pneu);

        // The origin position is saved before it is overwritten, so validateTiresInAxle can check
        // the axle the tire left.
        int posicaoAtual = pneu.posicaoAtual;
        pneu.posicaoAtual = posicaoPneu;

        addPneuToVeiculo(pneu, drawDarkbackground);
        mAreaTransicao.hideClickToMovePneus();
        // Records the move, then clears the selection, since this move used the single selected
        // tire.
        mController.addOrUpdatePneuToVeiculo(pneu, posicaoPneu, null);
        mPneusSelecionados.clear();
        validateTiresInAxle(pneu, posicaoAtual);
    }

    private void validateTiresInAxle(final Pneu pneu, int posicaoAtual) {
        // The origin axle is checked only if the moved tire is now bound on the diagram.
        if (mVehicleView.isTireBinded(pneu)) {
            // Verifica se os pneus que estão no eixo de origem do pneu movido, estão de acordo com as configurações
            final List<Pneu> pneusAtual = mVehicleView.getPneusNoEixo(posicaoAtual);
            for (Pneu pneuNoEixo : pneusAtual) {
                final AbstractTireView tireViewAdjacent = mVehicleView.getTireViewForTire(pneuNoEixo);
                final RelocationValidationModel validationModel = mMovimentacaoConfig.validate(
                        this.mVehicleView,
                        pneuNoEixo,
                        pneuNoEixo.posicaoAtual);
                // An ALERTA background is kept only while validation still alerts; everything else
                // is reset to AFERICAO_PENDENTE. For example, an alerted tire that stops alerting
                // goes back to pending. This step never adds a new alert.
                if ((validationModel.shouldAlertRelocation() && tireViewAdjacent.getCurrentBackground() == AbstractTireView.Background.ALERTA)) {
                    tireViewAdjacent.setTireBackground(AbstractTireView.Background.ALERTA);
                } else {
                    tireViewAdjacent.setTireBackground(AbstractTireView.Background.AFERICAO_PENDENTE);
                }
            }
        }
    }

    private void moveAreaTransicaoToVeiculo(final int posicaoPneu, @NonNull final Pneu pneu, final boolean drawDarkbackground) {
        // Does nothing when the selection is empty. The controller records the first selected
        // tire, which is the tire passed in on this path.
        if (!mPneusSelecionados.isEmpty()) {
            pneu.posicaoAtual = posicaoPneu;
            addPneuToVeiculo(pneu, drawDarkbackground);
            mAreaTransicao.removePneu(pneu);
            mController.addOrUpdatePneuToVeiculo(mPneusSelecionados.get(0), pneu.posicaoAtual, null);
            mPneusSelecionados.clear();
        }
    }

    private void addPneuToVeiculo(@NonNull final Pneu pneu, final boolean drawDarkbackground) {
        // The tire is bound, then its view is configured and labelled. The alert background is
        // added only when validation warned.
        mVehicleView.bindTireToItsPosition(pneu);
        final AbstractTireView tireView = mVehicleView.getTireViewForTire(pneu);
        tireView.configure();
        tireView.setTireInfoText(pneu.getCodigoCliente());
        tireView.showTireInfoText();

        if (drawDarkbackground) {
            tireView.setTireBackground(AbstractTireView.Background.ALERTA);
        }
    }

    private void onPneuAreaTransicaoSelected() {
        // Selecting a second transition tire covers the diagram, because only one tire can be
        // dropped on a position at a time.
        if (mPneusSelecionados.size() > 1) {
            disableVehicleDiagramInteraction();
        }
    }

    /**
     * Caso o pneu já selecionado esteja na areaTransicao e o novo pneu esteja no veículo,
     * limpa a seleção anterior.
     *
     * @param pneu pneu sendo selecionado
     */
    private void changeSelection(@NonNull final Pneu pneu) {
        // Applies only when exactly one tire is already selected, and only when that tire is in
        // the transition area and the new one is on the vehicle.
        if (mPneusSelecionados.size() == 1) {
            final Pneu pneuJaSelecionado = mPneusSelecionados.get(0);
            if (areaTransicaoTemPneu(pneuJaSelecionado) && mVehicleView.isTireBinded(pneu)) {
                mAreaTransicao.clearPneuSelection(pneuJaSelecionado);
                mPneusSelecionados.clear();
            }
        }
    }

    /**
     * @param pneu
     * @return true se a Area de transicao possui o pneu escolhido pelo usuário
     */
    private boolean areaTransicaoTemPneu(@NonNull final Pneu pneu) {
        // Uses Pneu.equals through contains on the transition area's list.
        return mAreaTransicao.getPneus().contains(pneu);
    }

    private void onPneuVeiculoUnselected() {
        // Updates the count in the prompt, and hides the prompt once no tire remains selected.
        setAreaTransicaoText();
        if (mPneusSelecionados.isEmpty()) {
            mAreaTransicao.hideClickToMovePneus();
        }
    }

    private void onPneuAreaTransicaoUnselected() {
        // The overlay stays while two or more tires remain selected and is removed once only one,
        // or none, remains.
        if (mPneusSelecionados.size() > 1) {
            disableVehicleDiagramInteraction();
        } else {
            enableVehicleDiagramInteraction();
        }
    }

    private void onAddPneusDestino() {
        // When any selected tire sits on the vehicle, the positions of the selected tires are
        // freed. Transition tires are then removed from the area.
        for (Pneu p : mPneusSelecionados) {
            if (!areaTransicaoTemPneu(p)) {
                mVehicleView.enableToAddTires(mPneusSelecionados);
            }
        }
        mAreaTransicao.removePneus(mPneusSelecionados);
        mPneusSelecionados.clear();
        mAreaTransicao.hideClickToMovePneus();

        enableVehicleDiagramInteraction();
    }

    private void setAreaTransicaoText() {
        // Plural text chosen by selection size. For example, with 2 selected tires the plural form
        // is used and filled with 2.
        final String moverPneus = getResources().getQuantityString(R.plurals.plurals_pneu_movimentacao_mover_pneu_area_transicao,
                mPneusSelecionados.size(), mPneusSelecionados.size());

        mAreaTransicao.setOnClickToMovePneusText(moverPneus);
    }

    /**
     * Configura a toolbar (localizada na activity) da movimentação de Veículos
     */
    private void setupMovimentacaoToolbar() {
        // The toolbar is in the activity layout, so this needs an attached activity.
        mMovimentacaoToolbar = getActivity().findViewById(R.id.toolbar_movimentacao);
        mMovimentacaoToolbar.setButtonText(R.string.text_pneu_movimentacao_proximo);
        mMovimentacaoToolbar.setMovimentacaoListener(this);
    }

    private void onPneuVeiculoSelected() {
        setAreaTransicaoText();
        mAreaTransicao.showClickToMovePneus();
    }

    /**
     * Configura o listener de clique nos Pneus e o botão de estepe da visão do Veículo
     */
    private void setupVeiculoView() {
        mVehicleView.setOnClickTireListener(this);
        mVehicleView.showAddSpareTireButton();
        // Text of the overlay shown by disableVehicleDiagramInteraction.
        setDisableMovePneuText(R.string.text_pneu_movimentacao_restricao_qtd_pneus_mover);
    }

    /**
     * Configura a 'AreaTransicao', local dos Pneus que serão vinculados no Veículo
     */
    private void setupAreaTransicao() {

        // The transition area starts empty, with black text, and with search disabled.
        mAreaTransicao.setPneus(new ArrayList<>(), R.color.black);
        mAreaTransicao.setOnPneuSelecionadoListener(this);
        mAreaTransicao.disableSearch();
        mAreaTransicao.setEmptyText(R.string.text_pneu_movimentacao_nenhum_pneu_area_transicao);
        mAreaTransicao.setOnClickMovePneusListener(this);

        if (mAreaTransicao.isTitleVertical()) {
            mAreaTransicao.setTitle(R.string.text_pneu_movimentacao_transicao);
        } else {
            mAreaTransicao.setTitle(R.string.text_pneu_movimentacao_transicao);
        }
        mAreaTransicao.showTitle();
    }

    /**
     * Configuração apenas da lista de destinos(Estoque, Análise, Descarte)
     */
    private void setupDestinosView() {
        mDestinosView.setDestinosClickListener(this);

        // Each destination is hidden separately, according to the permission read in onCreate.
        if (!mMostrarDestinoEstoque) {
            mDestinosView.hideDestinoEstoque();
        }

        if (!mMostrarDestinoAnalise) {
            mDestinosView.hideDestinoAnalise();
        }

        if (!mMostrarDestinoDescarte) {
            mDestinosView.hideDestinoDescarte();
        }
    }

    /**
     * Configuração prévia da {@link SelecionarFiltroView}
     */
    private void setUpSelecionarFiltroView() {
        mSelecionarFiltroView.setOnClickFiltrarListener(this);

        // Both stay hidden until onDadosReceived shows a vehicle.
        mAreaTransicao.setVisibility(View.INVISIBLE);
        mVehicleView.setVisibility(View.INVISIBLE);
    }

    /**
     * Cria a View que exibe o dialog com as opções quando o usuário clica em adicionar pneu no Diagrama do
     * Veículo
     */
    private void prepareActionGrid() {
        final Context context = getContext();
        mActionGrid = new QuickActionGrid(context, 2);
        // The grid stays open after a click; onQuickActionClicked closes it only when an action
        // goes ahead.
        mActionGrid.setDismissOnClick(false);

        // Without permission, the registration item is still added as the first entry so that the
        // position constants stay valid; it is only styled as disabled.
        if (mTemPermissaoCadastrarPneu) {
            mActionGrid.addQuickAction(new QuickAction.Builder()
                    .withIcon(R.drawable.ic_add_tire)
                    .withIconBackground(R.drawable.partial_movimentacao_background_cadastrar_pneu)
                    .withTitle(R.string.text_pneu_movimentacao_cadastrar_novo_pneu)
                    .build());
        } else {
            // Sem permissão, o ícone é exibido em preto e branco e o título em cinza
            final int titleColor = ContextCompat.getColor(context, R.color.dark_gray);

            mActionGrid.addQuickAction(new QuickAction.Builder()
                    .withIcon(R.drawable.ic_add_tire)
                    .withIconBackground(R.drawable.partial_movimentacao_background_cadastrar_pneu_sem_permissao)
                    .withTitle(R.string.text_pneu_movimentacao_cadastrar_novo_pneu)
                    .withTitleColor(titleColor)
                    .withImageBlackAndWhite(true)
                    .build());
        }

        // The stock item is always added second and is always enabled.
        mActionGrid.addQuickAction(new QuickAction.Builder()
                .withIcon(R.drawable.ic_nav_listagem_pneus)
                .withIconColorFilter(Color.parseColor("#13562f"))
                .withIconBackground(R.drawable.partial_movimentacao_background_selecionar_estoque)
                .withTitle(R.string.text_pneu_movimentacao_selecionar_pneu_estoque)
                .build());

        mActionGrid.setOnQuickActionClickListener(this);
    }

    private void showFiltroDialog() {
        FiltroVeiculoDialog.show(getChildFragmentManager(), true, false);
    }

    /**
     * Exibe o Dialog com a lista de Pneus para um destino específico
     *
     * @param pneus          lista dos pneus.
     * @param destino        destino pode ser "ESTOQUE", "ANALISE", "DESCARTE" ou "EM_USO"
     * @param btnOkTextRes   texto com resource a ser mostrado no botão
     * @param isMultiChoice indica se o destino está apto receber mais de um pneu
     */
    private void showDialog(@NonNull final List<Pneu> pneus,
                            @NonNull final String destino,
                            @StringRes int btnOkTextRes,
                            final boolean isMultiChoice) {
        // Allowing state loss lets the dialog be shown even after the activity state has been
        // saved.
        EditarPneusDestinoDialog.showAllowingStateLoss(
                getChildFragmentManager(),
                pneus,
                destino,
                getString(btnOkTextRes),
                isMultiChoice);
    }

    private void showRelocationSettingsErrorsDialog(@NonNull final RelocationValidationModel validationModel,
                                                    @NonNull final Pneu pneu,
                                                    @NonNull final RelocationOperation relocationOperation) {
        // Builds the dialog model from the offered tire, the tires on the target axle and the
        // settings.
        RelocationSettingsDialogModel dialogModel = createRelocationSettingsDialogModel(validationModel, pneu, relocationOperation);
        RelocationSettingsDialog.Companion.showAllowingStateLoss(getChildFragmentManager(), dialogModel);
    }

    /**
     * Busca o veículo completo, as transições existentes da unidade e as configurações de remanejamento
     * do tipo do veículo.
     *
     * @param filtro O filtro informado pelo usuário no Dialog
     */
    private void buscarDados(@NonNull final Filtro filtro) {
        // The application context is used both for the vehicle request and for building the error
        // message.
        final Context context = ProLogApplication.getContext();
        // Combina as três buscas em um único resultado
        final Single<ResultHolderMovimentacaoVeiculo> veiculo = Single.zip(
                mRepositorioVeiculo.getVeiculoCompleto(
                        context,
                        filtro.getCodUnidade(),
                        filtro.getPlacaVeiculo()
                ),
                mRepositorioMovimentacao.getTransicoesExistentesByUnidade(
                        filtro.getCodUnidade()
                ),
                mRepositorioMovimentacao.getSettingsByVehicleTypeId(
                        filtro.getCodTipoVeiculo(),
                        filtro.getCodUnidade()
                ),
                ResultHolderMovimentacaoVeiculo::new);

        // Runs on the io scheduler and delivers on the main thread. The progress dialog shows on
        // subscribe and hides on unsubscribe, after completion or on onDestroy.
        mCompositeSubscription.add(veiculo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(veiculoCompleto -> onDadosReceived(filtro, veiculoCompleto),
                        throwable -> {
                            ProLogger.e(TAG, "Erro ao buscar dados", throwable);
                            toast(ErrorMessageFactory.create(context, throwable));
                        }));
    }

    /*
     * Busca os pneus em estoque da unidade, removendo os que já estão no veículo.
     */
    private void taskEstoque() {
        // A filled cache is reused, so reopening the stock picker does not query the repository
        // again.
        if (mPneusEstoque != null) {
            onPneusEstoqueReceived(mPneusEstoque);
        } else {
            mCompositeSubscription.add(mRepositorioMovimentacao
                    .getPneus(mController.getCodUnidadeMovimentacoes(), StatusPneu.ESTOQUE.asString())
                    .subscribeOn(Schedulers.io())
                    .flatMap(pneusEstoque -> {
                        // Drops tires that are already on the diagram, matched by equals, so they
                        // cannot be picked from stock.
                        pneusEstoque.removeAll(mVehicleView.getNonNullTires());
                        return Single.just(pneusEstoque);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .doOnUnsubscribe(this::hideLoading)
                    .subscribe(this::onPneusEstoqueReceived,
                            throwable -> {
                                ProLogger.e(TAG, "Erro ao buscar pneus", throwable);
                                toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
                            }));
        }
    }

    private void onDadosReceived(final Filtro filtro, final ResultHolderMovimentacaoVeiculo resultHolderMovimentacaoVeiculo) {
        final Veiculo veiculo = resultHolderMovimentacaoVeiculo.getVeiculo();
        // The settings are assigned first, so every validation after the load uses them.
        mMovimentacaoConfig = resultHolderMovimentacaoVeiculo.getConfigs();
        mMovimentacaoToolbar.setSubtitle(veiculo.getPlacaComIdentificadorSeExistir());
        try {
            // The controller is created for this flow and unit. It sits inside the try, so a
            // failure anywhere below is logged, shown as a toast and reported as non-fatal.
            mController = MovimentacaoFlowController.init(FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO,
                    filtro.codUnidade);
            mController.setMotivosMapeamentoUnidade(resultHolderMovimentacaoVeiculo.getMotivosMapeamentoUnidade());
            mController.setQuantidadeMovimentacoesListener(MovimentacaoVeiculoFragment.this);
            mController.addMovimentacaoDeletedaListener(MovimentacaoVeiculoFragment.this);

            mFiltroView.showFiltroLocal(filtro);

            //Keep in memory a original 'veiculo'
            mVeiculoOriginal = veiculo;

            mController.setVeiculoAntesMovimentacoes(
                    this.mVeiculoOriginal);

            final Veiculo veiculoCopy = veiculo.copy();
            // Clears any previous selection, transition area and destinations before the new
            // vehicle is shown.
            resetState();

            mSelecionarFiltroView.setVisibility(View.GONE);
            mVehicleView.setVisibility(View.VISIBLE);
            mAreaTransicao.setVisibility(View.VISIBLE);
            mVehicleView.showVehicle(veiculoCopy);
            mVehicleView.showRotateDiagramButton();
            mVehicleView.showSpareTiresInformation();

            // When moves are blocked, spare tires cannot be added.
            if (mBloquearMovimentacoesNoVeiculo) {
                mVehicleView.hideAddSpareTireButton();
            }

        } catch (Throwable e) {
            ProLogger.e(TAG, "Erro ao iniciar movimentação de veículo", e);
            toast(ErrorMessageFactory.create(getContext(), e));
            CrashReportUtils.logNonFatalException(e);
        }
    }

    private void onPneusEstoqueReceived(final List<Pneu> pneus) {
        // Tires already moved to the stock destination in this session are merged into the cache.
        // The dialog is single-choice, and its pick arrives in onSinglePneuSelected.
        mPneusEstoque = pneus;
        addPneusEstoqueIfNotContains();
        showDialog(mPneusEstoque, "EM_USO", R.string.text_pneu_movimentacao_selecionar_pneu, false);
    }

    private void resetState() {
        // Dropping the cache makes the next stock request query the repository.
        mPneusEstoque = null;
        mPneusSelecionados.clear();
        mAreaTransicao.clear();
        mDestinosView.clearAll();
    }

    private void addPneusEstoqueIfNotContains() {
        final List<Pneu> pneusEstoque = mDestinosView.getPneusEstoque();
        // Merges without duplicates. For example, a cache [A, B] and a stock view [B, C] give a
        // cache [A, B, C].
        for (int i = 0; i < pneusEstoque.size(); i++) {
            Pneu pneu = pneusEstoque.get(i);
            if (!mPneusEstoque.contains(pneu)) {
                mPneusEstoque.add(pneu);
            }
        }
    }

    private void showLoading() {
        // Only one progress dialog exists at a time, and the user cannot cancel it.
        if (mProgress == null) {
            mProgress = ProgressDialog.show(getActivity(), getString(R.string.text_pneu_movimentacao_veiculo_carregando),
                    getString(R.string.text_pneu_movimentacao_veiculo_aguarde), false, false);
        }
    }

    private void hideLoading() {
        // Any failure while dismissing is swallowed. The reference is still cleared, so the next
        // showLoading creates a fresh dialog.
        if (mProgress != null && mProgress.isShowing()) {
            try {
                mProgress.dismiss();
            } catch (Throwable e) {
                // Ignorado
            }
            mProgress = null;
        }
    }

    /**
     * Cancelling has no effect on this screen.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Create a instance of the model of dialog
     *
     * @return instance of model
     */
    @NonNull
    private RelocationSettingsDialogModel createRelocationSettingsDialogModel(
            @NonNull final RelocationValidationModel validationModel,
            @NonNull final Pneu tireOffer,
            @NonNull final RelocationOperation relocationOperation) {

        // Snapshot of the offered tire for the dialog. All four groove values are null when
        // sulcosAtuais is null.
        final Tire tireModel = new Tire(tireOffer.codigo,
                tireOffer.codigoCliente,
                tireOffer.vidaAtual.asInt(),
                tireOffer.posicaoAtual,
                tireOffer.sulcosAtuais == null ? null : tireOffer.sulcosAtuais.externo,
                tireOffer.sulcosAtuais == null ? null : tireOffer.sulcosAtuais.centralExterno,
                tireOffer.sulcosAtuais == null ? null : tireOffer.sulcosAtuais.centralInterno,
                tireOffer.sulcosAtuais == null ? null : tireOffer.sulcosAtuais.interno,
                new TireSize(
                        tireOffer.dimensao.codigo,
                        tireOffer.dimensao.altura,
                        tireOffer.dimensao.largura,
                        tireOffer.dimensao.aro));

        //Get the tires in axle
        final List<Pneu> pneusEixo = mVehicleView.getPneusNoEixo(this.mPosicaoPneuSelecionadoAdicionar);

        // Each tire on the target axle is converted the same way, with the same null handling for
        // grooves.
        final List<Tire> tiresAxle = new ArrayList<>();

        for (Pneu pneuEixo : pneusEixo) {
            final Tire tire = new Tire(pneuEixo.codigo,
                    pneuEixo.codigoCliente,
                    pneuEixo.vidaAtual.asInt(),
                    pneuEixo.posicaoAtual,
                    pneuEixo.sulcosAtuais == null ? null : pneuEixo.sulcosAtuais.externo,
                    pneuEixo.sulcosAtuais == null ? null : pneuEixo.sulcosAtuais.centralExterno,
                    pneuEixo.sulcosAtuais == null ? null : pneuEixo.sulcosAtuais.centralInterno,
                    pneuEixo.sulcosAtuais == null ? null : pneuEixo.sulcosAtuais.interno,
                    new TireSize(pneuEixo.dimensao.codigo,
                            pneuEixo.dimensao.altura,
                            pneuEixo.dimensao.largura,
                            pneuEixo.dimensao.aro));
            tiresAxle.add(tire);
        }

        // Number of positions on the axle of the saved position, passed on for the dialog to show.
        final int axlePositionCount = this.mVehicleView.getQuantidadePneusEixo(mPosicaoPneuSelecionadoAdicionar);

        return new RelocationSettingsDialogModel(mPosicaoPneuSelecionadoAdicionar,
                tireModel,
                validationModel,
                this.mMovimentacaoConfig,
                axlePositionCount,
                tiresAxle,
                relocationOperation
        );
    }
}
