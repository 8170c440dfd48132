/*
 * Runs the screen for measuring a single tyre with a Bluetooth probe. It reads the tyre code, unit
 * code and measurement type from the launching intent, then loads a NovaAfericaoAvulsa from the
 * repository on an IO thread. After that it routes probe readings from the base class into the
 * MedicaoPneuContainer boxes, checking tread readings against the tyre's current grooves through
 * AfericaoHelper. A dialog flag blocks further tread input until the user decides what to do with
 * an out-of-range reading. Sending copies the box values into the Pneu and opens
 * ResumoAfericaoActivity, finishing this screen; onPause cancels a pending load and onResume
 * restarts it if no tyre has arrived yet.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.ProLogCustomExceptionHandler;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.location.LocationProvider;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.AfericaoHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AnaliseSulcoAferido;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.ResumoAfericaoActivity;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivity;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoAfericao;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuContainer;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuViewListener;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.OnBoxChangedListener;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Aferição avulsa de um único pneu.
 */
public final class NovaAfericaoAvulsaActivity extends ProbeConnectionActivity implements MedicaoPneuViewListener,
        OnBoxChangedListener {
    private static final String TAG = NovaAfericaoAvulsaActivity.class.getSimpleName();
    /**
     * Intent extra keys written by createIntent; recoveryExtras requires all three to be present,
     * otherwise the screen finishes.
     */
    private static final String EXTRA_COD_PNEU = "extra::cod_pneu";
    private static final String EXTRA_COD_UNIDADE_PNEU = "extra::cod_unidade_pneu";
    public static final String EXTRA_TIPO_AFERICAO = "extra::tipo_afericao";
    /**
     * Holds the tyre load subscription. It is cleared in onPause so it can be reused, which makes
     * hasSubscriptions false again in onResume, and it is unsubscribed for good in onDestroy.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final AfericaoRepositorio mRepositorio = Injection.provideAfericaoRepositorio();
    private final LocationProvider mLocationProvider = new LocationProvider();
    private ProgressBar mProgressBar;
    private BluetoothStatusView mBluetoothStatusView;
    private MedicaoPneuContainer mMedicaoPneuContainer;
    /**
     * Set only in onNovaAfericaoAvulsaReceived, so it stays null until a load succeeds; onResume
     * uses that null to decide whether to load again.
     */
    private NovaAfericaoAvulsa mNovaAfericaoAvulsa;
    /**
     * Taken from the loaded object. Its sulcosAfericao and pressaoAfericao are reset to -1 when
     * the tyre arrives and are overwritten by aplicaMedicoesPneu on send.
     */
    private Pneu mPneu;
    private PneuAfericaoAvulsa mPneuAfericaoAvulsa;
    // infos basicas do pneu
    private TextView mTxtDotPneu;
    private TextView mTxtVidaAtualPneu;
    private TextView mTxtMarcaModeloBanda;
    private TextView mTxtMenorSulco;
    private TextView mTxtDataUltimaAfericao;
    // Se true significa que o alertDialog de problema no sulco aferido está aberto
    private boolean mIsProblemaSulcoDialogOpen;
    /**
     * Gate for onTreadDepth and onPressure. It becomes true only after the loaded tyre is stored,
     * so probe readings arriving earlier are dropped instead of reaching mPneu while it is still
     * null.
     */
    private boolean isReadyToHandleMeasurements = false;
    /**
     * Filled by recoveryExtras; onCreate builds the screen only when both codes are non-null.
     */
    private Long mCodPneu;
    private Long mCodUnidadePneu;
    private TipoMedicaoColetadaAfericao mTipoMedicaoColetadaAfericao;
    private ErrorView mErrorView;
    private ProLogChronometer mChronometer;
    /**
     * Latest fix from the location provider; it can still be null when the summary is opened, and
     * it is passed along as it is.
     */
    private Location mCurrentLocation;
    /**
     * Active only between onResume and onPause.
     */
    private ProLogCustomExceptionHandler mNovaAfericaoExceptionHandler;

    /**
     * A cor que fica o texto dentro de cada box quando ele não é selecionado
     */
    private static int sNotSelectBoxValueColor;

    /**
     * Packs the three values that recoveryExtras reads back; the measurement type travels as a
     * Serializable enum.
     */
    public static Intent createIntent(@NonNull final Activity currentActivity, @Nullable final Long codigoPneu,
                                      @NonNull final Long codUnidadePneu,
                                      @NonNull final TipoMedicaoColetadaAfericao tipoMedicaoColetadaAfericao) {
        final Intent intent = new Intent(currentActivity, NovaAfericaoAvulsaActivity.class);
        intent.putExtra(EXTRA_COD_PNEU, codigoPneu);
        intent.putExtra(EXTRA_COD_UNIDADE_PNEU, codUnidadePneu);
        intent.putExtra(EXTRA_TIPO_AFERICAO, tipoMedicaoColetadaAfericao);
        return intent;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recuperamos os extras da chamada.
        recoveryExtras();

        // When the extras are missing, recoveryExtras has already called finish, and this check
        // skips inflating the layout and starting the load.
        if (mCodPneu != null && mCodUnidadePneu != null) {
            mNovaAfericaoExceptionHandler = new AfericaoAvulsaExceptionHandler(mCodPneu);
            enableKeepScreenOn();
            setContentView(R.layout.activity_nova_afericao_avulsa);
            // Stored in the static field before any box change callback can read it to paint
            // unselected boxes.
            sNotSelectBoxValueColor = ContextCompat.getColor(this, R.color.darker_gray);
            findViews();
            setupBluetoothStatusView();
            setupMedicaoPneuContainer();
            setupErrorView();
            // The chronometer comes from the application and is reset only on a fresh start, so a
            // recreation (for example after rotation) keeps the elapsed time.
            mChronometer = ProLogApplication.provideChronometer(this);
            if (savedInstanceState == null) {
                mChronometer.reset();
            }
            buscarNovaAfericaoAvulsa();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProLogger.d(TAG, "onResume()");
        mNovaAfericaoExceptionHandler.startExceptionHandler();
        mBluetoothStatusView.setBluetoothStatus(mBluetoothDevice);
        // Location updates start on every resume but are stopped only in onDestroy.
        startLocationUpdates();
        // A load cancelled in onPause before the tyre arrived is started again here.
        if (mNovaAfericaoAvulsa == null && !mCompositeSubscription.hasSubscriptions()) {
            buscarNovaAfericaoAvulsa();
        }
    }

    private void startLocationUpdates() {
        mLocationProvider.startLocationUpdates(
                locationResult -> mCurrentLocation = locationResult.getLocation());
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(view -> NovaAfericaoAvulsaActivity.this.hideError());
    }

    @Override
    protected void onPause() {
        ProLogger.d(TAG, "onPause()");
        // Clearing cancels an in-flight load, and the doOnUnsubscribe hook then hides the progress
        // overlay. Unlike the unsubscribe in onDestroy, clear leaves the composite usable for a
        // later reload.
        mCompositeSubscription.clear();
        super.onPause();
        mNovaAfericaoExceptionHandler.stopExceptionHandler();
    }

    @Override
    protected void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        mLocationProvider.stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back and the close button both go through the confirmation dialog; the activity finishes
        // only if the user confirms.
        showExitConfirmationDialog();
    }

    @Override
    public void onClickToChangeOrientation(@NonNull final BluetoothStatusView bluetoothStatusView) {
        // Toggles between the two landscape modes: LANDSCAPE becomes REVERSE_LANDSCAPE, and any
        // other requested value, including reverse or unspecified, becomes LANDSCAPE.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Disparado quando o usuário solicita o envio das medições coletadas.
     */
    @Override
    public void onClickToSend(@NonNull final BluetoothStatusView bluetoothStatusView) {
        final Measurement measurements = mMedicaoPneuContainer.getMeasurements();
        // The completeness check runs first, so its toast appears even in debug builds, where
        // isDebug then lets an incomplete set through to the summary.
        if (todasMedidasColetadas(measurements) || ProLogUtils.isDebug()) {
            aplicaMedicoesPneu(measurements);
            navigateToResumo();
        }
    }

    @Override
    public void onClickToClose(@NonNull final BluetoothStatusView bluetoothStatusView) {
        showExitConfirmationDialog();
    }

    @Override
    public void onLongClickPressureBox() {
    }

    @Override
    public void onClickAnyBox(@NonNull final BoxMedicaoAfericao boxMedicaoAfericao, @NonNull final BoxMedicaoPneuView box) {
    }

    /**
     * Quando um box perde a seleção devemos mudar a cor do seu background e formatarmos o texto como
     * "não selecionado", quando um box é selecionado simplesmente formatamos o texto como
     * "selecionado".
     * <p>
     * Quando um box é selecionado ele é o box correnta, logo, quando o usuário inserir um novo valor
     * ele será colocado em tal box.
     */
    @Override
    public void onBoxChangedListener(@NonNull final BoxMedicaoAfericao previousBoxMedicao,
                                     @NonNull final BoxMedicaoPneuView previousBox,
                                     @NonNull final BoxMedicaoAfericao currentBoxMedicao,
                                     @NonNull final BoxMedicaoPneuView currentBox) {
        // The previous box is repainted gray with the stored color and no shadow, and the current
        // box orange with white shadowed text; both are painted even when they are the same box.
        previousBox.setBoxBackground(R.drawable.partial_square_gray);
        previousBox.setBoxValueColor(sNotSelectBoxValueColor);
        previousBox.removeShadowFromValue();

        currentBox.setBoxBackground(R.drawable.partial_square_orange);
        currentBox.setBoxValueColor(Color.WHITE);
        currentBox.applyShadowToValue();
    }

    @Override
    public void onTreadDepth(final double value) {
        // Readings that arrive before the tyre is loaded are ignored entirely, including the base
        // class handling.
        if (!isReadyToHandleMeasurements) {
            return;
        }

        // The base class sees every accepted-gate reading before the checks below, even ones that
        // are then rejected.
        super.onTreadDepth(value);
        if (!mIsProblemaSulcoDialogOpen) {
            // With the pressure box selected, the tread value is still handed to the container,
            // but the user hears the error beep instead of the normal one.
            if (mMedicaoPneuContainer.getBoxMedicaoAtual().equals(BoxMedicaoAfericao.PRESSAO)) {
                mMedicaoPneuContainer.setTreadDepth(value);
                playSoundAndVibrate(Sound.ERROR_BEEP);
                return;
            }

            // With recorded grooves, the reading is compared against the matching current groove
            // for the selected box. A box value outside these four cases makes the switch do
            // nothing: no write and no sound.
            if (mPneu.isTemSulcosAtuais()) {
                switch (mMedicaoPneuContainer.getBoxMedicaoAtual()) {
                    case SULCO_EXTERNO:
                        compareSulcoValues(mPneu.sulcosAtuais.externo, value);
                        break;
                    case SULCO_CENTRAL_EXTERNO:
                        compareSulcoValues(mPneu.sulcosAtuais.centralExterno, value);
                        break;
                    case SULCO_CENTRAL_INTERNO:
                        compareSulcoValues(mPneu.sulcosAtuais.centralInterno, value);
                        break;
                    case SULCO_INTERNO:
                        compareSulcoValues(mPneu.sulcosAtuais.interno, value);
                        break;
                }
            } else {
                // A tyre with no current grooves has nothing to compare against, so the reading is
                // accepted directly with the normal beep.
                setTreadDepth(value);
            }
        } else {
            // While the problem dialog is open, every tread reading is rejected with an error beep
            // and is not written.
            playSoundAndVibrate(Sound.ERROR_BEEP);
        }
    }

    @Override
    public void onPressure(final double value) {
        if (!isReadyToHandleMeasurements) {
            return;
        }

        super.onPressure(value);
        // Pressure is accepted whatever box is selected; the container decides where it goes.
        playSoundAndVibrate(Sound.BEEP);
        mMedicaoPneuContainer.setPressure(value);
    }

    @Override
    public BluetoothStatusView getBluetoothStatusView() {
        return mBluetoothStatusView;
    }

    /**
     * Compara os valores aferidos, executa validações, emite sons de erro caso necessário e
     * formata a view de acordo.
     */
    private void compareSulcoValues(final double oldSulcoValue, final double newSulcoValue) {
        ProLogger.d(TAG, "Comparando sulcoAtual: " + oldSulcoValue + " e sulcoNovo: " + newSulcoValue);
        // The analysis also receives the loaded NovaAfericaoAvulsa, so the tolerance it applies
        // comes from that object and not from this screen.
        final AnaliseSulcoAferido analiseSulcoAferido
                = AfericaoHelper.analisaSulcoAferido(mNovaAfericaoAvulsa, oldSulcoValue, newSulcoValue);

        if (analiseSulcoAferido.isValorAferidoDentroDosPadroes()) {
            // está tudo OK com este sulco
            ProLogger.d(TAG, "Beepando, Aferição OK");
            // Only a reading within the standards is written immediately; an out-of-range one is
            // written only if the user confirms it in the dialog.
            setTreadDepth(newSulcoValue);
        } else {
            // o sulco aferido está em desacordo.
            ProLogger.d(TAG, "Beepando, Aferição NOK");
            playSoundAndVibrate(Sound.ERROR_BEEP);
            showProblemaSulcoAlertDialog(analiseSulcoAferido);
        }
    }

    private void setTreadDepth(final double sulcoValue) {
        mMedicaoPneuContainer.setTreadDepth(sulcoValue);
        playSoundAndVibrate(Sound.BEEP);
    }

    /**
     * Exibe um alertDialog ao usuário informando que ele coletou um dado que difere
     * significativamente do sulco esperado
     *
     * @param analiseSulcoAferido Objeto que contem a comparação.
     */
    private void showProblemaSulcoAlertDialog(@NonNull final AnaliseSulcoAferido analiseSulcoAferido) {
        // Raised before the dialog is shown so that probe readings arriving while it is open are
        // rejected in onTreadDepth.
        mIsProblemaSulcoDialogOpen = true;

        AfericaoHelper.showProblemaSulcoAlertDialog(this, analiseSulcoAferido,
                new AfericaoHelper.ProblemaSulcoListener() {

                    @Override
                    public void onClickAferirNovamente() {
                        aferirNovamente();
                    }

                    @Override
                    public void onClickConfirmarValorAferido(final double valorAferido) {
                        confirmarValorAferido(valorAferido);
                    }
                });
    }

    private void aferirNovamente() {
        // Only clears the flag: the rejected reading is discarded and the next probe value is
        // checked again for the same selected box.
        mIsProblemaSulcoDialogOpen = false;
    }

    private void confirmarValorAferido(final double sulcoConfirmadoValue) {
        // The value confirmed in the dialog is written without a beep, and then further readings
        // are allowed again.
        mMedicaoPneuContainer.setTreadDepth(sulcoConfirmadoValue);
        mIsProblemaSulcoDialogOpen = false;
    }

    @SuppressWarnings("ConstantConditions")
    private void onNovaAfericaoAvulsaReceived(@NonNull final NovaAfericaoAvulsa novaAfericaoAvulsa) {
        // Fields and the readiness flag are set before the views are filled, because
        // setupInfosPneuView and the container calls below read mPneu and mPneuAfericaoAvulsa.
        mNovaAfericaoAvulsa = novaAfericaoAvulsa;
        mPneuAfericaoAvulsa = novaAfericaoAvulsa.getPneuParaAferir();
        mPneu = mPneuAfericaoAvulsa.getPneu();
        isReadyToHandleMeasurements = true;

        mBluetoothStatusView.setTitle(getString(R.string.text_afericao_avulsa_pneu_sendo_aferido,
                mPneu.codigoCliente));
        setToolbarSubtitle(getString(R.string.text_afericao_avulsa_tipo_medicao_coletada,
                getString(mTipoMedicaoColetadaAfericao.getStringRes())));
        setupInfosPneuView();

        resetMedicaoPneuView();

        // Envia para a view o pneu em que as medições devem ser anotadas.
        mMedicaoPneuContainer.setupCurrentPneu(mPneu);

        // Seleciona o box que o usuário precisa aferir
        mMedicaoPneuContainer.selectBox(mMedicaoPneuContainer.getBoxMedicaoAtual());
    }

    /**
     * Writes into the Sulcos object created in initSulcosAfericaoPneu, replacing its -1
     * placeholders. For a three-groove tyre the single central reading fills both central fields;
     * for example, a central value of 7.5 gives centralExterno 7.5 and centralInterno 7.5.
     * Four-groove tyres take each central reading separately.
     */
    private void aplicaMedicoesPneu(@NonNull final Measurement measurements) {
        final Sulcos sulcosAfericao = mPneu.sulcosAfericao;
        sulcosAfericao.externo = measurements.sulcoExterno;
        if (mPneu.is3Sulcos()) {
            sulcosAfericao.centralExterno = measurements.sulcoCentralExterno;
            sulcosAfericao.centralInterno = measurements.sulcoCentralExterno;
        } else {
            sulcosAfericao.centralExterno = measurements.sulcoCentralExterno;
            sulcosAfericao.centralInterno = measurements.sulcoCentralInterno;
        }
        sulcosAfericao.interno = measurements.sulcoInterno;
        mPneu.pressaoAfericao = measurements.pressao;
    }

    private void navigateToResumo() {
        // The process type is fixed to PNEU_AVULSO and the collection form to EQUIPAMENTO. The
        // current requested orientation is passed so the summary can use it, and finish removes
        // this screen so back from the summary does not return here.
        startActivity(ResumoAfericaoActivity.createResumoAfericaoIntent(this,
                mNovaAfericaoAvulsa,
                TipoProcessoColetaAfericao.PNEU_AVULSO,
                mTipoMedicaoColetadaAfericao,
                FormaColetaDadosAfericaoEnum.EQUIPAMENTO,
                mNovaAfericaoAvulsa.restricao,
                mCurrentLocation,
                getInspectionExtras(),
                getRequestedOrientation()));
        finish();
        AnimationUtils.openScreenWithSlide(this);
    }

    /**
     * Este método verifica se todas as medidas foram coletadas corretamente. Caso contrário, os
     * dados coletados não podem ser passados para o resumo da aferição.
     */
    private boolean todasMedidasColetadas(@Nullable final Measurement measurements) {
        // Null, or incomplete for the current measurement type and groove count, shows a toast and
        // blocks sending.
        if (measurements == null || !measurements.isMeasurementsOk(mTipoMedicaoColetadaAfericao, mPneu.is3Sulcos())) {
            toast(R.string.text_afericao_avulsa_coletar_todas_medidas);
            return false;
        }

        return true;
    }

    /**
     * Este método busca o pneu que será aferido.
     */
    @SuppressWarnings({"ConstantConditions", "Convert2MethodRef"})
    private void buscarNovaAfericaoAvulsa() {
        // The repository call runs on the IO scheduler and its result is delivered on the main
        // thread. doOnUnsubscribe hides the progress overlay both when onPause cancels the load
        // and after a terminal event.
        mCompositeSubscription.add(mRepositorio.getNovaAfericaoAvulsa(this, mCodUnidadePneu, mCodPneu, mTipoMedicaoColetadaAfericao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> hideLoading())
                .subscribe(new Subscriber<NovaAfericaoAvulsa>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        // onStart runs at subscribe time on the calling thread, which here is the
                        // main thread, so the progress overlay can be shown directly.
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar pneu", e);
                        // A failed load shows a mapped error message and closes the screen; there
                        // is no retry from here.
                        toast(ErrorMessageFactory.create(NovaAfericaoAvulsaActivity.this, e));
                        hideLoading();
                        finish();
                    }

                    @Override
                    public void onNext(NovaAfericaoAvulsa novaAfericaoAvulsa) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        // The measurement fields are reset to -1 before the tyre is handed over,
                        // so stale values from the server object never reach the summary.
                        initSulcosAfericaoPneu(novaAfericaoAvulsa.getPneuParaAferir().getPneu());
                        onNovaAfericaoAvulsaReceived(novaAfericaoAvulsa);
                    }
                }));
    }

    private void initSulcosAfericaoPneu(@NonNull final Pneu pneu) {
        final Sulcos sulcosAfericao = new Sulcos();
        // Every groove and the pressure start at -1 as unset markers until aplicaMedicoesPneu
        // overwrites them on send.
        sulcosAfericao.externo = -1d;
        sulcosAfericao.centralExterno = -1d;
        sulcosAfericao.centralInterno = -1d;
        sulcosAfericao.interno = -1d;

        pneu.pressaoAfericao = -1d;
        pneu.sulcosAfericao = sulcosAfericao;
    }

    private void playSoundAndVibrate(@NonNull final Sound soundName) {
        // mSoundManager and mVibrator are inherited from the probe base class; every feedback
        // vibration lasts 150 milliseconds.
        mSoundManager.playSound(soundName);
        mVibrator.vibrate(150);
    }

    /**
     * Limpa o que foi feito anteriormente na view de medição e a configura para o pneu atual.
     */
    private void resetMedicaoPneuView() {
        mMedicaoPneuContainer.resetView();
        mMedicaoPneuContainer.setupCurrentPneu(mPneu);
    }

    private void setupInfosPneuView() {
        // A missing or empty DOT shows a fixed text, a tyre without current grooves shows "N/A"
        // for the smallest groove, and a null last-measurement time shows the never-measured text.
        if (StringUtils.isNullOrEmpty(mPneu.getDot())) {
            mTxtDotPneu.setText(R.string.text_afericao_avulsa_dot_nao_fornecido);
        } else {
            mTxtDotPneu.setText(mPneu.getDot());
        }
        mTxtVidaAtualPneu.setText(mPneu.getVidaAtual().getNomenclaturaVida());
        if (mPneu.isTemSulcosAtuais()) {
            mTxtMenorSulco.setText(getString(R.string.text_afericao_avulsa_menor_sulco, mPneu.getMenorSulcoAsString()));
        } else {
            mTxtMenorSulco.setText("N/A");
        }
        mTxtMarcaModeloBanda.setText(getString(R.string.text_afericao_avulsa_marca_modelo_banda,
                mPneu.getBanda().marca.nome,
                mPneu.getBanda().modelo.nome));
        if (mPneuAfericaoAvulsa.getDataHoraUltimaAfericao() == null) {
            mTxtDataUltimaAfericao.setText(R.string.text_afericao_avulsa_nunca_aferido);
        } else {
            mTxtDataUltimaAfericao.setText(mPneuAfericaoAvulsa.getUserFriendlyDataHoraAfericao());
        }
    }

    private void showLoading() {
        ((ViewGroup) mProgressBar.getParent()).setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void showError() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        // The retry button only hides the error view; it does not start a new load.
        mErrorView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgressBar.getParent()).setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Configura o container de medição e passa para ele os listeners que ficam na Activity.
     * Os listeners são responsáveis por receber eventos disparados na view
     */
    private void setupMedicaoPneuContainer() {
        // The container is configured for the measurement type before the listeners are attached,
        // so it shows the boxes that match that type.
        mMedicaoPneuContainer.configureForTipoMedicaoColetadaAfericao(this, mTipoMedicaoColetadaAfericao);
        mMedicaoPneuContainer.setMedicaoPneuViewListener(this);
        mMedicaoPneuContainer.setOnBoxChangedListener(this);
    }

    private void setupBluetoothStatusView() {
        mBluetoothStatusView.setListener(this);
        // Both the send button and the orientation button are enabled; their clicks arrive in
        // onClickToSend and onClickToChangeOrientation.
        mBluetoothStatusView.setEnableSendButton(true);
        mBluetoothStatusView.setEnableChangeOrientationButton(true);
    }

    private void recoveryExtras() {
        final Bundle extras = getIntent().getExtras();
        // All three keys must be present together. Otherwise a non-fatal error is logged and
        // reported, a toast is shown, and the activity finishes with the code fields left null.
        if (extras != null && extras.containsKey(EXTRA_COD_PNEU)
                && extras.containsKey(EXTRA_COD_UNIDADE_PNEU)
                && extras.containsKey(EXTRA_TIPO_AFERICAO)) {
            mCodPneu = extras.getLong(EXTRA_COD_PNEU);
            mCodUnidadePneu = extras.getLong(EXTRA_COD_UNIDADE_PNEU);
            mTipoMedicaoColetadaAfericao = (TipoMedicaoColetadaAfericao) extras.getSerializable(EXTRA_TIPO_AFERICAO);
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            CrashReportUtils.logNonFatalException(TAG, "Erro ao recuperar os extras do bundle", e);
            ProLogger.e(TAG, "Erro ao recuperar os extras do bundle", e);
            toast(ErrorMessageFactory.create(NovaAfericaoAvulsaActivity.this, e));
            finish();
        }
    }

    private void findViews() {
        // Must run after setContentView and before the setup methods, which dereference these
        // views.
        mBluetoothStatusView = findViewById(R.id.bluetoothStatusView);
        mMedicaoPneuContainer = findViewById(R.id.medicaoPneuContainer);
        mProgressBar = findViewById(R.id.progress);
        mTxtDotPneu = findViewById(R.id.txt_dotPneu);
        mTxtVidaAtualPneu = findViewById(R.id.txt_vidaAtual);
        mTxtMenorSulco = findViewById(R.id.txt_menorSulco);
        mTxtMarcaModeloBanda = findViewById(R.id.txt_marcaModeloBanda);
        mTxtDataUltimaAfericao = findViewById(R.id.txt_dataUltimaAfericao);
        mErrorView = findViewById(R.id.errorView);
    }

    private void showExitConfirmationDialog() {
        // finish is passed as a method reference and runs only when the user confirms leaving.
        AfericaoHelper.showConfirmacaoSairAfericao(this, this::finish);
    }
}
