/*
 * Vertical panel with a message and a filter button inflated from a layout, shown to ask for
 * filters before content appears. Every constructor runs init, which routes the button's click to
 * this view. When attributes are present, init sets the button text and message from them, or else
 * from the default string resources. A click is forwarded to the OnClickFiltrarListener, which is
 * dropped when the view leaves the window.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Esta classe reproduz uma exibição da view com apenas o texto informando para o usuário que algo
 * que tem que setar antes de fazer algo como ver um relatório/gráfico ou realizar uma ocorrência
 * esta com filtros já preenchidos.
 * <p>
 * Dentro dessa view existe um botão que permite que o usuário clique, abrindo uma tela de filtros
 * dos dados logo em seguida.
 *
 */
public class SelecionarFiltroView extends LinearLayout implements View.OnClickListener {

    /**
     * Applied when the button-text attribute is absent. A view built without attributes keeps the
     * text from its layout instead.
     */
    public static final int DEFAULT_BUTTON_TEXT = R.string.text_commons_filtrar;
    public static final int DEFAULT_MESSAGE = R.string.error_selecionar_filtro_view;

    private TextView mTxtMessage;
    private Button mBtnFiltrar;

    public interface OnClickFiltrarListener {
        void onClickFiltrar();
    }

    @Nullable
    private OnClickFiltrarListener mListener;

    public SelecionarFiltroView(Context context) {
        super(context);
        init(context, null);
    }

    public SelecionarFiltroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelecionarFiltroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SelecionarFiltroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, final @Nullable AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        final View view = inflate(context, R.layout.selecionar_filtro_view, this);
        mBtnFiltrar = view.findViewById(R.id.btn_filtrar);
        mTxtMessage = view.findViewById(R.id.txt_message);
        mBtnFiltrar.setOnClickListener(this);

        // Without attributes, neither attribute values nor the default resources are applied.
        if (attrs == null) {
            return;
        }

        // Índices: 0 texto do botão, 1 mensagem.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SelecionarFiltroView);
        // getString returns null for an unset attribute, which selects the default resource.
        String buttonText = a.getString(0);
        if (buttonText != null) {
            mBtnFiltrar.setText(buttonText);
        } else {
            mBtnFiltrar.setText(DEFAULT_BUTTON_TEXT);
        }
        String message = a.getString(1);
        if (message != null) {
            mTxtMessage.setText(message);
        } else {
            mTxtMessage.setText(DEFAULT_MESSAGE);
        }
        a.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing on detach drops the reference to the listener's owner. A reattached view stays
        // silent until setOnClickFiltrarListener is called again.
        mListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(final View view) {
        // Clicks before a listener is set, or after detach, are ignored.
        if (mListener != null) {
            mListener.onClickFiltrar();
        }
    }

    public void setMessage(final String message) {
        mTxtMessage.setText(message);
    }

    public void setMessage(@StringRes final int message) {
        mTxtMessage.setText(message);
    }

    public void setButtonText(final String buttonText) {
        mBtnFiltrar.setText(buttonText);
    }

    public void setButtonText(@StringRes final int buttonText) {
        mBtnFiltrar.setText(buttonText);
    }

    public void setOnClickFiltrarListener(@Nullable final OnClickFiltrarListener listener) {
        mListener = listener;
    }

}
