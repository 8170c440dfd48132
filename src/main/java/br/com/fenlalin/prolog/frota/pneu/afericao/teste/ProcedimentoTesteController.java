package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

import android.os.Handler;

import br.com.fenlalin.probeutils.communication.ProbeCommand;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.ComandoExecutadoTeste;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.ProcedimentoTesteAferidor;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.model.TesteAferidorExecutado;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Executa, um a um, os comandos de um procedimento de teste do aferidor, guardando a resposta
 * do Probe para cada comando.
 */
public final class ProcedimentoTesteController {
    private static final String TAG = "ProcedimentoTesteController";

    /**
     * Longer wait in debug builds, 120 s against 20 s, so a slow or paused probe is not skipped.
     */
    private static final long MAX_WAIT_RESPONSE_TIME_IN_MILLIS;
    static {
        if (ProLogUtils.isDebug()) {
            MAX_WAIT_RESPONSE_TIME_IN_MILLIS = TimeUnit.SECONDS.toMillis(120);
        } else {
            MAX_WAIT_RESPONSE_TIME_IN_MILLIS = TimeUnit.SECONDS.toMillis(20);
        }
    }

    private final String mNomeDispositivo;
    /**
     * Comandos que serão executados no Probe.
     */
    private final ProcedimentoTesteAferidor mProcedimentoTeste;
    /**
     * Comandos que o Probe já executou, com as respectivas respostas.
     */
    private final List<ComandoExecutadoTeste> mComandosExecutados = new ArrayList<>();
    /**
     * Listener que envia os comandos ao Probe e recebe o resultado do teste.
     */
    private ProcedimentoTesteListener mListener;
    /**
     * Comando que está sendo executado atualmente. Guardamos ele para poder adicionar na lista de
     * comandos já executados o mesmo com a resposta do Probe.
     */
    private ProbeCommand mComandoAtual;
    /**
     * Handler usado para "esperar" a resposta do Probe apenas por um certo tempo, depois desse tempo
     * apenas repassamos o próximo comando.
     */
    private final Handler mTestResponseMonitorTimeHandler = new Handler();

    public ProcedimentoTesteController(final String nomeDispositivo,
                                       final ProcedimentoTesteAferidor procedimentoTeste,
                                       final ProcedimentoTesteListener listener) {
        this.mNomeDispositivo = nomeDispositivo;
        this.mProcedimentoTeste = procedimentoTeste;
        this.mListener = listener;
    }

    /**
     * Inicia o procedimento de teste.
     */
    public void start() {
        ProLogger.d(TAG, "start()");
        // Restarting clears earlier results; the commands already removed from the procedure are
        // not restored.
        mComandoAtual = null;
        mComandosExecutados.clear();
        doNext();
    }

    /**
     * Interrompe o teste, descartando o listener e o monitoramento de tempo de resposta.
     */
    public void stop() {
        ProLogger.d(TAG, "stop()");
        mComandoAtual = null;
        mComandosExecutados.clear();
        // Dropping the listener makes any pending or later callbacks silently do nothing.
        mListener = null;
        stopTestResponseMonitorTimeHandler();
    }

    /**
     * Indica que o Probe respondeu ao comando enviado e podemos enviar o próximo.
     * @param response - Reposta dada pelo Probe.
     */
    public void onResponseReceived(final String response) {
        ProLogger.d(TAG, "onResponseReceived(...)");
        // A null response means the timeout expired and the command is recorded without an answer.
        mComandosExecutados.add(new ComandoExecutadoTeste(mComandoAtual, response));
        doNext();
    }

    private void doNext() {
        ProLogger.d(TAG, "doNext()");
        if (!mProcedimentoTeste.getComandosExecucao().isEmpty()) {
            // Commands are consumed from the procedure's own list, so a given procedure can only
            // run once.
            ProbeCommand probeCommand = mProcedimentoTeste.getComandosExecucao().remove(0);
            dispatchCommand(probeCommand);
        } else {
            onTestEnded();
        }
    }

    private void dispatchCommand(final ProbeCommand probeCommand) {
        ProLogger.d(TAG, "dispatchCommand(...)");
        mComandoAtual = probeCommand;
        // With no listener, no command is sent and no timeout is armed, so the sequence stops
        // here.
        if (mListener != null) {
            mListener.sendCommand(probeCommand);
            startResponseMonitorTime();
        }
    }

    /**
     * Método chamado quando todos os comandos de teste foram executados. Apenas repassa o resultado
     * obtido ao listener.
     */
    private void onTestEnded() {
        ProLogger.d(TAG, "onTestEnded()");
        stopTestResponseMonitorTimeHandler();
        if (mListener != null) {
            mListener.onTestEnded(new TesteAferidorExecutado(ProLogPrefs.getCodColaborador(),
                    mNomeDispositivo, mComandosExecutados));
        }
    }

    private void onError(final Throwable e) {
        ProLogger.d(TAG, "onError(...)");
        stopTestResponseMonitorTimeHandler();
        if (mListener != null) {
            mListener.onErrorToExecuteTest(e);
            mListener = null;
        }
    }

    private void startResponseMonitorTime() {
        ProLogger.d(TAG, "*************** RESPONSE MONITOR TIME INICIADO ***************");
        // Cancels the previous timeout so only one pending timer exists per command.
        stopTestResponseMonitorTimeHandler();
        // On timeout the command is treated as answered with null and the next command is
        // dispatched.
        mTestResponseMonitorTimeHandler.postDelayed(() -> {
            ProLogger.d(TAG, "Handler::run()");
            onResponseReceived(null);
        }, MAX_WAIT_RESPONSE_TIME_IN_MILLIS);
    }

    private void stopTestResponseMonitorTimeHandler() {
        ProLogger.d(TAG, "stopTestAbortationHandler()");
        mTestResponseMonitorTimeHandler.removeCallbacksAndMessages(null);
    }
}
