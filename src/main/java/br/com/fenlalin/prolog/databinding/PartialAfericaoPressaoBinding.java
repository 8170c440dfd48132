/*
 * Binds the partial_afericao_pressao layout, a LinearLayout root holding one BoxMedicaoPneuView
 * and one TextView. The inflate overloads produce the view and pass it to bind. bind resolves both
 * children and returns them together with the root, or throws naming the absent one. The only
 * custom view type here is BoxMedicaoPneuView, which is looked up like any other child.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

public final class PartialAfericaoPressaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoxMedicaoPneuView boxPressao;

    @NonNull
    public final TextView txtNumPneu;

    private PartialAfericaoPressaoBinding(@NonNull LinearLayout rootView,
            @NonNull BoxMedicaoPneuView boxPressao, @NonNull TextView txtNumPneu) {
        this.rootView = rootView;
        this.boxPressao = boxPressao;
        this.txtNumPneu = txtNumPneu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAfericaoPressaoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-specific layout params are created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAfericaoPressaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value the new root; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.partial_afericao_pressao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialAfericaoPressaoBinding bind(@NonNull View rootView) {
        int id;
        // box_pressao is checked before txt_numPneu, so when both are absent the error names
        // box_pressao.
        missingId: {
            id = R.id.box_pressao;
            BoxMedicaoPneuView boxPressao = ViewBindings.findChildViewById(rootView, id);
            if (boxPressao == null) {
                break missingId;
            }

            id = R.id.txt_numPneu;
            TextView txtNumPneu = ViewBindings.findChildViewById(rootView, id);
            if (txtNumPneu == null) {
                break missingId;
            }

            // Runs only after both lookups succeed; a root other than a LinearLayout throws
            // ClassCastException on this cast.
            return new PartialAfericaoPressaoBinding((LinearLayout) rootView, boxPressao, txtNumPneu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
