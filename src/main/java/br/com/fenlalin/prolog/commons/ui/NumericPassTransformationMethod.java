/*
 * A PasswordTransformationMethod whose transformation returns the text unchanged, so the fields it
 * is attached to show their input as typed.
 */
package br.com.fenlalin.prolog.commons.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

public class NumericPassTransformationMethod extends PasswordTransformationMethod {

    /**
     * Attaches this instance to each non-null field. A null array or null entries are skipped.
     */
    public NumericPassTransformationMethod(@Nullable final EditText... editTexts) {
        if (editTexts == null) {
            return;
        }
        for (final EditText editText : editTexts) {
            if (editText != null) {
                editText.setTransformationMethod(this);
            }
        }
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        return source;
    }

}
