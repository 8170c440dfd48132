/*
 * Renders one numbered step of a rescue timeline: a status label, a number badge, a connecting
 * progress line, the step's main text, optional photos, an expandable block of extra details and,
 * when allowed, a button to start or finish travel. The owning view builds it, chains the fluent
 * setters and then calls showContentStatus with a DetalhesStatusViewProvider that supplies the
 * text, photos and travel state. Clicks on the travel button are routed, by the state stored in
 * its tag, to the IniciarFinalizarDeslocamentoListener, which is dropped when the view leaves the
 * window.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

import java.util.List;

/**
 * The only constructor takes model objects, so the view cannot be inflated from XML, and the lint
 * warning about the missing standard constructors is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
public final class DetalhesStatusSocorroView extends LinearLayout implements View.OnClickListener {
    private TextView mTxtNomeStatus;
    private TextView mTxtNumber;
    private View mViewLineProgress;
    private TextView mTxtInformacoesPrincipais;
    private ViewGroup mLayoutConteudoStatus;
    private ViewGroup mLayoutMaisDetalhesAcao;
    private TextView mTxtConteudoMaisDetalhes;
    private TextView mTxtIniciarFinalizarDeslocamento;
    private TextView mTxtMaisDetalhes;
    private ImageView mImgMaisDetalhes;

    /**
     * Not final because it is cleared on detach; after that, travel clicks are ignored.
     */
    private IniciarFinalizarDeslocamentoListener mDeslocamentoListener;
    /**
     * Whether the extra details block is expanded; it starts collapsed and flips on every click of
     * the details row.
     */
    private boolean mExibindoDetalhes = false;
    /**
     * Status of the whole rescue; together with the permission flag it decides in
     * showContentStatus whether the travel button may appear.
     */
    private final StatusSocorroRota mStatusAtualSocorroRota;
    private final boolean mTemPermissaoTratarSocorro;

    public DetalhesStatusSocorroView(final Context context,
                                     final StatusSocorroRota statusAtualSocorroRota,
                                     final IniciarFinalizarDeslocamentoListener deslocamentoListener,
                                     final boolean temPermissaoTratarSocorro) {
        super(context);
        // init only inflates and binds views and reads none of the final fields, so running it
        // before the assignments below leaves nothing it needs unset.
        init(context);
        mStatusAtualSocorroRota = statusAtualSocorroRota;
        mDeslocamentoListener = deslocamentoListener;
        mTemPermissaoTratarSocorro = temPermissaoTratarSocorro;
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        // Inflating with this as root attaches the layout's children directly into this
        // LinearLayout, so findViewById on the returned view finds them.
        final View view = inflate(context, R.layout.partial_socorro_rota_detalhes_status_view, this);
        mTxtNomeStatus = view.findViewById(R.id.txt_nomeStatus);
        mTxtNumber = view.findViewById(R.id.txt_number);
        mViewLineProgress = view.findViewById(R.id.view_lineProgress);
        mTxtInformacoesPrincipais = view.findViewById(R.id.txt_informacoesPrincipaisStatusSocorro);
        mLayoutConteudoStatus = view.findViewById(R.id.layout_conteudoStatus);
        mLayoutMaisDetalhesAcao = view.findViewById(R.id.layout_maisDetalhesAcao);
        mTxtConteudoMaisDetalhes = view.findViewById(R.id.txt_conteudoMaisDetalhes);
        mTxtIniciarFinalizarDeslocamento = view.findViewById(R.id.txt_iniciarFinalizarDeslocamento);
        mTxtMaisDetalhes = view.findViewById(R.id.txt_maisDetalhes);
        mImgMaisDetalhes = view.findViewById(R.id.img_maisDetalhes);

        // Only the details row gets a click listener here; the travel button is wired later, and
        // only when showContentStatus decides to show it.
        mLayoutMaisDetalhesAcao.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the listener so the detached view keeps no reference to its owner.
        mDeslocamentoListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.txt_iniciarFinalizarDeslocamento) {
            // The tag holds the StatusDeslocamento value stored by showContentStatus: PENDENTE
            // starts travel, INICIADO finishes it, and any other value does nothing.
            final int statusDeslocamento = (int) view.getTag();
            if (mDeslocamentoListener == null) {
                return;
            }

            if (statusDeslocamento == StatusDeslocamento.PENDENTE) {
                mDeslocamentoListener.onClickIniciarDeslocamentoSocorro(this);
            } else if (statusDeslocamento == StatusDeslocamento.INICIADO) {
                mDeslocamentoListener.onClickFinalizarDeslocamentoSocorro(this);
            }
        } else if (id == R.id.layout_maisDetalhesAcao) {
            // Toggles the extra details; collapsing turns the arrow +180 degrees and expanding
            // turns it -180, so from 0 an expand goes to -180 and the next collapse returns to 0.
            if (mExibindoDetalhes) {
                mTxtConteudoMaisDetalhes.setVisibility(View.GONE);
                mTxtMaisDetalhes.setText(R.string.text_socorro_visualizacao_mais_detalhes);
                mImgMaisDetalhes.animate().rotation(mImgMaisDetalhes.getRotation() + 180);
            } else {
                mTxtConteudoMaisDetalhes.setVisibility(View.VISIBLE);
                mTxtMaisDetalhes.setText(R.string.text_socorro_visualizacao_menos_detalhes);
                mImgMaisDetalhes.animate().rotation(mImgMaisDetalhes.getRotation() - 180);
            }
            mExibindoDetalhes = !mExibindoDetalhes;
        }
    }

    @SuppressLint("SetTextI18n")
    public DetalhesStatusSocorroView showContentStatus(final DetalhesStatusViewProvider detalhes) {
        final Context context = getContext();

        // Main lines are joined one per line, so ["A", "B"] shows as A above B.
        final List<CharSequence> informacoes = detalhes.getInformacoesPrincipaisStatus(context);
        mTxtInformacoesPrincipais.setText(TextUtils.join("\n", informacoes));

        final VisualizacaoSocorroFotoView layoutFotos = detalhes.getLayoutComFotos(context);
        // Providers without photos return null by default, leaving the content area with text
        // only.
        if (layoutFotos != null) {
            mLayoutConteudoStatus.addView(layoutFotos);
        }

        @StatusDeslocamento final int statusDeslocamento = detalhes.getStatusDeslocamento();
        // The travel button appears only when the step's travel state is neither NOT_VALID nor
        // FINALIZADO, the user may handle the rescue, and the rescue as a whole is EM_ATENDIMENTO;
        // otherwise it keeps the visibility the layout gives it.
        if (statusDeslocamento != StatusDeslocamento.NOT_VALID
                && statusDeslocamento != StatusDeslocamento.FINALIZADO
                && mTemPermissaoTratarSocorro
                && mStatusAtualSocorroRota.equals(StatusSocorroRota.EM_ATENDIMENTO)) {
            // Stores the state on the view itself so onClick can choose between starting and
            // finishing without another field.
            mTxtIniciarFinalizarDeslocamento.setTag(statusDeslocamento);
            mTxtIniciarFinalizarDeslocamento.setVisibility(View.VISIBLE);
            mTxtIniciarFinalizarDeslocamento.setOnClickListener(this);
            if (statusDeslocamento == StatusDeslocamento.PENDENTE) {
                mTxtIniciarFinalizarDeslocamento.setText(R.string.text_socorro_visualizacao_deslocamento_iniciar_caps);
            } else if (statusDeslocamento == StatusDeslocamento.INICIADO) {
                mTxtIniciarFinalizarDeslocamento.setText(R.string.text_socorro_visualizacao_deslocamento_finalizar_caps);
            }
        }

        final List<CharSequence> maisDetalhes = detalhes.getInformacoesExtrasStatus(context);
        // With no extra lines the whole details row, toggle included, is hidden, so there is
        // nothing to expand.
        if (maisDetalhes.isEmpty()) {
            mLayoutMaisDetalhesAcao.setVisibility(View.GONE);
        } else {
            mTxtConteudoMaisDetalhes.setText(TextUtils.join("\n", maisDetalhes));
        }
        return this;
    }

    /**
     * Completed steps take text and background colors from the given status; incomplete ones use
     * the shared not-completed pair, so every pending step looks alike.
     */
    public DetalhesStatusSocorroView setStatus(final StatusSocorroRota socorroRotaStatus,
                                               final boolean complete) {
        mTxtNomeStatus.setText(socorroRotaStatus.getStringResStatusVisualizacao());
        if (complete) {
            mTxtNomeStatus.setTextColor(Colors.getColor(socorroRotaStatus.getColorResStatusTextVisualizacao()));
            mTxtNomeStatus.setBackgroundColor(Colors.getColor(socorroRotaStatus.getColorResStatusBackgroundVisualizacao()));
        } else {
            mTxtNomeStatus.setTextColor(Colors.getColor(R.color.socorro_rota_visualizacao_status_nao_completo_text));
            mTxtNomeStatus.setBackgroundColor(Colors.getColor(R.color.socorro_rota_visualizacao_status_nao_completo_background));
        }
        return this;
    }

    @SuppressLint("SetTextI18n")
    public DetalhesStatusSocorroView setNumber(final int position) {
        mTxtNumber.setText(String.valueOf(position));
        return this;
    }

    public DetalhesStatusSocorroView setNumberTextColor(@ColorInt final int colorInt) {
        mTxtNumber.setTextColor(colorInt);
        return this;
    }

    public DetalhesStatusSocorroView setNumberBackgroundDrawableRes(@DrawableRes final int drawableRes) {
        mTxtNumber.setBackgroundResource(drawableRes);
        return this;
    }

    public DetalhesStatusSocorroView setLineProgressColor(@ColorInt final int colorInt) {
        mViewLineProgress.setBackgroundColor(colorInt);
        return this;
    }

    /**
     * Hides the connector under the badge; the owner does this on the last step of the timeline.
     */
    public DetalhesStatusSocorroView hideLineProgress() {
        mViewLineProgress.setVisibility(View.GONE);
        return this;
    }

    public DetalhesStatusSocorroView hideConteudoStatus() {
        mLayoutConteudoStatus.setVisibility(View.GONE);
        return this;
    }

    public DetalhesStatusSocorroView hideMaisDetalhesStatus() {
        mLayoutMaisDetalhesAcao.setVisibility(View.GONE);
        return this;
    }
}
