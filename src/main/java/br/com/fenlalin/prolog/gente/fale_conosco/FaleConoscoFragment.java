/*
 * Shows one contact message (date, text, category, status and any reply). For users whose stored
 * view grants the feedback function, it also lets them write and send a reply. The message comes
 * from the arguments in onCreate and drives the view built in onCreateView. The send button
 * validates the text and posts it through the repository off the main thread. On success it swaps
 * the reply form for the reply card and broadcasts the updated message on the bus. The reply
 * fields on the message double as the answered flag, since status and reply card both key on
 * colaboradorFeedback.
 */
package br.com.fenlalin.prolog.gente.fale_conosco;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.FaleConoscoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.databinding.FragmentFaleConoscoBinding;
import br.com.fenlalin.prolog.gente.fale_conosco.data.FaleConoscoRepositorio;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

import org.parceler.Parcels;

public class FaleConoscoFragment extends BaseFragment implements View.OnClickListener, TextWatcher {
    private static final String TAG = "FaleConoscoFragment";
    /**
     * Key under which callers store the message, wrapped with Parceler.
     */
    public static final String EXTRA_FALE_CONOSCO = "extra:fale_conosco";

    private FragmentFaleConoscoBinding mBinding;
    @Nullable
    private FaleConosco mFaleConosco;
    /**
     * Read once in onCreate from the saved view JSON; with the retained instance it survives
     * configuration changes.
     */
    private boolean mTemPermissaoDarFeedback;
    @NonNull
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @NonNull
    private final FaleConoscoRepositorio mRepositorio = Injection.provideFaleConoscoRepositorio();

    public FaleConoscoFragment() {
        // Retaining the instance keeps mFaleConosco, the permission flag and the pending request
        // across configuration changes; only the view is rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Visao visao = GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
        // módulo e funcionalidade de fornecer feedback ao fale conosco
        mTemPermissaoDarFeedback = visao.hasAccessToFunction(CodigoPilar.GENTE, 315);
        // Leaves mFaleConosco null when the extra is missing; the view then shows no message data
        // and no reply form.
        recoveryExtras();
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fale_conosco, container, false);
        // Skipped when the extra was missing, since each setter reads mFaleConosco fields.
        if (mFaleConosco != null) {
            setInfosFaleConosco();
            setStatusFaleConosco();
            setInfosFeedback();
        }
        // The reply form appears only for permitted users on a message that has no reply yet.
        // Otherwise the button gets no listener.
        if (mTemPermissaoDarFeedback && mFaleConosco != null && mFaleConosco.colaboradorFeedback == null) {
            mBinding.cardFornecaFeedback.setVisibility(View.VISIBLE);
            mBinding.btnEnviar.setVisibility(View.VISIBLE);
            mBinding.btnEnviar.setOnClickListener(this);
            mBinding.edtFeedback.addTextChangedListener(this);
            // Focusing the field scrolls down so the field and the send button are in view.
            mBinding.edtFeedback.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    scrollToBottom();
                }
            });
        }
        return mBinding.getRoot();
    }

    @Override
    public void onClick(final View v) {
        final Editable editable = mBinding.edtFeedback.getText();
        // Defaults to empty, so a null Editable is treated as no text.
        String feedback = "";
        if (editable != null) {
            feedback = editable.toString();
        }
        // Empty text only prompts the user. It opens the keyboard on the field, or shakes the
        // input if the field already has focus.
        if (feedback.isEmpty()) {
            if (mBinding.edtFeedback.hasFocus()) {
                AnimationUtils.fastHorizontalShake(mBinding.inptxtFeedback, 100);
            } else {
                AndroidUtils.openVirtualKeyboard(getContext(), mBinding.edtFeedback);
            }
        } else {
            final int minLengthFeedback = getResources().getInteger(R.integer.min_length_feedback_fale_conosco);
            // Text shorter than the minimum resource shows an error naming that minimum. For
            // example, if the resource held 10, a 7-character reply is rejected and a 10-character
            // one is sent.
            if (feedback.length() < minLengthFeedback) {
                scrollToBottom();
                mBinding.inptxtFeedback.setError(getString(R.string.text_fale_conosco_forneca_feedback_caracteres, minLengthFeedback));
                AnimationUtils.fastHorizontalShake(mBinding.inptxtFeedback, 100);
            } else {
                // Hides the keyboard before the progress view replaces the content.
                AndroidUtils.closeVirtualKeyboard(getContext(), mBinding.edtFeedback);
                sendFeedback(feedback);
            }
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Any edit clears the length error set by onClick.
        removeErrorMessage();
    }

    @Override
    public void afterTextChanged(final Editable editable) {}

    private void recoveryExtras() {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_FALE_CONOSCO)) {
            mFaleConosco = Parcels.unwrap(bundle.getParcelable(EXTRA_FALE_CONOSCO));
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar Fale Conosco do bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    private void scrollToBottom() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void setInfosFaleConosco() {
        mBinding.txtDataEnvio.setText(FormatUtils.dateFormat(mFaleConosco.data));
        mBinding.txtDescricao.setText(mFaleConosco.descricao);
        // Any category other than SUGESTAO is shown as a complaint.
        if (mFaleConosco.categoria.equals(FaleConosco.Categoria.SUGESTAO)) {
            mBinding.txtCategoria.setText(getString(R.string.text_fale_conosco_sugestao));
            mBinding.imgCategoria.setImageResource(R.drawable.ic_idea_black);
        } else {
            mBinding.txtCategoria.setText(getString(R.string.text_fale_conosco_reclamacao));
            mBinding.imgCategoria.setImageResource(R.drawable.ic_angry_face_black);
        }
    }

    private void setStatusFaleConosco() {
        if (mFaleConosco.colaboradorFeedback != null) {
            mBinding.txtStatus.setText(getString(R.string.text_fale_conosco_respondido));
            mBinding.imgStatus.setImageResource(R.drawable.ic_ok_circle);
        } else {
            mBinding.txtStatus.setText(getString(R.string.text_fale_conosco_pendente));
            mBinding.imgStatus.setImageResource(R.drawable.ic_alarm);
        }
    }

    private void setInfosFeedback() {
        // Also called after a send, when sendFeedback has already filled these fields on the same
        // object.
        if (mFaleConosco.colaboradorFeedback != null) {
            mBinding.cardInfosFeedback.setVisibility(View.VISIBLE);
            mBinding.txtDataFeedback.setText(FormatUtils.dateFormat(mFaleConosco.dataFeedback));
            mBinding.txtFeedback.setText(mFaleConosco.feedback);
            mBinding.txtNomeColaboradorFeedback.setText(mFaleConosco.colaboradorFeedback.nome);
        }
    }

    private void removeErrorMessage() {
        mBinding.inptxtFeedback.setErrorEnabled(false);
    }

    /**
     * Runs on the main thread after the request completes. Status and reply card reread the fields
     * sendFeedback set, and the bus event carries that same updated object to listeners.
     */
    private void onFeedbackEnviado() {
        mBinding.btnEnviar.setVisibility(View.GONE);
        mBinding.cardFornecaFeedback.setVisibility(View.GONE);
        mBinding.cardInfosFeedback.setVisibility(View.VISIBLE);
        setStatusFaleConosco();
        setInfosFeedback();
        ProLogBus.sendEvent(new FaleConoscoEvents.FeedbackEnviado(mFaleConosco));
    }

    private void sendFeedback(@NonNull final String feedback) {
        // Does nothing when detached, as the repository call needs a context.
        if (getContext() != null) {
            // The author is the logged-in user, built from the saved CPF and name.
            final Colaborador colaborador = new Colaborador();
            colaborador.setCpf(ProLogPrefs.getCpf());
            colaborador.setNome(ProLogPrefs.getNomeColaborador());
            // The reply fields are set on the shared object before the request; when the request
            // fails they are cleared again, so the message stays pending.
            mFaleConosco.colaboradorFeedback = colaborador;
            mFaleConosco.dataFeedback = new Date(System.currentTimeMillis());
            mFaleConosco.feedback = feedback;
            final Long codUnidade = ProLogPrefs.getCodUnidade();
            // The request runs on the io scheduler and reports on the main thread. Progress is
            // shown on subscribe and hidden in doFinally, which covers success, error and disposal
            // alike.
            mCompositeDisposable.add(mRepositorio.feedback(getContext(), mFaleConosco, codUnidade)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showProgress())
                    .doFinally(this::hideProgress)
                    .subscribe(this::onFeedbackEnviado, this::onError));
        }
    }

    private void onError(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao enviar feedback do fale conosco", throwable);
        // Clearing the fields leaves the form and button visible, since onFeedbackEnviado did not
        // run, so the user can send again.
        mFaleConosco.colaboradorFeedback = null;
        mFaleConosco.dataFeedback = null;
        mFaleConosco.feedback = null;
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void showProgress() {
        // Hides the whole content, so the send button cannot be tapped again while the request is
        // pending.
        mBinding.layoutMainContent.setVisibility(View.GONE);
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mBinding.layoutMainContent.setVisibility(View.VISIBLE);
        mBinding.progress.setVisibility(View.GONE);
    }
}
