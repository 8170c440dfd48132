/*
 * Shows the summary of a plate-based tire inspection and sends it. onCreate reads the vehicle,
 * measurement type and collection method from the arguments, and the view draws each tire as
 * correct or problematic for that measurement type and fills the info cards. Tapping finish opens
 * a km dialog whose result arrives over the event bus, stores the new km and starts
 * taskInsertAfericao. That task loads the custom fields once, asks for them in a dialog while they
 * are unanswered, and otherwise builds and inserts the inspection on an io thread. On success a
 * bus event is posted and the host activity is notified or finished; a failure fills the error
 * view, whose retry button reruns the whole send.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.AfericaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.customfields.CustomFieldsDialog;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.customfields._model.HolderCamposPersonalizados;
import br.com.fenlalin.prolog.customfields.data.CustomFieldsRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.ResultHolderInsertAfericao;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.InspectionExtras;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class ResumoAfericaoPlacaFragment extends BaseFragment implements View.OnClickListener,
        VehicleView.OnDrawTireListener,
        ErrorView.OnButtonRetryClickListener,
        CustomFieldsDialog.CustomFieldsListener {
    private static final String TAG = ResumoAfericaoPlacaFragment.class.getSimpleName();
    /**
     * ARGB hex: alpha 0x7F over black gives a semi-transparent shadow, applied to the error
     * message in setupErrorView.
     */
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");
    @NonNull
    private final AfericaoRepositorio mRepositorio;
    @NonNull
    private final CustomFieldsRepositorio mRepositorioCustomFields;
    /**
     * Set to the host activity in onAttach and cleared in onDetach; when it is null at success
     * time, onAfericaoEnviada toasts and finishes the activity itself instead.
     */
    @Nullable
    private OnSendListener mOnSendListener;
    private VehicleView mVehicleView;
    /**
     * Stays null only when the arguments lack the required extras; in that case onCreateView and
     * onActivityCreated skip the vehicle drawing, info cards and title.
     */
    @Nullable
    private Veiculo mVeiculo;
    private TipoMedicaoColetadaAfericao mTipoAfericao;
    private FormaColetaDadosAfericaoEnum mFormaColetaDados;
    private ErrorView mErrorView;
    private CompositeSubscription mCompositeSubscription;
    private FloatingHintTextView mFloatingHintColaborador;
    private FloatingHintTextView mFloatingHintTipoAfericao;
    private FloatingHintTextView mFloatingHintFormaColetaDados;
    private ProLogChronometer mChronometer;
    /**
     * Zero means the inspection time has not been captured yet; createAfericao fills it from the
     * chronometer on the first send and keeps it for every retry.
     */
    private long mElapsedTimeAfericao = 0;
    /**
     * Loaded lazily by buscaHolderParaRealizacao on the first send and then reused, so it carries
     * the answered flag and the custom-field answers across retries and dialog rounds.
     */
    private HolderCamposPersonalizados mHolderCamposPersonalizados;

    /**
     * With the instance retained, fields such as the custom-fields holder and the captured elapsed
     * time survive rotation instead of being rebuilt from the arguments.
     */
    public ResumoAfericaoPlacaFragment() {
        mRepositorio = Injection.provideAfericaoRepositorio();
        mRepositorioCustomFields = Injection.provideCustomFieldsRepositorio();
        // Mantemos o state desse fragmento em mudanças de configuração, como a rotação da tela.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement OnSendListener; the cast failure is rethrown with a
        // message naming the activity class.
        try {
            mOnSendListener = (OnSendListener) getActivity();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName()
                    + " must implement OnSendListener");
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration lives in onCreate/onDestroy rather than the view callbacks, so km
        // events reach the fragment for its whole retained lifetime. recoveryExtras also runs
        // here, once per instance.
        ProLogBus.register(this);
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflamos o layout para este fragmento
        final View v = inflater.inflate(R.layout.fragment_resumo_afericao, container, false);

        // Inicializações
        mErrorView = v.findViewById(R.id.errorView);
        mVehicleView = v.findViewById(R.id.vehicleView);
        mFloatingHintColaborador = v.findViewById(R.id.floatingHint_colaborador);
        mFloatingHintTipoAfericao = v.findViewById(R.id.floatingHint_tipoAfericao);
        mFloatingHintFormaColetaDados = v.findViewById(R.id.floatingHint_formaColetaDados);
        // A new subscription container is created with each view; onDestroy unsubscribes it, which
        // cancels any send still in flight.
        mCompositeSubscription = new CompositeSubscription();

        // Listeners
        v.findViewById(R.id.btn_finalizarAfericao).setOnClickListener(this);

        setupErrorView();
        if (mVeiculo != null) {
            setupVeiculoView();
            setupAfericaoInfos();
        }

        // The chronometer is read only once, in createAfericao, to measure how long the inspection
        // took.
        mChronometer = ProLogApplication.provideChronometer(ProLogApplication.getContext());

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mVeiculo != null) {
            getActivity().setTitle(getString(R.string.text_pneu_afericao_placa_resumo,
                    mVeiculo.getPlacaComIdentificadorSeExistir()));
        }
    }

    @Override
    public void onDetach() {
        mOnSendListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {
        // Finishing always starts with the km prompt; the send itself begins only after the km
        // event arrives in onCreateNovoKm.
        if (view.getId() == R.id.btn_finalizarAfericao) {
            showKmDialog();
        }
    }

    @Override
    public void onClickButtonRetry(@Nullable final ErrorView errorView) {
        // Retry reruns the full send, reusing the cached custom-fields holder and the elapsed time
        // captured on the first attempt.
        taskInsertAfericao();
    }

    @Override
    public void onDrawTire(@NonNull final AbstractTireView pneuView,
                           @Nullable final Pneu pneu) {
        // A null tire is an empty position, drawn as white "not present" text. Otherwise the
        // measurement type picks the flag that counts. Example: grooves fine but pressure flagged
        // is drawn correct under SULCO and as a problem under PRESSAO or SULCO_PRESSAO.
        if (pneu != null) {
            switch (mTipoAfericao) {
                case SULCO:
                    drawResumoTire(pneuView, pneu, pneu.problemaSulco);
                    break;
                case PRESSAO:
                    drawResumoTire(pneuView, pneu, pneu.problemaPressao);
                    break;
                case SULCO_PRESSAO:
                    drawResumoTire(pneuView, pneu, pneu.problemaSulco || pneu.problemaPressao);
                    break;
            }
        } else {
            pneuView.setTireInfoTextColor(R.color.white);
            pneuView.setTireInfoText(getString(R.string.text_pneu_nao_presente));
        }
    }

    @Subscribe
    public void onCreateNovoKm(@NonNull final ColetaKmDialogEvents.ColetaKmEvent event) {
        // An empty km means the user closed the dialog without a value, so the send is cancelled
        // with a toast instead of inserted.
        final Optional<Integer> novoKm = event.getNovoKm();
        if (novoKm.isPresent()) {
            onNewKmSet(novoKm.get());
        } else {
            onKmNotSet();
        }
    }

    @Subscribe
    public void onErrorColetaKm(@NonNull final ColetaKmDialogEvents.ErrorColetaKmEvent event) {
        // Km errors only produce a toast; nothing is sent and the user must tap finish again.
        final String error = ErrorMessageFactory.create(ProLogApplication.getContext(),
                event.getThrowable());
        Toasty.toast(error);
    }

    private void onNewKmSet(final int newKmVeiculo) {
        // The new km overwrites the vehicle's current km, which createAfericao records as the km
        // at inspection time and the next km dialog starts from.
        mVeiculo.kmAtual = newKmVeiculo;
        taskInsertAfericao();
    }

    private void onKmNotSet() {
        toast(R.string.text_commons_envio_cancelado);
    }

    @Override
    public void onCamposRespondidos(@NonNull final List<CampoPersonalizadoResposta> respostas) {
        // Setting the answered flag before rerunning the task makes its flatMap take the insert
        // branch instead of reopening the dialog.
        mHolderCamposPersonalizados.setCampoPersonalizadosRespondidos(true);
        mHolderCamposPersonalizados.setRespostasCampos(respostas);
        taskInsertAfericao();
    }

    @Override
    public void onPreenchimentoCancelado() {
        // With the flag false, the next send attempt shows the custom-fields dialog again.
        mHolderCamposPersonalizados.setCampoPersonalizadosRespondidos(false);
        toast(R.string.text_commons_envio_cancelado);
    }

    /**
     * One chain with two outcomes wrapped in ResultHolderInsertAfericao: either a request to show
     * the custom-fields dialog or the inserted inspection. The repository work runs on the io
     * scheduler and results are handled on the main thread.
     */
    private void taskInsertAfericao() {
        mCompositeSubscription.add(
                buscaHolderParaRealizacao()
                        .subscribeOn(Schedulers.io())
                        .flatMap(holderCamposPersonalizados -> {
                            // The dialog is requested only when hasNoElements is false for the
                            // fields and they are not yet answered. Example: two fields pending
                            // gives a dialog result; after onCamposRespondidos sets the flag, the
                            // same holder leads to insertAfericao.
                            if (!ListUtils.hasNoElements(holderCamposPersonalizados.getCamposRealizacao()) && !holderCamposPersonalizados.isCampoPersonalizadosRespondidos()) {
                                return Single.just(ResultHolderInsertAfericao.showCustomFieldsDialog(
                                        holderCamposPersonalizados.getCamposRealizacao()));
                            } else {
                                return insertAfericao();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            // The error view is hidden and progress shown at subscription;
                            // doOnUnsubscribe closes progress when the subscription ends, after
                            // either success or error.
                            hideErrorView();
                            showProgress(0);
                        })
                        .doOnUnsubscribe(() -> closeProgress(0))
                        .subscribe(resultHolderInsertAfericao -> {
                            if (resultHolderInsertAfericao.shouldShowCustomFieldsDialog()) {
                                showCustomFields(resultHolderInsertAfericao.getCamposPersonalizados());
                            } else {
                                // The cast holds because insertAfericao wraps the AfericaoPlaca
                                // built by createAfericao in allDone.
                                onAfericaoEnviada((AfericaoPlaca) resultHolderInsertAfericao.getAfericao());
                            }
                        }, this::showError)
        );
    }

    @NonNull
    private Single<HolderCamposPersonalizados> buscaHolderParaRealizacao() {
        // The first call fetches the PLACA-process fields for the vehicle's unit and assigns the
        // new holder to the field inside the flatMap. Every later call, including retries, returns
        // that same holder with its answers.
        return mHolderCamposPersonalizados != null ? Single.just(mHolderCamposPersonalizados)
                : mRepositorioCustomFields
                .getCamposPersonalizadosAfericao(
                        ProLogApplication.getContext(),
                        mVeiculo.getCodUnidadeAlocado(),
                        TipoProcessoColetaAfericao.PLACA)
                .flatMap(
                        campos -> Single
                                .just(mHolderCamposPersonalizados = new HolderCamposPersonalizados(campos))
                );

    }

    @NonNull
    private Single<ResultHolderInsertAfericao> insertAfericao() {
        // Builds the inspection, inserts it for the vehicle's unit, writes the returned code into
        // the same object and wraps it as a finished result.
        return createAfericao()
                .flatMap(novaAfericaoPlacas -> mRepositorio.insert(
                        ProLogApplication.getContext(),
                        mVeiculo.getCodUnidadeAlocado(),
                        novaAfericaoPlacas)
                        .flatMap(afericaoInseridaCodigo -> {
                            // The generated code is stored on the object so the AfericaoEnviada
                            // event posted later carries the inserted record's code.
                            novaAfericaoPlacas.setCodigo(afericaoInseridaCodigo);
                            return Single.just(novaAfericaoPlacas);
                        }))
                .flatMap(placa -> Single.just(ResultHolderInsertAfericao.allDone(placa)));
    }

    private void drawResumoTire(@NonNull final AbstractTireView pneuView,
                                @NonNull final Pneu pneu,
                                final boolean hasProblem) {
        // A problem selects the problem background; in both cases the tire's client code is shown
        // as its label.
        if (hasProblem) {
            drawErrorTire(pneuView, pneu);
        } else {
            drawCorrectTire(pneuView, pneu);
        }
    }

    private void drawCorrectTire(@NonNull final AbstractTireView pneuView,
                                 @NonNull final Pneu pneu) {
        pneuView.setTireBackground(AbstractTireView.Background.AFERICAO_CONCLUIDA);
        pneuView.setTireInfoText(pneu.getCodigoCliente());
        pneuView.showTireInfoText();
    }

    private void drawErrorTire(@NonNull final AbstractTireView pneuView,
                               @NonNull final Pneu pneu) {
        pneuView.setTireBackground(AbstractTireView.Background.AFERICAO_PROBLEMA);
        pneuView.setTireInfoText(pneu.getCodigoCliente());
        pneuView.showTireInfoText();
    }

    private void recoveryExtras() {
        // Only the inspection and measurement-type keys are required; the collection-method entry
        // is read without a check and is null if absent. When a required key is missing, the error
        // is logged as non-fatal and shown in a toast, and the fields stay null.
        final Bundle bundle = getArguments();
        if (bundle != null
                && bundle.containsKey("extra::nova_afericao")
                && bundle.containsKey("extra::tipo_medicao_coletada")) {
            // Recupera os dados
            final Parcelable afericaoParcelable = bundle.getParcelable("extra::nova_afericao");
            // Parceler unwraps the inspection; only its vehicle is kept, and the tire data drawn
            // later comes from that vehicle.
            final NovaAfericaoPlaca novaAfericaoPlaca = Parcels.unwrap(afericaoParcelable);
            mVeiculo = novaAfericaoPlaca.veiculo;
            mTipoAfericao = (TipoMedicaoColetadaAfericao) bundle.getSerializable("extra::tipo_medicao_coletada");
            mFormaColetaDados = (FormaColetaDadosAfericaoEnum) bundle.getSerializable("extra::forma_coleta_dados");
        } else {
            final MissingBundleExtraException exception = new MissingBundleExtraException();
            CrashReportUtils.logNonFatalException(TAG, "Erro ao recuperar veículo do Bundle",
                    exception);
            ProLogger.e(TAG, "Erro ao recuperar Veículo do Bundle", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }

    private void setupAfericaoInfos() {
        // Runs only after recoveryExtras succeeded, because the vehicle and measurement type are
        // set together there.
        mFloatingHintTipoAfericao.setDescriptionText(mTipoAfericao.getStringRes());
        mFloatingHintTipoAfericao.setIcon(mTipoAfericao.getIconRes());
        mFloatingHintTipoAfericao.setIconBackground(mTipoAfericao.getIconBackgroundRes());

        mFloatingHintFormaColetaDados.setDescriptionText(mFormaColetaDados.getStringResFormaRealizacaoColeta());
        mFloatingHintFormaColetaDados.setIcon(mFormaColetaDados.getIconRes());
        mFloatingHintFormaColetaDados.setIconBackground(mFormaColetaDados.getIconBackgroundRes());

        // Seta o nome do colaborador
        mFloatingHintColaborador.setDescriptionText(ProLogPrefs.getNomeColaborador());
    }

    private void showKmDialog() {
        // Abrimos o dialog para digitar o km atual do veículo.
        final FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Fragment previousDialog = fragmentManager.findFragmentByTag(KmVeiculoWrapper.TAG);
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }
        // The dialog starts from the vehicle's current km and code, tagged as a tire inspection.
        // Its answer comes back as a bus event to onCreateNovoKm or onErrorColetaKm, not as a
        // return value.
        KmVeiculoWrapper.show(fragmentManager, mVeiculo.kmAtual, mVeiculo.getCodigo(),
                InputKmCallerProcess.TIRE_INSPECTION);
    }

    private void showError(@NonNull final Throwable throwable) {
        // The error view shown here has its retry button wired to onClickButtonRetry, which
        // restarts taskInsertAfericao.
        ProLogger.e(TAG, "Erro ao inserir aferição", throwable);
        mErrorView.setErrorMessage(
                ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
        showErrorView();
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    private void setupVeiculoView() {
        mVehicleView.setOnDrawTireListener(this);
        try {
            // A layout inflation failure is only logged, leaving the drawing empty while the cards
            // and finish button still work.
            mVehicleView.showVehicle(mVeiculo);
        } catch (final VeiculoLayoutInflationException e) {
            ProLogger.e(TAG, "Erro ao desenhar veículo", e);
        }
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
        mErrorView.setMessageShadow(2, 1, 1, SHADOW_COLOR);
    }

    private void onAfericaoEnviada(@NonNull final AfericaoPlaca afericaoPlaca) {
        // Enviamos um evento pelo Bus para avisar que tivemos uma aferição realizada.
        ProLogBus.sendEvent(new AfericaoEvents.AfericaoEnviada(afericaoPlaca));
        // The bus event is posted before either path. The toast and finish run only when no
        // listener is attached, and the KPI event is logged in both cases.
        if (mOnSendListener != null) {
            mOnSendListener.onSend();
        } else {
            toast(R.string.text_commons_enviado_sucesso);
            // Finalizamos a activity
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        KpiUtils.logEnvioAfericaoEvent(TipoProcessoColetaAfericao.PLACA, mFormaColetaDados);
    }

    private void showCustomFields(@NonNull final List<CampoPersonalizadoParaRealizacao> customFieldsList) {
        // The dialog is given a non-null answers list, which is the same list object the holder
        // keeps.
        if (mHolderCamposPersonalizados.getRespostasCampos() == null) {
            mHolderCamposPersonalizados.setRespostasCampos(new ArrayList<>());
        }
        CustomFieldsDialog.newInstance(
                customFieldsList,
                true,
                mHolderCamposPersonalizados.getRespostasCampos())
                .show(getChildFragmentManager(), "dialog_custom_fields");
    }

    @NonNull
    private Single<AfericaoPlaca> createAfericao() {
        // fromCallable defers building until subscription, so each retry builds a new object from
        // the current km, answers and arguments.
        return Single.fromCallable(() -> {
            // O mElapsedTime só é 0 no primeiro envio
            if (mElapsedTimeAfericao == 0) {
                // Example: if the first send reads 90000 ms and fails, a retry thirty seconds
                // later still sends 90000.
                mElapsedTimeAfericao = mChronometer.getElapseTime();
            }
            ProLogger.d(TAG, "Tempo realização aferição: " + mElapsedTimeAfericao);

            final AfericaoPlaca afericaoPlacas = new AfericaoPlaca();

            afericaoPlacas.setKmMomentoAfericao(mVeiculo.kmAtual);

            // Setamos apenas o CPF do colaborador
            final Colaborador colaboradorAfericao = new Colaborador();
            // Only the collaborator's CPF, taken from preferences, identifies who made the
            // inspection.
            colaboradorAfericao.setCpf(ProLogPrefs.getCpf());
            afericaoPlacas.setColaborador(colaboradorAfericao);

            afericaoPlacas.setVeiculo(mVeiculo);
            afericaoPlacas.setTempoRealizacaoAfericaoInMillis(mElapsedTimeAfericao);
            afericaoPlacas.setTipoAfericao(mTipoAfericao);
            afericaoPlacas.setFormaColetaDadosAfericao(mFormaColetaDados);

            // This is the same allocated unit used for the repository insert call.
            afericaoPlacas.setCodUnidade(mVeiculo.codUnidadeAlocado);

            // These are the answers collected by the custom-fields dialog, carried by the cached
            // holder across retries.
            afericaoPlacas.setRespostasCamposPersonalizados(mHolderCamposPersonalizados.getRespostasCampos());
            // Location and inspection extras are read from the arguments at send time; Bundle
            // returns null for keys that are absent.
            afericaoPlacas.setLocation((Location) getArguments().getParcelable("extra::location"));
            afericaoPlacas.setExtras((InspectionExtras) getArguments().getSerializable("extra::inspection_extras"));

            return afericaoPlacas;
        });
    }
}
