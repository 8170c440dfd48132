/*
 * Wraps the partial_alternativas_nok_checklist_radio_button layout, whose root is a RadioButton
 * and has no children to look up. The inflate overloads create that button and hand it to bind.
 * bind rejects null and casts it, so the binding holds exactly one typed view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class PartialAlternativasNokChecklistRadioButtonBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private PartialAlternativasNokChecklistRadioButtonBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAlternativasNokChecklistRadioButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAlternativasNokChecklistRadioButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the RadioButton rather than the parent; parent
        // only sets the layout-param type.
        View root = inflater.inflate(R.layout.partial_alternativas_nok_checklist_radio_button, parent,
                false);
        if (attachToParent) {
            // Reached only when attachToParent is true, where parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialAlternativasNokChecklistRadioButtonBinding bind(@NonNull View rootView) {
        // Gives a named NullPointerException for a null view, since @NonNull is only a
        // compile-time hint.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting is the sole type check, so passing any view that is not a RadioButton throws
        // ClassCastException.
        return new PartialAlternativasNokChecklistRadioButtonBinding((RadioButton) rootView);
    }
}
