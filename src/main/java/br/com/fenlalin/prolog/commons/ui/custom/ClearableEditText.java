/*
 * Adds a clear icon at the end of a text field, shown only while it holds text, and clears the
 * text when a tap ends over that icon. Each constructor calls init, which loads the icon and
 * installs a TextWatcher that calls updateClearIcon on every change. onTouchEvent then checks
 * whether a touch ended inside the icon's area.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;

/**
 * EditText com um ícone "x" à direita, visível enquanto houver texto, que limpa o campo ao ser tocado.
 */
public class ClearableEditText extends AppCompatEditText {

    @Nullable
    private Drawable mClearDrawable;

    public ClearableEditText(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public ClearableEditText(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearableEditText(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull final Context context) {
        // setCompoundDrawablesRelative draws a drawable with the bounds it already has, so they
        // are set to its intrinsic size here; onTouchEvent also uses their width.
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_text);
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0,
                    mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        // Text set from XML by the superclass constructor arrives before the watcher exists, so
        // the icon state is set once here.
        updateClearIcon();
    }

    private void updateClearIcon() {
        final Drawable[] drawables = getCompoundDrawablesRelative();
        final boolean show = getText() != null && getText().length() > 0;
        // Only the end slot is replaced; the start, top and bottom drawables stay as they were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Only a finger lift counts, and only while the icon is showing.
        if (mClearDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawablesRelative()[2] != null) {
            // The icon's area starts at the view width minus end padding minus the icon width;
            // with width 400, padding 16 and a 48-pixel icon, a lift at x 336 or more clears the
            // field.
            final int clearStart = getWidth() - getPaddingEnd() - mClearDrawable.getBounds().width();
            if (event.getX() >= clearStart) {
                // Clearing fires the watcher, which hides the icon; returning true consumes the
                // touch.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
