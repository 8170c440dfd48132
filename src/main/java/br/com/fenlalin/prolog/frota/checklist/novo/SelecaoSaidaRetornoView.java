/*
 * Two-option toggle for choosing between a SAIDA and a RETORNO checklist. init inflates the
 * partial layout into this LinearLayout, keeps references to each side's container, arrow and
 * label, and makes both containers click through onClick. A click paints the chosen side with its
 * selected background and white arrow and text, greys the other side, then records the choice and
 * reports it to the listener. The choice is stored only while a listener is registered, so
 * getTipoSelecionado stays null until one is set and a side is tapped.
 */
package br.com.fenlalin.prolog.frota.checklist.novo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

public final class SelecaoSaidaRetornoView extends LinearLayout implements View.OnClickListener {

    private ViewGroup mLayoutSaida;
    private ViewGroup mLayoutRetorno;
    private ImageView mImgArrowSaida;
    private ImageView mImgArrowRetorno;
    private TextView mTxtSaida;
    private TextView mTxtRetorno;
    /**
     * Grey used for the arrow and text of whichever side is not selected; resolved once in init.
     */
    private int mColorNotSelected;
    @Nullable
    private TipoChecklist mTipoChecklistSelecionado;
    @Nullable
    private OnTipoChecklistSelectedListener mTipoChecklistSelectedListener;

    /**
     * Only the attribute-set constructor exists, so this view is created from XML layouts.
     */
    public SelecaoSaidaRetornoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(HORIZONTAL);
        // Passing this as root attaches the partial layout to this view, so the returned view is
        // this one and the lookups search its children.
        final View view = inflate(context, R.layout.partial_checklist_selecao_saida_retorno_view, this);

        mLayoutSaida = view.findViewById(R.id.layout_saida);
        mLayoutRetorno = view.findViewById(R.id.layout_retorno);

        mImgArrowSaida = view.findViewById(R.id.img_arrowSaida);
        mImgArrowRetorno = view.findViewById(R.id.img_arrowRetorno);

        mTxtSaida = view.findViewById(R.id.txt_saida);
        mTxtRetorno = view.findViewById(R.id.txt_retorno);

        mColorNotSelected = Colors.getColor(R.color.darker_gray);

        // Labels are upper-cased with the default locale after being read from resources.
        mTxtSaida.setText(context.getString(R.string.text_checklist_saida).toUpperCase());
        mTxtRetorno.setText(context.getString(R.string.text_checklist_retorno).toUpperCase());

        mLayoutSaida.setOnClickListener(this);
        mLayoutRetorno.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Each branch styles the tapped side before clearing the other one; tapping the already
        // selected side reapplies the same styles and fires the listener again. Clicks from any
        // other id are ignored.
        switch (view.getId()) {
            case R.id.layout_saida:
                selecionaSaida();
                removeSelecaoRetorno();
                updateAndFireListener(TipoChecklist.SAIDA);
                break;
            case R.id.layout_retorno:
                selecionaRetorno();
                removeSelecaoSaida();
                updateAndFireListener(TipoChecklist.RETORNO);
                break;
        }
    }

    public boolean temTipoChecklistSelecionado() {
        return mTipoChecklistSelecionado != null;
    }

    @Nullable
    public TipoChecklist getTipoSelecionado() {
        return mTipoChecklistSelecionado;
    }

    public void setOnTipoChecklistSelectedListener(final OnTipoChecklistSelectedListener tipoChecklistSelectedListener) {
        this.mTipoChecklistSelectedListener = tipoChecklistSelectedListener;
    }

    private void selecionaSaida() {
        mLayoutSaida.setBackgroundResource(R.drawable.partial_checklist_saida_bg_selected);
        mImgArrowSaida.setColorFilter(Color.WHITE);
        mTxtSaida.setTextColor(Color.WHITE);
    }

    private void selecionaRetorno() {
        mLayoutRetorno.setBackgroundResource(R.drawable.partial_checklist_retorno_bg_selected);
        mImgArrowRetorno.setColorFilter(Color.WHITE);
        mTxtRetorno.setTextColor(Color.WHITE);
    }

    private void removeSelecaoSaida() {
        mLayoutSaida.setBackgroundResource(R.drawable.partial_checklist_saida_bg_not_selected);
        mImgArrowSaida.setColorFilter(mColorNotSelected);
        mTxtSaida.setTextColor(mColorNotSelected);
    }

    private void removeSelecaoRetorno() {
        mLayoutRetorno.setBackgroundResource(R.drawable.partial_checklist_retorno_bg_not_selected);
        mImgArrowRetorno.setColorFilter(mColorNotSelected);
        mTxtRetorno.setTextColor(mColorNotSelected);
    }

    /**
     * Both the stored selection and the callback depend on a listener; without one the colours
     * still change but temTipoChecklistSelecionado keeps returning false.
     */
    private void updateAndFireListener(final TipoChecklist tipoChecklist) {
        if (mTipoChecklistSelectedListener != null) {
            mTipoChecklistSelecionado = tipoChecklist;
            mTipoChecklistSelectedListener.onTipoChecklistSelectedListener(tipoChecklist);
        }
    }

    public interface OnTipoChecklistSelectedListener {
        void onTipoChecklistSelectedListener(@NonNull final TipoChecklist tipoChecklist);
    }
}
