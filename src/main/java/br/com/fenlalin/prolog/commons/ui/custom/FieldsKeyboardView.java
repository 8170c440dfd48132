package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

/**
 * Essa classe eh um layout somente de UI que representa um teclado especifico para
 * preencher campos que são tipo senhas, pin, CPF, CNPJ etc.
 */
public class FieldsKeyboardView extends FrameLayout implements View.OnClickListener,
        View.OnLongClickListener {

    private KeyboardListener mListener;

    public FieldsKeyboardView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FieldsKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewGroup rootView = (ViewGroup) inflate(context, R.layout.partial_fields_keyboard, this);
        // O findRecursively soh cria os clicks de todos os botoes, porque os botoes de letra
        // soh agem ao clicar, nao possuindo comportamentos especiais, soh o backspace usa um
        // long click, mas ja uso o recursively.
        rootView.findViewById(R.id.imgBtn_backspace).setOnLongClickListener(this);
        // Every leaf view gets the click listener, including backspace, which also has a long
        // click; so every non-special leaf must be a TextView or the default cast fails.
        findRecursively(rootView);
    }

    public void setKeyboardListener(@NonNull final KeyboardListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_backspace:
                if (mListener != null) {
                    mListener.onBackspaceClicked();
                }
                break;

            case R.id.imgBtn_space:
                if (mListener != null) {
                    mListener.onKeyClicked(" ");
                }
                break;

            case R.id.imgBtn_enter:
                if (mListener != null) {
                    mListener.onKeyClicked("\n");
                }
                break;

            default:
                if (mListener != null) {
                    // Any clicked leaf without a special id is treated as a key and sends its
                    // visible text.
                    final TextView key = (TextView) v;
                    mListener.onKeyClicked(key.getText());
                }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.imgBtn_backspace) {
            if (mListener != null) {
                mListener.onBackspaceLongPressed();
                // Returns true only when a listener consumed the long press; otherwise the normal
                // click can still follow.
                return true;
            }
        }
        return false;
    }

    /**
     * Only leaves receive listeners; ViewGroups are descended into and are not clickable
     * themselves.
     */
    private void findRecursively(@NonNull final ViewGroup rootView) {
        final int childrenCount = rootView.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View v = rootView.getChildAt(i);
            if (v instanceof ViewGroup) {
                findRecursively((ViewGroup) v);
            } else {
                v.setOnClickListener(this);
            }
        }
    }

    public interface KeyboardListener {

        void onKeyClicked(@NonNull final CharSequence character);

        void onBackspaceClicked();

        void onBackspaceLongPressed();
    }
}
