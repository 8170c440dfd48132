/*
 * Runs one vehicle checklist on screen. Bundle arguments are read first. On the first resume the
 * fragment indexes the question images stored on disk and loads the checklist on an IO thread. The
 * returned questions go into a shared ChecklistRealizacaoAndroid and are shown one per page in a
 * ViewPager. OK and NOK taps open dialogs, and their confirm callbacks mark the question answered
 * and move to the first unanswered one; the last answer opens the summary activity. The instance
 * is retained, so mChecklist, mPerguntasRespondidas and mChecklistStarted survive a rotation, and
 * onResume rebuilds the pager from them.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.realizacao;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.MediaSource;
import br.com.fenlalin.prolog.commons.util.Base64Utils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.NovoChecklistHolder;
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
import br.com.fenlalin.prolog.frota.checklist.novo.resumo.ChecklistResumoActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist;
import br.com.fenlalin.prolog.frota.checklist.services.DeleteImagesChecklistService;
import br.com.fenlalin.prolog.frota.checklist.services.DownloadImagesChecklistService;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.parceler.Parcels;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment is its own listener for the answer dialogs, the question pages, the pager, the
 * previous/next buttons and the error view's retry button, so every user action returns to one of
 * the methods below.
 */
public final class RealizacaoChecklistFragment extends BaseFragment implements
        RespostaAlternativasNokChecklistListener,
        RespostaPerguntaOkChecklistListener,
        RealizacaoChecklistPerguntasPagerAdapter.PerguntasChecklistListener,
        ViewPager.OnPageChangeListener,
        View.OnClickListener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "RealizacaoChecklistFragment";

    /** constantes para passar dados pelo #Bundle */
    public static final String EXTRA_COD_MODELO_CHECKLIST = "extra::cod_modelo_checklist";
    /**
     * recoveryExtras requires this key together with the other five except
     * EXTRA_ALTERNATIVAS_RESPOSTA; if any one of the six is absent, none of the checklist fields
     * are read and they stay null.
     */
    public static final String EXTRA_COD_VEICULO_CHECKLIST = "extra::cod_veiculo_checklist";
    public static final String EXTRA_TIPO_CHECKLIST = "extra::tipo_checklist";
    public static final String EXTRA_PLACA_VEICULO_CHECKLIST = "extra::placa_veiculo_checklist";
    public static final String EXTRA_COLABORADOR = "extra::colaborador";
    public static final String EXTRA_LOCATION = "extra::location";
    public static final String EXTRA_ALTERNATIVAS_RESPOSTA = "extra::alternativas_resposta";

    /** Dados relacionados ao Checklist propriamente: */
    private TipoChecklist mTipoChecklist;
    private String mPlacaVeiculo;
    /**
     * Boxed because it stays null when the extras are missing; when present it is filled from
     * getLong and passed to initNovoChecklist.
     */
    private Long mCodModeloChecklist;
    private Long mCodVeiculoChecklist;
    private ColaboradorRealizacaoChecklist mColaborador;
    private Location mLocation;

    /**
     * Atributos do Android.
     */
    private ErrorView mErrorView;
    private View mProgress;
    private RoundCornerProgressBar mProgressChecklist;
    private TextView mTxtIndiceProgresso;
    private ViewGroup mLayoutPrevious;
    private ViewGroup mLayoutNext;
    private ViewPager mViewPager;
    /**
     * Posts to the main looper, so the delayed re-enabling in enableButtons always runs on the UI
     * thread.
     */
    private Handler mHandler;

    /**
     * Dados do checklist realizado e dialog mostrado com a aplicação.
     */
    private ProLogChronometer mChronometer;
    /**
     * Null until the first successful fetch; onResume uses it, together with mChecklistStarted, to
     * choose between fetching, applying, or only rebuilding the pager.
     */
    private NovoChecklistHolder mNovoChecklistHolder;
    /**
     * Created once in onCreate and filled from the holder, then handed to
     * ChecklistRealizacaoInstance.setup; answers are written into its questions, and onResume
     * rebuilds the pages from it.
     */
    private ChecklistRealizacaoAndroid mChecklist;
    /**
     * Keys are the result of Base64Utils.toString on each stored file name, and they are compared
     * with each question's getUrlImagem(). The map is filled on the IO thread before the checklist
     * request runs, so it is complete when read on the main thread.
     */
    private Map<String, File> mMapImageIdToFile;
    /**
     * Keeps a second answer dialog from opening while one is visible; cancel callbacks set it to
     * null, and after a confirm the isVisible check lets the next dialog open.
     */
    private DialogFragment mCurrentDialog;

    /**
     * Auxiliares e booleans de controle de estado.
     */
    private final ChecklistRepositorio mChecklistRepositorio = Injection.provideChecklistRepositorio();
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private RealizacaoChecklistPerguntasAdapter mPerguntasAdapter;
    /**
     * Set in onNovoChecklistHolderReceived, before the empty-list check, so a holder with no
     * questions is not fetched again on later resumes.
     */
    private boolean mChecklistStarted;
    /**
     * Count of questions answered in sequence from index 0, and so also the index of the first
     * unanswered one; with questions 0 and 1 answered it is 2. Only nextQuestion raises it.
     */
    private int mPerguntasRespondidas;

    public RealizacaoChecklistFragment() {
        // A retained fragment keeps its fields across configuration changes and does not get
        // onCreate again, so the checklist and its answers are not recreated after a rotation.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, because buscarNovoChecklistHolder sends these fields to the
        // repository.
        recoveryExtras();

        ProLogger.d(TAG, "onCreate");
        mChecklist = new ChecklistRealizacaoAndroid();
        mMapImageIdToFile = new HashMap<>();
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_realizacao_checklist, container, false);

        mProgress = v.findViewById(R.id.progress);
        mErrorView = v.findViewById(R.id.errorView);
        mProgressChecklist = v.findViewById(R.id.progress_checklist);
        mTxtIndiceProgresso = v.findViewById(R.id.txt_indiceProgresso);
        mLayoutPrevious = v.findViewById(R.id.layout_previous);
        mLayoutNext = v.findViewById(R.id.layout_next);
        mLayoutPrevious.setOnClickListener(this);
        mLayoutNext.setOnClickListener(this);
        mViewPager = v.findViewById(R.id.viewPager);
        // Keeps up to ten pages on each side of the current one alive, so pages the user has
        // visited keep their views while they navigate.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.addOnPageChangeListener(this);

        // Obtained for every new view; it is started only once a checklist with questions is
        // shown.
        mChronometer = ProLogApplication.provideChronometer(ProLogApplication.getContext());

        setupErrorView();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        ProLogger.d(TAG, "onResume()");
        // First resume with no holder loads it. A holder that exists but was never applied (the
        // screen was paused before applying it) is applied without a new fetch. Once started,
        // only new views (after a rotation) get the kept questions again, so given answers are kept.
        if (mNovoChecklistHolder == null)
            buscarNovoChecklistHolder();
        else if (!mChecklistStarted)
            onNovoChecklistHolderReceived(mNovoChecklistHolder);
        else if (mViewPager.getAdapter() == null && mChecklist.temPerguntas()) {
            // The views were recreated, but the fields were kept. The pages are rebuilt from
            // mChecklist rather than from the holder, so questions already replaced by OK
            // confirmations keep their answered state.
            mProgressChecklist.setMax(mChecklist.totalPerguntas());
            mProgressChecklist.setVisibility(View.VISIBLE);
            updateProgress();
            setSubtitle(mTipoChecklist, mNovoChecklistHolder.veiculo.placa);
            RealizacaoChecklistPerguntasPagerAdapter adapter = new RealizacaoChecklistPerguntasPagerAdapter(mChecklist.getPerguntas(),
                    mMapImageIdToFile, this, mTxtIndiceProgresso.getContext());
            // The new adapter shows only the first page; the answered ones are revealed again.
            for (int i = 0; i < mPerguntasRespondidas; i++) {
                adapter.onPerguntaRespondida(i);
            }
            mPerguntasAdapter = adapter;
            mViewPager.setAdapter(adapter);
            // Without animation, jumps to the first unanswered question; with three answered it
            // opens page 3.
            mViewPager.setCurrentItem(mPerguntasRespondidas, false);
        }
    }

    @Override
    public void onPause() {
        ProLogger.d(TAG, "onPause()");
        // clear() cancels an in-flight fetch, and doOnUnsubscribe hides the loading view; the
        // holder stays null, so the next onResume fetches again. Unlike unsubscribe, clear()
        // leaves the composite usable.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.layout_next:
                // ViewPager clamps the item to the valid range, so next on the last page or
                // previous on the first page does nothing.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                break;
            case R.id.layout_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
                break;
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        buscarNovoChecklistHolder();
    }

    @Override
    public void onClickNok(final int indexPergunta) {
        showDialogAlternativasResposta(indexPergunta);
        // Schedules the question's buttons to become clickable again 300 ms later, whether or not
        // the dialog opened.
        enableButtons(indexPergunta);
    }

    @Override
    public void onClickOk(final int indexPergunta) {
        final PerguntaChecklistAndroid perguntaOk = mChecklist.getPergunta(indexPergunta);

        // Media that can be attached (optional or mandatory) goes through the attach dialog; when
        // it is blocked, the same question object is confirmed as OK at once with no dialog.
        if (!perguntaOk.isBloqueadoAnexarMidiaPergunta()) {
            showDialogAnexarImagemPergunta(indexPergunta, perguntaOk.isObrigatorioAnexarMidiaPergunta());
        } else {
            internalOnRespostaOkConfirmada(indexPergunta, perguntaOk);
        }

        enableButtons(indexPergunta);
    }

    @Override
    public void onClickMedia(final List<MediaChecklistItemAdapter> allMedias, final MediaChecklistItemAdapter mediaClicked) {
        ChecklistHelper.tryShowMedias(getActivity(), allMedias, mediaClicked, MediaSource.FROM_FILE,
                getString(R.string.text_checklist_realizacao_titulo_imagens_fullscreen));
    }

    @Override
    public void onClickAddMedia() {
        // Acts on the page currently shown. A question answered OK reopens the OK dialog,
        // mandatory only for OBRIGATORIO; any other question, unanswered ones included, opens the
        // NOK alternatives dialog.
        final int indexPergunta = mViewPager.getCurrentItem();
        final PerguntaChecklistAndroid pergunta = mChecklist.getPergunta(indexPergunta);
        if (pergunta.isRespondeuOk()) {
            showDialogAnexarImagemPergunta(indexPergunta, pergunta
                    .getAnexoMidiaRespostaOk() == AnexoMidiaChecklistEnum.OBRIGATORIO);
        } else {
            showDialogAlternativasResposta(indexPergunta);
        }
    }

    /** -------------------------------------
     * ---    Callbacks da Dialog/Dialog    ---
     * ------------------------------------- */
    // Callbacks - AlternativasRespostaChecklist
    @Override
    public void onRespostaNokCancelada(final AlternativasNokChecklistDialog dialog, final int indexPergunta) {
        ProLogger.d(TAG, "onRespostaNokCanceladas(...)");
        // Cancelling changes nothing in the question; only the dialog reference is dropped.
        mCurrentDialog = null;
    }

    @Override
    public void onRespostaNokConfirmada(
            final AlternativasNokChecklistDialog dialog,
            final int indexPergunta,
            final List<AlternativaNokChecklistAndroid> novasAlternativas) {
        ProLogger.d(TAG, "onRespostaNokCanceladas(...)");
        // The NOK answer is written into the existing question object, replacing its alternatives
        // with the dialog's selection, and then the flow advances the same way as for OK.
        final PerguntaChecklistAndroid perguntaNok = mChecklist.getPergunta(indexPergunta);
        perguntaNok.setRespondida(true);
        perguntaNok.setRespondeuOk(false);
        perguntaNok.replaceAlternativas(novasAlternativas);
        nextQuestion(indexPergunta);
    }

    // Callbacks - PerguntaOkChecklistListener
    @Override
    public void onRespostaOkCancelada(final PerguntaOkChecklistDialog dialog, final int indexPergunta) {
        ProLogger.d(TAG, "onRespostaOkCancelada(...)");
        mCurrentDialog = null;
    }

    @Override
    public void onRespostaOkConfirmada(
            final PerguntaOkChecklistDialog dialog,
            final int indexPergunta,
            final PerguntaChecklistAndroid novaPergunta) {
        // Unlike NOK, the OK dialog returns a question object that replaces the stored one.
        internalOnRespostaOkConfirmada(indexPergunta, novaPergunta);
    }


    /** -------------------------------------
     * ---     Callbacks da PageView      ---
     * ------------------------------------- */
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        ProLogger.d(TAG, "Pergunta atual: " + position);
        // This is only called once an adapter is set, so mPerguntasAdapter is non-null here.
        mPerguntasAdapter.onPerguntaSelected(position);

        // Desabilita botão de voltar para primeira pergunta ou avança para a última.
        if (position == 0) {
            // On the first page, previous is always hidden and next appears once at least one
            // question is answered. With a single question this branch wins over the last-page
            // branch.
            if (mPerguntasRespondidas > 0) {
                mLayoutNext.setVisibility(View.VISIBLE);
            } else {
                mLayoutNext.setVisibility(View.INVISIBLE);
            }
            mLayoutPrevious.setVisibility(View.INVISIBLE);
        } else if (position == mChecklist.totalPerguntas() - 1) {
            mLayoutNext.setVisibility(View.INVISIBLE);
            mLayoutPrevious.setVisibility(View.VISIBLE);
        } else {
            // Next is shown only for pages before the first unanswered one. With count 2 and 5
            // questions, page 1 shows next and page 2 hides it.
            if (mPerguntasRespondidas > position) {
                mLayoutNext.setVisibility(View.VISIBLE);
            } else {
                mLayoutNext.setVisibility(View.INVISIBLE);
            }
            mLayoutPrevious.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    /** -------------------------------------
     * ---   Métodos de comunicação com o  ---
     * ---          aplicativo             ---
     * ------------------------------------- */
    private void buscarNovoChecklistHolder() {
        // subscribeOn places the disk scan and the repository call on IO, and observeOn delivers
        // the result or error on the main thread. doOnSubscribe hides the error view and shows
        // loading; doOnUnsubscribe hides loading on success, on error and on pause. A retry scans
        // again, and HashMap.put overwrites keys that are already present.
        mCompositeSubscription.add(initMapImageIdToFile()
                .subscribeOn(Schedulers.io())
                .andThen(mChecklistRepositorio.initNovoChecklist(ProLogApplication.getContext(), mCodModeloChecklist, mCodVeiculoChecklist, mPlacaVeiculo, mTipoChecklist))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    hideErrorView();
                    showLoading();
                })
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(this::onNovoChecklistHolderReceived, this::onErrorBuscarNovoChecklistHolder));
    }

    /**
     * Método que recebe o Checklist do repositório e constrói as views necessárias para exibir o comportamento de
     * um Checklist e preenche as informações pertinentes nas views correspondentes.
     */
    private void onNovoChecklistHolderReceived(final NovoChecklistHolder novoChecklistHolder) {
        ProLogger.d(TAG, "onNovoChecklistHolderReceived");
        // Any earlier answers are replaced with the holder's questions; this runs on the first
        // load and again when onResume applies a holder that was never started.
        mChecklist.setPerguntas(novoChecklistHolder.getPerguntas());
        mChecklist.setDeveColetarAssinaturaEletronica(novoChecklistHolder.isDeveColetarAssinaturaEletronica());
        ChecklistRealizacaoInstance.setup(mChecklist);
        mNovoChecklistHolder = novoChecklistHolder;
        // The holder is stored and marked started before the check below, so onResume's later
        // branches rely on these two fields.
        mChecklistStarted = true;

        if (mChecklist.temPerguntas()) {
            mProgressChecklist.setMax(mChecklist.totalPerguntas());
            mProgressChecklist.setVisibility(View.VISIBLE);
            updateProgress();

            final Veiculo veiculo = novoChecklistHolder.veiculo;

            mChecklist.setTipo(mTipoChecklist);
            setSubtitle(mTipoChecklist, veiculo.placa);
            mChecklist.setPlacaVeiculo(veiculo.getPlaca());
            mChecklist.setCodVeiculo(veiculo.getCodigo());
            mChecklist.setCodUnidadeChecklist(veiculo.getCodUnidadeAlocado());
            mChecklist.setCodModelo(novoChecklistHolder.getCodigoModeloChecklist());
            mChecklist.setCodVersaoModeloChecklist(novoChecklistHolder.getCodigoVersaoAtualModeloChecklist());
            // The checklist date is the moment the questions are shown, not when they are
            // answered.
            mChecklist.setData(new Date(System.currentTimeMillis()));

            final Colaborador colaborador = new Colaborador();
            // The collaborator's CPF is converted with Long.valueOf into the numeric field the
            // checklist needs.
            colaborador.cpf = Long.valueOf(mColaborador.getCpfColaborador());
            colaborador.codigo = mColaborador.getCodColaborador();
            colaborador.nome = mColaborador.getNomeColaborador();

            mChecklist.setColaborador(colaborador);
            mChecklist.setKmAtualVeiculo(veiculo.kmAtual);
            mChecklist.setVeiculoDataHoraUltimaSincronizacaoUtc(veiculo.dataHoraUltimaSincronizacaoUtc);
            mChecklist.setLocation(mLocation);

            RealizacaoChecklistPerguntasPagerAdapter adapter = new RealizacaoChecklistPerguntasPagerAdapter(mChecklist.getPerguntas(),
                    mMapImageIdToFile, this, mTxtIndiceProgresso.getContext());
            mViewPager.setAdapter(adapter);
            mPerguntasAdapter = adapter;

            // Stale files are found and deleted before missing ones are requested; both steps
            // compare the same map with the current questions' image URLs.
            verifyImagesToDelete();
            verifyImagesToDownload();

            mChronometer.start();
        } else {
            ProLogger.e(TAG, "Lista de perguntas veio vazia");
            // An empty list only shows a generic error toast; the pager stays without an adapter
            // and the chronometer is not started.
            toast(ErrorMessageFactory.create(getContext(), new Exception()));
        }
    }

    /**
     * Error ao buscar perguntas do checklist
     */
    private void onErrorBuscarNovoChecklistHolder(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar NovoChecklistHolder", throwable);
        // The retry button on this view calls buscarNovoChecklistHolder again.
        mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), throwable));
        showErrorView();
    }

    private void enableButtons(final int indexPergunta) {
        // After 300 ms, asks the adapter to make the given question's buttons clickable; the null
        // check covers the case where no pager adapter exists yet.
        mHandler.postDelayed(() -> {
            if (mPerguntasAdapter != null)
                mPerguntasAdapter.makeButtonsClickable(indexPergunta);
        }, 300);
    }

    private void showDialogAlternativasResposta(final int indexPergunta) {
        // Both dialog methods return early while any tracked dialog is visible, so quick repeated
        // taps open at most one dialog.
        if (mCurrentDialog != null && mCurrentDialog.isVisible())
            return;

        mCurrentDialog = AlternativasNokChecklistDialog.newInstance(indexPergunta);
        mCurrentDialog.show(getChildFragmentManager(), "ALTERNATIVAS_NOK_CHECKLIST_DIALOG");
    }

    private void showDialogAnexarImagemPergunta(final int indexPergunta, final boolean obrigatorioAnexarImagem) {
        if (mCurrentDialog != null && mCurrentDialog.isVisible())
            return;

        mCurrentDialog = PerguntaOkChecklistDialog.newInstance(indexPergunta, obrigatorioAnexarImagem);
        mCurrentDialog.show(getChildFragmentManager(), "PERGUNTA_OK_CHECKLIST_DIALOG");
    }

    private void internalOnRespostaOkConfirmada(final int indexPergunta, final PerguntaChecklistAndroid novaPergunta) {
        // The question is replaced first, so the answered flags below land on the object that is
        // now stored.
        mChecklist.replacePergunta(indexPergunta, novaPergunta);
        novaPergunta.setRespondida(true);
        novaPergunta.setRespondeuOk(true);
        nextQuestion(indexPergunta);
    }

    private void nextQuestion(final int indexUltimaPerguntaRespondida) {
        mPerguntasAdapter.onPerguntaRespondida(indexUltimaPerguntaRespondida);

        // The count only grows when the answered index is the first unanswered one. With 4
        // questions and count 2, answering index 2 makes it 3 and moves to page 3. Re-answering
        // index 0 leaves it at 2 and jumps back to page 2.
        if (indexUltimaPerguntaRespondida == mPerguntasRespondidas) {
            mPerguntasRespondidas++;
            updateProgress();
        }

        // When the last question raises the count to the total, updateProgress briefly writes
        // "5/4" for 4 questions; navegaParaResumo then overwrites the text.
        if(mPerguntasRespondidas < mChecklist.totalPerguntas()) {
            // Ainda há perguntas, então exibe a primeira pergunta não respondida
            mViewPager.setCurrentItem(mPerguntasRespondidas, true);
        } else {
            // Fim das perguntas, navega para o resumo
            navegaParaResumo();
        }
    }

    private void navegaParaResumo() {
        mTxtIndiceProgresso.setText(R.string.done);
        mTxtIndiceProgresso.setTextSize(getResources().getDimension(R.dimen.font_larger));
        mTxtIndiceProgresso.setTypeface(mTxtIndiceProgresso.getTypeface(), Typeface.BOLD);

        // The summary activity starts only when the animation ends; the activity null check skips
        // navigation if the fragment is detached by then.
        final Animation animFadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {}

            @Override
            public void onAnimationEnd(final Animation animation) {
                final Activity activity = getActivity();
                if (activity != null) {
                    startActivity(ChecklistResumoActivity.createIntent(activity));
                    activity.finish();
                }
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {}
        });
        mViewPager.startAnimation(animFadeOut);
        mViewPager.setVisibility(View.INVISIBLE);
    }

    private void updateProgress() {
        // The text shows the question number in progress (count + 1) out of the total, while the
        // bar shows how many are answered; 10 questions with none answered give "1/10" and
        // progress 0.
        mTxtIndiceProgresso.setText(String.format(
                Locale.getDefault(),
                "%d/%d",
                mPerguntasRespondidas + 1,
                mChecklist.totalPerguntas()));
        mProgressChecklist.setProgress(mPerguntasRespondidas);
    }

    /**
     * Exibe título do fragmento, e a placa do veículo que está sendo "checkado".
     */
    private void setSubtitle(final TipoChecklist tipoChecklist, final String placaVeiculo) {
        // Only SAIDA selects the exit label; every other value, null included, selects the return
        // label.
        final String subTitulo = getString(
                R.string.text_checklist_tipo_placa,
                tipoChecklist == TipoChecklist.SAIDA
                    ? getString(R.string.text_checklist_saida)
                    : getString(R.string.text_checklist_retorno),
                placaVeiculo);
        setSubTitle(subTitulo);
    }

    /**
     * Método criado para percorrer os nomes dos arquivos de imagens no armazenamento interno para
     * "cachear" os nomes e a referência dos arquivos em um Map.
     */
    private Completable initMapImageIdToFile() {
        // The action runs on the IO scheduler given in buscarNovoChecklistHolder. listFiles
        // returns null for a missing or unreadable directory, and then nothing is added.
        // Subdirectories are skipped.
        return Completable.fromAction(() -> {
            ProLogger.d(TAG, "initMapImageIdToFile() - Thread --> " + Thread.currentThread().getName());
            final Application context = ProLogApplication.getContext();
            final File directory = new File(ChecklistHelper.getImagensPerguntasRealizacaoChecklistDirectoryPath(context));
            final File[] files = directory.listFiles();

            if (files != null) {
                for (final File file : files) {
                    if (file.isFile()) {
                        ProLogger.d(TAG, "File name: " + Base64Utils.toString(file.getName()));
                        mMapImageIdToFile.put(Base64Utils.toString(file.getName()), file);
                    }
                }
            }
        });
    }

    /**
     * Método que checa quais imagens estão faltando para o Checklist (ou seja, não estão no armazenamento interno)
     * e baixa todas (com Service).
     */
    private void verifyImagesToDownload() {
        // A question whose image URL is not a stored key is listed for download; two questions
        // sharing such a URL add it twice.
        final List<String> missingImagesUrl = new ArrayList<>();
        for (final PerguntaChecklistAndroid pergunta : mChecklist.getPerguntas()) {
            if (!mMapImageIdToFile.containsKey(pergunta.getUrlImagem())) {
                missingImagesUrl.add(pergunta.getUrlImagem());
            }
        }

        if(!missingImagesUrl.isEmpty()) {
            ProLogger.d(TAG, "Imagens para baixar: " + missingImagesUrl.size());
            final Intent serviceIntent = new Intent(getContext(), DownloadImagesChecklistService.class);
            serviceIntent.putExtra("extra::urls_to_download", (ArrayList<String>) missingImagesUrl);
            getActivity().startService(serviceIntent);
        }
    }

    /**
     * Método que checa quais imagens estão no armazenamento interno e devem ser excluídas
     * (ou seja, as que não pertencem a nenhuma pergunta) e excluí todas (com Service).
     */
    private void verifyImagesToDelete() {
        // Starts from every stored key and removes each question's URL; whatever is left belongs
        // to no question and is sent to the delete service.
        final List<String> filesToDelete = new ArrayList<>(mMapImageIdToFile.keySet());
        ProLogger.d(TAG, "File names size: " + filesToDelete.size());

        for (final PerguntaChecklistAndroid pergunta : mChecklist.getPerguntas()) {
            filesToDelete.remove(pergunta.getUrlImagem());
        }

        if(!filesToDelete.isEmpty()) {
            ProLogger.d(TAG, "Iniciando service, arquivos para deletar: " + filesToDelete.size());
            final Intent serviceIntent = new Intent(getContext(), DeleteImagesChecklistService.class);
            serviceIntent.putExtra("extra_file_names_to_delete", (ArrayList<String>) filesToDelete);
            getActivity().startService(serviceIntent);
        }
    }

    /** ------------------------------
     * ---    Métodos de Helpers    ---
     * ------------------------------ */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Loading is shown and hidden through mProgress's parent container; this runs from
     * doOnUnsubscribe after success, error or pause.
     */
    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    /** --------------------------------------
     * --- Setups da View e listeneres etc ---
     * ---------------------------------------*/
    private void setupErrorView() {
        // The retry click leads to onClickButtonRetry, which repeats the whole fetch.
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * All six keys must be present; if not, an error toast is shown and logged, and the fields
     * stay null with nothing stopping the later fetch.
     */
    private void recoveryExtras() {
        final Bundle args = getArguments();
        if (args != null
                && args.containsKey(RealizacaoChecklistFragment.EXTRA_COD_MODELO_CHECKLIST)
                && args.containsKey(RealizacaoChecklistFragment.EXTRA_COD_VEICULO_CHECKLIST)
                && args.containsKey(RealizacaoChecklistFragment.EXTRA_PLACA_VEICULO_CHECKLIST)
                && args.containsKey(RealizacaoChecklistFragment.EXTRA_TIPO_CHECKLIST)
                && args.containsKey(RealizacaoChecklistFragment.EXTRA_COLABORADOR)
                && args.containsKey(RealizacaoChecklistFragment.EXTRA_LOCATION)){

            mCodVeiculoChecklist = args.getLong(EXTRA_COD_VEICULO_CHECKLIST);
            mCodModeloChecklist = args.getLong(EXTRA_COD_MODELO_CHECKLIST);
            mPlacaVeiculo = args.getString(EXTRA_PLACA_VEICULO_CHECKLIST);
            // The type travels as a Serializable, and the plate as a plain string.
            mTipoChecklist = (TipoChecklist) args.getSerializable(EXTRA_TIPO_CHECKLIST);
            // The collaborator travels as a Parceler wrapper and is unwrapped back into
            // ColaboradorRealizacaoChecklist.
            mColaborador = Parcels.unwrap(args.getParcelable(EXTRA_COLABORADOR));
            mLocation = args.getParcelable(EXTRA_LOCATION);
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            toast(ErrorMessageFactory.create(getContext(), e));
            ProLogger.e(TAG, "Erro ao recuperar dados do bundle", e);
        }
    }
}
