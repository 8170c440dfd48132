package br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.ProLogCustomExceptionHandler;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.location.LocationProvider;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.MessageBox;
import br.com.fenlalin.prolog.commons.ui.custom.NavigationBarView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.Prefs;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.databinding.ActivityNovaAfericaoPlacaBinding;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.AfericaoHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AnaliseSulcoAferido;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.ResumoAfericaoActivity;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivity;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoDialog;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoListener;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.TipoColetaManual;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.MovimentacaoVeiculoActivity;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoAfericao;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuViewListener;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.OnBoxChangedListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public final class NovaAfericaoPlacaActivity extends ProbeConnectionActivity implements
        MedicaoPneuViewListener,
        VehicleView.OnDrawTireListener,
        OnBoxChangedListener,
        AbstractTireView.OnTireClickListener,
        AbstractTireView.OnTireBindListener,
        NavigationBarView.NavigationBarListener,
        ColetaManualSulcoPressaoListener {

    private static final String TAG = "NovaAfericaoPlacaActivity";
    /**
     * Se esta chave está salva nas _SharedPreferences_ quer dizer que o usuário iniciou uma aferição
     * e não confirmou a aferição ou a saída da tela desta Activity. Esta informação é utilizada na
     * função {@link #getVeiculo()} para determinar se devemos chamar o método {@link #taskGetNovaAfericao()}
     * ou {@link #onNovaAfericaoReceived(NovaAfericaoPlaca, boolean)}. Se na método {@link #onPause()}
     * a aferição não foi confirmada esta chave deve ser salva nas _SharedPreferences_ com o valor
     * TRUE.
     */
    private static final String EXISTE_AFERICAO_EM_ANDAMENTO_KEY = "afericao_em_andamento_key";
    /**
     * Serve para salvarmos nas _SharedPreferences_ a última aferiação em andamento do veículo. Esta
     * informação é utilizada na função {@link #getVeiculo()}. Se a chave
     * {@link #EXISTE_AFERICAO_EM_ANDAMENTO_KEY} tiver valor TRUE, devemos recuperar e mostrar para
     * o usuário a última aferição em andamento do veículo. Para isso, temos que popular a
     * {@link #mNovaAfericaoPlaca} com o valor desta chave.
     */
    private static final String NOVA_AFERICAO_KEY = "nova_afericao_key";

    /**
     * Cor utilizada em uma box que o usuário ainda não fez a medição, mas que possui outros valores
     * que já foram digitados.
     */
    private static int sNotSelectBoxValueColor;

    public static final String EXTRA_FILTRO = "extra::filtro";
    public static final String EXTRA_COD_UNIDADE_VEICULO = "extra::cod_unidade_veiculo";
    public static final String EXTRA_COD_VEICULO = "extra::cod_veiculo";
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    /**
     * Tipo de aferição que o usuário deve fazer nesta aferição.
     */
    public static final String EXTRA_TIPO_AFERICAO = "extra::tipo_afericao";
    public static final String EXTRA_FORMA_COLETA_DADOS = "extra::forma_coleta_dados";

    private final AfericaoRepositorio mRepositorio = Injection.provideAfericaoRepositorio();
    private final LocationProvider mLocationProvider = new LocationProvider();
    private ActivityNovaAfericaoPlacaBinding mBinding;

    /**
     * Controle para saber se este Activity está pronta para receber eventos dos sensores que estão
     * conectados via Bluetooth. Enquanto uma nova aferição de placa não está propriamente
     * carregada (não foi chamado o método {@link #onNovaAfericaoReceived(NovaAfericaoPlaca, boolean)})
     * os eventos de medição de pressão e sulco devem ser ignorados.
     */
    private boolean isReadyToHandleMeasurements = false;

    private Filtro mFiltro;
    private Long mCodUnidade;
    private Long mCodVeiculo;
    private String mPlacaVeiculo;
    private Location mCurrentLocation;
    private TipoMedicaoColetadaAfericao mTipoAfericao;
    private FormaColetaDadosAfericaoEnum mFormaColetaDados;
    private Veiculo mVeiculo;
    /**
     * Indica a aferição que está sendo feita atualmente pelo usuário. Ela é iniciada com os dados
     * do veículo da placa e do tipo de aferição que o usuário selecionou na tela anterior. Ao fim
     * desta Activity esta aferição deve ser persistida para que as alterações feitas aqui fiquem
     * salvas.
     */
    private NovaAfericaoPlaca mNovaAfericaoPlaca;
    private Pneu mCurrentPneu;
    /**
     * Index do pneu que está sendo aferido atualmente.
     */
    private int mCurrentIndex = 0;
    private int mLadoAtualVeiculo = 1;
    /**
     * O visão define se o usuário pode movimentar um pneu. O valor será {@code null} quando ainda
     * não carregamos o valor da {@link br.com.fenlalin.prolog.commons.colaborador.Colaborador} do
     * usuário.
     */
    private Visao mVisao;
    /**
     * Para saber quando a movimentação de pneus foi enviada.
     */
    private boolean mShouldRestartInspection;
    /**
     * Cronometro usado para contar o tempo que o usuário levou para aferir a placa toda.
     */
    private ProLogChronometer mChronometer;
    /**
     * Indica se o usuário está com o {@link AlertDialog} de problema no sulco aberto.
     */
    private boolean mIsProblemaSulcoDialogOpen;
    private ProLogCustomExceptionHandler mNovaAfericaoExceptionHandler;

    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Filtro filtro,
                                      @NonNull final Long codUnidade,
                                      @NonNull final Long codVeiculo,
                                      @NonNull final String placaVeiculo,
                                      @NonNull final TipoMedicaoColetadaAfericao tipoAfericao,
                                      @NonNull final FormaColetaDadosAfericaoEnum formaColetaDados) {
        final Intent intent = new Intent(currentActivity, NovaAfericaoPlacaActivity.class);
        intent.putExtra(EXTRA_FILTRO, Parcels.wrap(filtro));
        intent.putExtra(EXTRA_COD_UNIDADE_VEICULO, codUnidade);
        intent.putExtra(EXTRA_COD_VEICULO, codVeiculo);
        intent.putExtra(EXTRA_PLACA_VEICULO, placaVeiculo);
        intent.putExtra(EXTRA_TIPO_AFERICAO, tipoAfericao);
        intent.putExtra(EXTRA_FORMA_COLETA_DADOS, formaColetaDados);
        return intent;
    }

    /**
     * Indica que o usuário não está realizando nenhuma aferição no momento.
     */
    public static void setNoInspectionRunning() {
        // Clearing this flag makes the next opening fetch a new inspection instead of restoring
        // the saved JSON.
        Prefs.putBoolean(ProLogApplication.getContext(), EXISTE_AFERICAO_EM_ANDAMENTO_KEY, false);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recoveryExtras();

        // Se não recebemos uma placa não tem porque abrir esta Activity.
        if (mPlacaVeiculo == null) return;

        // The handler is created only once a plate exists, so onResume and onPause depend on this
        // line having run.
        mNovaAfericaoExceptionHandler = new AfericaoPlacaExceptionHandler(mPlacaVeiculo);

        enableKeepScreenOn();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_nova_afericao_placa);
        mVisao = Colaborador.getVisaoColaborador();
        // This is a static field so that onBoxChangedListener can use it without a context. It is
        // refreshed on every creation.
        sNotSelectBoxValueColor = Colors.getColor(R.color.darker_gray);
        setToolbarSubtitle(mFormaColetaDados.getStringResFormaRealizacaoColeta());
        setupVeiculoView();
        setupNavigationBarView();
        setupMedicaoPneuContainer();
        setupBluetoothStatusView();
        setupErrorView();
        mChronometer = ProLogApplication.provideChronometer(this);
        // A recreated activity keeps the running time; only a first launch clears it.
        if (savedInstanceState == null) {
            mChronometer.reset();
        }

        getVeiculo();
        ProLogBus.register(this);
    }

    private void setupErrorView() {
        mBinding.errorView.setOnButtonRetryClickListener(v -> hideError());
    }

    private void showError() {
        mBinding.errorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        mBinding.errorView.setVisibility(View.GONE);
    }

    private void showLoading() {
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mBinding.progress.setVisibility(View.GONE);
    }

    private void showContent() {
        mBinding.layoutContent.setVisibility(View.VISIBLE);
    }

    private void hideContent() {
        mBinding.layoutContent.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProLogger.d(TAG, "onResume()");
        mNovaAfericaoExceptionHandler.startExceptionHandler();
        mBinding.bluetoothStatusView.setBluetoothStatus(mBluetoothDevice);
        startLocationUpdates();
        // A tire relocation sent from the relocation screen makes the positions stale, so the
        // inspection is fetched again from the server. Readings taken before it are replaced.
        if (mShouldRestartInspection) {
            // O usuário acabou de movimentar algum pneu e voltou para o fluxo de aferição.
            // Ele deve repetir o processo de aferição desde o início.
            mShouldRestartInspection = false;
            taskGetNovaAfericao();
        }
    }

    private void startLocationUpdates() {
        mLocationProvider.startLocationUpdates(result -> mCurrentLocation = result.getLocation());
    }

    @Override
    protected void onPause() {
        ProLogger.d(TAG, "onPause()");

        // The in-progress flag and the serialized inspection are saved only after an inspection
        // has loaded. Leaving before that point keeps whatever flag was stored earlier.
        if (mVeiculo != null) {
            Prefs.putBoolean(this, EXISTE_AFERICAO_EM_ANDAMENTO_KEY, true);
        }

        // Se chegou uma novaAfericao.
        if (mVeiculo != null) {
            // The boxes of the current tire are copied into the model before serializing;
            // otherwise the readings on screen would be missing when the inspection is restored.
            updateTireMeasurementsAndStatus(mCurrentPneu);
            Prefs.putString(this, NOVA_AFERICAO_KEY, GsonUtils.getGson().toJson(mNovaAfericaoPlaca));
        }

        super.onPause();
        mNovaAfericaoExceptionHandler.stopExceptionHandler();
    }

    @Override
    protected void onDestroy() {
        mLocationProvider.stopLocationUpdates();
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onLongClickPressureBox() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.text_pneu_afericao_pressao_esta_indisponivel)
                .setMessage(R.string.text_pneu_afericao_zero_sera_adicionado)
                .setPositiveButton(getString(R.string.text_pneu_afericao_adicionar_zero), (dialog, which) -> onPressure(0))
                .setNegativeButton(R.string.text_commons_cancelar, null)
                .show();
    }

    @Override
    public void onClickAnyBox(BoxMedicaoAfericao boxMedicao, BoxMedicaoPneuView box) {
        showDialogColetaManualSeNecessario(TipoColetaManual.from(boxMedicao), box.hasValue(), box.getBoxValue());
    }

    @Override
    public void onColetaConfirmada(@NonNull final TipoColetaManual tipoColetaManual,
                                   final boolean temValorAntigo,
                                   final double valorAntigo,
                                   final double valorColetado) {
        switch (tipoColetaManual) {
            case SULCO_EXTERNO:
            case SULCO_CENTRAL_EXTERNO:
            case SULCO_CENTRAL_INTERNO:
            case SULCO_INTERNO:
                onTreadDepth(valorColetado);
                break;
            case PRESSAO:
                onPressure(valorColetado);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTreadDepth(double value) {
        // Readings that arrive before an inspection is loaded are dropped, because mCurrentPneu
        // and the boxes are not set up yet.
        if (!isReadyToHandleMeasurements) return;

        super.onTreadDepth(value);
        // A tread reading is validated only when the inspection type is not pressure-only and the
        // selected box is not the pressure box. Otherwise it is still written to the container but
        // signalled with an error beep.
        if (!mTipoAfericao.equals(TipoMedicaoColetadaAfericao.PRESSAO) &&
                !mBinding.medicaoPneuContainer.getBoxMedicaoAtual().equals(BoxMedicaoAfericao.PRESSAO)) {
            // Usuário não está aferindo pressão ou a box atualmente selecionada não é uma box de medição de pressão.

            // O usuário não está com o dialog de problema de sulco aberto.
            if (!mIsProblemaSulcoDialogOpen) {
                if (mCurrentPneu != null) {
                    // Se o pneu possuir sulcos atuais, comparamos com o valor medido.
                    if (mCurrentPneu.isTemSulcosAtuais()) {
                        switch (mBinding.medicaoPneuContainer.getBoxMedicaoAtual()) {
                            case SULCO_EXTERNO:
                                compareSulcoValues(BoxMedicaoAfericao.SULCO_EXTERNO, mCurrentPneu.sulcosAtuais.externo, value);
                                break;
                            case SULCO_CENTRAL_EXTERNO:
                                compareSulcoValues(BoxMedicaoAfericao.SULCO_CENTRAL_EXTERNO, mCurrentPneu.sulcosAtuais.centralExterno, value);
                                break;
                            case SULCO_CENTRAL_INTERNO:
                                compareSulcoValues(BoxMedicaoAfericao.SULCO_CENTRAL_INTERNO, mCurrentPneu.sulcosAtuais.centralInterno, value);
                                break;
                            case SULCO_INTERNO:
                                compareSulcoValues(BoxMedicaoAfericao.SULCO_INTERNO, mCurrentPneu.sulcosAtuais.interno, value);
                                break;
                            default:
                        }
                    } else {
                        // Pneu sem sulcos atuais, simplesmente setamos na view.
                        setTreadDepth(value);
                    }
                } else {
                    // No current tire means there is nowhere to store the reading, so only an
                    // error beep is given.
                    playSoundAndVibrate(Sound.ERROR_BEEP);
                }
            }
        } else {
            // Não está aferindo a medição de sulco, avisamos com um beep de erro.
            playSoundAndVibrate(Sound.ERROR_BEEP);
            mBinding.medicaoPneuContainer.setTreadDepth(value);
        }
    }

    @Override
    public void onPressure(double value) {
        // Pressure readings are dropped until an inspection is loaded, the same as tread readings.
        if (!isReadyToHandleMeasurements) return;

        super.onPressure(value);
        playSoundAndVibrate(Sound.BEEP);
        mBinding.medicaoPneuContainer.setPressure(value);
    }

    @Override
    public void onBoxChangedListener(BoxMedicaoAfericao previousBoxMedicao,
                                     BoxMedicaoPneuView previousBox,
                                     BoxMedicaoAfericao currentBoxMedicao,
                                     BoxMedicaoPneuView currentBox) {
        // Box anterior
        previousBox.setBoxBackground(R.drawable.partial_square_gray);
        previousBox.setBoxValueColor(sNotSelectBoxValueColor);
        previousBox.removeShadowFromValue();

        // Box atual
        currentBox.setBoxBackground(R.drawable.partial_square_orange);
        currentBox.setBoxValueColor(Color.WHITE);
        currentBox.applyShadowToValue();
    }

    @Override
    public void onTireClicked(AbstractTireView pneuView) {
        if (pneuView.hasTireBinded()) {
            // The index comes from the bound tire's position in the vehicle list, so navigation
            // continues from the tire that was clicked.
            mCurrentIndex = mVeiculo.pneus.indexOf(pneuView.getBindedTire());
            updateNavigationBarView();
            nextTire(mBinding.vehicleView.getTireViewForTire(mCurrentPneu), mCurrentPneu, pneuView, pneuView.getBindedTire());
        }
    }

    @Override
    public void onDrawTire(AbstractTireView pneuView, @Nullable Pneu pneu) {
        if (pneu == null) return;

        updateTireBackground(pneuView, pneu);
    }

    @Override
    public void onTireBinded(AbstractTireView tireView, Pneu pneu) {
        tireView.setTireInfoTextColor(R.color.black);
        tireView.setTireInfoText(String.valueOf(pneu.codigoCliente));
        tireView.showTireInfoText();
    }

    @Override
    public void onClickNext(NavigationBarView navigationBarView) {
        int lastIndex = mCurrentIndex;
        // On the last tire the index stays the same, so onTireChanged is called with equal indexes
        // and simply re-saves and reloads that tire.
        if (mCurrentIndex < mVeiculo.pneus.size() - 1) {
            mCurrentIndex++;
        }
        updateNavigationBarView();
        onTireChanged(lastIndex, mCurrentIndex);
    }

    @Override
    public void onClickPrevious(NavigationBarView navigationBar) {
        int lastIndex = mCurrentIndex;
        // On the first tire nothing happens at all, unlike "next" on the last tire.
        if (mCurrentIndex > 0) {
            mCurrentIndex--;
            updateNavigationBarView();
            onTireChanged(lastIndex, mCurrentIndex);
        }
    }

    @Override
    public void onClickToFinish(NavigationBarView navigationBar) {
        ProLogger.d(TAG, "onClickToFinish()");
        // The listener is detached while finishing is checked so that repeated taps cannot start
        // the summary twice. It is restored only if some tire is still not OK.
        navigationBar.setNavigationBarListener(null);
        // The current tire must be saved first, because its readings exist only in the boxes until
        // now.
        updateTireMeasurementsAndStatus(mCurrentPneu);
        if (!allTireMeasurementsTaken()) {
            navigationBar.setNavigationBarListener(this);
        } else {
            // Tire flags and current tread values are updated only after every tire is OK, right
            // before the summary screen receives the inspection.
            updateTires();
            navigateToResumoAfericao();
        }
    }

    @Override
    public void onClickToChangeOrientation(BluetoothStatusView bluetoothStatusView) {
        // This toggles between the two landscape orientations. Any other orientation switches to
        // normal landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Está na horizontal, vamos setar para horizontal invertida
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            // Setamos para horizontal
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onClickToPerformTireRelocation(BluetoothStatusView bluetoothStatusView) {
        // Without a loaded permission view the button does nothing.
        if (mVisao == null) return;

        if (mVisao.hasAccessToTireRelocationOnVehicle()) {
            MessageBox.show(
                    this,
                    getString(R.string.text_pneu_afericao_nova_dialog_movimentar_title),
                    getString(R.string.text_pneu_afericao_nova_dialog_movimentar_message),
                    getString(R.string.text_pneu_afericao_nova_dialog_movimentar_cancelar),
                    null,
                    getString(R.string.text_pneu_afericao_nova_dialog_movimentar_ok),
                    dialogInterface -> {
                        // The shared filter is changed in place to the vehicle's type and unit
                        // before it is passed to the relocation screen.
                        mFiltro.codTipoVeiculo = mVeiculo.tipo.codigo;
                        mFiltro.codUnidade = mCodUnidade;
                        startActivity(MovimentacaoVeiculoActivity.createIntent(
                                this,
                                mFiltro,
                                mPlacaVeiculo
                        ));
                    }
            );
        } else {
            toast(R.string.text_pneu_afericao_nova_sem_permissao_movimentacao);
        }
    }

    @Override
    public void onClickToClose(BluetoothStatusView bluetoothStatusView) {
        showExitDialog();
    }

    @Nullable
    @Override
    public BluetoothStatusView getBluetoothStatusView() {
        if (mBinding == null) return null;

        return mBinding.bluetoothStatusView;
    }

    @Subscribe
    public void onMovimentacaoEnviada(MovimentacaoEvents.MovimentacaoEnviada event) {
        // Devemos sinalizar para que a aferição seja reinicializada.
        mShouldRestartInspection = true;
    }

    private void nextTire(@NonNull final AbstractTireView previousPneuView,
                          @NonNull final Pneu previousPneu,
                          @NonNull final AbstractTireView currentPneuView,
                          @NonNull final Pneu currentPneu) {
        // The order is required: save the previous tire from the boxes, then switch mCurrentPneu,
        // then reset the boxes. Swapping the first two would write the previous tire's readings
        // onto the new tire.
        updatePreviousTire(previousPneuView, previousPneu);
        mCurrentPneu = currentPneu;
        // Marcamos o status do pneu atual como Aferindo.
        mCurrentPneu.statusAfericao = "AFERINDO";
        updateTireBackground(currentPneuView, mCurrentPneu);
        resetMedicaoPneuView();
        mBinding.medicaoPneuContainer.setupCurrentPneu(mCurrentPneu);
        // When the vehicle flips to the other side, scrolling right away would target the position
        // from before the rotation. The 400 ms delay lets the rotation animation finish first.
        if (rotateVehicle()) {
            // Veículo foi rotacionado, damos um delay para animação ser concluída antes de centralizar.
            mBinding.vehicleView.postDelayed(() -> mBinding.vehicleView.scrollToView(currentPneuView), 400);
        } else {
            mBinding.vehicleView.scrollToView(currentPneuView);
        }
    }

    private void onTireChanged(final int indexLastTire, final int indexCurrentTire) {
        // The last tire is fetched without a null check; only a null current tire stops the
        // change.
        Pneu lastPneu = mVeiculo.pneus.get(indexLastTire);
        Pneu currentPneu = mVeiculo.pneus.get(indexCurrentTire);
        if (currentPneu == null) return;

        nextTire(mBinding.vehicleView.getTireViewForTire(lastPneu), lastPneu, mBinding.vehicleView.getTireViewForTire(currentPneu), currentPneu);
    }

    private void updateTireBackground(@NonNull final AbstractTireView pneuView, @NonNull final Pneu pneu) {
        // Statuses not listed here leave the tire background unchanged. AFERINDO also relies on
        // mCurrentPneu being the tire passed in, because the bar text uses it.
        switch (pneu.statusAfericao) {
            case "OK":
                ProLogger.d(TAG, "Setando background pneu OK");
                pneuView.setTireBackground(AbstractTireView.Background.AFERICAO_CONCLUIDA);
                break;
            case "PENDENTE":
            case "PARCIALMENTE_OK":
                ProLogger.d(TAG, "Setando background pneu PENDENTE");
                pneuView.setTireBackground(AbstractTireView.Background.AFERICAO_PENDENTE);
                break;
            case "AFERINDO":
                ProLogger.d(TAG, "Setando background pneu AFERINDO");
                pneuView.setTireBackground(AbstractTireView.Background.AFERINDO);
                mBinding.navigationBar.setNavigationBarText(HtmlUtils.fromHtml(getString(R.string.text_commons_pneu_codigo, mCurrentPneu.getCodigoCliente())));
                break;
        }
    }

    /**
     * Spare tires never trigger a rotation. For other tires the view flips only when the tire's
     * side differs from mLadoAtualVeiculo, which starts at 1. Returns true only when a rotation
     * was started.
     */
    private boolean rotateVehicle() {
        boolean hasRotated = false;
        if (!mCurrentPneu.isEstepe()) {
            int currentLadoVeiculo = mCurrentPneu.getLadoVeiculo();
            if (mLadoAtualVeiculo != currentLadoVeiculo) {
                mLadoAtualVeiculo = currentLadoVeiculo;
                hasRotated = true;
                mBinding.vehicleView.rotateVehicle(true);
            }
        }

        return hasRotated;
    }

    /**
     * Atualiza as informações de aferição que o usuário pode ter inserido no pneu anterior e
     * atualiza o background do mesmo conforme o seu status.
     *
     * @param previousPneuView view do último pneu que estava selecionado no {@code vehicleView}.
     * @param previousPneu     último pneu que estava selecionado no {@code vehicleView}.
     */
    private void updatePreviousTire(@NonNull final AbstractTireView previousPneuView, @NonNull final Pneu previousPneu) {
        // The outgoing tire's readings are saved from the boxes before its background is redrawn,
        // so the background reflects the status just computed and not the old one.
        updateTireMeasurementsAndStatus(previousPneu);
        updateTireBackground(previousPneuView, previousPneu);
    }

    private void updateNavigationBarView() {
        if (thereIsMoreThanOnePneu()) {
            if (isFirstPneu()) {
                showNavigationForFirstPneu();
            } else if (isntLastPneu()) {
                showNormalNavigation();
            } else {
                showNavigationForLastPneu();
            }
        } else {
            showNavigationForLastPneu();
        }
    }

    private void showNormalNavigation() {
        mBinding.navigationBar.hideFinishButton();
        mBinding.navigationBar.showNextButton();
        mBinding.navigationBar.showPreviousButton();
    }

    private void showNavigationForFirstPneu() {
        mBinding.navigationBar.hidePreviousButton();
        mBinding.navigationBar.hideFinishButton();
        mBinding.navigationBar.showNextButton();
    }

    private void showNavigationForLastPneu() {
        mBinding.navigationBar.hideNextButton();
        mBinding.navigationBar.showPreviousButton();
        mBinding.navigationBar.showFinishButton();
    }

    private boolean thereIsMoreThanOnePneu() {
        return mVeiculo.pneus.size() > 1;
    }

    private boolean isntLastPneu() {
        return mCurrentIndex != mVeiculo.pneus.size() - 1;
    }

    private boolean isFirstPneu() {
        return mCurrentIndex == 0;
    }

    /**
     * The boxes are reset before the stored readings are applied, so values from the previous tire
     * cannot remain.
     */
    private void resetMedicaoPneuView() {
        mBinding.medicaoPneuContainer.resetView();
        setTireMeasurementsIfNeeded();
        mBinding.medicaoPneuContainer.setupCurrentPneu(mCurrentPneu);
    }

    /**
     * Chamado no {@link #onCreate(Bundle)}.
     */
    private void getVeiculo() {
        // When the flag is true, the saved JSON is restored instead of fetching from the server.
        // If the JSON is missing or unparsable the result can be null, and onNovaAfericaoReceived
        // then closes the screen.
        if (Prefs.getBoolean(this, EXISTE_AFERICAO_EM_ANDAMENTO_KEY)) {
            // Temos uma aferição em andamento que o usuário iniciou e não confirmou, recuperamos o
            // JSON salvo como última aferição em andamento, este JSON deve ser convertido para a
            // classe NovaAfericaoPlaca.
            final NovaAfericaoPlaca novaAfericaoPlaca = GsonUtils.getGson().fromJson(Prefs.getString(this, NOVA_AFERICAO_KEY), NovaAfericaoPlaca.class);
            onNovaAfericaoReceived(novaAfericaoPlaca, true);
            // After a restore the first tire may already have readings, so they are pushed back
            // into the boxes.
            if (novaAfericaoPlaca != null) {
                setTireMeasurementsIfNeeded();
            }
        } else {
            //Temos um veículo, uma placa e devemos buscar os pneus e sulcos.
            taskGetNovaAfericao();
        }

    }

    /**
     * Configura o view que mostra o status da conexão bluetooth.
     */
    private void setupBluetoothStatusView() {
        mBinding.bluetoothStatusView.setListener(this);
        mBinding.bluetoothStatusView.setEnableSendButton(false);
        mBinding.bluetoothStatusView.setEnableChangeOrientationButton(true);
        mBinding.bluetoothStatusView.setEnablePerformTireRelocationButton(true);
        if (mFormaColetaDados == FormaColetaDadosAfericaoEnum.MANUAL) {
            mBinding.bluetoothStatusView.hideBluetoothOptions();
            mBinding.bluetoothStatusView.showAvisoCliqueParaDigitarValor();
        }
        mBinding.bluetoothStatusView.setSubtitle(mFormaColetaDados.getStringResFormaRealizacaoColeta());
    }

    private void setupMedicaoPneuContainer() {
        mBinding.medicaoPneuContainer.configureForTipoMedicaoColetadaAfericao(this, mTipoAfericao);
        mBinding.medicaoPneuContainer.setMedicaoPneuViewListener(this);
        mBinding.medicaoPneuContainer.setOnBoxChangedListener(this);
    }

    private void setupVeiculoView() {
        mBinding.vehicleView.setOnDrawTireListener(this);
        mBinding.vehicleView.setOnClickTireListener(this);
    }

    private void setupNavigationBarView() {
        mBinding.navigationBar.setNavigationBarListener(this);
        mBinding.navigationBar.setNavigationBarFinishText(getString(R.string.text_pneu_afericao_resumo_caps));
    }

    /**
     * Quando recebemos um novo sulco comparamos ele com o sulco atual e, se estiver fora dos
     * padrões, avisamos o usuário.
     */
    private void compareSulcoValues(@NonNull final BoxMedicaoAfericao boxMedicaoAfericao, double sulcoAtual, double sulcoNovo) {
        ProLogger.d(TAG, "Comparando sulcoAtual: " + sulcoAtual + " e sulcoNovo: " + sulcoNovo);

        // The analysis is given the whole inspection, not only the two numbers, so the limits it
        // applies can depend on inspection data. An out-of-range value is not stored until the
        // user confirms it in the dialog.
        final AnaliseSulcoAferido analiseSulco = AfericaoHelper.analisaSulcoAferido(mNovaAfericaoPlaca, sulcoAtual, sulcoNovo);
        if (analiseSulco.isValorAferidoDentroDosPadroes()) {
            // Está tudo ok, setamos a medição e beepamos
            ProLogger.d(TAG, "Beepando, Aferição OK");
            setTreadDepth(sulcoNovo);
        } else {
            // Beepamos um som de erro e devemos mostrar uma dialog avisando a anormalidade
            ProLogger.d(TAG, "Beepando, Aferição NOK");
            playSoundAndVibrate(Sound.ERROR_BEEP);
            showProblemaSulcoAlertDialog(boxMedicaoAfericao, analiseSulco);
        }
    }

    private void setTreadDepth(double sulcoNovo) {
        mBinding.medicaoPneuContainer.setTreadDepth(sulcoNovo);
        playSoundAndVibrate(Sound.BEEP);
    }

    private void showProblemaSulcoAlertDialog(@NonNull final BoxMedicaoAfericao boxMedicaoAfericao,
                                              @NonNull final AnaliseSulcoAferido analiseSulco) {
        // This flag is set before the dialog opens so that readings arriving while it is shown are
        // ignored. Both dialog actions clear it again.
        mIsProblemaSulcoDialogOpen = true;
        AfericaoHelper.showProblemaSulcoAlertDialog(this, analiseSulco, new AfericaoHelper.ProblemaSulcoListener() {
            @Override
            public void onClickAferirNovamente() {
                aferirNovamente(boxMedicaoAfericao);
            }

            @Override
            public void onClickConfirmarValorAferido(double valorAferido) {
                confirmarValorAferido(valorAferido);
            }
        });
    }

    private void aferirNovamente(@NonNull final BoxMedicaoAfericao boxMedicaoAfericao) {
        mIsProblemaSulcoDialogOpen = false;
        // Passing false and -1 opens the manual dialog with no previous value, so the user types
        // the groove again from scratch. In probe mode no dialog opens and the next probe reading
        // is used instead.
        showDialogColetaManualSeNecessario(TipoColetaManual.from(boxMedicaoAfericao), false, -1);
    }

    private void confirmarValorAferido(double valorAferido) {
        // A confirmed out-of-range value is written without the success beep that setTreadDepth
        // plays.
        mBinding.medicaoPneuContainer.setTreadDepth(valorAferido);
        mIsProblemaSulcoDialogOpen = false;
    }

    private void showDialogColetaManualSeNecessario(@NonNull final TipoColetaManual tipoColetaManual,
                                                    final boolean temValorAntigo,
                                                    final double valorAntigo) {
        // The manual entry dialog exists only for manual collection. With a Bluetooth probe,
        // clicking a box opens nothing.
        if (mFormaColetaDados == FormaColetaDadosAfericaoEnum.MANUAL) {
            ColetaManualSulcoPressaoDialog
                    .newInstance(tipoColetaManual, temValorAntigo, valorAntigo)
                    .show(
                            getSupportFragmentManager(),
                            "COLETA_MANUAL_SULCO_PRESSAO_DIALOG"
                    );
        }
    }

    /**
     * Verifica para o mCurrentPneu agendado para aferição se ele já foi aferido, se foi setamos
     * as suas medições na tela.
     */
    private void setTireMeasurementsIfNeeded() {
        ProLogger.d(TAG, "setTireMeasurementsIfNeeded() pneu: " + mCurrentPneu.codigo);
        // Any status other than PENDENTE means the tire has stored readings, including AFERINDO,
        // so those values are loaded into the boxes.
        if (!mCurrentPneu.statusAfericao.equals("PENDENTE")) {
            mBinding.medicaoPneuContainer.setMeasurements(mCurrentPneu);
        }
    }

    /**
     * Atualiza o objeto {@link Pneu} com as medições atuais e atualiza o status do pneu.
     */
    private void updateTireMeasurementsAndStatus(@NonNull final Pneu pneu) {
        ProLogger.d(TAG, "updateTireMeasurementsAndStatus()");
        // The values are read from the measurement boxes, so this must run before the boxes are
        // reset for another tire, or that tire's readings are lost.
        final Measurement measurement = mBinding.medicaoPneuContainer.getMeasurements();
        measurement.log(TAG);
        // Atualiza o objeto Pneu
        final Sulcos sulcos = pneu.sulcosAfericao;
        sulcos.externo = measurement.sulcoExterno;
        // A three-groove tire has a single central reading, so the central-external box value is
        // written to both central fields. Writing centralInterno from its own box here would store
        // an unmeasured value for these tires.
        if (pneu.is3Sulcos()) {
            sulcos.centralExterno = measurement.sulcoCentralExterno;
            sulcos.centralInterno = measurement.sulcoCentralExterno;
        } else {
            sulcos.centralExterno = measurement.sulcoCentralExterno;
            sulcos.centralInterno = measurement.sulcoCentralInterno;
        }
        sulcos.interno = measurement.sulcoInterno;
        pneu.pressaoAtual = measurement.pressao;

        // Atualiza o status do pneu para refletir o status da medição
        if (measurement.isMeasurementsOk(mTipoAfericao, pneu.is3Sulcos())) {
            ProLogger.d(TAG, "Pneu " + pneu.codigo + " aferido");
            pneu.statusAfericao = "OK";
        } else if (measurement.hasAtLeastOneMeasurementOk(pneu.is3Sulcos())) {
            ProLogger.d(TAG, "Pneu " + pneu.codigo + " parcialmente aferido");
            pneu.statusAfericao = "PARCIALMENTE_OK";
        } else {
            ProLogger.d(TAG, "Pneu " + pneu.codigo + " pendente");
            pneu.statusAfericao = "PENDENTE";
        }
    }

    /**
     * Verificamos se o usuário efetuou todas as medições. Retorna falso se houver medições
     * pendentes e exibirá uma mensagem indicando ao usuário o problema.
     */
    private boolean allTireMeasurementsTaken() {
        // Stops at the first tire that is not OK and shows a single toast for it.
        for (Pneu pneu : mVeiculo.pneus) {
            if (!pneu.statusAfericao.equals("OK")) {
                toastLong(R.string.text_pneu_afericao_preencha_pneus_pendentes);
                return false;
            }
        }

        return true;
    }

    /**
     * Serve apenas para atualizar o status se o pneu possue problema de sulco ou de pressão.
     */
    private void updateTires() {
        for (Pneu pneu : mVeiculo.pneus) {
            // The flags are only ever set to true here, never cleared.
            if (!PneuHelper.isPressaoOk(pneu, mVeiculo.restricao)) {
                pneu.problemaPressao = true;
            }
            if (!PneuHelper.isAllSulcosOk(pneu.sulcosAfericao, pneu, mVeiculo.restricao)) {
                pneu.problemaSulco = true;
            }
            // The current tread now refers to the same Sulcos object as the inspection reading.
            pneu.sulcosAtuais = pneu.sulcosAfericao;
        }
    }

    private void navigateToResumoAfericao() {
        startActivity(ResumoAfericaoActivity.createResumoAfericaoIntent(
                this,
                mNovaAfericaoPlaca,
                TipoProcessoColetaAfericao.PLACA,
                mTipoAfericao,
                mFormaColetaDados,
                mNovaAfericaoPlaca.restricao,
                mCurrentLocation,
                getInspectionExtras(),
                getRequestedOrientation()
        ));
        // The screen finishes right after the summary starts, so the summary is reached without
        // this inspection screen staying behind it.
        finish();
        AnimationUtils.openScreenWithSlide(this);
    }

    private void showExitDialog() {
        AfericaoHelper.showConfirmacaoSairAfericao(this, this::finish);
    }

    private void playSoundAndVibrate(@NonNull final Sound sound) {
        mSoundManager.playSound(sound);
        // Every sound is paired with a 150 ms vibration.
        mVibrator.vibrate(150);
    }

    private boolean hasOnlySteppes() {
        // True when every tire of the vehicle is a spare. It is also true for a vehicle with no
        // tires, where both counts are zero.
        return mNovaAfericaoPlaca.getVeiculo().pneus.size() == mNovaAfericaoPlaca.getEstepesVeiculo().size();
    }

    /**
     * Quando recebemos uma {@link NovaAfericaoPlaca} usamos ela para atualizar o
     * {@link #mNovaAfericaoPlaca} e exibimos o veículo com os pneus que devem ser aferidos.
     */
    private void onNovaAfericaoReceived(@Nullable final NovaAfericaoPlaca novaAfericaoPlaca, final boolean fromPrefs) {
        ProLogger.d(TAG, "onNovaAfericaoReceived");
        // The field is assigned before the null check, so a null result leaves mNovaAfericaoPlaca
        // null while the activity finishes.
        mNovaAfericaoPlaca = novaAfericaoPlaca;
        if (novaAfericaoPlaca == null) {
            // Não temos nova afericao finalizamos a Activity
            finish();
            return;
        }

        // Depois de receber a nova afericao temos o veiculo e podemos associar eventos de pressão
        // e sulco que chegam via bluetooth aos pneus do Veículo.
        isReadyToHandleMeasurements = true;
        mVeiculo = novaAfericaoPlaca.getVeiculo();
        mBinding.bluetoothStatusView.setTitle(mVeiculo.getPlacaComIdentificadorSeExistir());
        // The first tire in the vehicle list becomes the current tire. An empty list would throw
        // here, before any spare-tire handling below.
        mCurrentPneu = mVeiculo.getPneus().get(0);
        mCurrentPneu.setStatusAfericao("AFERINDO");   // Marcamos com o status Aferindo e exibimos as informações do mesmo na tela.
        resetMedicaoPneuView();
        mBinding.medicaoPneuContainer.setupCurrentPneu(mCurrentPneu);

        // Verificando estepes e deveAferirEstepe
        if (mNovaAfericaoPlaca.getEstepesVeiculo().isEmpty()) {
            // O veículo não tem estepes. Removemos eles do veículo e não mostramos nada na tela.
            mVeiculo.removeEstepes();
            hideBlockedSpareTiresView();
            showVehicle();
        } else {
            if (mNovaAfericaoPlaca.isDeveAferirEstepes()) {
                // Permitimos a medição dos estepes. Não mostramos nada sobre estepe bloqueado na tela.
                hideBlockedSpareTiresView();
                showVehicle();
            } else {
                // A vehicle with only spares keeps them in the model, but every box and the
                // navigation bar are disabled, so nothing can be measured or finished.
                if (!mNovaAfericaoPlaca.isDeveAferirEstepes() && hasOnlySteppes()) {
                    // O veículo possui apenas estepes mas a unidade do usuário não deve aferi-los.
                    // Mostramos para o usuário uma lista com os estepes que ele não precisa aferir
                    // e desabilitamos a medição.
                    showBlockedSpareTiresView(mNovaAfericaoPlaca.estepesVeiculo);
                    mBinding.vehicleView.hideSpareTiresInformation();
                    mBinding.medicaoPneuContainer.disableAllBoxes();
                    mBinding.navigationBar.disableNavigationBar();
                    showVehicle();
                } else {
                    // Veículo possui estepes, mas a unidade parceira do usuário não deve aferir estepes.
                    // Nesta situação temos que mostrar que os estepes não devem ser aferidos e ignorar
                    // os objetos Estepe do Veículo.
                    mVeiculo.removeEstepes();
                    showBlockedSpareTiresView(mNovaAfericaoPlaca.estepesVeiculo);
                    showVehicle();
                }
            }
        }

        mBinding.vehicleView.setVisibility(View.VISIBLE);
        mBinding.navigationBar.setVisibility(View.VISIBLE);
        mBinding.medicaoPneuContainer.setVisibility(View.VISIBLE);

        // This must run after the spare tires have been removed, because it counts the vehicle's
        // remaining tires and spares.
        showResumoIfNeeded();

        // A restored inspection resumes the chronometer so that time from before the pause is
        // kept. A freshly fetched one starts it. The reset happens only in onCreate on a first
        // launch.
        if (fromPrefs) {
            mChronometer.resume();
        } else {
            mChronometer.start();
        }
    }

    private void showBlockedSpareTiresView(List<Pneu> spareTires) {
        mBinding.viewDividerSpareTires.setVisibility(View.VISIBLE);
        mBinding.spareTiresViewAfericaoEstepesDesabilitada.createViewsForSpareTires(spareTires, this);
        mBinding.spareTiresViewAfericaoEstepesDesabilitada.setVisibility(View.VISIBLE);
        mBinding.viewDividerSpareTires.setVisibility(View.VISIBLE);
        mBinding.txtAfericaoEstepeDesabilitada.setVisibility(View.VISIBLE);
        // The plural text is chosen by the number of blocked spares.
        mBinding.txtAfericaoEstepeDesabilitada.setText(getResources().getQuantityString(R.plurals.plurals_pneu_afericao_nova_estepe_desabilitada, spareTires.size()));
    }

    private void hideBlockedSpareTiresView() {
        mBinding.viewDividerSpareTires.setVisibility(View.GONE);
        mBinding.spareTiresViewAfericaoEstepesDesabilitada.setVisibility(View.GONE);
        mBinding.txtAfericaoEstepeDesabilitada.setVisibility(View.GONE);
    }

    private void showVehicle() {
        try {
            // If the diagram cannot be inflated, the error is only logged and the rest of the
            // loading continues.
            mBinding.vehicleView.showVehicle(mVeiculo);
            rotateVehicle();
            updateTireBackground(mBinding.vehicleView.getTireViewForTire(mCurrentPneu), mCurrentPneu);
        } catch (VeiculoLayoutInflationException e) {
            ProLogger.e(TAG, "Erro ao desenhar diagrama do veículo", e);
        }
    }

    private void showResumoIfNeeded() {
        // Only the finish button is shown when there is at most one tire and no spares, or exactly
        // one spare that must be measured and no other tire, because there is nothing to navigate
        // to.
        if ((mVeiculo.pneus.size() <= 1 && mVeiculo.getEstepes().size() == 0) ||
                (mVeiculo.getEstepes().size() == 1 && mNovaAfericaoPlaca.isDeveAferirEstepes() && mVeiculo.pneus.size() == 0)) {
            // Havia apenas um pneu ou o veículo tem apenas o estepe e a unidade do usuário
            // deve realizar a aferição dos estepes. Mostramos apenas o botão de finalizar.
            mBinding.navigationBar.showFinishButton();
            mBinding.navigationBar.hideNextButton();
            mBinding.navigationBar.hidePreviousButton();
        }
    }

    private void recoveryExtras() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null
                && bundle.containsKey(EXTRA_FILTRO)
                && bundle.containsKey(EXTRA_COD_UNIDADE_VEICULO)
                && bundle.containsKey(EXTRA_COD_VEICULO)
                && bundle.containsKey(EXTRA_PLACA_VEICULO)
                && bundle.containsKey(EXTRA_TIPO_AFERICAO)
                && bundle.containsKey(EXTRA_FORMA_COLETA_DADOS)) {
            mFiltro = Parcels.unwrap(bundle.getParcelable(EXTRA_FILTRO));
            // The unit and vehicle codes are read as primitive longs and boxed into the Long
            // fields.
            mCodUnidade = bundle.getLong(EXTRA_COD_UNIDADE_VEICULO);
            mCodVeiculo = bundle.getLong(EXTRA_COD_VEICULO);
            mPlacaVeiculo = bundle.getString(EXTRA_PLACA_VEICULO);
            mTipoAfericao = (TipoMedicaoColetadaAfericao) bundle.getSerializable(EXTRA_TIPO_AFERICAO);
            mFormaColetaDados = (FormaColetaDadosAfericaoEnum) bundle.getSerializable(EXTRA_FORMA_COLETA_DADOS);
        } else {
            // O Activity não foi aberto com os paremetros necessário, finalizamos ela.
            final MissingBundleExtraException e = new MissingBundleExtraException();
            CrashReportUtils.logNonFatalException(TAG, "Erro ao recuperar extras do Bundle", e);
            ProLogger.e(TAG, "Erro ao recuperar extras do Bundle", e);
            toast(ErrorMessageFactory.create(this, e));
            finish();
        }
    }

    /**
     * The tire state is reset inside onExecute, before the result reaches the screen, so every
     * tire is PENDENTE when it is first drawn.
     */
    private class GetNovaAfericaoTask extends BaseTask<NovaAfericaoPlaca> {

        @Override
        public NovaAfericaoPlaca onExecute() throws Exception {
            final NovaAfericaoPlaca afericao = mRepositorio.getNovaAfericao(
                    NovaAfericaoPlacaActivity.this,
                    mCodUnidade,
                    mCodVeiculo,
                    mPlacaVeiculo,
                    mTipoAfericao
            );

            // The vehicle's restriction is copied from the inspection onto the vehicle because
            // updateTires later reads mVeiculo.restricao to flag pressure and tread problems on
            // each tire.
            afericao.veiculo.restricao = afericao.restricao;
            // Every tire starts with -1.0 in all four tread fields and in pressure, with status
            // PENDENTE. This marks "no reading taken yet", so setTireMeasurementsIfNeeded skips
            // filling the boxes for these tires until the user measures them.
            for (final Pneu pneu : afericao.veiculo.pneus) {
                final Sulcos sulcos = new Sulcos();
                sulcos.externo = -1.0;
                sulcos.centralExterno = -1.0;
                sulcos.centralInterno = -1.0;
                sulcos.interno = -1.0;
                pneu.pressaoAtual = -1.0;
                pneu.sulcosAfericao = sulcos;
                pneu.statusAfericao = "PENDENTE";
            }

            return afericao;
        }

        @Override
        public void updateView(final NovaAfericaoPlaca novaAfericao) {
            onNovaAfericaoReceived(novaAfericao, false);
        }

        @Override
        public void onError(@Nullable final Exception e) {
            ProLogger.e(TAG, "Erro ao buscar veículo pela placa", e);
            toastLong(ErrorMessageFactory.create(NovaAfericaoPlacaActivity.this, e));
            // Any loading failure closes the screen after the message is shown, because there is
            // no vehicle to measure.
            finish();
        }
    }

    public void taskGetNovaAfericao() {
        startTask("busca_nova_afericao", new GetNovaAfericaoTask(), this);
    }

}
