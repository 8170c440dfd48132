/*
 * Fragment that records the start and end markings of an interval of one type for one
 * collaborator, both read from the arguments in onCreate. After the view is built,
 * onActivityCreated looks up an open start marking through IntervaloRepositorio on an io thread
 * and delivers it on the main thread. If a start is open, the chronometer runs and recomputes the
 * elapsed time from its saved start. The start and end buttons lead through confirmation and
 * justification dialogs to an insert that stamps the current time, the last known location and the
 * time source, then resets the screen and runs the sync job. Outcomes arrive back through sticky
 * bus events, which are handled while the fragment is resumed. Shared state is
 * mMarcacaoInicioEmAberto, where null means no open start, plus the lookup flag and the latest
 * location fix.
 */
package br.com.fenlalin.prolog.gente.intervalo.marcacao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.BuildConfig;
import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.FonteDataHora;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.IntervaloEvents.ErroFinalizarIntervalo;
import br.com.fenlalin.prolog.commons.events.IntervaloEvents.ErrorIniciarIntervalo;
import br.com.fenlalin.prolog.commons.events.IntervaloEvents.IntervaloFinalizado;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.location.ReceiveLocationUpdatesFragment;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView.OnButtonRetryClickListener;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.InputTextDialog;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.InputTextDialog.InputTextDialogListener;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.DateTimeUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.TypefaceHelper;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.gente.intervalo.data.remote.IntervaloSyncJob;
import br.com.fenlalin.prolog.gente.intervalo.listagem.ListagemMarcacoesActivity;
import br.com.fenlalin.prolog.gente.intervalo.marcacao.ConfirmarMarcacaoIntervaloDialog.ConfirmarMarcacaoIntervaloListener;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.model.Localizacao;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.selecao_tipo.SelecaoTipoIntervaloActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static br.com.fenlalin.prolog.commons.util.FormatUtils.timestampToString;
import static br.com.fenlalin.prolog.commons.util.HtmlUtils.fromHtml;
import static br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim.MARCACAO_FIM;
import static br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim.MARCACAO_INICIO;

/**
 * Tela para registro da marcação de um intervalo de um determinado tipo de um usuário que pode
 * ser do tipo de uma jornada ou não.
 */
public final class MarcacaoIntervaloFragment extends ReceiveLocationUpdatesFragment
        implements OnButtonRetryClickListener, OnChronometerTickListener, View.OnClickListener, ConfirmarMarcacaoIntervaloListener,
        PermissionExplanationView.OnClickToGrantPermissionListener {
    /**
     * Argument key for the parceled TipoMarcacao. recoveryExtras reads it only when
     * EXTRA_COLABORADOR is also present, because it needs both keys.
     */
    public static final String EXTRA_TIPO_MARCACAO
            = "extra::tipo_marcacao";
    public static final String EXTRA_COLABORADOR
            = "extra::colaborador";
    private static final String TAG = "MarcacaoIntervaloFragment";
    /**
     * Returned by updateIntervalInMilliseconds to the location base class, so mCurrentLocation is
     * refreshed at roughly this pace while updates flow.
     */
    private static final long LOCATION_UPDATE_INTERVAL_IN_MILLIS = 5000L;
    /**
     * Requested after each open-marking lookup result. A denial requests them again at once, and
     * "never ask again" swaps the marking layout for the explanation view.
     */
    private static final String[] PERMISSIONS_NEEDED = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE,};
    private ViewGroup mLayoutContent;
    private TextView mTxtNomeColaborador;
    private ImageView mImgProgressIntervalo;
    private RoundCornerProgressBar mProgressIntervalo;
    private TextView mTxtTempoRecomendado;
    private ImageView mImgTipoIntervalo;
    private TextView mTxtTipoIntervalo;
    private Chronometer mChronometer;
    private ErrorView mErrorViewHabilitarLocalizacao;
    private ProgressBar mProgressBusca;
    private PermissionExplanationView mPermissionView;
    private TextView mTxtAppVersion;
    private TextView mTxtDataHoraInicioIntervalo;
    private Button mBtnIniciar;
    private Button mBtnFinalizar;

    /**
     * Holds only the open-marking lookup, so clearing it on pause does not touch a marking that is
     * being saved.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Holds the start and end inserts. It is released only in onDestroy, so a save that started
     * before the screen was paused still finishes and posts its result event.
     */
    private final CompositeSubscription mMarcacaoSubscriptions = new CompositeSubscription();
    private final IntervaloRepositorio mRepositorio = Injection.provideIntervaloRepositorio();

    /**
     * Becomes true only when a lookup delivers onNext. A failed lookup leaves it false, so
     * onActivityCreated or onUserClickOkDialogLocationRequest will run the lookup again.
     */
    private boolean mJaVerificouMarcacaoEmAberto = false;

    /**
     * Registra em analytics o evento de marcação offline quando o CPF da marcação salva é
     * diferente do CPF do usuário logado.
     */
    private static void logIntervaloOfflineIfNeeded(@NonNull final IntervaloMarcacao marcacaoSalva) {
        // A saved marking whose CPF differs from the logged-in CPF is counted as an offline
        // marking; otherwise nothing is logged.
        if (!marcacaoSalva.cpfColaborador.equals(ProLogPrefs.getCpf())) {
            KpiUtils.logMarcacaoIntervaloOfflineEvent();
        }
    }

    /**
     * Set from the EXTRA_TIPO_MARCACAO argument. Its name, icon, code, recommended time and
     * overflow limit drive the labels, the progress maximum and the end-of-interval checks.
     */
    private TipoMarcacao mTipoIntervalo;
    private Colaborador mColaborador;
    /**
     * Latest fix from onNewLocation. It is null until the first update, and a marking built while
     * it is null carries no localizacao.
     */
    private Location mCurrentLocation;
    /**
     * The open start marking. It is set by onMarcacaoEmAndamentoReceived and cleared by
     * resetState; every tick and the recommended/limit checks read it.
     */
    @Nullable
    private IntervaloMarcacao mMarcacaoInicioEmAberto;

    public MarcacaoIntervaloFragment() {
        // Retaining the instance keeps the open marking, the lookup flag and both subscription
        // groups across configuration changes. Only the views are rebuilt in onCreateView.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because the setup calls there read mTipoIntervalo and
        // mColaborador.
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_marcacao_intervalo, container, false);
        mPermissionView = view.findViewById(R.id.permissionExplanationView);
        mLayoutContent = view.findViewById(R.id.layout_content);
        mTxtNomeColaborador = view.findViewById(R.id.txt_nomeColaborador);
        mImgProgressIntervalo = view.findViewById(R.id.img_progressIntervalo);
        mProgressIntervalo = view.findViewById(R.id.progress_intervalo);
        mTxtTempoRecomendado = view.findViewById(R.id.txt_tempoRecomendadoIntervalo);
        mImgTipoIntervalo = view.findViewById(R.id.img_TipoIntervalo);
        mTxtTipoIntervalo = view.findViewById(R.id.txt_tipoIntervalo);
        mChronometer = view.findViewById(R.id.chronometer_intervalo);
        mErrorViewHabilitarLocalizacao = view.findViewById(R.id.errorView);
        mProgressBusca = view.findViewById(R.id.progress);
        mTxtAppVersion = view.findViewById(R.id.txt_appVersion);
        mTxtDataHoraInicioIntervalo = view.findViewById(R.id.txt_dataHoraInicioIntervalo);
        mBtnIniciar = view.findViewById(R.id.btn_iniciarIntervalo);
        mBtnFinalizar = view.findViewById(R.id.btn_finalizarIntervalo);

        // Listeners and static texts are wired first. The set* calls that follow fill the name,
        // type and recommended time from the extras.
        setupBtnsMarcacao();
        setupTxtAppVersion();
        setupErrorView();
        setupChronometer();
        setupPermissionView();

        setActivityTitle();
        setTipoIntervalo();
        setNomeColaborador();
        setTempoRecomendado();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation the lookup runs. A retained instance that already knows an open start
        // only restarts the chronometer, because the newly inflated Chronometer view is stopped.
        if (!mJaVerificouMarcacaoEmAberto) {
            taskBuscarMarcacaoEmAndamento();
        } else if (mMarcacaoInicioEmAberto != null) {
            startChronometer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from resume to pause. A sticky result event posted while paused is
        // therefore delivered when the screen resumes.
        ProLogBus.register(this);
        ProLogger.d(TAG, "Registrando para receber eventos");
    }

    @Override
    public void onPause() {
        ProLogger.d(TAG, "Removendo registro para receber eventos");
        ProLogBus.unregister(this);
        // The pending lookup subscription is cleared on pause, which also hides the lookup
        // progress through doOnUnsubscribe; marking saves are released only at destroy.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaches the tick listener so no tick can reach this fragment after it is destroyed.
        mChronometer.setOnChronometerTickListener(null);
        Rx.unsubscribe(mCompositeSubscription);
        Rx.unsubscribe(mMarcacaoSubscriptions);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_marcacao_intervalo, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final FragmentActivity activity = getActivity();
        // Opens the list of markings for the same type and collaborator, and only when an activity
        // is attached.
        if (item.getItemId() == R.id.action_show_minhas_marcacoes && activity != null) {
            startActivity(ListagemMarcacoesActivity.createIntent(activity, mTipoIntervalo, mColaborador));
            AnimationUtils.openScreenWithSlide(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public long updateIntervalInMilliseconds() {
        return LOCATION_UPDATE_INTERVAL_IN_MILLIS;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_iniciarIntervalo:
                // A second start is refused while one is open. The start button stays clickable,
                // since disableBtnIniciar only recolours it, so this check is what actually blocks
                // the start.
                if (mMarcacaoInicioEmAberto == null) {
                    ConfirmarMarcacaoIntervaloDialog.show(getChildFragmentManager(),
                            MARCACAO_INICIO,
                            mTipoIntervalo);
                } else {
                    OkDialog.showAllowingStateLoss(getChildFragmentManager(),
                            getString(R.string.text_intervalo_titulo_inicio_bloqueado),
                            getString(R.string.text_intervalo_mensagem_inicio_bloqueado));
                }
                break;
            case R.id.btn_finalizarIntervalo:
                // For a journey type, the repository first counts open non-journey markings for
                // this CPF; the type code is passed too. A positive count shows a warning whose
                // buttons either continue ending or go back to type selection.
                if (mTipoIntervalo.tipoJornada) {
                    final long countIntervalosNaoJornadaAbertos = mRepositorio
                            .getQtdIntervalosEmAbertoNaoJornadaByCpf(mColaborador.cpf, mTipoIntervalo.codigo);
                    if (countIntervalosNaoJornadaAbertos > 0) {
                        showDialogAvisoMarcacoesEmAberto();
                    } else {
                        // With no open start, both time checks in finalizaMarcacao are false, so
                        // the flow goes straight to the end confirmation.
                        finalizaMarcacao();
                    }
                } else {
                    finalizaMarcacao();
                }
                break;
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView view) {
        // Retry from the location error view asks the base class to check location settings again.
        // The outcome returns through the location-settings callbacks below.
        hideErrorView();
        showProgressBusca();
        checkLocationSettings();
    }

    @Override
    public void onNewLocation(final Location location) {
        ProLogger.d(TAG, "New Location: " + location.getLatitude() + " / " + location.getLongitude());
        // Only stored here; it is read when the next marking is built.
        mCurrentLocation = location;
    }

    @Override
    public void onUnableToChangeLocationSettings() {
        toast(R.string.text_intervalo_habilite_localizacao_realizar_marcacao);
    }

    @Override
    public void onUserClickCancelDialogLocationRequest() {
        // Without location the marking layout is hidden and the error view with its retry button
        // takes its place.
        hideLayoutMarcacao();
        hideProgressBusca();
        showErrorView();
    }

    @Override
    public void onUserClickOkDialogLocationRequest() {
        hideProgressBusca();
        hideErrorView();
        // After location is enabled, the lookup runs if it has not succeeded yet; otherwise the
        // marking layout is simply shown again.
        if (!mJaVerificouMarcacaoEmAberto) {
            taskBuscarMarcacaoEmAndamento();
        } else {
            showLayoutMarcacao();
        }
    }

    @Override
    public void onClickToGrantPermission() {
        final Activity activity = getActivity();
        if (activity != null) {
            // Sends the user to the system settings screen for this app, then finishes the hosting
            // activity.
            PermissionUtils.openSettingsScreen(activity);
            activity.finish();
        }
    }

    @Override
    public void onChronometerTick(final Chronometer chronometer) {
        // Each tick recomputes the stored elapsed time from the saved start time, so the display
        // and the recommended/limit checks follow the real clock even when ticks were skipped
        // while the screen was hidden.
        mMarcacaoInicioEmAberto.tempoDecorrido = new Duration(Math.abs(DateTimeUtils.secondsBetween(
                mMarcacaoInicioEmAberto.dataHoraMaracao.getTime(), System.currentTimeMillis())));
        // Example: a start saved at 12:00:00 and a clock at 12:25:30 give 1530 seconds. The
        // absolute value keeps this positive if the device clock is earlier than the saved start.
        chronometer.setText(mMarcacaoInicioEmAberto.formatTempoDecorridoAsString(getResources()));
        // Runs after the elapsed time is stored, so the colour switch happens on the first tick
        // that reaches the recommended time.
        updateProgress();
    }

    @Override
    public void onInicioIntervaloConfirmado() {
        taskIniciarIntervalo();
    }

    @Override
    public void onFimIntervaloConfirmado() {
        // The overflow justification is collected only here, after confirmation. Cancelling leaves
        // the interval open, and an entry is passed as justificativaEstouro with no
        // recommended-time justification.
        if (estourouTempoLimiteIntervalo()) {
            new InputTextDialog.Builder(getChildFragmentManager())
                    .withTextTitle(getString(R.string.text_intervalo_justificativa_justifique))
                    .withTextHint(getString(R.string.text_intervalo_justificativa_estouro_text_hint))
                    .withTextPositiveButton(getString(R.string.text_intervalo_justificativa_enviar))
                    .withTextNegativeButton(getString(R.string.text_intervalo_justificativa_cancelar))
                    .withTextEmptyWarning(getString(R.string.text_intervalo_justificativa_alerta_obrigatoria))
                    .withCallback(new InputTextDialogListener() {
                        @Override
                        public void onRespostaPreenchida(@NonNull final String justificativaEstouro) {
                            taskFinalizarIntervalo(null, justificativaEstouro);
                        }

                        @Override
                        public void onCancel() {
                            toast(R.string.text_intervalo_nao_finalizado);
                        }
                    }).show();
        } else {
            // Within the limit, the end is saved without any justification.
            taskFinalizarIntervalo(null, null);
        }
    }

    @Override
    public void onInicioIntervaloNaoConfirmado() {
        toast(R.string.text_intervalo_nao_iniciado);
    }

    @Override
    public void onFimIntervaloNaoConfirmado() {
        toast(R.string.text_intervalo_nao_finalizado);
    }

    @Override
    public void onPermissionsGranted(final String[] permissions) {
        super.onPermissionsGranted(permissions);
        ProLogger.d(TAG, "Permissões aceitas: " + Arrays.toString(permissions));
        // Granting hides the explanation view and shows the marking layout.
        mPermissionView.setVisibility(View.GONE);
        showLayoutMarcacao();
    }

    @Override
    public void onPermissionsDenied(final String[] permissions) {
        super.onPermissionsDenied(permissions);
        ProLogger.d(TAG, "Permissões negadas: " + Arrays.toString(permissions));
        // A plain denial asks again right away, repeating until the user grants or picks "never
        // ask again".
        requestPermissions();
    }

    @Override
    public void onNeverAskPermissionsAgain(final String[] permissions) {
        super.onNeverAskPermissionsAgain(permissions);
        ProLogger.d(TAG, "Nunca peça novamente: " + Arrays.toString(permissions));
        // After "never ask again", requesting is pointless, so only the explanation view with its
        // settings button is left.
        hideLayoutMarcacao();
        mPermissionView.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onErrorIniciarIntervaloEvent(final ErrorIniciarIntervalo event) {
        ProLogger.d(TAG, "onErrorIniciarIntervaloEvent(event)");
        // Removing the sticky event makes the dialog appear once instead of on every later
        // registration.
        ProLogBus.removeStickyEvent(event);
        OkDialog.show(getChildFragmentManager(), getString(R.string.text_intervalo_estamos_com_problemas),
                getString(R.string.error_intervalo_realizar_marcacao_inicio, mTipoIntervalo.nome));
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onErrorFinalizarIntervaloEvent(final ErroFinalizarIntervalo event) {
        ProLogger.d(TAG, "onErrorFinalizarIntervaloEvent(event)");
        // Shows the failure dialog for an end marking once, with the type name in the message.
        ProLogBus.removeStickyEvent(event);
        OkDialog.show(getChildFragmentManager(),
                getString(R.string.text_intervalo_estamos_com_problemas),
                getString(R.string.error_intervalo_realizar_marcacao_fim, mTipoIntervalo.nome));
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIntervaloFinalizadoEvent(final IntervaloFinalizado event) {
        ProLogger.d(TAG, "onIntervaloFinalizadoEvent(event)");
        // Success dialog for the end marking; the event is posted by taskFinalizarIntervalo.
        ProLogBus.removeStickyEvent(event);
        OkDialog.show(getChildFragmentManager(), getString(R.string.text_intervalo_marcacao_fim_realizada),
                getString(R.string.text_intervalo_marcacao_finalizada_com_sucesso,
                        mTipoIntervalo.nome));
    }

    private void finalizaMarcacao() {
        // Ending early goes through a warning and then a mandatory justification, which saves
        // directly. The confirmation dialog and the overflow check are skipped on that path.
        if (abaixoTempoRecomendadoIntervalo()) {
            showDialogAvisoIntervaloAbaixoRecomendado();
        } else {
            ConfirmarMarcacaoIntervaloDialog.show(getChildFragmentManager(),
                    MARCACAO_FIM,
                    mTipoIntervalo);
        }
    }

    private void showLayoutMarcacao() {
        mLayoutContent.setVisibility(View.VISIBLE);
    }

    private void hideLayoutMarcacao() {
        mLayoutContent.setVisibility(View.GONE);
    }

    private void requestPermissions() {
        // Uses request code 0 for the whole PERMISSIONS_NEEDED set; the result returns through the
        // onPermissions* callbacks.
        getPermissionRequester().request(0, PERMISSIONS_NEEDED);
    }

    private void recoveryExtras() {
        final Bundle args = getArguments();
        if (args != null
                && args.containsKey(EXTRA_TIPO_MARCACAO)
                && args.containsKey(EXTRA_COLABORADOR)) {
            mTipoIntervalo = Parcels.unwrap(args.getParcelable(EXTRA_TIPO_MARCACAO));
            mColaborador = Parcels.unwrap(args.getParcelable(EXTRA_COLABORADOR));
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            // On missing extras, the fragment only shows a toast and logs, leaving mTipoIntervalo
            // and mColaborador unset.
            toast(ErrorMessageFactory.create(getContext(), e));
            ProLogger.e(TAG, "Erro ao recuperar extras do bundle", e);
        }
    }

    private void showErrorView() {
        mErrorViewHabilitarLocalizacao.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorViewHabilitarLocalizacao.setVisibility(View.GONE);
    }

    private void setupBtnsMarcacao() {
        mBtnIniciar.setOnClickListener(this);
        mBtnFinalizar.setOnClickListener(this);
    }

    private void setupTxtAppVersion() {
        final Typeface exoExtraLight = TypefaceHelper.get(ProLogApplication.getContext(), "exo_extra_light.otf");
        // Shows the build's version code, e.g. code 123 is shown as "v123".
        final String version = String.format(Locale.getDefault(), "v%d", BuildConfig.VERSION_CODE);
        mTxtAppVersion.setTypeface(exoExtraLight);
        mTxtAppVersion.setText(version);
    }

    private void setupErrorView() {
        mErrorViewHabilitarLocalizacao.setOnButtonRetryClickListener(this);
    }

    private void setupChronometer() {
        resetChronometer();
        mChronometer.setOnChronometerTickListener(this);
    }

    private void setupPermissionView() {
        mPermissionView.setOnClickToGrantPermissionListener(this);
        mPermissionView.setTitle(R.string.text_permissao_ative_permissao);
        mPermissionView.setExplanation(fromHtml(getString(R.string.text_intervalo_permissoes_explicacao)));
        mPermissionView.setImage(R.drawable.ic_world_white);
    }

    private void setActivityTitle() {
        setTitle(mTipoIntervalo.nome);
    }

    private void setTipoIntervalo() {
        mImgTipoIntervalo.setImageResource(mTipoIntervalo.icone.resId);
        mTxtTipoIntervalo.setText(mTipoIntervalo.nome);
    }

    private void setTempoRecomendado() {
        // The progress bar is measured in seconds. For example, a recommended time of 15 minutes
        // gives a maximum of 900.
        mProgressIntervalo.setMax(mTipoIntervalo.tempoRecomendado.seconds);
        mTxtTempoRecomendado.setText(fromHtml(getString(R.string.text_intervalo_tempo_recomendado,
                mTipoIntervalo.tempoRecomendado.toHourMinuteSecondFormat())));
    }

    private void setNomeColaborador() {
        mTxtNomeColaborador.setText(mColaborador.nome);
    }

    private void updateProgress() {
        // Abaixo do tempo recomendado o progresso acompanha o tempo decorrido; a partir dele o
        // progresso fica no máximo e as cores passam a indicar que o tempo recomendado foi atingido.
        if (abaixoTempoRecomendadoIntervalo()) {
            // Example: 300 elapsed seconds against a maximum of 900 fills a third of the bar.
            mProgressIntervalo.setProgress(mMarcacaoInicioEmAberto.tempoDecorrido.seconds);
        } else {
            final Application context = ProLogApplication.getContext();
            final int iconBgColor = ContextCompat.getColor(context, R.color.intervalo_progress_icon_background_acima_tempo_recomendado);
            final int progressColor = ContextCompat.getColor(context, R.color.intervalo_progress_acima_tempo_recomendado);
            mChronometer.setTextColor(progressColor);
            mImgProgressIntervalo.setBackgroundColor(iconBgColor);
            mProgressIntervalo.setProgressColor(progressColor);
            // From the recommended time on, the bar is pinned full while the chronometer keeps
            // counting.
            mProgressIntervalo.setProgress(mProgressIntervalo.getMax());
        }
    }

    private void onMarcacaoEmAndamentoReceived(@Nullable final IntervaloMarcacao marcacaoEmAndamento) {
        if (marcacaoEmAndamento != null) {
            ProLogger.d(TAG, "Intervalo em andamento recebido, continuando cronômetro");
            // The elapsed time is computed here rather than waiting for the first tick, so the
            // time checks work even if an end is tapped before any tick.
            mMarcacaoInicioEmAberto = marcacaoEmAndamento;

            // Obtemos o tempo decorrido desde que a marcação em aberto foi iniciada
            final long now = System.currentTimeMillis();
            final long marcacaoInicioInTimeInMillis = marcacaoEmAndamento.dataHoraMaracao.getTime();
            final long timeDiff = Math.abs(DateTimeUtils.secondsBetween(marcacaoInicioInTimeInMillis, now));
            mMarcacaoInicioEmAberto.tempoDecorrido = new Duration(timeDiff);

            mTxtDataHoraInicioIntervalo.setText(fromHtml(
                    getString(R.string.text_intervalo_iniciado_em,
                            timestampToString(mMarcacaoInicioEmAberto.dataHoraMaracao))));
            mTxtDataHoraInicioIntervalo.setVisibility(View.VISIBLE);

            // Starts ticking, and each tick recomputes the elapsed time from dataHoraMaracao.
            startChronometer();
            // Recolours the start button to signal that an interval is already open.
            disableBtnIniciar();
        } else {
            ProLogger.d(TAG, "Nenhum intervalo em andamento");
            enableBtnIniciar();
        }

        // As permissões são solicitadas em ambos os casos.
        requestPermissions();
    }

    private void enableBtnIniciar() {
        // O estado desabilitado do botão de iniciar não é gerenciado pelo seletor, então o
        // background do seletor precisa ser restaurado aqui.
        mBtnIniciar.setBackgroundResource(R.drawable.selector_intervalo_iniciar);
    }

    private void disableBtnIniciar() {
        // Only the background colour changes; clicks are still handled by onClick.
        mBtnIniciar.setBackgroundColor(Colors.getColor(R.color.intervalo_marcacao_desabilitada));
    }

    private void showDialogJustificativaAbaixoTempoRecomendado() {
        // The empty-text warning makes the justification mandatory. A filled answer is saved as
        // justificativaTempoRecomendado with no overflow justification.
        new InputTextDialog.Builder(getChildFragmentManager())
                .withTextTitle(getString(R.string.text_intervalo_justificativa_justifique))
                .withTextHint(getString(R.string.text_intervalo_justificativa_tempo_recomendado_text_hint))
                .withTextPositiveButton(getString(R.string.text_intervalo_justificativa_enviar))
                .withTextNegativeButton(getString(R.string.text_intervalo_justificativa_cancelar))
                .withTextEmptyWarning(getString(R.string.text_intervalo_justificativa_alerta_obrigatoria))
                .withCallback(new InputTextDialogListener() {
                    @Override
                    public void onRespostaPreenchida(@NonNull final String justificativaTempoRecomendado) {
                        taskFinalizarIntervalo(justificativaTempoRecomendado, null);
                    }

                    @Override
                    public void onCancel() {
                        toast(R.string.text_intervalo_nao_finalizado);
                    }
                }).show();
    }

    private void showDialogAvisoIntervaloAbaixoRecomendado() {
        final Context context = getContext();
        if (context != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(R.string.text_intervalo_atencao)
                    .setMessage(getString(R.string.text_intervalo_alerta_fechamento_abaixo_recomendado, mTipoIntervalo.nome))
                    .setPositiveButton(R.string.text_commons_finalizar,
                            (di, i) -> showDialogJustificativaAbaixoTempoRecomendado())
                    .setNegativeButton(R.string.text_commons_cancelar,
                            (di, i) -> toast(R.string.text_intervalo_nao_finalizado));
            builder.show();
        }
    }

    private void showDialogAvisoMarcacoesEmAberto() {
        final Context context = getContext();
        if (context != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(R.string.text_intervalo_titulo_marcacao_em_andamento_dialog)
                    .setMessage(R.string.text_intervalo_mensagem_marcacao_em_andamento_dialog)
                    .setPositiveButton(R.string.text_intervalo_positive_button_marcacao_em_andamento_dialog,
                            (di, i) -> finalizaMarcacao())
                    .setNegativeButton(R.string.text_intervalo_negative_button_marcacao_em_andamento_dialog,
                            (di, i) -> abrirSelecaoTipoIntervalo());
            builder.show();
        }
    }

    private void abrirSelecaoTipoIntervalo() {
        final Activity activity = getActivity();
        if (activity != null) {
            // Closes this screen and opens type selection for the same collaborator, only while an
            // activity is attached.
            activity.finish();
            startActivity(SelecaoTipoIntervaloActivity.createIntent(activity, mColaborador));
        }
    }

    /**
     * Strictly below: with a recommended time of 900 seconds, 899 elapsed is true and 900 is
     * false. It is false whenever no start is open.
     */
    private boolean abaixoTempoRecomendadoIntervalo() {
        return temMarcacaoEmAbertoRodando()
                // criamos as instâncias somente quando iniciamos o cronômetro da marcação, então se
                // não é nula podemos ter segurança de que o tempo decorrido foi calculado
                && mMarcacaoInicioEmAberto.tempoDecorrido != null
                && mMarcacaoInicioEmAberto.tempoDecorrido.seconds < mTipoIntervalo.tempoRecomendado.seconds;
    }

    /**
     * Strictly above the overflow limit: with a limit of 1800 seconds, 1800 elapsed needs no
     * justification but 1801 does.
     */
    private boolean estourouTempoLimiteIntervalo() {
        return temMarcacaoEmAbertoRodando()
                && mMarcacaoInicioEmAberto.tempoDecorrido != null
                && mMarcacaoInicioEmAberto.tempoDecorrido.seconds > mTipoIntervalo.tempoLimiteEstouro.seconds;
    }

    private boolean temMarcacaoEmAbertoRodando() {
        // Null mMarcacaoInicioEmAberto is the single signal that no interval is open.
        return mMarcacaoInicioEmAberto != null;
    }

    /**
     * Busca uma marcação de início sem fim do tipo de intervalo atual.
     */
    private void taskBuscarMarcacaoEmAndamento() {
        // Uses the lookup group, which onPause clears, so a lookup still pending at pause is
        // dropped until it is run again.
        mCompositeSubscription.add(
                mRepositorio
                        .getMarcacaoEmAndamentoByTipo(ProLogApplication.getContext(), mColaborador, mTipoIntervalo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideProgressBusca)
                        .subscribe(new Subscriber<IntervaloMarcacao>() {
                            @Override
                            public void onStart() {
                                // onStart runs on the subscribing thread before any emission, so
                                // the spinner appears before the io work begins.
                                showProgressBusca();
                            }

                            @Override
                            public void onCompleted() {
                                hideProgressBusca();
                            }

                            @Override
                            public void onError(final Throwable e) {
                                ProLogger.e(TAG, "Erro ao buscar marcação em andamento", e);
                                hideProgressBusca();
                                // The flag stays false on error, so a later location confirmation
                                // or a new creation retries the lookup.
                                toast(ErrorMessageFactory.create(getContext(), e));
                            }

                            @Override
                            public void onNext(final IntervaloMarcacao marcacaoEmAndamento) {
                                // A null value means there is no open start. It still counts as a
                                // completed check and leads to enabling the start button.
                                mJaVerificouMarcacaoEmAberto = true;
                                onMarcacaoEmAndamentoReceived(marcacaoEmAndamento);
                            }
                        }));
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private void taskIniciarIntervalo() {
        // The KPI event is logged before the insert, whatever its outcome.
        KpiUtils.logMarcacaoIntervaloEvent(MARCACAO_INICIO);
        mMarcacaoSubscriptions
                .add(insertMarcacaoInicioObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<IntervaloMarcacao>() {
                            @Override
                            public void onCompleted() {
                                // Vazio.
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProLogger.e(TAG, "Erro ao finalizar o intervalo", e);
                                CrashReportUtils.logNonFatalException(e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                // Besides the toast, the sticky event makes the error dialog
                                // appear now, or on the next resume if the screen is paused.
                                ProLogBus.sendStickyEvent(new ErrorIniciarIntervalo());
                            }

                            @Override
                            public void onNext(IntervaloMarcacao marcacaoSalva) {
                                logIntervaloOfflineIfNeeded(marcacaoSalva);
                                // Clears any previous chronometer state, then treats the saved
                                // marking as the open start: it starts ticking, recolours the
                                // button and requests permissions.
                                resetState();
                                onMarcacaoEmAndamentoReceived(marcacaoSalva);
                                // Asks the sync job to run at once so the saved marking is sent
                                // without waiting for its schedule.
                                IntervaloSyncJob.runJobImmediately();
                            }
                        }));
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private void taskFinalizarIntervalo(@Nullable final String justificativaTempoRecomendado,
                                        @Nullable final String justificativaEstouro) {
        KpiUtils.logMarcacaoIntervaloEvent(MARCACAO_FIM);
        // The end insert also goes into the marking group, so it survives a pause.
        mMarcacaoSubscriptions.add(insertMarcacaoFimObservable(justificativaTempoRecomendado, justificativaEstouro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IntervaloMarcacao>() {
                    @Override
                    public void onCompleted() {
                        // Vazio.
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.e(TAG, "Erro ao finalizar o intervalo", e);
                        CrashReportUtils.logNonFatalException(e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        ProLogBus.sendStickyEvent(new ErroFinalizarIntervalo());
                    }

                    @Override
                    public void onNext(final IntervaloMarcacao marcacaoSalva) {
                        logIntervaloOfflineIfNeeded(marcacaoSalva);
                        // Stops the chronometer, drops the open start and restores the start
                        // button before the success dialog is shown.
                        resetState();
                        enableBtnIniciar();
                        ProLogBus.sendStickyEvent(new IntervaloFinalizado());
                        IntervaloSyncJob.runJobImmediately();
                    }
                }));
    }

    private Observable<IntervaloMarcacao> insertMarcacaoInicioObservable() {
        // The marking is built at the moment of subscribing, after confirmation, so its time is
        // the confirmation time rather than the time of the button tap.
        return mRepositorio.insertMarcacaoIntervaloInicio(
                ProLogApplication.getContext(), createIntervaloMarcacao(MARCACAO_INICIO, null, null));
    }

    private Observable<IntervaloMarcacao> insertMarcacaoFimObservable(@Nullable final String justificativaTempoRecomendado,
                                                                      @Nullable final String justificativaEstouro) {
        return mRepositorio.insertMarcacaoIntervaloFim(
                ProLogApplication.getContext(),
                createIntervaloMarcacao(MARCACAO_FIM, justificativaTempoRecomendado, justificativaEstouro));
    }

    /**
     * Builds the marking from the extras, the clock, the time-source setting and the last location
     * fix. An end marking is also linked to the open start.
     */
    private IntervaloMarcacao createIntervaloMarcacao(@NonNull final TipoInicioFim tipoMarcacao,
                                                      @Nullable final String justificativaTempoRecomendado,
                                                      @Nullable final String justificativaEstouro) {
        final IntervaloMarcacao marcacao = new IntervaloMarcacao();
        marcacao.codTipoIntervalo = mTipoIntervalo.codigo;
        marcacao.codUnidade = mColaborador.unidade.codigo;
        marcacao.cpfColaborador = mColaborador.cpf;
        marcacao.dataNascimentoColaborador = mColaborador.dataNascimento;
        marcacao.dataHoraMaracao = new Date(System.currentTimeMillis());
        // REDE_CELULAR when the device uses automatic network date and time, LOCAL_CELULAR when
        // the clock was set on the device.
        marcacao.fonteDataHora = AndroidUtils.isDateAndTimeAutomatic(ProLogApplication.getContext())
                ? FonteDataHora.REDE_CELULAR
                : FonteDataHora.LOCAL_CELULAR;
        marcacao.tipoMarcacaoIntervalo = tipoMarcacao;
        marcacao.justificativaTempoRecomendado = justificativaTempoRecomendado;
        marcacao.justificativaEstouro = justificativaEstouro;

        // Coordinates are stored as strings from the latest fix. Without a fix,
        // localizacaoMarcacao is left unset.
        if (mCurrentLocation != null) {
            final Localizacao coordenada = new Localizacao();
            coordenada.latitude = String.valueOf(mCurrentLocation.getLatitude());
            coordenada.longitude = String.valueOf(mCurrentLocation.getLongitude());
            marcacao.localizacaoMarcacao = coordenada;
        }

        marcacao.versaoAppMomentoMarcacao = BuildConfig.VERSION_CODE;

        // Manutenção do vínculo entre os dois códigos.
        if (tipoMarcacao.equals(MARCACAO_FIM) && mMarcacaoInicioEmAberto != null) {
            marcacao.codMarcacaoVinculoLocal = mMarcacaoInicioEmAberto.codMarcacaoLocal;
            marcacao.codMarcacaoVinculoServidor = mMarcacaoInicioEmAberto.codigo;
        }
        return marcacao;
    }

    private void resetState() {
        // Stops the chronometer before the open marking is nulled at the end, so no tick reads a
        // null marking. The colours revert to the below-recommended values that updateProgress may
        // have changed.
        mChronometer.stop();
        resetChronometer();
        mProgressIntervalo.setProgress(0);
        final Application context = ProLogApplication.getContext();
        mImgProgressIntervalo.setBackgroundColor(ContextCompat.getColor(context, R.color.intervalo_progress_icon_background_abaixo_tempo_recomendado));
        mProgressIntervalo.setProgressColor(ContextCompat.getColor(context, R.color.intervalo_progress_abaixo_tempo_recomendado));
        mChronometer.setTextColor(ContextCompat.getColor(context, R.color.intervalo_texto_cronometro));
        mTxtDataHoraInicioIntervalo.setVisibility(View.GONE);
        mMarcacaoInicioEmAberto = null;
    }

    private void startChronometer() {
        mChronometer.start();
    }

    private void resetChronometer() {
        // Each tick overwrites the text from the saved start time, so only the displayed text is
        // reset here and the chronometer base is left alone.
        mChronometer.setText("00:00:00");
    }

    private void showProgressBusca() {
        mProgressBusca.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the lookup's completion, error and unsubscribe paths, so the spinner is hidden
     * whichever way the lookup ends.
     */
    private void hideProgressBusca() {
        mProgressBusca.setVisibility(View.GONE);
    }
}
