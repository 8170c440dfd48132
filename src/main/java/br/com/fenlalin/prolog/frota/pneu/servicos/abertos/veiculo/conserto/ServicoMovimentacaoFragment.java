/*
 * Shows the form for closing a tire-move service on a vehicle: the old tire's code, the new tire,
 * and boxes for groove depth and pressure readings on the new tire. Readings come from device
 * callbacks (onTreadDepth, onPressure) or, in manual mode, from a dialog that sends them back
 * through those same callbacks. Each box is coloured green or red when the user leaves it.
 * onClickToSend validates all readings before filling the service and calling enviarServico. The
 * new tire comes from the fragment arguments in onCreate and may be replaced by picking a stock
 * tire from a dialog, which returns through onActivityResult.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.sound.SoundManager;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoDialog;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoListener;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.TipoColetaManual;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.StatusPneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoAfericao;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuContainer;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuViewListener;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.OnBoxChangedListener;

import java.util.List;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class ServicoMovimentacaoFragment extends ServicoConsertoFragment implements View
        .OnClickListener, OnBoxChangedListener, ErrorView.OnButtonRetryClickListener, MedicaoPneuViewListener,
        ColetaManualSulcoPressaoListener {

    /**
     * Key for the parcelled new tire, used both in the fragment arguments read by recoveryExtras
     * and in the result extras read by onActivityResult.
     */
    public static final String EXTRA_NOVO_PNEU = "extra::novo_pneu";
    private static final boolean SETAR_PRESSAO_POR_LONG_CLICK_HABILITADO = false;
    /**
     * Request code given to SelecaoPneuDisponivelDialog; onActivityResult only accepts a result
     * that carries this same code.
     */
    private static final int DIALOG_SELECAO_PNEU = 2;
    /**
     * Static colour for the value text of a box left without a value; it is reloaded on every
     * onCreateView.
     */
    private static int sNotSelectBoxValueColor;
    private ViewGroup mLayoutContent;
    private MedicaoPneuContainer mMedicaoPneuContainer;
    private TextView mTxtCodPneuAntigo;
    private TextView mTxtCodPneuNovo;
    private VehicleView mVehicleView;
    private ErrorView mErrorView;
    private ProgressBar mProgressBar;
    private ImageButton mImgBtnEditNovoPneu;
    // DEPENDÊNCIAS
    private final PneuRepositorio mRepositorio = Injection.providePneuRepositorio();
    /**
     * Holds the tire-list request so onDestroy can unsubscribe it.
     */
    private final CompositeSubscription mSubscritions = new CompositeSubscription();
    /**
     * Set in onCreate from the arguments; setupMedicaoPneuContainer requires it to be non-null.
     */
    private Pneu mNovoPneu = null;
    /**
     * True only after a zero pressure is confirmed in the long-click dialog; while true, a
     * pressure of 0 passes both the box colouring and the send check. A manual pressure entry
     * clears it.
     */
    private boolean mSettedByLongClick = false;
    /**
     * Cache of stock tires; null until the first fetch succeeds, after which onClick reuses it
     * even if it is empty.
     */
    private List<Pneu> mPneusDisponiveis;

    public ServicoMovimentacaoFragment() {
        // The instance is retained across configuration changes, so the new tire, the cached tire
        // list and the subscriptions survive activity recreation.
        setRetainInstance(true);
    }

    public static ServicoMovimentacaoFragment newInstance(@NonNull Bundle data) {
        final ServicoMovimentacaoFragment servicoMovimentacaoFragment = new ServicoMovimentacaoFragment();
        servicoMovimentacaoFragment.setArguments(data);
        return servicoMovimentacaoFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mNovoPneu is ready when the measurement container is set up
        // there.
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_servico_movimentacao, container, false);
        sNotSelectBoxValueColor = Colors.getColor(R.color.darker_gray);
        mLayoutContent = view.findViewById(R.id.layout_content);
        mMedicaoPneuContainer = (MedicaoPneuContainer) view.findViewById(R.id.medicaoPneuContainer);
        mTxtCodPneuAntigo = (TextView) view.findViewById(R.id.txt_codPneuAntigo);
        mTxtCodPneuNovo = (TextView) view.findViewById(R.id.txt_codPneuNovo);
        mVehicleView = (VehicleView) view.findViewById(R.id.vehicleView);
        mErrorView = (ErrorView) view.findViewById(R.id.errorView);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mImgBtnEditNovoPneu = (ImageButton) view.findViewById(R.id.imgBtn_editNovoPneu);
        // This is the only view given this fragment as its click listener, so onClick always means
        // "choose a new tire".
        mImgBtnEditNovoPneu.setOnClickListener(this);
        setupVehicleView();
        setupErrorView();
        setupTxtPneuAntigo();
        setupTxtPneuNovo();
        // Last step, because it requires mNovoPneu and paints the box that is selected at start.
        setupMedicaoPneuContainer();
        return view;
    }

    @Override
    public void onDestroy() {
        // Stops any pending stock-tire request so its callbacks can't touch views after
        // destruction.
        Rx.unsubscribe(mSubscritions);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Verificamos se a resposta do Intent é a esperada
        if (requestCode == DIALOG_SELECAO_PNEU && resultCode == Activity.RESULT_OK) {
            final Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey(EXTRA_NOVO_PNEU)) {
                final Pneu pneu = Parcels.unwrap(bundle.getParcelable(EXTRA_NOVO_PNEU));
                // The measurements are reset only when the chosen tire differs from the current
                // one, because readings taken for one tire are not valid for another. Picking the
                // same tire keeps them.
                if (!mNovoPneu.equals(pneu)) {
                    mNovoPneu = pneu;
                    mTxtCodPneuNovo.setText(pneu.getCodigoCliente());
                    mMedicaoPneuContainer.resetView();
                    // After the reset, selection returns to the first groove box, as in the
                    // initial setup.
                    mMedicaoPneuContainer.selectBox(BoxMedicaoAfericao.SULCO_EXTERNO);
                }
            }
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        // Hides the error and requests the vehicle again; the result arrives in onVeiculoReceived
        // or onErrorBuscarVeiculo.
        buscarVeiculo();
    }

    @Override
    public void onTreadDepth(final double valueTreadDepth, final SoundManager soundManager, final Vibrator vibrator) {
        super.onTreadDepth(valueTreadDepth, soundManager, vibrator);
        // A depth reading is rejected while the pressure box is selected, with an error beep, so a
        // depth gauge can't fill in a pressure value.
        if (mMedicaoPneuContainer.getBoxMedicaoAtual() == BoxMedicaoAfericao.PRESSAO) {
            toast(R.string.text_pneu_afericao_utilize_medidor_pressao);
            playAndVibrate(soundManager, Sound.ERROR_BEEP, vibrator);
        } else {
            mMedicaoPneuContainer.setTreadDepth(valueTreadDepth);
            playAndVibrate(soundManager, Sound.BEEP, vibrator);
        }
    }

    @Override
    public void onPressure(final double valuePressure, final SoundManager soundManager, final Vibrator vibrator) {
        super.onPressure(valuePressure, soundManager, vibrator);
        // Pressure is written to the container whatever box is selected; unlike onTreadDepth,
        // there is no box check here.
        mMedicaoPneuContainer.setPressure(valuePressure);
        playAndVibrate(soundManager, Sound.BEEP, vibrator);
    }

    @Override
    public void onLongClickPressureBox() {
        if (SETAR_PRESSAO_POR_LONG_CLICK_HABILITADO) {
            final ServicoConsertoActivity activity = (ServicoConsertoActivity) getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder
                    .setMessage(R.string.text_pneu_servico_tem_certeza_que_pressao_eh_zero)
                    .setNegativeButton(R.string.negative, null)
                    .setPositiveButton(R.string.positive, (dialog, which) -> {
                        mSettedByLongClick = true;
                        // Goes through the normal pressure path with 0, after the flag is set, so
                        // a later box colouring and onClickToSend accept the zero.
                        onPressure(0, activity.provideSoundManager(), activity.provideVibrator());
                    })
                    .show();
        }
    }

    @Override
    public void onBoxChangedListener(final BoxMedicaoAfericao previousBoxMedicao, final BoxMedicaoPneuView previousBox,
                                     final BoxMedicaoAfericao currentBoxMedicao, final BoxMedicaoPneuView currentBox) {
        // Recuperamos a cor através da BoxMedicao que acabamos de sair
        if (previousBox.isBoxValueEmpty()) {
            // Se não tiver valor, então colocamos a cor inicial, responsável para indicar
            // que o box não foi usado.
            previousBox.removeShadowFromValue();
            // An empty box goes back to the grey look, so the user can see which boxes still have
            // no value.
            previousBox.setBoxBackground(R.drawable.partial_square_gray);
            previousBox.setBoxValueColor(sNotSelectBoxValueColor);
        } else {
            // caso contrário, pintamos de verder se o valor colocado satisfazer à regra, ou,
            // pintamos de vermelho, caso o contrário.
            previousBox.setBoxValueColor(Color.WHITE);
            previousBox.applyShadowToValue();
            final double valuePreviousBox = previousBox.getBoxValue();
            if (previousBoxMedicao == BoxMedicaoAfericao.PRESSAO) {
                // Example: leaving the pressure box with 0 is green only if PneuHelper accepts 0
                // against the tire's correct pressure, or if the zero came from the long-click
                // confirmation; otherwise it is red.
                final boolean isPressaoOk = PneuHelper.isPressaoOk(valuePreviousBox, mNovoPneu.pressaoCorreta, mRestricao)
                        || valuePreviousBox == 0 && mSettedByLongClick;
                previousBox.setBoxBackground(isPressaoOk ? R.drawable.partial_square_green : R.drawable
                        .partial_square_red);
            } else {
                // verde se o sulco está de acordo
                if (PneuHelper.isSulcoOk(mNovoPneu, valuePreviousBox, mRestricao)) {
                    previousBox.setBoxBackground(R.drawable.partial_square_green);
                } else {
                    previousBox.setBoxBackground(R.drawable.partial_square_red);
                }
            }
        }
        // The box being entered is always painted orange, whatever the previous box's state.
        setupCurrentBox(currentBox);
    }

    @Override
    public void onClickToSend() {
        final Measurement measurements = mMedicaoPneuContainer.getMeasurements();
        measurements.log(TAG);

        // Check if measure is ok, according to Mode configured to vehicle
        // Agrupa os sulcos coletados num objeto Sulcos
        double sulcoExterno;
        double sulcoCentralExterno;
        double sulcoCentralInterno;
        double sulcoInterno;
        // Sends stop at the first failing check, in this order: all readings present, groove
        // values, then pressure. Each failure shows its own toast.
        if (!measurements.isMeasurementsOk(TipoMedicaoColetadaAfericao.SULCO_PRESSAO, mNovoPneu.is3Sulcos())) {
            toast(R.string.text_pneu_os_faca_todas_medicoes);
            return;
        }
        sulcoExterno = measurements.sulcoExterno;
        if (mNovoPneu.is3Sulcos()) {
            // 3 Sulcos
            sulcoCentralExterno = measurements.sulcoCentralExterno;
            // A 3-groove tire has one central reading, so the central-external value fills both
            // central fields. The central-internal reading is used only for 4-groove tires.
            sulcoCentralInterno = measurements.sulcoCentralExterno;
        } else {
            // 4 Sulcos
            sulcoCentralExterno = measurements.sulcoCentralExterno;
            sulcoCentralInterno = measurements.sulcoCentralInterno;
        }
        sulcoInterno = measurements.sulcoInterno;

        final Sulcos sulcos = new Sulcos();
        sulcos.externo = sulcoExterno;
        sulcos.centralExterno = sulcoCentralExterno;
        sulcos.centralInterno = sulcoCentralInterno;
        sulcos.interno = sulcoInterno;

        mServico.pressaoColetadaFechamento = measurements.pressao;
        if (!PneuHelper.isAllSulcosOk(sulcos, mNovoPneu, mRestricao)) {
            toast(R.string.text_pneu_os_sulco_inserido_incorreto);
            return;
        }

        // A pressure that PneuHelper rejects can still pass when mSettedByLongClick is true.
        if (!PneuHelper.isPressaoOk(measurements.pressao, mNovoPneu.pressaoCorreta, mRestricao) && !mSettedByLongClick) {
            toast(R.string.text_pneu_os_pressao_inserida_incorreta);
            return;
        }

        ProLogger.d(TAG, "Serviço - tipo: " + mServico.tipoServico);

        // The cast assumes the service given to this fragment is a ServicoMovimentacao; any other
        // type throws ClassCastException here.
        final ServicoMovimentacao servico = (ServicoMovimentacao) mServico;
        servico.sulcosColetadosFechamento = sulcos;
        // The new tire gets the collected grooves as its current grooves before it is attached to
        // the service and sent.
        mNovoPneu.sulcosAtuais = sulcos;
        servico.pneuNovo = mNovoPneu;
        // Envia o serviço
        enviarServico();
    }

    @Override
    public void onClick(final View view) {
        // The first click fetches the stock tires and opens the dialog when they arrive. Later
        // clicks open the dialog from the cached list without a new request.
        if(mPneusDisponiveis != null) {
            showDialogSelecaoPneu();
        } else {
            buscarPneus();
        }
    }

    @Override
    protected void onVeiculoReceived(final Veiculo veiculo) {
        super.onVeiculoReceived(veiculo);
        try {
            mVehicleView.showVehicle(veiculo);
            rotateVehicle();
        } catch (final VeiculoLayoutInflationException e) {
            // A failed vehicle drawing is only logged; the content is still shown below so the
            // measurement form stays usable.
            ProLogger.e(TAG, "Erro ao desenhar veículo");
        }
        mLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onErrorBuscarVeiculo(final String errorMessage) {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorMessage(errorMessage);
    }

    @Override
    protected void scrollToPneuProblema(final AbstractTireView pneuView) {
        // Posted to the view's queue so the scroll runs after pending work such as layout, when
        // the tire view has its position.
        mVehicleView.post(() -> mVehicleView.scrollToView(pneuView));
    }

    @Override
    public void onClickAnyBox(final BoxMedicaoAfericao boxMedicao, final BoxMedicaoPneuView box) {
        // Only in manual mode does tapping a box open the entry dialog. The dialog starts with the
        // box's current value when it has one.
        if (mFormaColetaDados == FormaColetaDadosAfericaoEnum.MANUAL) {
            ColetaManualSulcoPressaoDialog.newInstance(
                    TipoColetaManual.from(boxMedicao),
                    box.hasValue(),
                    box.getBoxValue()).show(getChildFragmentManager(), "COLETA_MANUAL_SULCO_PRESSAO_DIALOG");
        }
    }

    @Override
    public void onColetaConfirmada(final TipoColetaManual tipoColetaManual, final boolean temValorAntigo,
                                   final double valorAntigo, final double valorColetado) {
        // Acessamos onTreadDepth para colocar o Serviço no mesmo fluxo, mesmo estando na forma de coleta manual
        final ServicoConsertoActivity activity = (ServicoConsertoActivity) getActivity();
        if (activity != null) {
            final SoundManager soundManager = activity.provideSoundManager();
            final Vibrator vibrator = activity.provideVibrator();
            // Manual entries are sent through onPressure or onTreadDepth, so they get the same box
            // check, beep and vibration as device readings.
            switch (tipoColetaManual) {
                case PRESSAO:
                    // A typed pressure replaces any earlier long-click zero, so that zero no
                    // longer gets the exemption.
                    mSettedByLongClick = false;
                    onPressure(valorColetado, soundManager, vibrator);
                    break;
                case SULCO_CENTRAL_EXTERNO:
                case SULCO_CENTRAL_INTERNO:
                case SULCO_EXTERNO:
                case SULCO_INTERNO:
                    onTreadDepth(valorColetado, soundManager, vibrator);
                    break;
            }
        }
    }

    private void buscarPneus() {
        // Asks for tires in ESTOQUE status in the service's unit; work runs on the io scheduler
        // and results come back on the main thread.
        mSubscritions.add(mRepositorio.getPneuByCodUnidadeByStatus(
                ProLogApplication.getContext(),
                mServico.getCodUnidade(),
                StatusPneu.ESTOQUE.asString(),
                false
        )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // While loading, the edit button is hidden and a progress bar is shown;
                    // doOnUnsubscribe reverses this when the request ends, fails or is cancelled.
                    mImgBtnEditNovoPneu.setVisibility(View.GONE);
                    showProgress();
                })
                .doOnUnsubscribe(() -> {
                    hideProgress();
                    mImgBtnEditNovoPneu.setVisibility(View.VISIBLE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPneusReceived,
                        this::onErrorBuscarPneus
                ));
    }

    private void onPneusReceived(final List<Pneu> pneus) {
        // The list is cached before the dialog opens, so the dialog can read it through
        // providePneusDisponiveis.
        mPneusDisponiveis = pneus;
        showDialogSelecaoPneu();
    }

    private void onErrorBuscarPneus(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar os pneus para seleção", throwable);
        // On failure nothing is cached, so the next click tries the fetch again.
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    /**
     * Gira o veículo de acordo com o lado do pneu com problema.
     */
    private void rotateVehicle() {
        // The vehicle is rotated only when the problem tire's side value is not 1.
        if (1 != mServico.getPneuComProblema().getLadoVeiculo()) {
            mVehicleView.rotateVehicle(false);
        }
    }

    // ****************************************************************************
    // *************************** UI

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void setupTxtPneuAntigo() {
        mTxtCodPneuAntigo.setText(mServico.pneuComProblema.getCodigoCliente());
        // A selected TextView is what lets a marquee-style ellipsis scroll, if the layout sets
        // one.
        mTxtCodPneuAntigo.setSelected(true);
        mTxtCodPneuAntigo.setSingleLine();
    }

    private void setupTxtPneuNovo() {
        // Uses String.valueOf, which shows the tire's toString text and "null" for a null tire.
        mTxtCodPneuNovo.setText(String.valueOf(mNovoPneu));
        mTxtCodPneuNovo.setSelected(true);
        mTxtCodPneuNovo.setSingleLine();
    }

    private void setupVehicleView() {
        mVehicleView.setOnDrawTireListener(this);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupMedicaoPneuContainer() {
        // Throws here if recoveryExtras could not read the new tire from the arguments.
        Preconditions.checkNotNull(mNovoPneu, "pneu novo == null");
        mMedicaoPneuContainer.configureForTipoMedicaoColetadaAfericao(
                mMedicaoPneuContainer.getContext(),
                TipoMedicaoColetadaAfericao.SULCO_PRESSAO);
        mMedicaoPneuContainer.selectBox(BoxMedicaoAfericao.SULCO_EXTERNO);
        mMedicaoPneuContainer.setOnBoxChangedListener(this);
        mMedicaoPneuContainer.setMedicaoPneuViewListener(this);
        mMedicaoPneuContainer.setupCurrentPneu(mNovoPneu);
        // Paints the starting box (external groove, selected above) with the active look, since
        // onBoxChangedListener only runs on later changes.
        setupCurrentBox(mMedicaoPneuContainer.getCurrentBox());
    }

    private void setupCurrentBox(final BoxMedicaoPneuView currentBox) {
        currentBox.setBoxBackground(R.drawable.partial_square_orange);
        currentBox.setBoxValueColor(Color.WHITE);
        currentBox.applyShadowToValue();
    }

    private void showDialogSelecaoPneu() {
        final FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("SelecaoPneuDisponivelDialog");
        if (prev != null) {
            // Any dialog already showing under this tag is removed in the same transaction, so
            // repeated clicks leave only one selection dialog.
            ft.remove(prev);
        }
        final SelecaoPneuDisponivelDialog dialog = SelecaoPneuDisponivelDialog.newInstance(mServico.getPneuComProblema()
                .getCodigoCliente(), DIALOG_SELECAO_PNEU);
        dialog.show(ft, "SelecaoPneuDisponivelDialog");
    }

    private void recoveryExtras() {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_NOVO_PNEU)) {
            // The tire is unwrapped from its parcel with Parceler, matching how onActivityResult
            // reads the result.
            mNovoPneu = Parcels.unwrap(bundle.getParcelable(EXTRA_NOVO_PNEU));
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar do Bundle", e);
            // A missing extra is only logged and toasted here. mNovoPneu stays null, and the check
            // in setupMedicaoPneuContainer fails later.
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    /* package */
    List<Pneu> providePneusDisponiveis() {
        // Returns null until a stock-tire fetch has succeeded.
        return mPneusDisponiveis;
    }
}
