/*
 * Builds the rescue timeline as a vertical stack of DetalhesStatusSocorroView steps: step 1 is
 * always the opening, and which of the attendance, finalization and invalidation data are present
 * decides which later steps appear and whether they are complete. It listens to every step's
 * travel clicks and forwards them to the listener set through setDeslocamentoListener, dropping
 * that listener on detach. In the layout preview of a debug build it fills itself with fake
 * finalized data.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.frota.socorrorota._data.FakeDataSocorroRotaRepositorio;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaVisualizacao;

public final class VisualizacaoSocorroView extends LinearLayout implements IniciarFinalizarDeslocamentoListener {
    @ColorInt
    private int mColorLineCompletedBackground;
    @ColorInt
    private int mColorLineNotCompletedBackground;

    @ColorInt
    private int mColorTextComplete;
    @ColorInt
    private int mColorTextNotCompleted;

    /**
     * Badge circles for completed and pending steps, used together with the line colors resolved
     * in init.
     */
    private static final int COMPLETED_BACKGROUND_RES = R.drawable.partial_circle_green;
    private static final int NOT_COMPLETED_BACKGROUND_RES = R.drawable.partial_circle_dark_gray;

    private IniciarFinalizarDeslocamentoListener mDeslocamentoListener;

    public VisualizacaoSocorroView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.VERTICAL);
        mColorLineCompletedBackground = Colors.getColor(R.color.success_green);
        mColorLineNotCompletedBackground = Colors.getColor(R.color.dark_gray);
        mColorTextComplete = Color.WHITE;
        mColorTextNotCompleted = Colors.getColor(R.color.darker_gray);
        // isInEditMode is true only inside the layout preview, so real screens never get the fake
        // data.
        if (ProLogUtils.isDebug() && isInEditMode()) {
            final SocorroRotaVisualizacao socorroRotaVisualizacao = FakeDataSocorroRotaRepositorio.createFakeVisualizacao(StatusSocorroRota.FINALIZADO, 1L);
            showSocorroRota(socorroRotaVisualizacao, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing it stops the forwarding methods from reaching an owner that may be gone; each
        // step view clears its own reference to this view the same way.
        mDeslocamentoListener = null;
        super.onDetachedFromWindow();
    }

    public void showSocorroRota(final SocorroRotaVisualizacao socorroRotaVisualizacao,
                                final boolean temPermissaoTratarSocorro) {
        final Context context = getContext();
        // The opening always exists, so step 1 is drawn completed with its content and connector
        // before any branching. Each step gets the current rescue status and the permission so it
        // can decide on its own travel button.
        addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                .setStatus(StatusSocorroRota.ABERTO, true)
                .setNumber(1)
                .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                .setLineProgressColor(mColorLineCompletedBackground)
                .showContentStatus(socorroRotaVisualizacao.getAberturaVisualizacao()));

        // Neither attendance nor invalidation: steps 2 and 3 are gray placeholders without
        // content, and step 3 hides its connector as the last item. Finalization data is not read
        // in this case.
        if (socorroRotaVisualizacao.getAtendimentoVisualizacao() == null && socorroRotaVisualizacao.getInvalidacaoVisualizacao() == null) {
            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.EM_ATENDIMENTO, false)
                    .setNumber(2)
                    .setNumberBackgroundDrawableRes(NOT_COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineNotCompletedBackground)
                    .hideConteudoStatus()
                    .hideMaisDetalhesStatus());

            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.FINALIZADO, false)
                    .setNumber(3)
                    .setNumberBackgroundDrawableRes(NOT_COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineNotCompletedBackground)
                    .hideConteudoStatus()
                    .hideMaisDetalhesStatus()
                    .hideLineProgress());
        } else if (socorroRotaVisualizacao.getAtendimentoVisualizacao() != null && socorroRotaVisualizacao.getFinalizacaoVisualizacao() == null && socorroRotaVisualizacao.getInvalidacaoVisualizacao() == null) {
            // Attendance only: step 2 is complete with its content, and step 3 is a pending
            // placeholder that ends the timeline.
            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.EM_ATENDIMENTO, true)
                    .setNumber(2)
                    .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineCompletedBackground)
                    .showContentStatus(socorroRotaVisualizacao.getAtendimentoVisualizacao()));

            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.FINALIZADO, false)
                    .setNumber(3)
                    .setNumberBackgroundDrawableRes(NOT_COMPLETED_BACKGROUND_RES)
                    .hideConteudoStatus()
                    .hideLineProgress()
                    .hideMaisDetalhesStatus());
        } else if (socorroRotaVisualizacao.getInvalidacaoVisualizacao() != null && socorroRotaVisualizacao.getAtendimentoVisualizacao() == null && socorroRotaVisualizacao.getFinalizacaoVisualizacao() == null) {
            // Invalidation without attendance or finalization: the timeline ends at step 2, drawn
            // as INVALIDO with its content and no connector.
            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.INVALIDO, true)
                    .setNumber(2)
                    .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorTextComplete)
                    .hideLineProgress()
                    .showContentStatus(socorroRotaVisualizacao.getInvalidacaoVisualizacao()));
        } else if (socorroRotaVisualizacao.getAtendimentoVisualizacao() != null && socorroRotaVisualizacao.getFinalizacaoVisualizacao() != null) {
            // Attendance and finalization: both steps are complete; this case is tested before the
            // invalidation one, so invalidation data present at the same time is not shown.
            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.EM_ATENDIMENTO, true)
                    .setNumber(2)
                    .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineCompletedBackground)
                    .showContentStatus(socorroRotaVisualizacao.getAtendimentoVisualizacao()));

            // Step 3 is the last item, so it hides its connector; its content comes from the
            // finalization provider.
            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.FINALIZADO, true)
                    .setNumber(3)
                    .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineCompletedBackground)
                    .hideLineProgress()
                    .showContentStatus(socorroRotaVisualizacao.getFinalizacaoVisualizacao()));
        } else if (socorroRotaVisualizacao.getAtendimentoVisualizacao() != null && socorroRotaVisualizacao.getInvalidacaoVisualizacao() != null) {
            // Attendance plus invalidation with no finalization: step 3 is INVALIDO instead of
            // FINALIZADO. Invalidation together with finalization but no attendance matches no
            // case, leaving only step 1.
            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.EM_ATENDIMENTO, true)
                    .setNumber(2)
                    .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineCompletedBackground)
                    .showContentStatus(socorroRotaVisualizacao.getAtendimentoVisualizacao()));

            addView(new DetalhesStatusSocorroView(context, socorroRotaVisualizacao.getStatusAtualSocorroRota(), this, temPermissaoTratarSocorro)
                    .setStatus(StatusSocorroRota.INVALIDO, true)
                    .setNumber(3)
                    .setNumberBackgroundDrawableRes(COMPLETED_BACKGROUND_RES)
                    .setLineProgressColor(mColorLineCompletedBackground)
                    .hideLineProgress()
                    .showContentStatus(socorroRotaVisualizacao.getInvalidacaoVisualizacao()));
        }
    }

    /**
     * Replaces any previous listener; it is cleared again when the view detaches, so it must be
     * set again after reattaching.
     */
    public void setDeslocamentoListener(@NonNull final IniciarFinalizarDeslocamentoListener deslocamentoListener) {
        mDeslocamentoListener = deslocamentoListener;
    }

    @Override
    public void onClickIniciarDeslocamentoSocorro(final DetalhesStatusSocorroView view) {
        // Forwarding is skipped while no listener is set, so step clicks before
        // setDeslocamentoListener or after detach do nothing.
        if (mDeslocamentoListener != null) {
            mDeslocamentoListener.onClickIniciarDeslocamentoSocorro(view);
        }
    }

    @Override
    public void onClickFinalizarDeslocamentoSocorro(final DetalhesStatusSocorroView view) {
        if (mDeslocamentoListener != null) {
            mDeslocamentoListener.onClickFinalizarDeslocamentoSocorro(view);
        }
    }
}
