/*
 * Shows one day-off request to a supervisor and, when the logged-in user has the required function
 * permission, lets them authorize or reject it with a written justification before sending the
 * updated request through the repository. The request arrives as a Parceler-wrapped argument that
 * is unwrapped in onCreate, and onCreateView fills the labels and wires the two buttons only when
 * permission is granted. A button click writes the status and justification onto the request
 * object and then asks for confirmation. Confirming stamps the feedback author and time, runs the
 * update on the IO scheduler and shows a progress view until it ends. Success posts a bus event
 * and notifies the host activity.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.supervisor.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.SolicitacaoFolgaEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.databinding.FragmentFeedbackSolicitacaoFolgaBinding;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolgaHelper;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.SolicitacaoFolgaRepositorio;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

import org.parceler.Parcels;

public class FeedbackSolicitacaoFolgaFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = FeedbackSolicitacaoFolgaFragment.class.getSimpleName();
    /**
     * Argument key under which the caller must place the Parceler-wrapped request; recoveryExtra
     * reads only this key.
     */
    public static final String EXTRA_ITEM_SOLICITACAO = "exta::solicitacao_folga";
    private SolicitacaoFolga mSolicitacaoFolga;
    private FragmentFeedbackSolicitacaoFolgaBinding mBinding;
    /**
     * Read from resources in onCreateView and enforced only for rejections; it stays 0 if no
     * request was received.
     */
    private int minLengthFeedback;
    private OnSendListener mCallbackSend;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Evaluated once in onCreate, so a permission change while the screen is open is not picked
     * up; it decides whether the feedback layout and button listeners are set up.
     */
    private boolean mHasPermissionToFeedback;
    private final SolicitacaoFolgaRepositorio mRepositorio = Injection.provideSolicitacaoFolgaRepositorio();

    public FeedbackSolicitacaoFolgaFragment() {
        // A retained instance is not recreated on configuration changes, so the unwrapped request,
        // the permission flag and the pending subscription survive a rotation.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnSendListener; otherwise the cast fails and is
            // rethrown with the activity's name to make the cause clear.
            mCallbackSend = (OnSendListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement " +
                    "OnSendListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHasPermissionToFeedback = Colaborador.getVisaoColaborador().hasAccessToFunction(CodigoPilar.GENTE, 39);
        ProLogger.d(TAG, "Tem permissão de feedback? " + mHasPermissionToFeedback);
        // Must run before onCreateView, which reads mSolicitacaoFolga to fill the screen.
        recoveryExtra();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_solicitacao_folga, container, false);
        // Without a request the labels stay unfilled and no listener is set, so onClick can never
        // run with a null request.
        if (mSolicitacaoFolga != null) {
            minLengthFeedback = getResources().getInteger(R.integer.min_length_feedback_solicitacao_folga);
            setTextString(R.id.txt_nomeColaborador, mSolicitacaoFolga.colaborador.nome, mBinding.getRoot());
            setTextString(R.id.txt_dataFolga, FormatUtils.toUserFriendlyDayMonth(mSolicitacaoFolga.dataFolga), mBinding.getRoot());
            setTextString(R.id.txt_periodoFolga, SolicitacaoFolgaHelper.getPeriodoUserFriendly(getContext(), mSolicitacaoFolga.periodo), mBinding.getRoot());
            setTextString(R.id.txt_justificativa, mSolicitacaoFolga.motivoFolga, mBinding.getRoot());

            // Without permission the layout keeps the visibility given by the XML and the buttons
            // get no listener, leaving the screen read-only.
            if(mHasPermissionToFeedback) {
                mBinding.layoutFeedback.setVisibility(View.VISIBLE);
                mBinding.btnAutorizar.setOnClickListener(this);
                mBinding.btnRejeitar.setOnClickListener(this);
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        // Cleared so a result arriving after detach does not call back into the old activity;
        // onSuccess checks for null.
        mCallbackSend = null;
        super.onDetach();
    }

    @Override
    public void onClick(final View v) {
        // Trimmed, so text made only of spaces counts as empty for both the null check and the
        // minimum-length check.
        final String feedback = mBinding.edtFeedback.getText().toString().trim();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.text_commons_confirmar);
        // Status and justification are written onto the request before this dialog appears, so
        // choosing "no" leaves them set on the object until the next click overwrites them.
        builder.setPositiveButton(R.string.text_commons_sim, (dialogInterface, which) -> sendFeedbackSolicitacaoFolga());
        builder.setNegativeButton(R.string.text_commons_nao,
                (dialogInterface, which) -> toast(R.string.text_solicitacao_folga_supervisor_feedback_nao_enviado));
        final int id = v.getId();
        if (id == R.id.btn_autorizar) {
            builder.setMessage(R.string.text_solicitacao_folga_supervisor_autorizar_solicitacao);
            mSolicitacaoFolga.status = "AUTORIZADA";
            // An authorization may be sent without feedback; empty text is stored as null rather
            // than an empty string.
            if(feedback.isEmpty()) {
                mSolicitacaoFolga.justificativaFeedback = null;
            } else {
                mSolicitacaoFolga.justificativaFeedback = feedback;
            }
        } else if (id == R.id.btn_rejeitar) {
            // A rejection needs at least minLengthFeedback characters after trimming; with a
            // minimum of 10, typing "ok" gives 2 < 10, so the keyboard opens, a toast explains the
            // minimum and no dialog or status change happens.
            if (feedback.length() < minLengthFeedback) {
                AndroidUtils.openVirtualKeyboard(getContext(), mBinding.edtFeedback);
                // The toast is offset by the action bar height so it appears below it instead of
                // over it.
                Toasty.toastLong(getString(R.string.text_solicitacao_folga_supervisor_forneca_feedback_caracteres,
                        minLengthFeedback), ToastGravity.TOP_CENTER, 0,
                        AndroidUtils.getActionBarHeightInPx(getContext()));
                return;
            }
            mSolicitacaoFolga.justificativaFeedback = feedback;
            builder.setMessage(R.string.text_solicitacao_folga_superisor_rejeitar_solicitacao);
            mSolicitacaoFolga.status = "REJEITADA";
        }
        builder.show();
    }

    private void recoveryExtra() {
        final Bundle arguments = getArguments();
        // When the argument is missing, the error is logged and shown as a toast, and
        // mSolicitacaoFolga stays null.
        if (arguments != null && arguments.containsKey(EXTRA_ITEM_SOLICITACAO)) {
            mSolicitacaoFolga = Parcels.unwrap(arguments.getParcelable(EXTRA_ITEM_SOLICITACAO));
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar Solicitação de folga do bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    private void sendFeedbackSolicitacaoFolga() {
        // The feedback author comes from the CPF and name stored in preferences, i.e. the user on
        // this device, not from the request itself.
        final Colaborador colaborador = new Colaborador();
        colaborador.setCpf(ProLogPrefs.getCpf());
        colaborador.setNome(ProLogPrefs.getNomeColaborador());
        mSolicitacaoFolga.setColaboradorFeedback(colaborador);
        mSolicitacaoFolga.setDataFeedback(new Date(System.currentTimeMillis()));

        // doOnSubscribe hides the form and shows progress as soon as the call starts; doFinally
        // restores the form on both success and error, and observeOn keeps onSuccess and onError
        // on the main thread, where they touch views.
        mCompositeDisposable.add(mRepositorio.update(getContext(), mSolicitacaoFolga)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(this::onSuccess, this::onError));
    }

    private void onSuccess() {
        // The event carries the updated request so bus listeners can refresh their data before the
        // host activity is notified.
        ProLogBus.sendEvent(new SolicitacaoFolgaEvents.SolicitacaoEnviada(mSolicitacaoFolga));
        if (mCallbackSend != null) {
            mCallbackSend.onSend();
        }
    }

    public void onError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao enviar feedback da solicitação de folga", throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }


    private void showProgress() {
        // The form and the progress indicator are toggled together so only one of them is visible
        // at a time.
        mBinding.scrollView.setVisibility(View.GONE);
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.progress.setVisibility(View.GONE);
    }
}
