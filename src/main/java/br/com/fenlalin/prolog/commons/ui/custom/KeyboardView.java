/*
 * A key pad inflated from partial_keyboard that turns taps into KeyboardListener calls. init wires
 * every leaf view of the layout to onClick and adds a long-click handler on the backspace button.
 * onClick maps the backspace and OK ids to their own callbacks and treats every other leaf as a
 * key whose text is sent. While no listener is set, taps do nothing.
 */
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

public class KeyboardView extends FrameLayout implements View.OnClickListener,
        View.OnLongClickListener {

    private KeyboardListener mListener;

    public KeyboardView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public KeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewGroup rootView = (ViewGroup) inflate(context, R.layout.partial_keyboard, this);
        // O findRecursively soh cria os clicks de todos os botoes, porque os botoes de letra
        // soh agem ao clicar, nao possuindo comportamentos especiais, soh o backspace usa um
        // long click, mas ja uso o recursively.
        rootView.findViewById(R.id.imgBtn_backspace).setOnLongClickListener(this);
        // Descends through nested ViewGroups and sets the click listener only on leaf views, so
        // container layouts never receive this listener.
        findRecursively(rootView);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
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
            case R.id.txt_ok:
                if (mListener != null) {
                    mListener.onOkClicked();
                }
                break;
            // Every other leaf view is cast to TextView, so each non-container child of the layout
            // besides the two handled ids must be a TextView or a subclass of it.
            default:
                if (mListener != null) {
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
                // Returns true only when a listener handled the long press; otherwise false leaves
                // the event unconsumed.
                return true;
            }
        }
        return false;
    }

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

        void onOkClicked();
    }
}
