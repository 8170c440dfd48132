/*
 * Binds the ocorrencia_prontuario_condutor_view layout, whose views are inflated straight into a
 * caller-supplied parent. That parent then serves as the binding's root. There is no detached
 * inflate overload, and inflate always attaches, so the parent both receives the views and is the
 * root that bind searches. bind resolves a LinearLayout, a TextView and a plain View, and throws
 * naming the first one it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class OcorrenciaProntuarioCondutorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout layoutItemOcorrencia;

    @NonNull
    public final TextView txtNomeOcorrencia;

    @NonNull
    public final View viewTemOcorrencia;

    private OcorrenciaProntuarioCondutorViewBinding(@NonNull View rootView,
            @NonNull LinearLayout layoutItemOcorrencia, @NonNull TextView txtNomeOcorrencia,
            @NonNull View viewTemOcorrencia) {
        this.rootView = rootView;
        this.layoutItemOcorrencia = layoutItemOcorrencia;
        this.txtNomeOcorrencia = txtNomeOcorrencia;
        this.viewTemOcorrencia = viewTemOcorrencia;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OcorrenciaProntuarioCondutorViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this check raises a named
        // NullPointerException before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent because parent is non-null. Its
        // return value is dropped, since the binding roots at parent.
        inflater.inflate(R.layout.ocorrencia_prontuario_condutor_view, parent);
        // Binding from parent means the lookups search everything under parent, including any
        // views it held before this inflation.
        return bind(parent);
    }

    @NonNull
    public static OcorrenciaProntuarioCondutorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_itemOcorrencia;
            LinearLayout layoutItemOcorrencia = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemOcorrencia == null) {
                break missingId;
            }

            id = R.id.txt_nomeOcorrencia;
            TextView txtNomeOcorrencia = ViewBindings.findChildViewById(rootView, id);
            if (txtNomeOcorrencia == null) {
                break missingId;
            }

            id = R.id.view_temOcorrencia;
            View viewTemOcorrencia = ViewBindings.findChildViewById(rootView, id);
            if (viewTemOcorrencia == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View, so any view type that
            // contains the three children is accepted.
            return new OcorrenciaProntuarioCondutorViewBinding(rootView, layoutItemOcorrencia,
                    txtNomeOcorrencia, viewTemOcorrencia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
