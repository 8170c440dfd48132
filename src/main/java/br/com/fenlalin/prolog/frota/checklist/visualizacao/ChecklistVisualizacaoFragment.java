/*
 * Loads one checklist by the code in its arguments and shows its header data: date and time,
 * collaborator, km, duration, OK and not-OK counts, signature status and notes. Below that it
 * shows the list of answers. The instance is retained across recreation, so mChecklist and mError
 * survive it. onActivityCreated then redraws a loaded checklist, shows the saved error again, or
 * starts GetChecklistTask. The task's updateView feeds showChecklist, and its onError sets mError.
 * Header views are looked up in the activity's layout once the activity exists. Media taps are
 * passed to ChecklistHelper.tryShowMedias, and the expand icon opens a notes dialog.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.MediaSource;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.Checklist;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio;

import com.squareup.picasso.Picasso;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public final class ChecklistVisualizacaoFragment extends BaseFragment implements
        ErrorView.OnButtonRetryClickListener,
        ChecklistVisualizacaoAdapter.ChecklistVisualizacaoListener,
        View.OnClickListener {

    /**
     * Shared by the activity's createIntent and recoveryExtras; the value under this key is a
     * long.
     */
    public static final String EXTRA_COD_CHECKLIST = "extra::cod_checklist";
    private static final String TAG = "ChecklistVisualizacaoFragment";

    @SuppressWarnings("WeakerAccess")
    private ErrorView mErrorView;
    private TextView mTxtDataHoraRealizacao;
    private TextView mTxtNomeColaborador;
    private TextView mTxtKmColetado;
    private TextView mTxtTempoRealizacao;
    private TextView mTxtQtdOk;
    private TextView mTxtQtdNok;
    private TextView mTxtAssinadoEletronicamente;
    private TextView mTxtObservacao;
    private ConstraintLayout mViewGroupObservacao;

    private ImageView mImgSignature;
    private ImageView mImgAssinadoEletronicamente;
    private ImageView mBtnExpand;

    private ViewGroup mLayoutQtdOkNok;
    private ViewGroup mLayoutAssinadoEletronicamente;

    private RecyclerView mRecyclerRespostas;
    private ChecklistVisualizacaoAdapter mAdapterRespostas;
    private final ChecklistRepositorio mRepositorio;
    /**
     * Cleared in onPause and unsubscribed for good in onDestroy.
     */
    private final CompositeSubscription mCompositeSubscription;
    /**
     * Código do Checklist que será visualizado, passado por parâmetro
     */
    private Long mCodChecklist;
    /**
     * O Checklist que é carregado através do seu código
     */
    private Checklist mChecklist;
    /**
     * Flag que verifica se houve algum erro para carregar o checklist
     */
    private boolean mError;

    /**
     * Semi-transparent black in Android's #AARRGGBB format, applied as the shadow of the error
     * message.
     */
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    /**
     * Dependencies are created in the constructor. With setRetainInstance(true), this fragment and
     * its repository, code, checklist and error flag outlive activity recreation, so a rotation
     * does not fetch the checklist again.
     */
    public ChecklistVisualizacaoFragment() {
        mCompositeSubscription = new CompositeSubscription();
        mRepositorio = Injection.provideChecklistRepositorio();
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per instance. A retained fragment does not get onCreate again on rotation, so
        // mCodChecklist is read a single time.
        recoveryExtras();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_checklist_visualizacao, container, false);
        mErrorView = (ErrorView) view.findViewById(R.id.errorView);
        mRecyclerRespostas = (RecyclerView) view.findViewById(R.id.rev_respostasChecklist);
        setupRecyclerView();
        setupErrorView();
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header views sit in the activity's layout, not in this fragment's view, so they are
        // found through the activity. After recreation they are new views and must be looked up
        // again here.
        final Activity activity = getActivity();

        mLayoutQtdOkNok = (ViewGroup) activity.findViewById(R.id.layout_qtdOkNok);
        mTxtDataHoraRealizacao = (TextView) activity.findViewById(R.id.txt_dataHoraRealizacao);
        mTxtNomeColaborador = (TextView) activity.findViewById(R.id.txt_nomeColaborador);
        mTxtKmColetado = (TextView) activity.findViewById(R.id.txt_kmColetado);
        mTxtTempoRealizacao = (TextView) activity.findViewById(R.id.txt_tempoRealizacao);
        mTxtQtdOk = (TextView) activity.findViewById(R.id.txt_qtdOk);
        mTxtQtdNok = (TextView) activity.findViewById(R.id.txt_qtdNok);
        mViewGroupObservacao = (ConstraintLayout) activity.findViewById(R.id.viewGroup_observacao);
        mTxtObservacao = (TextView) activity.findViewById(R.id.txt_observacao);
        mImgSignature = (ImageView) activity.findViewById(R.id.img_signature);
        mImgAssinadoEletronicamente = (ImageView) activity.findViewById(R.id.img_assinadoEletronicamente);
        mTxtAssinadoEletronicamente = (TextView) activity.findViewById(R.id.txt_assinadoEletronicamente);
        mLayoutAssinadoEletronicamente = (ViewGroup) activity.findViewById(R.id.layout_assinadoEletronicamente);
        mBtnExpand = (ImageView) activity.findViewById(R.id.imgView_expand);
        mBtnExpand.setOnClickListener(this);

        // Three cases. A loaded checklist is redrawn without a request, a previous failure shows
        // the error view again, and otherwise the fetch starts.
        if (mChecklist != null) {
            showChecklist(mChecklist);
        } else if (mError) {
            showErrorView();
        } else {
            taskBuscarChecklist();
        }
    }

    @Override
    public void onPause() {
        // clear() drops the current subscriptions but leaves the composite usable; unsubscribe in
        // onDestroy closes it for good.
        mCompositeSubscription.clear();
        ProLogger.d(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        taskBuscarChecklist();
    }

    @Override
    public void onClickMedia(final int position, @NonNull final List<MediaChecklistItemAdapter> allMedias, @NonNull final MediaChecklistItemAdapter mediaClicked) {
        // The question position is ignored. Only the list of media and the tapped item are passed
        // on, marked as coming from the network.
        ChecklistHelper.tryShowMedias(getActivity(), allMedias, mediaClicked, MediaSource.FROM_NETWORK,
                getString(R.string.text_checklist_visualizacao_titulo_imagens_fullscreen));
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        // The expand icon is the only view registered with this listener.
        if (id == R.id.imgView_expand) {
            montarDialogObservacao();
        }
    }

    private void setupRecyclerView() {
        mRecyclerRespostas.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
        mErrorView.setMessageShadow(2f, 1F, 1F, SHADOW_COLOR);
    }

    private void showChecklist(@NonNull final Checklist checklist) {
        // The checklist is stored first, so later redraws and the notes dialog can read it. For
        // tipo, 'S' selects the saida text and any other char selects the retorno text.
        mChecklist = checklist;
        setSubTitle(getString(R.string.text_checklist_subtitulo_saida_retorno,
                getString(mChecklist.tipo == 'S' ? R.string.text_checklist_saida
                        : R.string.text_checklist_retorno)));
        setTitle(mChecklist.placaVeiculo);

        final String data = FormatUtils.dateFormat(mChecklist.data);
        final String hora = FormatUtils.hourMinuteFormat(mChecklist.data);

        // Makes all four info rows visible before the duration check below, which may hide the
        // duration row again.
        makeTextViewInformationsVisible();
        mTxtDataHoraRealizacao.setText(getString(R.string.text_checklist_data_hora_realizazao, data, hora));
        mTxtNomeColaborador.setText(getString(R.string.text_checklist_realizado_por, mChecklist.colaborador.nome));
        mTxtKmColetado.setText(getString(R.string.text_checklist_km_coletado, mChecklist.kmAtualVeiculo));
        // The notes group is only ever made visible here, when StringUtils.trim returns non-null.
        if (StringUtils.trim(mChecklist.getObservacao()) != null) {
            mTxtObservacao.setText(mChecklist.getObservacao());
            mViewGroupObservacao.setVisibility(View.VISIBLE);
        }

        setAssinaturaEletronica(checklist);

        // A duration of zero or less hides the whole duration row instead of showing an empty
        // time.
        if (mChecklist.tempoRealizacaoCheckInMillis > 0) {
            mTxtTempoRealizacao.setText(mChecklist.getTempoRealizacaoAsString(mTxtDataHoraRealizacao.getContext()));
        } else {
            ((ViewGroup) mTxtTempoRealizacao.getParent()).setVisibility(View.GONE);
        }
        setQtdRespostasOkNok();

        // A new adapter is built on each call, bound to the checklist's answers list.
        mAdapterRespostas = new ChecklistVisualizacaoAdapter(checklist.listRespostas, this);
        mRecyclerRespostas.setAdapter(mAdapterRespostas);
    }

    private void setAssinaturaEletronica(@NonNull final Checklist checklist) {
        // Three states. A signature with an image URL shows the image and the signed icon. A
        // signature without a URL shows the processing text. No signature shows the not-signed
        // warning. The block is made visible in every case.
        if (checklist.getAssinatura() != null) {
            if (checklist.getUrlImagemAssinatura() != null) {
                // Picasso loads the image in the background and shows the placeholder until it
                // arrives.
                Picasso.get()
                        .load(checklist.getUrlImagemAssinatura())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(mImgSignature);
                mImgSignature.setVisibility(View.VISIBLE);
                mImgAssinadoEletronicamente.setImageResource(R.drawable.ic_ok_circle);
                mTxtAssinadoEletronicamente.setText(R.string.text_checklist_electronically_signed);
            } else {
                mImgAssinadoEletronicamente.setImageResource(R.drawable.ic_retry);
                mTxtAssinadoEletronicamente.setText(R.string.text_checklist_processing_signature);
            }
        } else {
            mImgAssinadoEletronicamente.setImageResource(R.drawable.ic_alert_yellow);
            mTxtAssinadoEletronicamente.setText(R.string.text_checklist_not_electronically_signed);
        }
        mLayoutAssinadoEletronicamente.setVisibility(View.VISIBLE);
    }

    private void setQtdRespostasOkNok() {
        // The counts come from the checklist's own fields, not from counting listRespostas.
        mTxtQtdOk.setText(String.valueOf(mChecklist.qtdItensOk));
        mTxtQtdNok.setText(String.valueOf(mChecklist.qtdItensNok));
        mLayoutQtdOkNok.setVisibility(View.VISIBLE);
    }

    private void makeTextViewInformationsVisible() {
        ((ViewGroup) mTxtDataHoraRealizacao.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) mTxtNomeColaborador.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) mTxtKmColetado.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) mTxtTempoRealizacao.getParent()).setVisibility(View.VISIBLE);
    }

    private void taskBuscarChecklist() {
        // Resets the flag first, so a recreation during a retry does not show a stale error. The
        // tag and the progress view id are handed to startTask.
        mError = false;
        hideErrorView();
        startTask("buscar_checklist", new GetChecklistTask(), R.id.progress);
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    private void recoveryExtras() {
        final Bundle bundle = getArguments();
        // A missing code only shows a toast and writes a log; it does not stop the screen, and
        // mCodChecklist stays null.
        if (bundle == null || bundle.isEmpty() || !bundle.containsKey(EXTRA_COD_CHECKLIST)) {
            final Exception exception = new MissingBundleExtraException();
            toast(ErrorMessageFactory.create(getContext(), exception));
            ProLogger.e(TAG, "Erro ao recuperar dados do bundle", exception);
        } else {
            // The value is unboxed by getLong and boxed again into the Long field.
            mCodChecklist = bundle.getLong(EXTRA_COD_CHECKLIST);
        }
    }

    /**
     * An inner class, so it can reach the fragment's repository, its code and its views. onExecute
     * fetches the checklist; updateView and onError update the screen.
     */
    private class GetChecklistTask extends BaseTask<Checklist> {

        @Override
        public Checklist onExecute() throws Exception {
            // Uses the application context, so the fetch does not depend on the fragment being
            // attached.
            return mRepositorio.getByCod(ProLogApplication.getContext(), mCodChecklist);
        }

        @Override
        public void updateView(@NonNull final Checklist checklist) {
            showChecklist(checklist);
        }

        @Override
        public void onError(@NonNull final Exception exception) {
            // Setting mError lets onActivityCreated show the error again after recreation instead
            // of fetching again.
            mError = true;
            ProLogger.e(TAG, "Erro ao buscar checklist com o código: " + mCodChecklist, exception);
            mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), exception));
            showErrorView();
        }
    }

    private void montarDialogObservacao() {
        final FragmentActivity activity = getActivity();
        // A null activity means the fragment is detached, so no dialog is shown.
        if (activity == null)
            return;

        // The message is taken from mChecklist, so the dialog expects a loaded checklist. The
        // empty lambda gives a button that only closes the dialog.
        new AlertDialog.Builder(activity)
            .setTitle(R.string.text_checklist_observacao_dialog_titulo)
            .setMessage(mChecklist.getObservacao())
            .setPositiveButton(R.string.text_checklist_observacao_dialog_botao_positivo, (dialog, which) -> { } )
            .show();
    }
}
