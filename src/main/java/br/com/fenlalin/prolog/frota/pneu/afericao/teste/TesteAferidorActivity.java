/*
 * Runs the probe test procedure on a connected probe and uploads the outcome. The screen moves
 * through four layouts (connection, start, running and finished), and showLayout keeps exactly one
 * of them visible. Once bluetooth connects, the user starts a ProcedimentoTesteController with the
 * default procedure. Every probe answer (tread depth, pressure, firmware, battery or raw message)
 * is turned into a string and forwarded to that controller, which is given this activity as its
 * listener for onTestEnded and onErrorToExecuteTest. A non-null mProcedimentoTeste marks a running
 * test, and each path that ends a test clears it.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.probeutils.communication.ProbeCommand;
import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.databinding.ActivityTesteAferidorBinding;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.data.TesteAferidorRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.ProcedimentoTesteAferidor;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.TesteAferidorExecutado;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivity;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Teste do aferidor: conecta ao Probe, envia a ele os comandos do procedimento de teste, um a um,
 * guardando cada resposta, e envia o resultado ao servidor.
 */
public final class TesteAferidorActivity extends ProbeConnectionActivity implements ProcedimentoTesteListener {

    private static final String TAG = "TesteAferidorActivity";

    private ActivityTesteAferidorBinding mBinding;
    private final TesteAferidorRepositorio mRepositorio = Injection.provideTesteAferidorRepositorio();
    @Nullable
    private ProcedimentoTesteController mProcedimentoTeste;
    @Nullable
    private Subscription mSubscriptionEnvio;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTesteAferidorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.bluetoothStatusView.setListener(this);
        mBinding.bluetoothStatusView.setTitle(getString(R.string.text_pneu_afericao_teste_aferidor_titulo));
        mBinding.btnConectarAferidor.setOnClickListener(v -> onClickBluetooth());
        mBinding.btnIniciarTestes.setOnClickListener(v -> iniciarTeste());
        mBinding.btnRefazerTestes.setOnClickListener(v -> iniciarTeste());
        mBinding.btnSair.setOnClickListener(v -> finish());
        showLayout(mBinding.layoutConexaoBluetooth);
    }

    @Override
    protected void onDestroy() {
        // Stops any running test and drops a pending upload, so neither outlives the activity.
        pararTeste();
        Rx.unsubscribe(mSubscriptionEnvio);
        super.onDestroy();
    }

    @Override
    public BluetoothStatusView getBluetoothStatusView() {
        // Null until onCreate has inflated the binding.
        return mBinding != null ? mBinding.bluetoothStatusView : null;
    }

    @Override
    protected void onBluetoothConnected() {
        super.onBluetoothConnected();
        // Only offers the start screen when no test is running.
        if (mProcedimentoTeste == null) {
            showLayout(mBinding.layoutIniciarProcedimentoTeste);
        }
    }

    @Override
    protected void suspendConnection() {
        super.suspendConnection();
        // A test cannot go on without the probe; the user has to connect and start it again.
        if (mProcedimentoTeste != null) {
            pararTeste();
            toastLong(R.string.text_pneu_afericao_teste_aferidor_interrompido);
        }
        // Guard for calls that arrive before the binding exists.
        if (mBinding != null) {
            showLayout(mBinding.layoutConexaoBluetooth);
        }
    }

    @Override
    public void onTreadDepth(final double value) {
        super.onTreadDepth(value);
        // Each reading is stringified, e.g. 12.5 becomes "12.5", so all answers reach the
        // controller as text.
        onProbeResponse(String.valueOf(value));
    }

    @Override
    public void onPressure(final double value) {
        super.onPressure(value);
        onProbeResponse(String.valueOf(value));
    }

    @Override
    public void onFirmwareVersion(final String firmwareVersion) {
        super.onFirmwareVersion(firmwareVersion);
        onProbeResponse(firmwareVersion);
    }

    @Override
    public void onBatteryLevelReceived(final int batteryLevel) {
        super.onBatteryLevelReceived(batteryLevel);
        onProbeResponse(String.valueOf(batteryLevel));
    }

    @Override
    public void onMessageReceived(final String message) {
        super.onMessageReceived(message);
        onProbeResponse(message);
    }

    @Override
    public void sendCommand(final ProbeCommand command) {
        super.sendCommand(command);
        // Other commands wait for the probe's answer through the callbacks above. For BEEP, the
        // command's own text is fed back as the answer.
        if (command == ProbeCommand.BEEP) {
            // The probe does not answer a beep, so the next command goes at once.
            onProbeResponse(command.command);
        }
    }

    @Override
    public void onTestEnded(@NonNull final TesteAferidorExecutado testeExecutado) {
        ProLogger.d(TAG, "onTestEnded(): " + testeExecutado.getQtdComandosRespondidos() + " respostas");
        // Cleared first so that stray probe answers during the upload are ignored and a reconnect
        // offers the start screen again.
        mProcedimentoTeste = null;
        Rx.unsubscribe(mSubscriptionEnvio);
        // The upload runs on the io scheduler, and its result is handled on the main thread, where
        // the views are touched. Both success and failure end on the finished layout, from which
        // the test can be redone.
        mSubscriptionEnvio = mRepositorio.insertTeste(this, testeExecutado)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            showLayout(mBinding.layoutProcedimentoTesteFinalizado);
                            // The message gets the answered count and the executed count, e.g. 9
                            // of 10 commands answered.
                            toastLong(getString(R.string.text_pneu_afericao_teste_aferidor_finalizado,
                                    testeExecutado.getQtdComandosRespondidos(),
                                    testeExecutado.getComandosExecutados().size()));
                        },
                        throwable -> {
                            ProLogger.e(TAG, "Erro ao enviar o teste do aferidor", throwable);
                            showLayout(mBinding.layoutProcedimentoTesteFinalizado);
                            toastLong(ErrorMessageFactory.create(this, throwable));
                        });
    }

    @Override
    public void onErrorToExecuteTest(@NonNull final Throwable e) {
        ProLogger.e(TAG, "Erro ao executar o teste do aferidor", e);
        mProcedimentoTeste = null;
        // Returns to the start screen if the probe is still connected, otherwise to the connection
        // screen.
        showLayout(isBluetoothConnected()
                ? mBinding.layoutIniciarProcedimentoTeste
                : mBinding.layoutConexaoBluetooth);
        toastLong(R.string.text_pneu_afericao_teste_aferidor_erro);
    }

    private void iniciarTeste() {
        final String nomeDispositivo = getConnectedDeviceName();
        // A null or empty name is reported through onErrorToExecuteTest, which shows the error
        // toast and returns to the start or connection screen. No controller is created.
        if (nomeDispositivo == null || nomeDispositivo.isEmpty()) {
            onErrorToExecuteTest(new NoDeviceNameTestException());
            return;
        }
        // The redo and start buttons share this method, so any running controller is stopped
        // before a new one replaces it.
        pararTeste();
        showLayout(mBinding.layoutProcedimentoTesteExecutando);
        mBinding.lottieTesteExecutando.playAnimation();
        mProcedimentoTeste = new ProcedimentoTesteController(
                nomeDispositivo,
                ProcedimentoTesteAferidor.criarPadrao(),
                this);
        mProcedimentoTeste.start();
    }

    private void pararTeste() {
        if (mProcedimentoTeste != null) {
            mProcedimentoTeste.stop();
            mProcedimentoTeste = null;
        }
    }

    /**
     * Answers that arrive while no test is running (the battery and firmware requested right after
     * connecting) are not part of any test and are ignored.
     */
    private void onProbeResponse(@Nullable final String response) {
        if (mProcedimentoTeste != null) {
            mProcedimentoTeste.onResponseReceived(response);
        }
    }

    private void showLayout(@NonNull final View layout) {
        // Each of the four layouts is compared by reference with the requested one. Passing a view
        // outside these four hides them all.
        mBinding.layoutConexaoBluetooth.setVisibility(
                layout == mBinding.layoutConexaoBluetooth ? View.VISIBLE : View.GONE);
        mBinding.layoutIniciarProcedimentoTeste.setVisibility(
                layout == mBinding.layoutIniciarProcedimentoTeste ? View.VISIBLE : View.GONE);
        mBinding.layoutProcedimentoTesteExecutando.setVisibility(
                layout == mBinding.layoutProcedimentoTesteExecutando ? View.VISIBLE : View.GONE);
        mBinding.layoutProcedimentoTesteFinalizado.setVisibility(
                layout == mBinding.layoutProcedimentoTesteFinalizado ? View.VISIBLE : View.GONE);
        // The animation runs only on the running layout. Any other layout stops it, and
        // iniciarTeste starts it again.
        if (layout != mBinding.layoutProcedimentoTesteExecutando) {
            mBinding.lottieTesteExecutando.cancelAnimation();
        }
    }
}
