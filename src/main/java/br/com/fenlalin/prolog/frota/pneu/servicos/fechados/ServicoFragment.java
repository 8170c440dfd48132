/*
 * Shows one closed tire service order: it reads unit, service and vehicle codes plus the plate
 * from its arguments, fetches the service and its vehicle together, fills the detail rows and
 * draws the vehicle with the problem tire highlighted. Because the instance is retained, the
 * fetched service and vehicle survive view recreation and are replayed into the new views instead
 * of being fetched again. Tapping the open-inspection layout loads the current unit's Restricao
 * once, caches it and then starts AfericaoActivity after a short pause. The info button and the
 * auto-closed banner both open a dialog explaining why the order was closed automatically. Two
 * subscriptions track the in-flight loads and are cancelled in onDestroy.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.AfericaoActivity;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.VeiculoServico;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// Tela que mostra os detalhes de um serviço fechado e permite abrir a aferição relacionada
public final class ServicoFragment extends BaseFragment implements VehicleView.OnDrawTireListener,
        ErrorView.OnButtonRetryClickListener, View.OnClickListener {
    /**
     * Argument keys read by recoveryExtras; all four must be present, otherwise none of the codes
     * below is set.
     */
    public static final String EXTRA_COD_UNIDADE_SERVICO = "extra::cod_unidade_servico";
    public static final String EXTRA_COD_SERVICO = "extra::cod_servico";
    public static final String EXTRA_COD_VEICULO = "extra::cod_veiculo";
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    private static final String TAG = ServicoFragment.class.getSimpleName();
    /**
     * Repositories are taken from Injection when the fragment is constructed; since the instance
     * is retained, they last as long as the fragment itself, across configuration changes.
     */
    private final ServicosPneusRepositorio mRepositorioServicos = Injection.provideServicosPneusRepositorio();
    private final AfericaoRepositorio mRepositorioAfericao = Injection.provideAfericaoRepositorio();
    /**
     * View references are reassigned on every onCreateView, so after recreation they point at the
     * newly inflated layout rather than the old one.
     */
    private ViewGroup mLayoutFechadoAutomaticamente;
    private TextView mTxtFechadoAutomaticamenteAviso;
    private ProgressBar mProgress;
    private ProgressBar mProgressRestricao;
    private ViewGroup mLayoutCarregandoAfericao;
    private TextView mTxtCarregandoAfericao;
    private TextView mTxtCarregamentoOk;
    private ViewGroup mLayoutAbrirAfericao;
    private FloatingHintTextView mFloatingHintColaborador;
    private View mViewDividerNomeColaborador;
    private FloatingHintTextView mFloatingHintTipoServico;
    private FloatingHintTextView mFloatingHintFormaColetaDados;
    private View mViewDividerFormaColetaDados;
    private FloatingHintTextView mFloatingHintDataAbertura;
    private FloatingHintTextView mFloatingHintDataFechamento;
    private FloatingHintTextView mFloatingHintKmColetado;
    private FloatingHintTextView mFloatingHintPlacaVeiculo;
    private FloatingHintTextView mFloatingIdFrotaVeiculo;
    private FloatingHintTextView mFloatingHintPneuProblema;
    private FloatingHintTextView mFloatingHintTempoConserto;
    private ServicoDetalhesView mServicoDetalhesView;
    private ErrorView mErrorView;
    private ViewGroup mLayoutContent;
    private VehicleView mVehicleView;
    /**
     * Identifiers copied from the arguments; they are used only when there is no cached service or
     * vehicle to reuse.
     */
    private Long mCodUnidadeServico;
    private Long mCodServico;
    private Long mCodVeiculo;
    private String mPlacaVeiculo;
    /**
     * Cached results; when mServico and mVeiculo are both non-null, onActivityCreated redraws from
     * them without any fetch. mRestricao lets a second tap on the open-inspection layout skip its
     * load.
     */
    private Servico mServico;
    private Restricao mRestricao;
    private VeiculoServico mVeiculo;
    /**
     * Handles to in-flight loads; each load method cancels its previous handle before replacing
     * it, so at most one load of each kind runs.
     */
    private Subscription mSubscriptionServico;
    private Subscription mSubscriptionRestricao;

    public ServicoFragment() {
        // With a retained instance, onCreate and recoveryExtras run once, while onCreateView and
        // onActivityCreated run again for each new view, which is why the cached fields are
        // replayed there.
        setRetainInstance(true);
    }

    /**
     * The bundle becomes the arguments that recoveryExtras reads, so it should carry the four
     * EXTRA_ keys.
     */
    public static Fragment newInstance(final Bundle data) {
        final ServicoFragment fragment = new ServicoFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Codes are read before any view exists so that loadServico, called later from
        // onActivityCreated, has them.
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_servico, container, false);
        mTxtFechadoAutomaticamenteAviso = v.findViewById(R.id.txt_fechadoAutomaticamenteAviso);
        mFloatingHintColaborador = v.findViewById(R.id.floatingHint_colaborador);
        mViewDividerNomeColaborador = v.findViewById(R.id.view_dividerNomeColaborador);
        mFloatingHintTipoServico = v.findViewById(R.id.floatingHint_tipoServico);
        mFloatingHintFormaColetaDados = v.findViewById(R.id.floatingHint_formaColetaDados);
        mViewDividerFormaColetaDados = v.findViewById(R.id.view_dividerFormaColetaDados);
        mFloatingHintDataAbertura = v.findViewById(R.id.floatingHint_dataAbertura);
        mFloatingHintDataFechamento = v.findViewById(R.id.floatingHint_dataFechamento);
        mFloatingHintKmColetado = v.findViewById(R.id.floatingHint_kmColetado);
        mFloatingHintPlacaVeiculo = v.findViewById(R.id.floatingHint_placaVeiculo);
        mFloatingIdFrotaVeiculo = v.findViewById(R.id.floatingHint_idFrotaVeiculo);
        mFloatingHintPneuProblema = v.findViewById(R.id.floatingHint_pneuProblema);
        mFloatingHintTempoConserto = v.findViewById(R.id.floatingHint_tempoConserto);
        mProgress = v.findViewById(R.id.progress);
        mProgressRestricao = v.findViewById(R.id.progress_afericao);
        mErrorView = v.findViewById(R.id.errorView);
        mVehicleView = v.findViewById(R.id.vehicleView);
        mLayoutContent = v.findViewById(R.id.layout_content);
        mServicoDetalhesView = v.findViewById(R.id.servicoDetalhesView);
        mLayoutAbrirAfericao = v.findViewById(R.id.layout_abrirAfericao);
        mLayoutCarregandoAfericao = v.findViewById(R.id.layout_carregandoAfericao);
        mLayoutFechadoAutomaticamente = v.findViewById(R.id.layout_fechadoAutomaticamente);
        mTxtCarregandoAfericao = v.findViewById(R.id.txt_carregandoAfericao);
        mTxtCarregamentoOk = v.findViewById(R.id.txt_carregamentoOk);
        // The info button shares the click handler with the auto-closed banner; both ids route to
        // showInfoDialog.
        v.findViewById(R.id.btn_info).setOnClickListener(this);

        // Setup inicial das views
        setupErrorView();
        // Listener wiring must come after the findViewById assignments above, since each setup
        // method uses those fields.
        setupVehicleView();
        setupLayoutAbrirAfericao();
        setupLayoutFechamentoAutomatico();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both caches must be filled to skip loading; if only one is, loadServico runs and the
        // observable getters wrap the cached one, so only the missing part is fetched.
        if (mServico != null && mVeiculo != null) {
            // The service is applied before the vehicle because drawing the vehicle calls
            // onDrawTire, which reads mServico.pneuComProblema.
            onServicoReceived(mServico);
            onVeiculoReceived(mVeiculo);
            showLayoutContent();
        } else {
            loadServico();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On returning from AfericaoActivity the success text is cleared and the open-inspection
        // button shown again, so the user can reopen it; the cached restriction then makes that
        // second tap skip the fetch.
        mTxtCarregamentoOk.setVisibility(View.GONE);
        mLayoutAbrirAfericao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Garante que os recursos serão liberados
        Rx.unsubscribe(mSubscriptionServico);
        Rx.unsubscribe(mSubscriptionRestricao);
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {
        // Any other click is taken as a tap on the open-inspection layout, the only other view
        // registered with this listener.
        if (view.getId() == R.id.layout_fechadoAutomaticamente || view.getId() == R.id.btn_info) {
            showInfoDialog();
        } else {
            // The button is hidden at once so it cannot be tapped again while the restriction
            // loads; loadRestricao's onError shows it again.
            mLayoutAbrirAfericao.setVisibility(View.GONE);
            // A restriction fetched on an earlier tap is reused and the screen opens directly.
            if (mRestricao != null) {
                onRestricaoReceived(mRestricao);
            } else {
                // Tinge a cor da progressBar de azul
                final int blueProgressColor = Colors.getColor(R.color.progress_blue);
                Colors.drawable(
                        mProgressRestricao.getIndeterminateDrawable(),
                        blueProgressColor);
                mLayoutCarregandoAfericao.setVisibility(View.VISIBLE);
                loadRestricao();
            }
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // The error view is hidden before retrying; if the load fails again, onError shows it once
        // more.
        mErrorView.setVisibility(View.GONE);
        loadServico();
    }

    @Override
    public void onDrawTire(final AbstractTireView abstractTireView, @Nullable final Pneu pneu) {
        // Every tire position starts with the pending background; only the tire that matches the
        // service's problem tire, compared with Pneu.equals, is overridden with the problem
        // background and its client code.
        abstractTireView.setTireBackground(AbstractTireView.Background.AFERICAO_PENDENTE);
        if (pneu != null && pneu.equals(mServico.pneuComProblema)) {
            abstractTireView.setTireBackground(AbstractTireView.Background.AFERICAO_PROBLEMA);
            abstractTireView.setTireInfoText(pneu.getCodigoCliente());
            abstractTireView.showTireInfoText();
            // The scroll is posted so it runs on a later pass of the main thread, after the
            // current drawing of tires has finished.
            mVehicleView.post(() -> mVehicleView.scrollToView(abstractTireView));

        } else if (pneu == null) {
            // A null tire marks an empty position, whose info text is drawn in black.
            abstractTireView.setTireInfoTextColor(R.color.black);
        }
    }

    /**
     * Carrega o serviço e o veículo do serviço, combinando os dois resultados.
     */
    @SuppressLint("CheckResult")
    private void loadServico() {
        ProLogger.d(TAG, "Cancela qualquer busca que possa estar acontecendo");
        Rx.unsubscribe(mSubscriptionServico);
        // zip emits a single pair only after both the service and the vehicle have emitted; a
        // failure in either goes to onError and nothing is filled. doOnUnsubscribe hides the
        // progress bar also when the load is cancelled midway, as in onDestroy or a new load.
        mSubscriptionServico = getServicoObservable()
                .zipWith(getVeiculoObservable(), Pair::new)
                // Roda a task em uma thread do pool
                .subscribeOn(Schedulers.io())
                // Recebe o resultado na thread principal
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<Pair<Servico, VeiculoServico>>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        // onStart runs on the calling main thread before the io work starts, so
                        // the progress bar appears at once.
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar serviço ou veículo", e);
                        // The message comes from ErrorMessageFactory for the throwable; the error
                        // view that follows offers the retry button.
                        toast(ErrorMessageFactory.create(getContext(), e));
                        mErrorView.setVisibility(View.VISIBLE);
                        hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull final Pair<Servico, VeiculoServico> pairServicoVeiculo) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        // Service before vehicle for the same reason as in onActivityCreated:
                        // onDrawTire needs mServico when the vehicle is drawn.
                        onServicoReceived(pairServicoVeiculo.first);
                        onVeiculoReceived(pairServicoVeiculo.second);
                        showLayoutContent();
                    }
                });
    }

    private void showInfoDialog() {
        @StringRes int title;
        @StringRes int message;
        // Integration is checked first, then movement; a service with neither flag set gets the
        // inspection title and message.
        if (mServico.fechadoAutomaticamenteIntegracao) {
            title = R.string.text_pneu_os_fechado_automaticamente_integracao_title;
            message = R.string.text_pneu_os_fechado_automaticamente_integracao_msg;
        } else if (mServico.fechadoAutomaticamenteMovimentacao) {
            title = R.string.text_pneu_os_fechado_automaticamente_movimentacao_title;
            message = R.string.text_pneu_os_fechado_automaticamente_movimentacao_msg;
        } else {
            title = R.string.text_pneu_os_fechado_automaticamente_afericao_title;
            message = R.string.text_pneu_os_fechado_automaticamente_afericao_msg;
        }
        // Allowing state loss lets the dialog be shown even after the activity has saved its
        // state.
        OkDialog.showAllowingStateLoss(getChildFragmentManager(), getString(title), getString(message));
    }

    private void showLayoutContent() {
        mLayoutContent.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 before animating, so the content fades in over 600 ms on every show,
        // including replays from cache.
        mLayoutContent.setAlpha(0);
        mLayoutContent.animate().alpha(1).setDuration(600L);
    }

    private void loadRestricao() {
        ProLogger.d(TAG, "Cancela qualquer busca que possa estar acontecendo");
        Rx.unsubscribe(mSubscriptionRestricao);
        // The restriction is fetched for the unit stored in ProLogPrefs, not the service's own
        // codUnidade; onStart and onCompleted only log, and the loading layout is managed by
        // onClick and the callbacks below.
        mSubscriptionRestricao = mRepositorioAfericao.getRestricao(ProLogApplication.getContext(), ProLogPrefs.getCodUnidade())
                // Roda a task em uma thread do pool
                .subscribeOn(Schedulers.io())
                // Recebe o resultado na thread principal
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Restricao>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar restrição", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        // On failure the loading layout is replaced by the open-inspection button
                        // so the user can try again.
                        mLayoutCarregandoAfericao.setVisibility(View.GONE);
                        mLayoutAbrirAfericao.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(@NonNull final Restricao restricao) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        onRestricaoReceived(restricao);
                    }
                });
    }

    /**
     * A cached service is wrapped with fromCallable so it can still be zipped with the vehicle
     * source; otherwise the repository is asked by unit and service code.
     */
    public Observable<Servico> getServicoObservable() {
        if (mServico != null) {
            return Observable.fromCallable(() -> mServico);
        }
        return mRepositorioServicos.getServicoByCod(ProLogApplication.getContext(), mCodUnidadeServico, mCodServico);
    }

    private Observable<VeiculoServico> getVeiculoObservable() {
        if (mVeiculo != null) {
            return Observable.fromCallable(() -> mVeiculo);
        }
        // The vehicle is looked up by service code, vehicle code and plate, all taken from the
        // arguments.
        return mRepositorioServicos.getVeiculoAberturaServico(ProLogApplication.getContext(), mCodServico, mCodVeiculo, mPlacaVeiculo);
    }

    private void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    private void onServicoReceived(final Servico servico) {
        // The field is set first because the lines below and onDrawTire read mServico rather than
        // the parameter.
        mServico = servico;
        mFloatingHintTipoServico.setDescriptionText(servico.getTipoServicoString(ProLogApplication.getContext()));
        mFloatingHintTipoServico.setIcon(mServico.tipoServico.getIconRes());
        mFloatingHintTipoServico.setIconBackground(mServico.tipoServico.getBackgroundRes());
        // The collection form row is made visible only when the service has one; otherwise it
        // keeps the visibility set in the layout.
        if (mServico.formaColetaDadosFechamento != null) {
            mFloatingHintFormaColetaDados.setVisibility(View.VISIBLE);
            mViewDividerFormaColetaDados.setVisibility(View.VISIBLE);
            mFloatingHintFormaColetaDados.setDescriptionText(mServico.formaColetaDadosFechamento.getStringResFormaRealizacaoColetaFechamentoServico());
            mFloatingHintFormaColetaDados.setIcon(mServico.formaColetaDadosFechamento.getIconRes());
            mFloatingHintFormaColetaDados.setIconBackground(mServico.formaColetaDadosFechamento.getIconBackgroundRes());
        }
        mFloatingHintDataAbertura.setDescriptionText(mServico.getDataHoraAberturaAsString());
        mFloatingHintDataFechamento.setDescriptionText(mServico.getDataHoraFechamentoAsString());
        mFloatingHintKmColetado.setDescriptionText(mServico.getKmColetadoString());
        mFloatingHintPlacaVeiculo.setDescriptionText(mServico.placaVeiculo);
        // trimToEmpty turns a null or blank fleet id into an empty string, and in that case the
        // whole parent row is hidden.
        final String identificadorFrota = StringUtils.trimToEmpty(mServico.getIdentificadorFrota());
        if (!identificadorFrota.isEmpty()) {
            mFloatingIdFrotaVeiculo.setDescriptionText(identificadorFrota);
            ((ViewGroup) mFloatingIdFrotaVeiculo.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((ViewGroup) mFloatingIdFrotaVeiculo.getParent()).setVisibility(View.GONE);
        }
        mFloatingHintPneuProblema.setDescriptionText(mServico.pneuComProblema.getCodigoCliente());

        // Repair time is closing minus opening in milliseconds, converted to seconds: opened at
        // 08:00:00 and closed at 09:30:00 gives 5,400,000 ms, that is 5,400 seconds, handed to
        // Duration for formatting.
        final long timeValue = mServico.dataHoraFechamento.getTime() - mServico.dataHoraAbertura.getTime();
        final Duration duration = new Duration(TimeUnit.MILLISECONDS.toSeconds(timeValue));
        mFloatingHintTempoConserto.setDescriptionText(duration.toFirstAvailableFormat());

        // Verificamos se a OS de conserto foi fechada automaticamente, caso tenha sido fechadada damos uma dica disso para o usuário
        if (mServico.fechadoAutomaticamenteMovimentacao) {
            // Only the first matching flag is used: movement, then integration, then inspection;
            // each auto-closed case hides the collaborator and details through
            // configureFechadoAutomaticamente.
            configureFechadoAutomaticamente(getString(R.string.text_pneu_os_fechado_automaticamente_movimentacao_aviso,
                    mServico.pneuComProblema.getCodigoCliente()));
        } else if (mServico.fechadoAutomaticamenteIntegracao) {
            configureFechadoAutomaticamente(getString(R.string.text_pneu_os_fechado_automaticamente_integracao_aviso));
        } else if (mServico.fechadoAutomaticamenteAfericao) {
            configureFechadoAutomaticamente(getString(R.string.text_pneu_os_fechado_automaticamente_afericao_aviso,
                    mServico.pneuComProblema.getCodigoCliente()));
        } else {
            // Only a manually closed service shows who closed it and the detail view, and the
            // auto-closed banner is hidden.
            mFloatingHintColaborador.setDescriptionText(mServico.getNomeColaboradorFechamento());

            mServicoDetalhesView.showDetalhesServico(mServico);
            mLayoutFechadoAutomaticamente.setVisibility(View.GONE);
        }
        // The subtitle carries the service code, formatted by the string resource.
        setSubTitle(getString(R.string.text_pneu_os_codigo_value, mServico.codigo));
    }

    private void onVeiculoReceived(final VeiculoServico veiculo) {
        // The vehicle is cached before drawing; if the layout cannot be inflated the error is only
        // logged and the content is still shown without the drawing.
        mVeiculo = veiculo;
        try {
            mVehicleView.showVehicle(veiculo);
        } catch (VeiculoLayoutInflationException e) {
            ProLogger.e(TAG, "Erro ao desenhar veículo");
        }
    }

    private void onRestricaoReceived(final Restricao restricao) {
        // Cached so a later tap in onClick skips the fetch.
        mRestricao = restricao;
        mLayoutCarregandoAfericao.setVisibility(View.GONE);
        mTxtCarregamentoOk.setVisibility(View.VISIBLE);
        // The 700 ms delay keeps the success text on screen before leaving; the activity is
        // checked again because the fragment may have been detached during the wait.
        mTxtCarregandoAfericao.postDelayed(() -> {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                // The inspection screen is opened with the service's own inspection and unit codes
                // together with the restriction just loaded.
                startActivity(AfericaoActivity.createIntent(activity, mServico.codAfericao, mServico.codUnidade, restricao, false));
                AnimationUtils.openScreenWithSlide(activity);
            }
        }, 700L);
    }

    /**
     * Hides the collaborator row, its divider and the detail view, then shows the banner with the
     * given warning; it is called only from onServicoReceived.
     */
    private void configureFechadoAutomaticamente(@NonNull final String avisoFechamentoAutomatico) {
        mFloatingHintColaborador.setVisibility(View.GONE);
        mViewDividerNomeColaborador.setVisibility(View.GONE);
        mServicoDetalhesView.setVisibility(View.GONE);
        mTxtFechadoAutomaticamenteAviso.setVisibility(View.VISIBLE);
        mLayoutFechadoAutomaticamente.setVisibility(View.VISIBLE);
        mTxtFechadoAutomaticamenteAviso.setText(avisoFechamentoAutomatico);
    }

    private void setupErrorView() {
        // The retry button calls back into onClickButtonRetry, which runs loadServico again.
        mErrorView.setErrorMessage("Erro ao buscar serviço");
        mErrorView.setOnButtonRetryClickListener(ServicoFragment.this);
    }

    private void setupVehicleView() {
        mVehicleView.setOnDrawTireListener(ServicoFragment.this);
        // Spare tire information is hidden, so only the tire positions are drawn.
        mVehicleView.hideSpareTiresInformation();
    }

    private void setupLayoutAbrirAfericao() {
        // Taps on this layout reach the last branch of onClick, which loads or reuses the
        // restriction.
        mLayoutAbrirAfericao.setOnClickListener(ServicoFragment.this);
    }

    private void setupLayoutFechamentoAutomatico() {
        // Taps on the banner reach the first branch of onClick and open the info dialog.
        mLayoutFechadoAutomaticamente.setOnClickListener(ServicoFragment.this);
    }

    private void recoveryExtras() {
        // getLong is called only after containsKey confirms each key, so a present key yields its
        // stored value.
        final Bundle intent = getArguments();
        if (intent != null && intent.containsKey(EXTRA_COD_UNIDADE_SERVICO)
                && intent.containsKey(EXTRA_COD_SERVICO)
                && intent.containsKey(EXTRA_COD_VEICULO)
                && intent.containsKey(EXTRA_PLACA_VEICULO)) {
            mCodUnidadeServico = intent.getLong(EXTRA_COD_UNIDADE_SERVICO);
            mCodServico = intent.getLong(EXTRA_COD_SERVICO);
            mCodVeiculo = intent.getLong(EXTRA_COD_VEICULO);
            mPlacaVeiculo = intent.getString(EXTRA_PLACA_VEICULO);
        } else {
            // When any key is missing, the codes stay null, the error is logged and its message
            // shown as a toast, and creation goes on.
            final MissingBundleExtraException missingExtraException = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar informaões do bundle", missingExtraException);
            toast(ErrorMessageFactory.create(getContext(), missingExtraException));
        }
    }
}
