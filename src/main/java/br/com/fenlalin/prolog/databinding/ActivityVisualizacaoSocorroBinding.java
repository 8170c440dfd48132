/*
 * View binding for the activity_visualizacao_socorro layout, whose root FrameLayout is also the
 * fragContainer field. Inflation goes through bind, which checks for null and casts the root
 * without any child lookup.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class ActivityVisualizacaoSocorroBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragContainer;

    private ActivityVisualizacaoSocorroBinding(@NonNull FrameLayout rootView,
                                               @NonNull FrameLayout fragContainer) {
        this.rootView = rootView;
        this.fragContainer = fragContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisualizacaoSocorroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisualizacaoSocorroBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_visualizacao_socorro, parent, false);
        // The inflate call above passed false, so the view is added only here and only when asked.
        // A null parent with true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisualizacaoSocorroBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as the root, so getRoot and fragContainer return one view. A
        // root that is not a FrameLayout throws ClassCastException.
        FrameLayout fragContainer = (FrameLayout) rootView;

        return new ActivityVisualizacaoSocorroBinding((FrameLayout) rootView, fragContainer);
    }
}
