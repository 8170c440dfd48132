/*
 * View binding for activity_visualizacao_veiculo_historico_acoplamento, where the root is a
 * LinearLayout and fragContainer is a FrameLayout found beneath it by id. inflate builds the tree
 * detached, adds it to the parent if asked, and hands it to bind. bind fails fast with the missing
 * resource name if the container is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ActivityVisualizacaoVeiculoHistoricoAcoplamentoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragContainer;

    private ActivityVisualizacaoVeiculoHistoricoAcoplamentoBinding(@NonNull LinearLayout rootView,
                                                                   @NonNull FrameLayout fragContainer) {
        this.rootView = rootView;
        this.fragContainer = fragContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisualizacaoVeiculoHistoricoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching, if wanted, is the explicit addView
        // that follows.
        View root = inflater.inflate(R.layout.activity_visualizacao_veiculo_historico_acoplamento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisualizacaoVeiculoHistoricoAcoplamentoBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and leaves id set to the view that
        // could not be found.
        missingId: {
            id = R.id.fragContainer;
            // findChildViewById looks only among the descendants of rootView, so a root that is
            // itself the container does not match.
            FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragContainer == null) {
                break missingId;
            }

            return new ActivityVisualizacaoVeiculoHistoricoAcoplamentoBinding((LinearLayout) rootView,
                    fragContainer);
        }
        // getResourceName turns the id into its package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
