package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;

/**
 * Esta View explica para o usuário o motivo pelo qual é necessário uma permission para o funcionamento do sistema
 */

public class PermissionExplanationView extends CardView implements View.OnClickListener {
    /**
     * Card that shows a title, an explanation and an image, and lets the user tap to go and grant
     * a permission.
     */
    private TextView mTxtTitle;
    private TextView mTxtExplanation;
    private ImageView mImgContextualization;

    /**
     * Optional; with none set, taps on the grant area do nothing.
     */
    private OnClickToGrantPermissionListener mOnClickToGrantPermissionListener;

    /**
     * Each constructor calls init, so views built in code and from XML get the same card style.
     */
    public PermissionExplanationView(Context context) {
        super(context);
        init(context);
    }

    public PermissionExplanationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PermissionExplanationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onClick(View v) {
        if(mOnClickToGrantPermissionListener != null) {
            mOnClickToGrantPermissionListener.onClickToGrantPermission();
        }
    }

    /**
     * Realiza a inicialização da view
     *
     * @param context O contexto usado para inflar a view
     */
    private void init(final Context context) {
        // The card styling is applied before the content is inflated into it.
        setUseCompatPadding(true);
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        setCardElevation(getContext().getResources().getDimension(R.dimen.spacing_normal));
        setRadius(getContext().getResources().getDimension(R.dimen.spacing_small));

        final View root = inflate(context, R.layout.permission_explanation_view, this);

        mTxtTitle = root.findViewById(R.id.txt_title);
        mTxtExplanation = root.findViewById(R.id.txt_explanation);
        mImgContextualization = root.findViewById(R.id.img_contextualization);
        // Only the grant area is clickable; taps on the title or the image do not reach the
        // listener.
        root.findViewById(R.id.layout_grantPermission).setOnClickListener(this);
    }

    /**
     * Insere o titulo da explicação
     *
     * @param stringResId O string resource com o título
     */
    public void setTitle(@StringRes int stringResId) {
        mTxtTitle.setText(stringResId);
    }

    /**
     * Insere a explicação da permission para o usuário
     *
     * @param stringResId O String resource com a explicação
     */
    public void setExplanation(@StringRes int stringResId) {
        mTxtExplanation.setText(stringResId);
    }

    /**
     * Insere a explicação da permission para o usuário
     *
     * @param spanned O spanned com a explicação de como liberar a permissão
     */
    public void setExplanation(final Spanned spanned) {
        // Accepts styled text, for example instructions with bold steps, which the resource
        // overload cannot supply.
        mTxtExplanation.setText(spanned);
    }

    /**
     * Irá preencher a imagem que irá auxiliar o usuário na leitura.
     *
     * @param drawableResId Drawable com a imagem que irá ser mostrado ao usuário
     */
    public void setImage(@DrawableRes int drawableResId) {
        mImgContextualization.setImageResource(drawableResId);
    }

    /**
     * Seta um listener para tratar eventos quando o botão de conceder a permissão é clicado
     *
     * @param onClickToGrantPermissionListener O listener a ser chamado quando o botão for clicado
     */
    public void setOnClickToGrantPermissionListener(OnClickToGrantPermissionListener onClickToGrantPermissionListener) {
        mOnClickToGrantPermissionListener = onClickToGrantPermissionListener;
    }

    /**
     * Listener utilizado para tratar o evento de quando o usuário clicar no botão que leva ele ao local correto
     * para que seja concedido a permission.
     */
    public interface OnClickToGrantPermissionListener {

        /**
         * Método chamado quando o botão de conceder permissão é clicado.
         */
        void onClickToGrantPermission();
    }
}
