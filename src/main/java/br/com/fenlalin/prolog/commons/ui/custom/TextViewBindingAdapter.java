package br.com.fenlalin.prolog.commons.ui.custom;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

/**
 * Classe que possui os custom binds para a TextView.
 */
public class TextViewBindingAdapter {

    @SuppressWarnings("unused")
    @BindingAdapter("selected")
    public static void setText(@NonNull final TextView view, Boolean stateSelected) {
        // Unboxing a null Boolean here throws a NullPointerException, so the bound value must not
        // be null.
        view.setSelected(stateSelected);
    }
}
