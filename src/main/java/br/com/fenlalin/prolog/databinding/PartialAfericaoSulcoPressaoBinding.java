/*
 * Binds the partial_afericao_sulco_pressao layout: a LinearLayout root with five
 * BoxMedicaoPneuView boxes, one ImageView and one TextView. As in the other bindings, the inflate
 * overloads inflate the layout and defer to bind, which resolves all seven children in a fixed
 * order. The first child it cannot find stops the process with an exception naming that ID. A
 * binding is therefore built only when the whole set is present, and the private constructor just
 * stores those references.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

public final class PartialAfericaoSulcoPressaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoxMedicaoPneuView boxPressao;

    @NonNull
    public final BoxMedicaoPneuView boxSulcoCentralExterno;

    @NonNull
    public final BoxMedicaoPneuView boxSulcoCentralInterno;

    @NonNull
    public final BoxMedicaoPneuView boxSulcoExterno;

    @NonNull
    public final BoxMedicaoPneuView boxSulcoInterno;

    @NonNull
    public final ImageView imgPneu;

    @NonNull
    public final TextView txtCodigoPneu;

    /**
     * All five BoxMedicaoPneuView parameters share one type, so a swap in argument order would
     * still compile; the order here must match the call in bind.
     */
    private PartialAfericaoSulcoPressaoBinding(@NonNull LinearLayout rootView,
            @NonNull BoxMedicaoPneuView boxPressao, @NonNull BoxMedicaoPneuView boxSulcoCentralExterno,
            @NonNull BoxMedicaoPneuView boxSulcoCentralInterno, @NonNull BoxMedicaoPneuView boxSulcoExterno,
            @NonNull BoxMedicaoPneuView boxSulcoInterno, @NonNull ImageView imgPneu,
            @NonNull TextView txtCodigoPneu) {
        this.rootView = rootView;
        this.boxPressao = boxPressao;
        this.boxSulcoCentralExterno = boxSulcoCentralExterno;
        this.boxSulcoCentralInterno = boxSulcoCentralInterno;
        this.boxSulcoExterno = boxSulcoExterno;
        this.boxSulcoInterno = boxSulcoInterno;
        this.imgPneu = imgPneu;
        this.txtCodigoPneu = txtCodigoPneu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAfericaoSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes wait until a caller places it in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAfericaoSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the layout params; attaching is done separately so the
        // inflated root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.partial_afericao_sulco_pressao, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialAfericaoSulcoPressaoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is pressure box, then the four groove boxes, then img_pneu and
        // txt_codigoPneu. id tracks the current one, so with only img_pneu absent the message
        // names img_pneu after five successful lookups.
        missingId: {
            // box_pressao is the same ID name as in the pressure-only binding, so both bindings
            // read their pressure box through an identical lookup.
            id = R.id.box_pressao;
            BoxMedicaoPneuView boxPressao = ViewBindings.findChildViewById(rootView, id);
            if (boxPressao == null) {
                break missingId;
            }

            id = R.id.box_sulcoCentralExterno;
            BoxMedicaoPneuView boxSulcoCentralExterno = ViewBindings.findChildViewById(rootView, id);
            if (boxSulcoCentralExterno == null) {
                break missingId;
            }

            id = R.id.box_sulcoCentralInterno;
            BoxMedicaoPneuView boxSulcoCentralInterno = ViewBindings.findChildViewById(rootView, id);
            if (boxSulcoCentralInterno == null) {
                break missingId;
            }

            id = R.id.box_sulcoExterno;
            BoxMedicaoPneuView boxSulcoExterno = ViewBindings.findChildViewById(rootView, id);
            if (boxSulcoExterno == null) {
                break missingId;
            }

            id = R.id.box_sulcoInterno;
            BoxMedicaoPneuView boxSulcoInterno = ViewBindings.findChildViewById(rootView, id);
            if (boxSulcoInterno == null) {
                break missingId;
            }

            id = R.id.img_pneu;
            ImageView imgPneu = ViewBindings.findChildViewById(rootView, id);
            if (imgPneu == null) {
                break missingId;
            }

            id = R.id.txt_codigoPneu;
            TextView txtCodigoPneu = ViewBindings.findChildViewById(rootView, id);
            if (txtCodigoPneu == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new PartialAfericaoSulcoPressaoBinding((LinearLayout) rootView, boxPressao,
                    boxSulcoCentralExterno, boxSulcoCentralInterno, boxSulcoExterno, boxSulcoInterno,
                    imgPneu, txtCodigoPneu);
        }
        // Turns the last tried ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
