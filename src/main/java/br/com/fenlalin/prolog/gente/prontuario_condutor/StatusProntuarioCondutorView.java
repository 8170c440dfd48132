/*
 * Renders a record's total points and situation on a card, and also serves as a home component. On
 * the home screen, initialize shows the progress. onTokenValidated then loads the user's own
 * record on an io thread with RxJava and delivers it to setProntuario on the main thread, and
 * clicks go to the HomeComponentClickListener. navigateToComponentScreen opens
 * ProntuarioCondutorActivity. Inflated from a layout, the card has no listener and fetches
 * nothing: the fragment pushes the record in. getSituacaoText is shared with the listing adapter,
 * so both screens word the situation alike.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.databinding.StatusProntuarioCondutorViewBinding;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.Situacao;
import br.com.fenlalin.prolog.home.HomeComponent;
import br.com.fenlalin.prolog.home.HomeComponentClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A pontuação e a situação do prontuário de um condutor. Na home é um componente que busca o
 * prontuário do próprio colaborador e, ao toque, abre o prontuário completo; na tela do
 * prontuário mostra o prontuário recebido em {@link #setProntuario(ProntuarioCondutor)}.
 */
public final class StatusProntuarioCondutorView extends CardView implements HomeComponent, View.OnClickListener {
    private static final String TAG = "StatusProntuarioCondutorView";

    /**
     * Null for the layout constructor, so onClick does nothing in that case.
     */
    @Nullable
    private final HomeComponentClickListener mListener;
    private StatusProntuarioCondutorViewBinding mBinding;
    @Nullable
    private Disposable mDisposable;

    /**
     * Home component: shows its title and fetches the user's own record once the token is valid.
     */
    public StatusProntuarioCondutorView(@NonNull final Context context,
                                        @NonNull final HomeComponentClickListener listener) {
        super(context);
        mListener = listener;
        init(context);
        mBinding.txtTituloHome.setVisibility(VISIBLE);
    }

    /**
     * Inflated from the record screen's layout, where the fragment supplies the record.
     */
    public StatusProntuarioCondutorView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        mListener = null;
        init(context);
        mBinding.txtTituloHome.setVisibility(GONE);
    }

    private void init(final Context context) {
        setUseCompatPadding(true);
        // Inflated with this card as the parent, so the layout's views attach straight to the
        // card.
        mBinding = StatusProntuarioCondutorViewBinding.inflate(LayoutInflater.from(context), this);
        // The progress starts hidden; only showProgress reveals it, and setProntuario hides it
        // again.
        mBinding.progressPontuacaoProntuario.setVisibility(GONE);
    }

    /**
     * Shows the points of the record, coloured by its situation, and the situation below them.
     */
    public void setProntuario(@NonNull final ProntuarioCondutor prontuario) {
        mBinding.progressPontuacaoProntuario.setVisibility(GONE);
        mBinding.layoutPontuacao.setVisibility(VISIBLE);
        // The string takes the total points rounded to two decimals and the situation text, which
        // is empty when there is no situation.
        mBinding.txtPontos.setText(getContext().getString(R.string.text_prontuario_pontos,
                FormatUtils.round(prontuario.pontuacaoTotal, 2),
                getSituacaoText(getContext(), prontuario.situacao)));
        // A record without a situation counts as released. A situation whose status is null, or is
        // anything but LIBERADO, gets the blocked colour.
        final boolean liberado = prontuario.situacao == null
                || Situacao.Status.LIBERADO.equals(prontuario.situacao.status);
        mBinding.layoutPontuacao.setBackgroundColor(ContextCompat.getColor(getContext(),
                liberado ? R.color.prontuario_liberado : R.color.prontuario_bloqueado));
    }

    public void showProgress() {
        // INVISIBLE rather than GONE keeps the points layout's space while the spinner shows.
        mBinding.layoutPontuacao.setVisibility(INVISIBLE);
        mBinding.progressPontuacaoProntuario.setVisibility(VISIBLE);
    }

    /**
     * The situation of a record as the user reads it; empty when it has none.
     */
    @NonNull
    public static String getSituacaoText(@NonNull final Context context, @Nullable final Situacao situacao) {
        if (situacao == null || situacao.status == null) {
            return "";
        }
        // Only LIBERADO and BLOQUEADO_INTEGRACAO have texts of their own; every other status reads
        // as blocked.
        switch (situacao.status) {
            case Situacao.Status.LIBERADO:
                return context.getString(R.string.text_prontuario_situacao_liberado);
            case Situacao.Status.BLOQUEADO_INTEGRACAO:
                return context.getString(R.string.text_prontuario_situacao_bloqueado_integracao);
            default:
                return context.getString(R.string.text_prontuario_situacao_bloqueado);
        }
    }

    @Override
    public void initialize() {
        showProgress();
    }

    @Override
    public void onTokenValidated() {
        // Without a stored cpf the method returns before the fetch and before clicks are enabled,
        // so the card keeps its progress and ignores touches.
        final Long cpf = ProLogPrefs.getCpf();
        if (cpf == null) {
            return;
        }
        final Context context = getContext();
        // The context is read on the main thread before the io-thread lambda runs. A failure hides
        // the whole card instead of showing an error.
        mDisposable = Single.fromCallable(() -> Injection.provideProntuarioCondutorRepositorio().getProntuario(context, cpf))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProntuario, throwable -> {
                    ProLogger.e(TAG, "Erro ao buscar o prontuário do colaborador", throwable);
                    setVisibility(GONE);
                });
        // Clicks are enabled only after the token is validated, so the listener never fires before.
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing drops the subscription, so neither setProntuario nor the error handler runs on
        // a view that has left the window.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public View provideView() {
        return this;
    }

    @Override
    public void navigateToComponentScreen(final FragmentActivity activity) {
        // This always opens the user's own record. No cpf extra is passed, so the fragment falls
        // back to the stored cpf.
        final Intent intent = new Intent(activity, ProntuarioCondutorActivity.class);
        intent.putExtra(ProntuarioCondutorFragment.ARG_TIPO_VISUALIZACAO, ProntuarioCondutorFragment.VISUALIZACAO_PROPRIO);
        activity.startActivity(intent);
        AnimationUtils.openScreenWithSlide(activity);
    }

    @Override
    public void onClick(final View v) {
        // Only the home constructor sets a listener, so the layout variant ignores clicks.
        if (mListener != null) {
            mListener.onClickComponent(this);
        }
    }
}
