package br.com.fenlalin.prolog.commons.ui.custom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Classe que possui os binds customizados para a TextInputEditText.
 *
 * Após aplicar o texto, move o cursor para o fim do texto quando ele não mudou ou quando não havia
 * texto anterior.
 */
public class TextInputEditTextBindingAdapter {

    @SuppressWarnings("unused")
    @BindingAdapter(value = {"oldTextValue", "android:text"}, requireAll = false)
    public static void setText(@NonNull final TextInputEditText view,
                               @Nullable final String oldText,
                               @Nullable final String text) {
        // The text is set first so that setSelection below stays inside the new text's length.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
        if (text == null) {
            return;
        }
        // The cursor moves to the end when oldTextValue is unbound (null) or equal to the new
        // text; when the texts differ, the cursor position set by the text change is kept.
        if (text.equals(oldText) || oldText == null) {
            view.setSelection(text.length());
        }
    }

    @SuppressWarnings("unused")
    @BindingAdapter(value = "errorMessage")
    public static void setErrorMessage(@NonNull final TextInputLayout view,
                                       @Nullable final String errorMessage) {
        view.setError(errorMessage);
    }
}
