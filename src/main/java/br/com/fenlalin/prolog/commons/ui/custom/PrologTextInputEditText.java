/*
 * Adds tinting of the four compound drawables to the Material text field, driven by a layout
 * attribute. The two constructors that take an AttributeSet run init. init paints the drawables
 * dark gray in the layout preview. If the styleable's attribute at index 0 is set, init then
 * repaints them with that color through setCompoundDrawablesColor.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Esta classe representa o TextInputEditText padrão do ProLog e nele podemos encapsular
 * comportamentos extras
 *
 */
public final class PrologTextInputEditText extends TextInputEditText {

    /**
     * Skips init, so a field created from code keeps its drawables untinted.
     */
    public PrologTextInputEditText(Context context) {
        super(context);
    }

    public PrologTextInputEditText(Context context, AttributeSet set) {
        super(context, set);
        init(set);
    }

    public PrologTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(final AttributeSet set) {
        if (isInEditMode()) {
            setCompoundDrawablesColor(Color.DKGRAY);
        }

        if (set == null) {
            return;
        }

        // obtainAttributes reads only values written on the XML tag, not theme or style defaults.
        final TypedArray a = getResources().obtainAttributes(set, R.styleable.PrologTextInputEditText);
        try {
            // Índice 0: cor aplicada aos drawables compostos.
            if (a.hasValue(0)) {
                setCompoundDrawablesColor(a.getColor(0, Color.DKGRAY));
            }
        } finally {
            // Recycling in finally releases the array even if reading the color throws.
            a.recycle();
        }
    }

    private void setCompoundDrawablesColor(final @ColorInt int color) {
        final Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables == null || compoundDrawables.length == 0) {
            return;
        }

        // The array has left, top, right and bottom slots. Empty slots are null and skipped, so
        // only drawables that are actually set reach Colors.drawable.
        for (int i = 0; i < compoundDrawables.length; i++) {
            final Drawable compoundDrawable = compoundDrawables[i];
            if (compoundDrawable != null) {
                Colors.drawable(compoundDrawable, color);
            }
        }
    }
}
