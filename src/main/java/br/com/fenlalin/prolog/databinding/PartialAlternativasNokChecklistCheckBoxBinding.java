/*
 * Wraps the partial_alternativas_nok_checklist_check_box layout, whose root is itself a CheckBox,
 * so there are no child views to resolve. The inflate overloads produce that CheckBox, and bind
 * checks it for null and casts it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class PartialAlternativasNokChecklistCheckBoxBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    private PartialAlternativasNokChecklistCheckBoxBinding(@NonNull CheckBox rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAlternativasNokChecklistCheckBoxBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAlternativasNokChecklistCheckBoxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so the returned CheckBox itself goes to bind; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_alternativas_nok_checklist_check_box, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialAlternativasNokChecklistCheckBoxBinding bind(@NonNull View rootView) {
        // Annotations are not checked at run time, so a null argument is reported here by name
        // instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check on the view's type: any root other than a CheckBox throws
        // ClassCastException.
        return new PartialAlternativasNokChecklistCheckBoxBinding((CheckBox) rootView);
    }
}
