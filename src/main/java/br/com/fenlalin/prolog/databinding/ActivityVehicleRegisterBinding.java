/*
 * Holds the binding for the activity_vehicle_register layout, exposing its FrameLayout
 * fragContainer and static methods that either inflate that layout or attach to a view already
 * built from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which do the work through ViewDataBinding. A
 * concrete subclass supplies the constructor arguments.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ActivityVehicleRegisterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragContainer;

    protected ActivityVehicleRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout fragContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once in the constructor, so callers read this field instead of searching the view
        // tree.
        this.fragContainer = fragContainer;
    }

    @NonNull
    public static ActivityVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding for it; root receives
        // the new tree only when attachToRoot is true.
        return ViewDataBinding.<ActivityVehicleRegisterBinding>inflateInternal(inflater, R.layout.activity_vehicle_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVehicleRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the new tree has no parent, and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ActivityVehicleRegisterBinding>inflateInternal(inflater, R.layout.activity_vehicle_register, null, false, component);
    }

    public static ActivityVehicleRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVehicleRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVehicleRegisterBinding)bind(component, view, R.layout.activity_vehicle_register);
    }
}
