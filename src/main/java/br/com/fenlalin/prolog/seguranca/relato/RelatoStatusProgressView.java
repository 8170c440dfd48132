/*
 * Draws a three-step progress bar for a relato: three circles joined by two lines, each painted
 * done, pending or invalid according to the status string given to setStatusRelato. init inflates
 * the layout, keeps references to the circles, the second circle's icon and the lines, and shows
 * the first stage so the view is never left unpainted. Every call repaints all five parts and
 * resets the icon, so any status can follow any other.
 */
package br.com.fenlalin.prolog.seguranca.relato;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

/**
 * Mostra em que etapa um relato está: enviado (aguardando classificação), classificado
 * (aguardando fechamento) e fechado. Um relato inválido marca a segunda etapa em vermelho, com o
 * ícone de cancelado, e a terceira fica apagada.
 */
public class RelatoStatusProgressView extends LinearLayout {

    private FrameLayout mLayoutCircle1;
    private FrameLayout mLayoutCircle2;
    private FrameLayout mLayoutCircle3;
    /**
     * Icon inside the second circle; it switches between the classified and the invalid image.
     */
    private ImageView mImgIc2;
    private View mViewLine1;
    private View mViewLine2;

    public RelatoStatusProgressView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public RelatoStatusProgressView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors share this method. The findViewById calls depend on the inflate call
     * before them.
     */
    private void init(@NonNull final Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.partial_relato_status_progress, this);
        mLayoutCircle1 = findViewById(R.id.layout_circle1);
        mLayoutCircle2 = findViewById(R.id.layout_circle2);
        mLayoutCircle3 = findViewById(R.id.layout_circle3);
        mImgIc2 = findViewById(R.id.img_ic2);
        mViewLine1 = findViewById(R.id.view_line1);
        mViewLine2 = findViewById(R.id.view_line2);
        // Until a status is set, only the first stage shows as done.
        setStatusRelato(Relato.Status.PENDENTE_CLASSIFICACAO);
    }

    /**
     * @param status um dos valores de {@link Relato.Status}; um valor desconhecido ou nulo mostra
     *               só a primeira etapa concluída.
     */
    public void setStatusRelato(@Nullable final String status) {
        final int etapasConcluidas;
        boolean invalido = false;
        // Calling equals on the constant keeps a null status from throwing; null falls through to
        // the else branch as one stage.
        if (Relato.Status.FECHADO.equals(status)) {
            etapasConcluidas = 3;
        } else if (Relato.Status.PENDENTE_FECHAMENTO.equals(status)) {
            etapasConcluidas = 2;
        } else if (Relato.Status.INVALIDO.equals(status)) {
            etapasConcluidas = 2;
            invalido = true;
        } else {
            etapasConcluidas = 1;
        }
        // The first circle is painted done for every status.
        pintaCirculo(mLayoutCircle1, R.color.relato_status_etapa_concluida);
        pintaCirculo(mLayoutCircle2, invalido
                ? R.color.relato_status_etapa_invalida
                : etapasConcluidas >= 2 ? R.color.relato_status_etapa_concluida : R.color.relato_status_etapa_pendente);
        pintaCirculo(mLayoutCircle3, etapasConcluidas >= 3 && !invalido
                ? R.color.relato_status_etapa_concluida
                : R.color.relato_status_etapa_pendente);
        mViewLine1.setBackgroundColor(cor(etapasConcluidas >= 2
                ? R.color.relato_status_etapa_concluida : R.color.relato_status_etapa_pendente));
        mViewLine2.setBackgroundColor(cor(etapasConcluidas >= 3 && !invalido
                ? R.color.relato_status_etapa_concluida : R.color.relato_status_etapa_pendente));
        // The icon is set on every call, so moving from INVALIDO to another status restores the
        // classified icon.
        mImgIc2.setImageResource(invalido ? R.drawable.ic_relato_status_invalido : R.drawable.ic_relato_status_classificado);
    }

    private void pintaCirculo(@NonNull final View circle, @ColorRes final int colorRes) {
        // A new oval is made per call, so no two circles share one drawable whose color change
        // would show on both.
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(cor(colorRes));
        circle.setBackground(drawable);
    }

    private int cor(@ColorRes final int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
