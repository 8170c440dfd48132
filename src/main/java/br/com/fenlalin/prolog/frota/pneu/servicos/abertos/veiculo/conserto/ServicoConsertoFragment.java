/*
 * Drives the close-out of one tire service in the repair flow. onCreate reads the service,
 * restriction and data-collection mode from the arguments, registers on the event bus and starts a
 * chronometer. onActivityCreated loads the full vehicle off the main thread and hands it to
 * subclasses, and onDrawTire highlights the problem tire. Closing runs in order: enviarServico
 * opens a KM dialog, the dialog's bus event reaches onCreateNovoKm, onNewKmSet fills the closing
 * fields, FechaServicoTask sends the service, and onServicoFechado finishes the activity. The bus
 * registration must last from onCreate to onDestroy so the KM result can arrive.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.sound.SoundManager;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.task.EmptyResult;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;

import com.annimon.stream.Optional;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Esta classe é base para a criação de Fragment para o fluxo nas telas de consertos de pneus, ou seja, ela
 * implementa um esqueleto para a criação dos Fragments.
 * <p>
 * As classes que extendem dessa classe devem implementar scrollToPneuProblema(AbstractTireView) e
 * onErrorBuscarVeiculo(String), e podem sobrescrever onVeiculoReceived(Veiculo) para usar o veículo e os
 * dados recuperados através do bundle.
 */
public abstract class ServicoConsertoFragment extends BaseFragment implements
        VehicleView.OnDrawTireListener,
        ServicoConsertoActivity.ServicoCallback {
    protected static final String TAG = "ServicoConsertoFragment";
    /**
     * Vibration length in milliseconds used by playAndVibrate.
     */
    private static final int VIBRATE_DEFAULT_MILLIS = 150;
    /* Lado inicial do veículo usado no desenho dos pneus. */
    static final int LADO_INICIAL_VEICULO = 1;

    /**
     * Created once per fragment instance; FechaServicoTask uses this repository to close the
     * service.
     */
    private final ServicosPneusRepositorio mRepositorio = Injection.provideServicosPneusRepositorio();
    private final VeiculoRepositorio mVeiculoRepositorio = Injection.provideVeiculoRepositorio();
    /**
     * Set by recoveryExtras in onCreate. Later methods read it and its fields without null checks,
     * so the arguments must carry a service.
     */
    Servico                   mServico;
    Restricao                 mRestricao;
    FormaColetaDadosAfericaoEnum mFormaColetaDados;
    /**
     * Cronômetro do tempo de realização do serviço.
     */
    private ProLogChronometer mChronometer;
    private Subscription      mSubscriptionVeiculo;
    /**
     * Cached so that a second onActivityCreated reuses the vehicle instead of fetching it again;
     * showDialog reads its current KM and code.
     */
    private Veiculo           mVeiculo;
    /**
     * Becomes true on the first startChronometer call, even when the chronometer was not started,
     * so later calls never restart it.
     */
    private boolean           mChronometerRunning;

    /**
     * Recuperamos o servico associado ao problema do pneu.
     **/
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, which ties the KM dialog's bus results to
        // the fragment's whole life.
        ProLogBus.register(this);
        recoveryExtras();
        // The chronometer starts at creation, so the measured service time counts from the moment
        // the screen opens.
        mChronometer = ProLogApplication.provideChronometer(ProLogApplication.getContext());
        startChronometer();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The vehicle is already known when the view is recreated after a first load, so the
        // repository is only queried when the cache is empty.
        if (mVeiculo == null) {
            buscarVeiculo();
        } else {
            onVeiculoReceived(mVeiculo);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending vehicle request stops its callbacks from reaching a destroyed
        // fragment; the doOnUnsubscribe hook also closes the progress indicator.
        Rx.unsubscribe(mSubscriptionVeiculo);
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTreadDepth(final double treadDepth, final SoundManager soundManager, final Vibrator vibrator) {
        // Não fazer nada
    }

    @Override
    public void onPressure(final double pressure, final SoundManager soundManager, final Vibrator vibrator) {
        // A pressure reading counts as work on the tire. startChronometer does nothing once it has
        // run, so this only matters if it never ran.
        if(!mServico.tipoServico.equals(TipoServico.MOVIMENTACAO)) {
            // Reinicia o chronometer caso ele não esteja rodando.
            startChronometer();
        }
    }

    private void onNewKmSet(final int newKmVeiculo) {
        // The KM comes from the dialog event. Elapsed time and collection mode are copied at the
        // same moment, just before the send task starts under the key "send_servico".
        mServico.kmVeiculoMomentoFechamento = newKmVeiculo; // KM do veiculo no momento que esta sendo fechado o servico
        mServico.tempoRealizacaoServicoInMillis = mChronometer.getElapseTime();
        mServico.formaColetaDadosFechamento = mFormaColetaDados;

        ProLogger.d(TAG, "Tempo de realização do Serviço: " + mServico.tempoRealizacaoServicoInMillis);
        startTask("send_servico", new FechaServicoTask());
    }

    @Override
    public void onDrawTire(final AbstractTireView pneuView, final Pneu pneu) {
        // Only the tire matching the service's problem tire is marked. Its drawn position is
        // copied into the service so the closing request carries the position shown on screen.
        if (pneu != null && pneu.equals(mServico.pneuComProblema)) {
            pneuView.setTireBackground(AbstractTireView.Background.AFERICAO_PROBLEMA);
            pneuView.setTireInfoText(pneu.getCodigoCliente());
            pneuView.showTireInfoText();
            mServico.pneuComProblema.posicaoAtual = pneu.posicaoAtual;
            scrollToPneuProblema(pneuView);
        }
    }

    protected abstract void scrollToPneuProblema(final AbstractTireView pneuView);

    void buscarVeiculo() {
        // Any earlier request is dropped first, so at most one vehicle fetch is active and
        // mSubscriptionVeiculo always points to the current one.
        Rx.unsubscribe(mSubscriptionVeiculo);
        mSubscriptionVeiculo = mVeiculoRepositorio.getVeiculoCompleto(ProLogApplication.getContext(), mServico.codUnidade,
                mServico.placaVeiculo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> closeProgress(-1))
                .subscribe(new Subscriber<Veiculo>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        showProgress(-1);
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        closeProgress(-1);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar veículo", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        closeProgress(-1);
                        // The same error text is shown as a toast and also passed to the subclass,
                        // which decides how the screen reacts.
                        onErrorBuscarVeiculo(ErrorMessageFactory.create(getContext(), e));
                    }

                    @Override
                    public void onNext(final Veiculo veiculo) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        onVeiculoReceived(veiculo);
                    }
                });
    }

    protected abstract void onErrorBuscarVeiculo(final String error);

    /**
     * Subclasses that override this should call super so the vehicle is cached for showDialog and
     * for view recreation.
     */
    protected void onVeiculoReceived(final Veiculo veiculo) {
        mVeiculo = veiculo;
    }

    /**
     * Used by subclasses for feedback on readings: plays the given sound and vibrates for
     * VIBRATE_DEFAULT_MILLIS.
     */
    void playAndVibrate(final SoundManager soundManager, final Sound sound, final Vibrator vibrator) {
        soundManager.playSound(sound);
        vibrator.vibrate(VIBRATE_DEFAULT_MILLIS);
    }

    /**
     * Nothing is sent here; sending starts only when the KM dialog posts a ColetaKmEvent holding a
     * value.
     */
    void enviarServico() {
        showDialog();
    }

    @Subscribe
    public void onCreateNovoKm(final ColetaKmDialogEvents.ColetaKmEvent coletaKmEvent) {
        final Optional<Integer> novoKm = coletaKmEvent.getNovoKm();
        // An empty Optional, such as a cancelled dialog, leaves the service open and sends
        // nothing.
        if (novoKm.isPresent()) {
            onNewKmSet(novoKm.get());
        }
    }

    @Subscribe
    public void onErrorColetaKm(final ColetaKmDialogEvents.ErrorColetaKmEvent errorColetaKmEvent) {
        Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), errorColetaKmEvent.getThrowable()));
    }

    private void recoveryExtras() {
        mServico = ServicoConsertoActivity.getServico(getArguments());
        mRestricao = ServicoConsertoActivity.getRestricao(getArguments());
        mFormaColetaDados = ServicoConsertoActivity.getFormaColetaDados(getArguments());
        // Missing extras are only logged and shown as a toast; the fragment carries on, so later
        // reads of mServico depend on the arguments being complete.
        if (mServico == null || mRestricao == null  || mFormaColetaDados == null) {
            final MissingBundleExtraException throwable = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar extras do Bundle", throwable);
            toast(ErrorMessageFactory.create(getContext(), throwable));
        } else {
            ProLogger.d(TAG, "Extras recuperados do bundle com sucesso");
        }
    }

    private void showDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(KmVeiculoWrapper.TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        // Requires mVeiculo to be loaded. The dialog is tagged with TIRE_ISSUE_COMPLETION and
        // returns its result through the bus handlers above.
        KmVeiculoWrapper.show(fm, mVeiculo.getKmAtual(), mVeiculo.getCodigo(), InputKmCallerProcess.TIRE_ISSUE_COMPLETION);
    }

    private void onServicoFechado() {
        // The toast is posted with a 500 ms delay so it appears after the slide-out animation
        // begins and the activity finishes.
        new Handler().postDelayed(() -> Toasty.toast(R.string.text_commons_enviado_sucesso), 500);
        final Activity activity = getActivity();
        AnimationUtils.closeScreenWithSlide(activity);
        activity.finish();
        // The event carries the closed service to bus listeners, and the KPI log records the
        // service type.
        ProLogBus.sendEvent(new ServicoEvents.ServicoRealizado(mServico));
        KpiUtils.logFechamentoServicoPneuEvent(mServico.tipoServico);
    }

    private void startChronometer() {
        // Example: for a MOVIMENTACAO service the chronometer is never started, but the flag still
        // becomes true, so onPressure calls do not start it either.
        if(!mChronometerRunning && !mServico.tipoServico.equals(TipoServico.MOVIMENTACAO)) {
            mChronometer.start();
        }
        mChronometerRunning = true;
    }

    /**
     * Closes the service in the repository. Success goes to updateView and onServicoFechado; an
     * exception goes to onError, which logs it and shows a toast while the screen stays open.
     */
    private class FechaServicoTask extends BaseTask<EmptyResult> {
        @Override
        public EmptyResult onExecute() throws Exception {
            // The CPF stored in the app preferences is recorded as the collaborator responsible
            // for the closing before the request is sent.
            mServico.colaboradorResponsavelFechamento.cpf = ProLogPrefs.getCpf();
            mRepositorio.fechaServico(ProLogApplication.getContext(), mServico.codUnidade, mServico);
            return EmptyResult.INSTANCE;
        }

        @Override
        public void updateView(final EmptyResult response) {
            onServicoFechado();
        }

        @Override
        public void onError(final Exception e) {
            ProLogger.e(TAG, "Erro ao enviar serviço", e);
            toast(ErrorMessageFactory.create(ServicoConsertoFragment.this.getContext(), e));
        }
    }
}
