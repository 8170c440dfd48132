/*
 * Base binding for the activity_work_order_services_resolution_visualization layout, exposing five
 * views found in it and no view model. Subclasses pass the views to the protected constructor,
 * which stores them once. The inflate and bind methods without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding with this layout's id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ActivityWorkOrderServicesResolutionVisualizationBinding
        extends ViewDataBinding {

    /**
     * Set once by the constructor; all five view fields are final and annotated non-null.
     */
    @NonNull
    public final FrameLayout fragContainer;

    @NonNull
    public final FrameLayout layoutBackgroundConfirm;

    @NonNull
    public final LinearLayout layoutBtnConfirm;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtConfirm;

    protected ActivityWorkOrderServicesResolutionVisualizationBinding(Object _bindingComponent,
                                                                      View _root,
                                                                      int _localFieldCount,
                                                                      FrameLayout fragContainer,
                                                                      FrameLayout layoutBackgroundConfirm,
                                                                      LinearLayout layoutBtnConfirm,
                                                                      Toolbar toolbar,
                                                                      TextView txtConfirm) {
        // The base class keeps the local field count for the fields it observes. The view
        // references then stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContainer = fragContainer;
        this.layoutBackgroundConfirm = layoutBackgroundConfirm;
        this.layoutBtnConfirm = layoutBtnConfirm;
        this.toolbar = toolbar;
        this.txtConfirm = txtConfirm;
    }

    @NonNull
    public static ActivityWorkOrderServicesResolutionVisualizationBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root,
                                                                                  boolean attachToRoot) {
        // Delegates with the default component, so both overloads create the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderServicesResolutionVisualizationBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root,
                                                                                  boolean attachToRoot,
                                                                                  @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding. The root supplies
        // layout params, and it receives the view only when attachToRoot is true.
        return ViewDataBinding.<ActivityWorkOrderServicesResolutionVisualizationBinding>inflateInternal(inflater, R.layout.activity_work_order_services_resolution_visualization, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkOrderServicesResolutionVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderServicesResolutionVisualizationBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object component) {
        // A null root with no attaching leaves the tree detached, so the caller must add getRoot()
        // to a hierarchy.
        return ViewDataBinding.<ActivityWorkOrderServicesResolutionVisualizationBinding>inflateInternal(inflater, R.layout.activity_work_order_services_resolution_visualization, null, false, component);
    }

    public static ActivityWorkOrderServicesResolutionVisualizationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkOrderServicesResolutionVisualizationBinding bind(@NonNull View view,
                                                                               @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for the given layout id, and the
        // result is cast to this class.
        return (ActivityWorkOrderServicesResolutionVisualizationBinding)bind(component, view, R.layout.activity_work_order_services_resolution_visualization);
    }
}
