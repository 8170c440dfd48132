package br.com.fenlalin.prolog.frota.pneu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;

/**
 * TireView é uma extensão de AbstractTireView responsável pela configuração visual de um pneu: textura,
 * fundo, imagem central e indicação de seleção.
 * <p>
 * Use o método "configure" para configurar o pneu e em seguida "bindTire" para fazer o bind dos dados.
 */

public class TireView extends AbstractTireView {
    // Layout cujo fundo é a textura dos pneus para que obtenhamos o "realismo" nos pneus.
    private ViewGroup mLayoutTireTexture;
    // ImageView mostrada no centro do pneu, invisível por padrão; exibe o ícone de adicionar ou de bloqueio.
    private ImageView mImgCenterTire;
    // ImageView que é uma sombreamento sobre o pneu que é mostrada quando o pneu for selecionado.
    private ImageView mImgTireSelected;
    // Indica se o usuário pode adicionar um pneu ou não.
    private boolean mIsEnableToAddTire;
    /**
     * currentBackground is what was last set. lastBackground is the background before the most
     * recent setTireSelected call.
     */
    private Background currentBackground;
    private Background lastBackground;

    public TireView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TireView(Context context, final int tirePosition, final int tireIndex) {
        super(context, tirePosition, tireIndex);
    }

    @Override
    protected void inflateLayout(final Context context) {
        //Inflate the corresponding Layout
        final View tireContainerView = inflate(context, R.layout.tire_view, this);
        mLayoutTireTexture = tireContainerView.findViewById(R.id.layout_tireTexture);
        mImgCenterTire = tireContainerView.findViewById(R.id.img_centerTire);
        mImgTireSelected = tireContainerView.findViewById(R.id.img_tireSelected);
    }

    @Override
    public TextView getTextViewTireInfo() {
        // Looked up on every call instead of cached.
        return findViewById(R.id.txt_tireInfo);
    }

    @Override
    public void setTireBackground(@NonNull final Background background) {
        currentBackground = background;
        setBackgroundResource(background.backgroundPneu);
    }

    @Override
    public void enableToAddTire() {
        unbindTire();
        hideTexturaPneu();
        hideTireInfoText();
        setTireBackground(Background.SEM_PNEU);
        mImgTireSelected.setVisibility(INVISIBLE);
        mImgCenterTire.setImageResource(R.drawable.ic_add);
        showCenterImage();
        mIsEnableToAddTire = true;
    }

    @Override
    public boolean isEnableToAddTire() {
        // Both conditions are needed because hideCenterImage clears the flag while blockTire shows
        // the image with the flag false.
        return mImgCenterTire.getVisibility() == VISIBLE && mIsEnableToAddTire;
    }

    @Override
    public void blockTire() {
        unbindTire();
        hideTexturaPneu();
        hideTireInfoText();
        setTireBackground(Background.BLOQUEADO);
        mImgTireSelected.setVisibility(INVISIBLE);
        mImgCenterTire.setImageResource(R.drawable.ic_padlock_locked);
        showCenterImage();
        mIsEnableToAddTire = false;
    }

    @Override
    public boolean isTireBlocked() {
        return mImgCenterTire.getVisibility() == VISIBLE && !mIsEnableToAddTire;
    }

    @Override
    public Background getCurrentBackground() {
        return currentBackground;
    }

    @Override
    public void configure() {
        showTexturaPneu();
        setTireBackground(Background.AFERICAO_PENDENTE);
        hideTireInfoText();
        hideCenterImage();
    }

    @Override
    public void markAsAbsent() {
        unbindTire();
        hideTexturaPneu();
        showTireInfoText();
        setTireBackground(Background.AFERICAO_PROBLEMA);
        hideCenterImage();
        mImgTireSelected.setVisibility(INVISIBLE);
        mTxtTireInfo.setText(R.string.text_pneu_nao_presente);
        mTxtTireInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Esse método altera o fundo do componente para que o pneu seja destacado dos outros.
     *
     * @param tireSelected True para que o pneu seja selecionado e false para que não seja marcado como
     *                     "selecionado", indicando que esta aferindo o pneu.
     */
    @Override
    public void setTireSelected(boolean tireSelected) {
        // Captured before it changes so that it can be saved as lastBackground afterwards.
        final Background currentBackground = this.currentBackground;
        mImgTireSelected.setVisibility(tireSelected ? VISIBLE : INVISIBLE);
        if (tireSelected) {
            setTireBackground(Background.AFERINDO);
        } else {
            // Deselecting restores ALERTA only if ALERTA was the background before the previous
            // toggle. Every other state returns to AFERICAO_PENDENTE, including BLOQUEADO and
            // SEM_PNEU.
            if (lastBackground == Background.ALERTA) {
                setTireBackground(Background.ALERTA);
            } else {
                setTireBackground(Background.AFERICAO_PENDENTE);
            }
        }
        lastBackground = currentBackground;
    }

    @Override
    public boolean isTireSelected() {
        return mImgTireSelected.getVisibility() == VISIBLE;
    }

    public void showTexturaPneu() {
        mLayoutTireTexture.setBackgroundResource(R.drawable.img_tire_texture);
    }

    public void hideTexturaPneu() {
        // Resource id 0 removes the texture background.
        mLayoutTireTexture.setBackgroundResource(0);
    }

    private void showCenterImage() {
        mImgCenterTire.setVisibility(View.VISIBLE);
    }

    private void hideCenterImage() {
        mImgCenterTire.setVisibility(View.INVISIBLE);
        // Hiding the center image also ends the add-tire state.
        mIsEnableToAddTire = false;
    }
}
