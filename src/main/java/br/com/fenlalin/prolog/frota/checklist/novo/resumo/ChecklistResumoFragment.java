/*
 * Shows the review screen of a checklist being filled in, lets the user change answers, add a
 * signature and an observation, and sends the checklist through the repository. The checklist
 * comes from the shared ChecklistRealizacaoInstance holder and is changed in place by the answer
 * dialogs' callbacks, each followed by a refresh of the adapter item and the OK/NOK counters.
 * Sending is a chain: the send button sets mIniciouEnvioChecklist and opens either the signature
 * dialog or the km dialog. The signature returns through the bus into onSigned, which opens the km
 * dialog when a send is under way. The km result returns through the bus into onNewKmSet, which
 * starts taskEnvioChecklist; on success onChecklistSend notifies the host activity.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.resumo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.signature.AndroidSignature;
import br.com.fenlalin.prolog.commons.signature.SignatureDialog;
import br.com.fenlalin.prolog.commons.signature.SignatureEvent;
import br.com.fenlalin.prolog.commons.signature.SignatureProcessType;
import br.com.fenlalin.prolog.commons.signature.SignatureSyncWorker;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.MediaSource;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio;
import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.AlternativasNokChecklistDialog;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.PerguntaOkChecklistDialog;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.RespostaAlternativasNokChecklistListener;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.RespostaPerguntaOkChecklistListener;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;

import com.annimon.stream.Optional;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the adapter and dialog listener interfaces so the list rows and the child dialogs
 * call back straight into this fragment with the index of the question they changed.
 */
public final class ChecklistResumoFragment extends BaseFragment implements
        View.OnClickListener,
        ErrorView.OnButtonRetryClickListener,
        ChecklistResumoAdapter.ChecklistResumoListener,
        RespostaAlternativasNokChecklistListener,
        RespostaPerguntaOkChecklistListener {
    private static final String TAG = ChecklistResumoFragment.class.getSimpleName();
    /**
     * ARGB string with alpha 0x7F (127 of 255) over black, so a half-transparent black shadow
     * behind the error message text.
     */
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");
    /**
     * Holds the running insert; cleared on pause and before each new send so two inserts never run
     * together, and unsubscribed for good in onDestroy.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final ChecklistRepositorio mRepositorio = Injection.provideChecklistRepositorio();
    private ImageView mBtnExpandirCampoTexto;
    private OnSendListener mOnSendListener;

    private ConstraintLayout mViewGroupObservacao;
    private ViewGroup mLayoutQtdOkNok;
    private ChecklistResumoAdapter mAdapter;
    private ChecklistRealizacaoAndroid mChecklist;
    private ProLogChronometer mChronometer;
    /**
     * Set when the last insert failed; because the instance is retained, it survives view
     * re-creation and makes onActivityCreated show the error view again.
     */
    private boolean mError;
    private FloatingActionButton mFabEnviar;
    private ErrorView mErrorView;
    private LinearLayout mViewGroupRecyclerView;
    private ProgressBar mProgress;
    private RecyclerView mRecyclerRespostas;
    private TextInputEditText mEdtObservacao;
    /**
     * True only while a send started from the button is waiting for a signature; onSigned reads it
     * to decide whether to go on to the km dialog, and signature edits started from the list reset
     * it to false.
     */
    private boolean mIniciouEnvioChecklist;
    private TextView mTxtQtdOk;
    private TextView mTxtQtdNok;

    public ChecklistResumoFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnSendListener; the cast fails at attach time
            // instead of when the checklist is sent, and the rethrown exception names the
            // offending activity class.
            mOnSendListener = (OnSendListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() +
                    " must implement OnSendListener");
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive
        // signature and km events for the whole life of the instance.
        ProLogBus.register(this);
        mChronometer = ProLogApplication.provideChronometer(ProLogApplication.getContext());
        // May be null when the shared holder is empty; onResume then closes the screen.
        mChecklist = ChecklistRealizacaoInstance.getChecklist();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_checklist_resumo, container, false);

        mFabEnviar = view.findViewById(R.id.fab_enviarChecklist);
        mBtnExpandirCampoTexto = view.findViewById(R.id.btn_expandirCampoTexto);
        mErrorView = view.findViewById(R.id.errorView);
        mProgress = view.findViewById(R.id.progress);
        mRecyclerRespostas = view.findViewById(R.id.rev_respostasChecklist);
        mEdtObservacao = view.findViewById(R.id.edt_observacao);
        mViewGroupObservacao = view.findViewById(R.id.viewGroup_observacao);
        mViewGroupRecyclerView = view.findViewById(R.id.viewGroup_recyclerView);

        // These setups dereference the views found above, so they must run after the findViewById
        // calls.
        setupErrorView();
        setupFab();
        setupObservacao();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Activity activity = getActivity();
        // The OK/NOK counters belong to the activity layout, not to this fragment's view, so they
        // can only be looked up once the activity exists; updateQtdRespostasOkNok needs them,
        // which is why showChecklist is called here.
        mLayoutQtdOkNok = activity.findViewById(R.id.layout_qtdOkNok);
        mTxtQtdOk = activity.findViewById(R.id.txt_qtdOk);
        mTxtQtdNok = activity.findViewById(R.id.txt_qtdNok);

        mViewGroupRecyclerView.requestFocus();

        // On re-creation of a retained instance this rebuilds the adapter over the same checklist
        // and restores a previous send failure on screen.
        if (mChecklist != null) {
            showChecklist(mChecklist);
            if (mError) {
                showErrorView();
            }
        }
    }

    @Override
    public void onResume() {
        ProLogger.d(TAG, "onResume");
        super.onResume();
        // Without a checklist there is nothing to review, so the user is told and the activity is
        // finished.
        if (mChecklist == null && getActivity() != null) {
            Toasty.toast(R.string.error_checklist_resumo_check_nulo);
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        ProLogger.d(TAG, "onPause");
        // clear() cancels an insert in progress (its doOnUnsubscribe hides the loading view) and
        // leaves the composite usable for the next send; the FAB hidden by taskEnvioChecklist is
        // shown again so the user can resend.
        mCompositeSubscription.clear();
        mFabEnviar.show();
        super.onPause();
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
    public void onClick(@NonNull final View v) {
        final int id = v.getId();
        if (id == R.id.fab_enviarChecklist) {
            enviarChecklist();
        } else if (id == R.id.btn_expandirCampoTexto) {
            modificaTamanhoDaObservacao();
        }
    }

    @Override
    public void onClickAddSignature() {
        // The signature is requested from the list, not by the send button, so receiving it must
        // not continue to the km dialog.
        mIniciouEnvioChecklist = false;
        showSignatureDialog(null);
    }

    @Override
    public void onClickEditSignature(@Nullable final Bitmap currentSignature) {
        mIniciouEnvioChecklist = false;
        showSignatureDialog(currentSignature);
    }

    @Override
    public void onClickAlterarOkNok(final int position) {
        // Toggles the answer. OK to NOK needs chosen alternatives, so the NOK dialog opens and the
        // change arrives in onRespostaNokConfirmada. NOK to OK with mandatory media opens the OK
        // dialog with the required flag, answered in onRespostaOkConfirmada. Otherwise, e.g. a NOK
        // question whose OK media is optional, the answer flips to OK here and the counts are
        // recomputed.
        if (mChecklist != null && mAdapter != null) {
            final PerguntaChecklistAndroid pergunta = mChecklist.getPerguntas().get(position);
            if (pergunta.isRespondeuOk()) {
                AlternativasNokChecklistDialog.newInstance(position)
                        .show(getChildFragmentManager(),
                                "ALTERNATIVAS_NOK_CHECKLIST_DIALOG");
            } else if (pergunta.getAnexoMidiaRespostaOk() == AnexoMidiaChecklistEnum.OBRIGATORIO) {
                PerguntaOkChecklistDialog.newInstance(position, true)
                        .show(getChildFragmentManager(),
                                "PERGUNTA_OK_CHECKLIST_DIALOG");
            } else {
                pergunta.setRespondeuOk(true);
                mAdapter.notifyItemChanged(position);
                updateQtdRespostasOkNok();
            }
        }
    }

    @Override
    public void onClickAlterarAlternativas(final int position) {
        if (mChecklist != null) {
            final PerguntaChecklistAndroid pergunta = mChecklist.getPerguntas().get(position);
            // Alternatives can only be edited on a question answered NOK; for an OK answer the tap
            // is ignored.
            if (!pergunta.isRespondeuOk()) {
                AlternativasNokChecklistDialog.newInstance(position)
                        .show(getChildFragmentManager(),
                                "ALTERNATIVAS_NOK_CHECKLIST_DIALOG");
            }
        }
    }

    @Override
    public void onClickAlterarImagensPergunta(final int position) {
        if (mChecklist != null) {
            final PerguntaChecklistAndroid pergunta = mChecklist.getPerguntas().get(position);
            // Images can only be changed on a question answered OK; the dialog gets the question's
            // own mandatory-media flag.
            if (pergunta.isRespondeuOk()) {
                PerguntaOkChecklistDialog.newInstance(position,
                        pergunta.isObrigatorioAnexarMidiaPergunta())
                        .show(getChildFragmentManager(),
                                "PERGUNTA_OK_CHECKLIST_DIALOG");
            }
        }
    }

    @Override
    public void onClickMedia(
            final int positionPergunta,
            @NonNull final List<MediaChecklistItemAdapter> allMedias,
            @NonNull final MediaChecklistItemAdapter mediaClicked) {
        // Opens the tapped media full screen among all the question's media, read from local
        // files.
        ChecklistHelper.tryShowMedias(
                getActivity(),
                allMedias,
                mediaClicked,
                MediaSource.FROM_FILE,
                getString(R.string.text_checklist_realizacao_titulo_imagens_fullscreen));
    }

    @Override
    public void onRespostaNokCancelada(@NonNull final AlternativasNokChecklistDialog d, final int indexPergunta) {
        ProLogger.d(TAG, "onRespostaNokCancelada(...)");
    }

    @Override
    public void onRespostaNokConfirmada(
            @NonNull final AlternativasNokChecklistDialog d,
            final int indexPergunta,
            @NonNull final List<AlternativaNokChecklistAndroid> novasAlternativas) {
        ProLogger.d(TAG, "onRespostaNokConfirmada(...)");
        if (mChecklist != null && mAdapter != null) {
            final List<PerguntaChecklistAndroid> perguntas = mChecklist.getPerguntas();
            // Marks NOK and stores the chosen alternatives before notifying the row, so the
            // adapter redraws the final state and the recount sees the new answer.
            perguntas.get(indexPergunta).setRespondeuOk(false);
            perguntas.get(indexPergunta).replaceAlternativas(novasAlternativas);
            mAdapter.notifyItemChanged(indexPergunta);
            updateQtdRespostasOkNok();
        }
    }

    @Override
    public void onRespostaOkCancelada(@NonNull final PerguntaOkChecklistDialog d, final int posicaoPergunta) {
        ProLogger.d(TAG, "onRespostaNokCancelada(...)");
    }

    @Override
    public void onRespostaOkConfirmada(
            @NonNull final PerguntaOkChecklistDialog d,
            final int indexPergunta,
            @NonNull final PerguntaChecklistAndroid pergunta) {
        ProLogger.d(TAG, "onRespostaNokCancelada(...)");
        if (mChecklist != null && mAdapter != null) {
            // The dialog hands back a question object, which is marked OK and written back at its
            // index in the checklist before the row is redrawn.
            pergunta.setRespondeuOk(true);
            mChecklist.replacePergunta(indexPergunta, pergunta);
            mAdapter.notifyItemChanged(indexPergunta);
            updateQtdRespostasOkNok();
        }
    }

    /**
     * Reached from the km event; the km and the observation text are stored in the checklist just
     * before sending, so what is sent is what the fields hold at that moment.
     */
    private void onNewKmSet(final int newKmVeiculo) {
        mChecklist.setKmAtualVeiculo(newKmVeiculo);
        // A null Editable yields a null observation; otherwise the text goes through
        // StringUtils.emptyToNull.
        mChecklist.setObservacao(mEdtObservacao.getText() == null
                ? null
                : StringUtils.emptyToNull(mEdtObservacao.getText().toString()));
        taskEnvioChecklist();
    }

    private void onKmNotSet() {
        // The km dialog was closed without a value; nothing is sent, and the FAB remains available
        // to start again.
        snack(getView(), getString(R.string.text_checklist_envio_nao_realizado));
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        // Retry resends with the km, observation and signature already stored, without reopening
        // the signature or km dialogs.
        taskEnvioChecklist();
    }

    @Subscribe
    public void onSigned(@NonNull final SignatureEvent event) {
        // The signature is kept in the adapter, not in the checklist; taskEnvioChecklist copies it
        // into the checklist when sending. The metadata string includes the vehicle plate.
        if (mAdapter != null && mChecklist != null) {
            final AndroidSignature signature = event.getSignature();
            final String metadata = getString(
                    R.string.text_checklist_signature_process_metadata,
                    mChecklist.getPlacaVeiculo());
            signature.setProcessInformation(SignatureProcessType.CHECKLIST, metadata);
            mAdapter.setSignature(signature);
            // Only a signature requested by the send button continues the send chain; one added or
            // edited from the list just updates the row.
            if (mIniciouEnvioChecklist) {
                showKmDialog();
            }
        }
    }

    @Subscribe
    public void onCreateNovoKm(@NonNull final ColetaKmDialogEvents.ColetaKmEvent event) {
        // An empty Optional means no km was entered.
        final Optional<Integer> novoKm = event.getNovoKm();
        if (novoKm.isPresent()) {
            onNewKmSet(novoKm.get());
        } else {
            onKmNotSet();
        }
    }

    @Subscribe
    public void onErrorColetaKm(@NonNull final ColetaKmDialogEvents.ErrorColetaKmEvent event) {
        // A failure in the km dialog only shows a toast; no send is started.
        Toasty.toast(ErrorMessageFactory.create(
                ProLogApplication.getContext(),
                event.getThrowable()));
    }

    private void setupObservacao() {
        mBtnExpandirCampoTexto.setOnClickListener(this);
        // Each beginDelayedTransition call animates bound changes under the given root on its next
        // layout pass; the observation container's listener re-lays out the edit text when its
        // transition starts.
        TransitionManager.beginDelayedTransition(
                mViewGroupRecyclerView,
                new TransitionSet().addTransition(new ChangeBounds()));
        TransitionManager.beginDelayedTransition(
                mViewGroupObservacao,
                new TransitionSet()
                        .addTransition(new ChangeBounds())
                        .addListener(new Transition.TransitionListener() {
                            @Override
                            public void onTransitionStart(@NonNull final Transition transition) {
                                mEdtObservacao.requestLayout();
                            }

                            @Override
                            public void onTransitionEnd(@NonNull final Transition transition) {

                            }

                            @Override
                            public void onTransitionCancel(@NonNull final Transition transition) {
                            }

                            @Override
                            public void onTransitionPause(@NonNull final Transition transition) {
                            }

                            @Override
                            public void onTransitionResume(@NonNull final Transition transition) {
                            }
                        }));
    }

    /**
     * Toggles the observation area by the container's current height. From WRAP_CONTENT it expands
     * to MATCH_PARENT with a 50 px top margin and up to 99 lines; otherwise it collapses back to
     * WRAP_CONTENT, 0 margin and 5 lines.
     */
    private void modificaTamanhoDaObservacao() {
        final ViewGroup.LayoutParams cl = mViewGroupObservacao.getLayoutParams();
        final ViewGroup.LayoutParams clET = mEdtObservacao.getLayoutParams();
        // clET and clTopET are the same layout params object of the edit text, so its height and
        // top margin are both set on it.
        final ViewGroup.MarginLayoutParams clTopET = (ViewGroup.MarginLayoutParams) mEdtObservacao.getLayoutParams();
        if (cl.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mBtnExpandirCampoTexto.setImageDrawable(
                    getResources().getDrawable(R.drawable.ic_reduce_view));
            cl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            clET.height = ViewGroup.LayoutParams.MATCH_PARENT;
            clTopET.topMargin = 50;
            mEdtObservacao.setMaxLines(99);
        } else {
            mBtnExpandirCampoTexto.setImageDrawable(
                    getResources().getDrawable(R.drawable.ic_expand_view));
            cl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clET.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clTopET.topMargin = 0;
            mEdtObservacao.setMaxLines(5);
        }

        // Setting the layout params again makes the views re-lay out with the changed height and
        // margin.
        mEdtObservacao.setLayoutParams(clET);
        mViewGroupObservacao.setLayoutParams(cl);
        mEdtObservacao.setLayoutParams(clTopET);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
        // Gives the error message the half-transparent black shadow defined in SHADOW_COLOR.
        mErrorView.setMessageShadow(2, 1, 1, SHADOW_COLOR);
    }

    private void setupFab() {
        mFabEnviar.setOnClickListener(this);
    }

    private void showChecklist(@NonNull final ChecklistRealizacaoAndroid checklist) {
        mChecklist = checklist;
        // Title is the plate plus the review label; the subtitle uses the departure text for SAIDA
        // and the return text for any other type.
        setTitle(mChecklist.getPlacaVeiculo() + " - " + getString(R.string.text_commons_revise_caps));
        setSubTitle(getString(
                R.string.text_checklist_subtitulo_saida_retorno,
                getString(mChecklist.getTipo() == TipoChecklist.SAIDA
                        ? R.string.text_checklist_saida
                        : R.string.text_checklist_retorno)));
        // Needs the counter views from the activity, so this method can only run from
        // onActivityCreated onwards.
        updateQtdRespostasOkNok();
        // The adapter shares the checklist's own question list, which the dialog callbacks change
        // in place, so notifyItemChanged is enough to show a new answer.
        mAdapter = new ChecklistResumoAdapter(
                checklist.isDeveColetarAssinaturaEletronica(),
                checklist.getPerguntas(),
                this);
        mRecyclerRespostas.setAdapter(mAdapter);
    }

    private void updateQtdRespostasOkNok() {
        // Counts are recomputed from the questions before being shown, and the counter layout is
        // made visible on first use.
        mChecklist.calcularQtdAcertosErros();
        mTxtQtdOk.setText(String.valueOf(mChecklist.getQtdItensOk()));
        mTxtQtdNok.setText(String.valueOf(mChecklist.getQtdItensNok()));
        mLayoutQtdOkNok.setVisibility(View.VISIBLE);
    }

    private void taskEnvioChecklist() {
        // The FAB stays hidden while sending and after a failure; a failed send is retried through
        // the error view.
        mFabEnviar.hide();
        mError = false;
        hideErrorView();
        // Cancels any previous insert so a retry never runs alongside an earlier attempt.
        mCompositeSubscription.clear();
        // The time is only taken on the first attempt: if a send at 90000 ms elapsed fails and is
        // retried later, 90000 is kept because the field is no longer 0.
        if (mChecklist.getTempoRealizacaoCheckInMillis() == 0) {
            mChecklist.setTempoRealizacaoCheckInMillis(mChronometer.getElapseTime());
        }
        ProLogger.d(TAG, "Tempo realização checklist in millis: " + mChecklist.getTempoRealizacaoCheckInMillis());
        // Copies the signature held by the adapter; it is null when none was collected.
        mChecklist.setSignature(mAdapter.getSignature());
        // Insert runs on the IO scheduler and its results on the main thread; the loading view
        // shows on subscribe and hides on unsubscribe, which happens after success, after error,
        // or when cleared on pause.
        mCompositeSubscription.add(
                mRepositorio.insert(
                        ProLogApplication.getContext(),
                        mChecklist)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(
                                l -> onChecklistSend(),
                                e -> {
                                    ProLogger.e(TAG, "Erro ao enviar checklist", e);
                                    // The flag lets a re-created view show this failure again; the
                                    // error view's retry button calls taskEnvioChecklist.
                                    mError = true;
                                    mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), e));
                                    showErrorView();
                                }));
    }

    /**
     * Antes de enviar o checklist, verifique a respeito da necessidade de coletar a assinatura
     * eletrônica.
     */
    private void enviarChecklist() {
        // Set first so that, when the signature dialog opens, onSigned knows to continue to the km
        // dialog.
        mIniciouEnvioChecklist = true;
        if (deveColetarAssinaturaEletronica()) {
            // Verifique se a assinatura já foi coletada ou não, se for precisa apenas enviar
            // o checklist, caso contrário, precisamos coletar
            if (assinaturaColetada()) {
                showKmDialog();
            } else {
                showSignatureDialog(null);
            }
        } else {
            showKmDialog();
        }
    }

    private void showKmDialog() {
        final FragmentManager fm = getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag(KmVeiculoWrapper.TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        // Opens the km input with the checklist's current km and vehicle code for the CHECKLIST
        // process; the answer comes back as a ColetaKmEvent or ErrorColetaKmEvent on the bus.
        KmVeiculoWrapper.show(
                fm,
                mChecklist.getKmAtualVeiculo(),
                mChecklist.getCodVeiculo(),
                InputKmCallerProcess.CHECKLIST);
    }

    private void showSignatureDialog(@Nullable final Bitmap currentSignature) {
        // The signature comes back as a SignatureEvent on the bus, handled by onSigned.
        SignatureDialog.Companion.showDialog(getChildFragmentManager(), currentSignature);
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar's parent, not only the bar, so the whole container around the
     * progress appears.
     */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private boolean assinaturaColetada() {
        // The collected signature lives in the adapter until a send copies it into the checklist.
        return mAdapter != null && mAdapter.getSignature() != null;
    }

    private boolean deveColetarAssinaturaEletronica() {
        return mChecklist != null && mChecklist.isDeveColetarAssinaturaEletronica();
    }

    private void onChecklistSend() {
        // A signed checklist starts the signature sync worker, which handles the signature apart
        // from this insert.
        if (mChecklist.isSigned()) {
            SignatureSyncWorker.Companion.start();
        }
        // Counts are recomputed before the host activity is told of the send through onSend.
        mChecklist.calcularQtdAcertosErros();
        if (mOnSendListener != null) {
            mOnSendListener.onSend();
        }
        KpiUtils.logEnvioChecklistEvent();
        // Logs the offline-send event when the checklist's collaborator CPF differs from the CPF
        // in preferences; Objects.equals treats two nulls as equal, so that case logs no offline
        // event.
        if (!Objects.equals(mChecklist.getColaborador().cpf, ProLogPrefs.getCpf())) {
            KpiUtils.logEnvioChecklistOfflineEvent();
        }
        // Deletaremos as fotos referentes ao checklist que acabou de ser enviado.
        ChecklistRealizacaoInstance.deleteNotUsedImages();
    }
}
