/*
 * Custom toolbar that inflates its own layout holding a single action button whose label is shown
 * in upper case. Callers set a listener and switch the button between enabled and disabled, which
 * changes its background drawable and a flag. Clicks reach the listener only while a listener is
 * set and the flag is true. The button can also be hidden entirely.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import br.com.fenlalin.prolog.R;

public final class MovimentacaoToolbar extends Toolbar implements View.OnClickListener {

    private ViewGroup mLayoutBackground;
    private ViewGroup mLayoutButton;
    private TextView mTxtMovimentacao;
    private MovimentacaoListener mListener;
    /**
     * Starts false, so clicks are ignored until enableButton is called.
     */
    private boolean mButtonEnabled = false;

    public MovimentacaoToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        // Inflating with this toolbar as root attaches the layout directly to it.
        final View v = LayoutInflater.from(context).inflate(R.layout.toolbar_movimentacao, this);
        mLayoutButton = v.findViewById(R.id.layout_movimentacao);
        mLayoutButton.setOnClickListener(this);
        mLayoutBackground = v.findViewById(R.id.layout_background);
        mTxtMovimentacao = v.findViewById(R.id.txt_movimentacao);
        mTxtMovimentacao.setText(context.getString(R.string.text_pneu_movimentacao_enviar).toUpperCase());
    }

    @Override
    public void onClick(final View v) {
        if (mListener != null && mButtonEnabled) {
            mListener.onClickMovimentacaoToolbarButton();
        }
    }

    /**
     * Upper-cases with the device's default locale, matching the initial label set in init.
     */
    public void setButtonText(final @StringRes int stringRes) {
        mTxtMovimentacao.setText(getContext().getString(stringRes).toUpperCase());
    }

    public void enableButton() {
        mLayoutBackground.setBackgroundResource(R.drawable.partial_movimentacao_button_enable);
        mButtonEnabled = true;
    }

    public void disableButton() {
        mLayoutBackground.setBackgroundResource(R.drawable.partial_movimentacao_button_disable);
        mButtonEnabled = false;
    }

    public void showButton() {
        mLayoutButton.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the button from the layout so it takes no space, unlike INVISIBLE.
     */
    public void hideButton() {
        mLayoutButton.setVisibility(View.GONE);
    }

    public void setMovimentacaoListener(final MovimentacaoListener mListener) {
        this.mListener = mListener;
    }

    public interface MovimentacaoListener {
        void onClickMovimentacaoToolbarButton();
    }
}
