/*
 * View binding for the area_transicao_view layout, which is inflated directly into a parent that
 * then serves as the root of the binding. bind looks up a TextView and an EmptyRecyclerView under
 * that root by id, and it throws with the resource name of the first one missing.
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
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

public final class AreaTransicaoViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final EmptyRecyclerView recyclerAreaTransicao;

    private AreaTransicaoViewBinding(@NonNull View rootView,
                                     @NonNull TextView emptyView,
                                     @NonNull EmptyRecyclerView recyclerAreaTransicao) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerAreaTransicao = recyclerAreaTransicao;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AreaTransicaoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // The parent is required because the views of the layout are added straight into it and it
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent, so bind must search the parent
        // rather than a returned view.
        inflater.inflate(R.layout.area_transicao_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AreaTransicaoViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out before the return, leaving id set to the missing view.
        // emptyView is checked first.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_areaTransicao;
            EmptyRecyclerView recyclerAreaTransicao = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAreaTransicao == null) {
                break missingId;
            }

            return new AreaTransicaoViewBinding(rootView, emptyView, recyclerAreaTransicao);
        }
        // Builds the message from the resource name of the missing id. For example, if only
        // recycler_areaTransicao is absent, the message carries its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
