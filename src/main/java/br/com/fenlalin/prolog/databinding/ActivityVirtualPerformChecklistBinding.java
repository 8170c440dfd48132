/*
 * Plain view binding for the activity_virtual_perform_checklist layout, whose root is itself the
 * FrameLayout exposed as fragContainer. Both inflate overloads end in bind, which wraps the given
 * view without searching for any child.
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

public final class ActivityVirtualPerformChecklistBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragContainer;

    private ActivityVirtualPerformChecklistBinding(@NonNull FrameLayout rootView,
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
    public static ActivityVirtualPerformChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirtualPerformChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params, and attaching is done by addView
        // below. So attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_virtual_perform_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVirtualPerformChecklistBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and fragContainer are the same object, and a root that is not a FrameLayout
        // throws ClassCastException here.
        FrameLayout fragContainer = (FrameLayout) rootView;

        return new ActivityVirtualPerformChecklistBinding((FrameLayout) rootView, fragContainer);
    }
}
