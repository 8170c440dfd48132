/*
 * Shows a summary of a standalone tire measurement and sends that measurement to the server. The
 * summary sets the previously stored groove depths and pressure beside the newly measured ones,
 * each colored against the unit's limits. onCreate reads the fragment arguments into the tire,
 * restriction and measurement-type fields, and onCreateView builds every view from those fields,
 * so the arguments must be read first. Tapping finish or retry runs taskInsertAfericao. It loads
 * the unit's custom fields once; if they exist and are unanswered, it opens CustomFieldsDialog,
 * whose answer callback re-enters the same task. Otherwise it builds and inserts an
 * AfericaoAvulsa, posts a bus event and hands control back to the host activity.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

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
import br.com.fenlalin.prolog.commons.util.DateTimeUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.customfields.CustomFieldsDialog;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.customfields._model.HolderCamposPersonalizados;
import br.com.fenlalin.prolog.customfields.data.CustomFieldsRepositorio;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.ResultHolderInsertAfericao;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.InspectionExtras;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment que exibe um resumo da medição, ao menos ja deve ser o suficiente para o colaborador
 * saber que o que foi feito está certo.
 */
public final class ResumoAfericaoAvulsaFragment extends BaseFragment implements View.OnClickListener,
        ErrorView.OnButtonRetryClickListener, CustomFieldsDialog.CustomFieldsListener {

    @NonNull
    private static final String TAG = "ResumoAfericaoAvulsaFragment";
    /**
     * Semi-transparent black (alpha 0x7F) used for the shadow behind the error message text in
     * setupErrorView.
     */
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");
    @NonNull
    private final AfericaoRepositorio mRepositorio = Injection.provideAfericaoRepositorio();
    @NonNull
    private final CustomFieldsRepositorio mRepositorioCustomFields = Injection.provideCustomFieldsRepositorio();
    /**
     * Set only by recoveryExtras when all required arguments are present, so onActivityCreated
     * treats a non-null value as proof that mPneu was filled.
     */
    private PneuAfericaoAvulsa mPneuAfericaoAvulsa;
    @NonNull
    private TipoMedicaoColetadaAfericao mTipoMedicaoColetadaAfericao;
    @NonNull
    private Restricao mRestricao;
    @NonNull
    private Pneu mPneu;
    @NonNull
    private ErrorView mErrorView;
    @NonNull
    private TireView mTireView;
    @NonNull
    private TextView mTxtSulcoExternoAntigo;
    @NonNull
    private TextView mTxtSulcoCentralExternoAntigo;
    @NonNull
    private TextView mTxtSulcoCentralInternoAntigo;
    @NonNull
    private TextView mTxtSulcoInternoAntigo;
    @NonNull
    private TextView mTxtSulcoExternoNovo;
    @NonNull
    private TextView mTxtSulcoCentralExternoNovo;
    @NonNull
    private TextView mTxtSulcoCentralInternoNovo;
    @NonNull
    private TextView mTxtSulcoInternoNovo;
    @NonNull
    private TextView mTxtPressaoAntiga;
    @NonNull
    private TextView mTxtPressaoNova;
    @NonNull
    private TextView mTxtSulcoCentralAntigo;
    @NonNull
    private TextView mTxtSulcoCentralNovo;
    /**
     * The host activity, set in onAttach and cleared in onDetach; when null after a successful
     * send, the fragment finishes the activity itself.
     */
    private OnSendListener mOnSendListener;
    /**
     * Its elapsed time is read when the measurement is built and is stored as the time spent
     * performing it.
     */
    @NonNull
    private ProLogChronometer mChronometer;
    /**
     * Null until the first send attempt loads the custom fields; after that it is reused, so
     * retries keep the answers and the answered flag.
     */
    private HolderCamposPersonalizados mHolderCamposPersonalizados;

    /**
     * Created in onCreateView and unsubscribed in onDestroy, so an insert still running cannot
     * call back into a destroyed fragment.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private CompositeSubscription mCompositeSubscription;

    public ResumoAfericaoAvulsaFragment() {
        // A retained instance survives configuration changes with its fields intact, including the
        // custom-field holder and the answers already given.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The host must implement OnSendListener; the rethrown exception names the activity
            // class to make a wrong host easy to spot.
            mOnSendListener = (OnSendListener) getActivity();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must " +
                    "implement " +
                    "OnSendListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads mPneu, mRestricao and mTipoMedicaoColetadaAfericao
        // while building the views.
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_resumo_afericao_avulsa, container, false);

        mErrorView = (ErrorView) v.findViewById(R.id.errorView);
        mTireView = (TireView) v.findViewById(R.id.tireView);
        mTxtSulcoExternoAntigo = (TextView) v.findViewById(R.id.txt_sulcoExternoAntigo);
        mTxtSulcoCentralExternoAntigo = (TextView) v.findViewById(R.id
                .txt_sulcoCentralExternoAntigo);
        mTxtSulcoCentralInternoAntigo = (TextView) v.findViewById(R.id
                .txt_sulcoCentralInternoAntigo);
        mTxtSulcoInternoAntigo = (TextView) v.findViewById(R.id.txt_sulcoInternoAntigo);
        mTxtSulcoExternoNovo = (TextView) v.findViewById(R.id.txt_sulcoExternoNovo);
        mTxtSulcoCentralExternoNovo = (TextView) v.findViewById(R.id.txt_sulcoCentralExternoNovo);
        mTxtSulcoCentralInternoNovo = (TextView) v.findViewById(R.id.txt_sulcoCentralInternoNovo);
        mTxtSulcoInternoNovo = (TextView) v.findViewById(R.id.txt_sulcoInternoNovo);
        mTxtPressaoAntiga = (TextView) v.findViewById(R.id.txt_pressaoAntiga);
        mTxtPressaoNova = (TextView) v.findViewById(R.id.txt_pressaoNova);
        mTxtSulcoCentralAntigo = (TextView) v.findViewById(R.id.txt_sulcoCentralAntigo);
        mTxtSulcoCentralNovo = (TextView) v.findViewById(R.id.txt_sulcoCentralNovo);
        // Must exist before the finish button can be tapped, because taskInsertAfericao adds its
        // subscription here.
        mCompositeSubscription = new CompositeSubscription();

        v.findViewById(R.id.btn_finalizarAfericao).setOnClickListener(this);

        setupTireView();
        setupTireMeasurments();
        setupFloatingHintText(v);
        setupTxtAvisoNaoAbreServico(v);
        setupErrorView();

        // The chronometer comes from the application, not from this fragment, and is only read
        // later at send time.
        mChronometer = ProLogApplication.provideChronometer(ProLogApplication.getContext());

        return v;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title uses the tire's client code, so it is set only when the arguments were read
        // successfully.
        if (mPneuAfericaoAvulsa != null) {
            final Activity activity = getActivity();
            if (activity != null)
                activity.setTitle(getString(R.string.text_afericao_avulsa_pneu_sendo_aferido_resumo,
                        mPneu.codigoCliente));
        }
    }

    @Override
    public void onDetach() {
        mOnSendListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any insert still in flight; the unsubscribe also triggers closeProgress through
        // doOnUnsubscribe.
        Rx.unsubscribe(mCompositeSubscription);
    }

    @Override
    public void onClick(final View v) {
        // This listener is registered only on the finish button, so every click is a send attempt.
        taskInsertAfericao();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        taskInsertAfericao();
    }

    @Override
    public void onCamposRespondidos(final List<CampoPersonalizadoResposta> respostas) {
        // quando o usuário responde todos os campos, muda o valor para true que garanta que ele
        // preencheu ao chamar o endpoint que irá inserir a aferição ao voltar do diálog
        mHolderCamposPersonalizados.setCampoPersonalizadosRespondidos(true);
        // aqui temos que salvar a resposta para quando digitarmos novamente o dialog de campos
        //  personalizados aparecer com as respostas salvas
        mHolderCamposPersonalizados.setRespostasCampos(respostas);
        // The answered flag is now true, so this run skips the dialog and goes straight to
        // insertAfericao.
        taskInsertAfericao();
    }

    @Override
    public void onPreenchimentoCancelado() {
        // Resetting the flag makes the next send attempt open the dialog again, while the answers
        // saved earlier stay in the holder.
        mHolderCamposPersonalizados.setCampoPersonalizadosRespondidos(false);
        toast(R.string.text_commons_envio_cancelado);
    }

    private void taskInsertAfericao() {
        // Fetches the custom-field holder on the io scheduler and then decides between showing the
        // dialog and inserting. The result is delivered on the main thread, and any failure goes
        // to showError. Progress is shown on subscribe and closed on unsubscribe, which happens
        // after success, after error or in onDestroy.
        mCompositeSubscription.add(buscaHolderParaRealizacao()
                .subscribeOn(Schedulers.io())
                .flatMap(holder -> {
                    // se a empresa tem campos personalizados cadastrado para realização da aferição
                    // e o usuário ainda não respondeu os campos, então deve obriga-lo a responder
                    if (!ListUtils.hasNoElements(holder.getCamposRealizacao())
                            && !holder.isCampoPersonalizadosRespondidos()) {
                        // Nothing is sent in this branch; the result only tells the subscriber
                        // which fields to ask for.
                        return Single.just(ResultHolderInsertAfericao
                                .showCustomFieldsDialog(holder.getCamposRealizacao()));
                    } else
                        return insertAfericao();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    hideErrorView();
                    showProgress(0);
                })
                .doOnUnsubscribe(() -> closeProgress(0))
                .subscribe(afericao -> {
                    // A dialog result opens the custom fields; any other result carries the
                    // measurement that was already saved.
                    if (afericao.shouldShowCustomFieldsDialog())
                        showCustomFields(afericao.getCamposPersonalizados());
                    else {
                        // The cast holds because insertAfericao always wraps the AfericaoAvulsa
                        // built by createAfericaoAvulsa.
                        onAfericaoEnviada((AfericaoAvulsa) afericao.getAfericao());
                    }
                }, this::showError));
    }

    /**
     * Retorna o {@link HolderCamposPersonalizados} já carregado ou, se ainda não existir, busca a
     * lista de {@link CampoPersonalizadoParaRealizacao} no repositório e guarda um novo holder.
     *
     * @return um holder contendo a lista de {@link CampoPersonalizadoParaRealizacao}
     */
    @NonNull
    private Single<HolderCamposPersonalizados> buscaHolderParaRealizacao() {
        // When nothing is cached, the fields are requested for the tire's allocated unit and the
        // PNEU_AVULSO process. The new holder is assigned to the field as a side effect, so later
        // calls after a retry or a dialog reuse it along with its saved answers.
        return mHolderCamposPersonalizados != null ? Single.just(mHolderCamposPersonalizados) :
                mRepositorioCustomFields.getCamposPersonalizadosAfericao(ProLogApplication.getContext
                        (), mPneu.getCodUnidadeAlocado(), TipoProcessoColetaAfericao.PNEU_AVULSO)
                        .flatMap(camposPersonalizados -> Single.just(mHolderCamposPersonalizados =
                                new HolderCamposPersonalizados(camposPersonalizados)));
    }

    private void showError(@NonNull final Throwable cause) {
        // Builds the user-facing message from the failure, then reveals the error view whose retry
        // button runs the send again.
        mErrorView.setErrorMessage(ErrorMessageFactory.create(ProLogApplication.getContext(),
                cause));
        showErrorView();
    }

    private void setupTireView() {
        // Labels the drawn tire with its client code in black text.
        mTireView.configure();
        mTireView.setTireInfoText(mPneu.getCodigoCliente());
        mTireView.showTireInfoText();
        mTireView.setTireInfoTextColor(R.color.black);
    }

    private void setupTireMeasurments() {
        // There is no default branch, so a measurement type not listed here fills in no
        // measurement block.
        switch (mTipoMedicaoColetadaAfericao) {
            case SULCO:
                // Se é apenas sulco, só mostra esse layout.
                setaInformacoesSulcos();
                break;
            case PRESSAO:
                // Se é apenas pressão, só mostra esse layout.
                setaInformacoesPressao();
                break;
            case SULCO_PRESSAO:
                // Se é a combinação, mostra os 2, do sulco primeiro.
                setaInformacoesSulcos();
                setaInformacoesPressao();
                break;
        }
    }

    private void setaInformacoesSulcos() {
        // With stored readings, the old values are shown colored by the same limits as the new
        // ones; without them, every old box reads N/A.
        if (mPneu.isTemSulcosAtuais()) {
            // Aferição com leitura de sulco anterior e atual.
            final Sulcos sulcoAntigos = mPneu.getSulcosAtuais();

            configureMedicaoTextView(mTxtSulcoExternoAntigo, sulcoAntigos.externo);
            configureMedicaoTextView(mTxtSulcoCentralExternoAntigo, sulcoAntigos
                    .centralExterno);
            configureMedicaoTextView(mTxtSulcoCentralInternoAntigo, sulcoAntigos
                    .centralInterno);
            configureMedicaoTextView(mTxtSulcoInternoAntigo, sulcoAntigos.interno);
            // The single central box takes its value from centralExterno and is the one revealed
            // for three-groove tires.
            configureMedicaoTextView(mTxtSulcoCentralAntigo, sulcoAntigos.centralExterno);
        } else {
            mTxtSulcoExternoAntigo.setText("N/A");
            mTxtSulcoCentralExternoAntigo.setText("N/A");
            mTxtSulcoCentralInternoAntigo.setText("N/A");
            mTxtSulcoInternoAntigo.setText("N/A");
            mTxtSulcoCentralAntigo.setText("N/A");
        }

        // The newly measured grooves are always filled, whether or not old readings exist.
        final Sulcos sulcoNovos = mPneu.getSulcosAfericao();
        configureMedicaoTextView(mTxtSulcoExternoNovo, sulcoNovos.externo);
        configureMedicaoTextView(mTxtSulcoCentralExternoNovo, sulcoNovos.centralExterno);
        configureMedicaoTextView(mTxtSulcoCentralInternoNovo, sulcoNovos.centralInterno);
        configureMedicaoTextView(mTxtSulcoInternoNovo, sulcoNovos.interno);
        configureMedicaoTextView(mTxtSulcoCentralNovo, sulcoNovos.centralExterno);

        // Three-groove tires reveal the container of the single central box, and other tires
        // reveal the containers of the two central boxes. The external and internal containers are
        // revealed in both cases.
        if (mPneu.is3Sulcos())
            ((ViewGroup) mTxtSulcoCentralAntigo.getParent()).setVisibility(View.VISIBLE);
        else {
            ((ViewGroup) mTxtSulcoCentralExternoAntigo.getParent()).setVisibility(View.VISIBLE);
            ((ViewGroup) mTxtSulcoCentralInternoAntigo.getParent()).setVisibility(View.VISIBLE);
        }
        ((ViewGroup) mTxtSulcoExternoAntigo.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) mTxtSulcoInternoAntigo.getParent()).setVisibility(View.VISIBLE);
    }

    private void setaInformacoesPressao() {
        // The stored pressure is shown as the old value and the measured pressure as the new one,
        // each judged against the tire's correct pressure.
        configurePressaoTextView(mTxtPressaoAntiga, mPneu.pressaoAtual);
        configurePressaoTextView(mTxtPressaoNova, mPneu.pressaoAfericao);
        ((ViewGroup) mTxtPressaoAntiga.getParent()).setVisibility(View.VISIBLE);
    }

    private void configureMedicaoTextView(@NonNull final TextView txtSulco, final double valor) {
        // The value is shown rounded to one decimal, but the color check below uses the unrounded
        // value.
        txtSulco.setText(FormatUtils.round(valor, 1));
        // Green only when the value is strictly above both limits. For example, with recape 3.0
        // and descarte 2.0, a value of 3.0 is shown red.
        applyTextAppearance(txtSulco, valor > mRestricao.sulcoMinimoRecape && valor > mRestricao.sulcoMinimoDescarte);
    }

    private void configurePressaoTextView(@NonNull final TextView txtPressao, final double valor) {
        txtPressao.setText(FormatUtils.round(valor, 1));
        // Green only within the unit's tolerance around the tire's correct pressure.
        applyTextAppearance(txtPressao, PneuHelper.isPressaoOk(valor, mPneu.pressaoCorreta, mRestricao));
    }

    /**
     * Sets a matching pair of box background and text color: green for an accepted value, red
     * otherwise.
     */
    private void applyTextAppearance(@NonNull final TextView txtSulco, final boolean valorOk) {
        if (valorOk) {
            txtSulco.setBackgroundResource(R.drawable.partial_servico_detalhes_box_green);
            txtSulco.setTextColor(ContextCompat.getColor(txtSulco.getContext(), R.color
                    .success_green));
        } else {
            txtSulco.setBackgroundResource(R.drawable.partial_servico_detalhes_box_red);
            txtSulco.setTextColor(ContextCompat.getColor(txtSulco.getContext(), R.color.danger_red));
        }
    }

    private void setupFloatingHintText(@NonNull final View v) {
        // Fills the header hints with the label, icon and icon background of the measurement type,
        // and with the collaborator name stored in preferences.
        final FloatingHintTextView txtTipoMedicao = (FloatingHintTextView) v.findViewById(R.id
                .floatingHint_tipoAfericao);
        txtTipoMedicao.setDescriptionText(mTipoMedicaoColetadaAfericao.getStringRes());
        txtTipoMedicao.setIcon(mTipoMedicaoColetadaAfericao.getIconRes());
        txtTipoMedicao.setIconBackground(mTipoMedicaoColetadaAfericao.getIconBackgroundRes());

        ((FloatingHintTextView) v.findViewById(R.id.floatingHint_colaborador))
                .setDescriptionText(ProLogPrefs.getNomeColaborador());
    }

    private void setupTxtAvisoNaoAbreServico(@NonNull final View v) {
        // Configura o aviso de que ao realizar uma aferição avulsa, não abrirá serviços.
        final Spanned spanAviso = HtmlUtils.fromHtml(getString(R.string
                .text_afericao_avulsa_aviso_nao_abre_servicos));

        ((TextView) v.findViewById(R.id.txt_avisoNaoAbreServico)).setText(spanAviso);
    }

    private void setupErrorView() {
        // Routes the retry button to onClickButtonRetry, which restarts taskInsertAfericao.
        mErrorView.setOnButtonRetryClickListener(this);
        // Draws a shadow in SHADOW_COLOR behind the error message.
        mErrorView.setMessageShadow(2, 1, 1, SHADOW_COLOR);
    }

    private void showErrorView() {
        // Revealed only from showError, and hidden again when the next send attempt subscribes.
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    private void recoveryExtras() {
        final Bundle bundle = getArguments();
        // All three keys are required. The location and the inspection extras are optional and are
        // read later in createAfericaoAvulsa. On failure the problem is logged as a non-fatal
        // crash report and in the log, a toast is shown, and every field stays unset.
        if (bundle == null || !bundle.containsKey("extra::nova_afericao") || !bundle.containsKey
                ("extra::tipo_medicao_coletada") || !bundle.containsKey("extra::restricao_medidas")) {
            final MissingBundleExtraException exception = new MissingBundleExtraException();
            CrashReportUtils.logNonFatalException(TAG, "Erro ao recuperar veículo do Bundle",
                    exception);
            ProLogger.e(TAG, "Erro ao recuperar Veículo do Bundle", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        } else {
            // The new measurement arrives wrapped by Parceler and only the tire being measured is
            // kept from it.
            final NovaAfericaoAvulsa novaAfericaoAvulsa = Parcels.unwrap(bundle.getParcelable
                    ("extra::nova_afericao"));

            mPneuAfericaoAvulsa = novaAfericaoAvulsa.getPneuParaAferir();
            mPneu = mPneuAfericaoAvulsa.getPneu();
            mRestricao = Parcels.unwrap(bundle.getParcelable("extra::restricao_medidas"));
            // The measurement type arrives as a Serializable extra and not through Parceler.
            mTipoMedicaoColetadaAfericao = (TipoMedicaoColetadaAfericao) bundle.getSerializable
                    ("extra::tipo_medicao_coletada");
        }
    }

    private void onAfericaoEnviada(@NonNull final AfericaoAvulsa afericao) {
        // Broadcasts the sent measurement as a PneuAfericaoAvulsa rebuilt from the saved object,
        // so listeners can update their own view of this tire.
        ProLogBus.sendEvent(new AfericaoEvents.AfericaoAvulsaEnviada(createPneuAfericaoAvulsa
                (afericao)));
        // The host decides what happens next when it is attached; otherwise the fragment confirms
        // with a toast and closes its activity.
        if (mOnSendListener != null) {
            mOnSendListener.onSend();
        } else {
            toast(R.string.text_commons_enviado_sucesso);
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        // The KPI event is logged after either branch, always with the EQUIPAMENTO data-collection
        // form.
        KpiUtils.logEnvioAfericaoEvent(TipoProcessoColetaAfericao.PNEU_AVULSO,
                FormaColetaDadosAfericaoEnum.EQUIPAMENTO);
    }

    @NonNull
    private PneuAfericaoAvulsa createPneuAfericaoAvulsa(@NonNull final AfericaoAvulsa afericao) {
        // Copies the fields listeners need from the saved measurement. The last-measurement time
        // comes from the device clock at the moment the event is built.
        final PneuAfericaoAvulsa pneu = new PneuAfericaoAvulsa();
        pneu.setPneu(afericao.getPneuAferido());
        pneu.setDataHoraUltimaAfericao(DateTimeUtils.now());
        pneu.setNomeColaboradorAfericao(afericao.getColaborador().nome);
        pneu.setTipoUltimaAfericao(afericao.getTipoAfericao());
        // This code was returned by the repository insert and set on the measurement in
        // insertAfericao.
        pneu.setCodigoUltimaAfericao(afericao.getCodigo());
        pneu.setTipoProcessoAfericao(afericao.getTipoProcessoColetaAfericao());

        return pneu;
    }

    private void showCustomFields(@NonNull final List<CampoPersonalizadoParaRealizacao>
                                          camposPersonalizados) {
        // se a lista de respostas ainda não foi criada é porque o usuário ainda não respondeu nem
        // iniciou a resposta dos campos personalizados
        if (mHolderCamposPersonalizados.getRespostasCampos() == null) {
            // An empty list, rather than null, is handed to the dialog on the first showing; the
            // answers come back through onCamposRespondidos.
            mHolderCamposPersonalizados.setRespostasCampos(new ArrayList<>());
        }

        // The holder's current answers are passed in so that reopening the dialog shows what the
        // user already filled.
        CustomFieldsDialog.newInstance(camposPersonalizados, true,
                mHolderCamposPersonalizados.getRespostasCampos())
                .show(getChildFragmentManager(), "dialog_custom_fields");
    }

    @NonNull
    private Single<ResultHolderInsertAfericao> insertAfericao() {
        // Builds the measurement, inserts it for its unit, and stores the code returned by the
        // repository on the object. The result is wrapped as allDone so the subscriber takes the
        // success branch.
        return createAfericaoAvulsa()
                .flatMap(afericao -> mRepositorio.insert(ProLogApplication.getContext(),
                        afericao.getCodUnidade(), afericao)
                        .flatMap(codigo -> {
                            afericao.setCodigo(codigo);
                            return Single.just(afericao);
                        }))
                .flatMap(afericao -> Single.just(ResultHolderInsertAfericao.allDone(afericao)));
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    private Single<AfericaoAvulsa> createAfericaoAvulsa() {
        // fromCallable defers the build until subscription on the io scheduler, so each retry
        // reads the chronometer anew and records the elapsed time at that attempt.
        return Single.fromCallable(() -> {
            final AfericaoAvulsa afericao = new AfericaoAvulsa();
            final Colaborador colaborador = new Colaborador();
            colaborador.setCpf(ProLogPrefs.getCpf());
            colaborador.setNome(ProLogPrefs.getNomeColaborador());

            afericao.setColaborador(colaborador);
            afericao.setCodUnidade(mPneu.codUnidadeAlocado);
            afericao.setTempoRealizacaoAfericaoInMillis(mChronometer.getElapseTime());
            afericao.setTipoAfericao(mTipoMedicaoColetadaAfericao);
            afericao.setFormaColetaDadosAfericao(FormaColetaDadosAfericaoEnum.EQUIPAMENTO);
            // Carries the answers collected by the dialog, or whatever the holder contains when no
            // custom fields were required.
            afericao.setRespostasCamposPersonalizados(mHolderCamposPersonalizados.getRespostasCampos());

            // Copia o pneu atualizando os dados atuais com os dados medidos na aferição.
            final Pneu pneuAnterior = mPneu.copy();
            pneuAnterior.setSulcosAtuais(mPneu.sulcosAfericao);
            pneuAnterior.setPressaoAtual(mPneu.pressaoAfericao);
            afericao.setPneuAferido(pneuAnterior);
            // Both extras are optional arguments; Bundle returns null for a missing key, so the
            // measurement is sent without location or inspection extras in that case.
            afericao.setLocation((Location) getArguments().getParcelable("extra::location"));
            afericao.setExtras((InspectionExtras) getArguments().getSerializable
                    ("extra::inspection_extras"));
            return afericao;
        });
    }
}
