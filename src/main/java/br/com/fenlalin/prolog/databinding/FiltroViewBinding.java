/*
 * Holds the three text views of the filter layout: period, the regional/unit/room line, and
 * vehicle. inflate attaches the layout's views directly into the supplied parent and then binds
 * that parent, so the root is the parent rather than a view from the layout. bind looks up
 * txt_periodo, txt_regionalUnidadeSala and txt_veiculo in sequence; a null result at any step
 * throws a NullPointerException with that id's resource name.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class FiltroViewBinding implements ViewBinding {
    /**
     * The view bind searched; when created through inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView txtPeriodo;

    @NonNull
    public final TextView txtRegionalUnidadeSala;

    @NonNull
    public final TextView txtVeiculo;

    private FiltroViewBinding(@NonNull View rootView,
                              @NonNull TextView txtPeriodo,
                              @NonNull TextView txtRegionalUnidadeSala,
                              @NonNull TextView txtVeiculo) {
        this.rootView = rootView;
        this.txtPeriodo = txtPeriodo;
        this.txtRegionalUnidadeSala = txtRegionalUnidadeSala;
        this.txtVeiculo = txtVeiculo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FiltroViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are attached to it while they are
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent, so the following bind can find them under parent.
        inflater.inflate(R.layout.filtro_view, parent);
        return bind(parent);
    }

    @NonNull
    public static FiltroViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each assignment to id comes before its lookup, so the error names the first view not
        // found; later views are not checked.
        id = R.id.txt_periodo;
        TextView txtPeriodo = ViewBindings.findChildViewById(rootView, R.id.txt_periodo);
        if (txtPeriodo != null) {
            id = R.id.txt_regionalUnidadeSala;
            TextView txtRegionalUnidadeSala = ViewBindings.findChildViewById(rootView, R.id.txt_regionalUnidadeSala);
            if (txtRegionalUnidadeSala != null) {
                id = R.id.txt_veiculo;
                TextView txtVeiculo = ViewBindings.findChildViewById(rootView, R.id.txt_veiculo);
                if (txtVeiculo != null) {
                    return new FiltroViewBinding((View) rootView, txtPeriodo, txtRegionalUnidadeSala,
                            txtVeiculo);
                }
            }
        }
        // The numeric id is converted to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
