/*
 * Base binding for the activity_work_order_resolution_product_listing layout. It holds eight views
 * of that layout and a bindable WorkOrderResolutionProductActivityViewModel. Static inflate and
 * bind methods create the binding or attach it to an existing view; those without a component
 * argument fill in DataBindingUtil's default component and defer to the deprecated overloads,
 * which call into ViewDataBinding. Subclasses fill every view field through the protected
 * constructor and implement setViewModel, so only they store the model, and getViewModel reads it
 * back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.WorkOrderResolutionProductActivityViewModel;

public abstract class ActivityWorkOrderResolutionProductListingBinding extends ViewDataBinding {

    @Bindable
    protected WorkOrderResolutionProductActivityViewModel mViewModel;

    @NonNull
    public final FrameLayout layoutBackgroundConfirm;

    @NonNull
    public final LinearLayout layoutBtnConfirm;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final RecyclerView recyclerResolutionProducts;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtAddProduct;

    @NonNull
    public final TextView txtConfirm;

    protected ActivityWorkOrderResolutionProductListingBinding(Object _bindingComponent, View _root,
                                                               int _localFieldCount,
                                                               FrameLayout layoutBackgroundConfirm,
                                                               LinearLayout layoutBtnConfirm,
                                                               ConstraintLayout layoutContent,
                                                               FrameLayout progress,
                                                               RecyclerView recyclerResolutionProducts,
                                                               Toolbar toolbar, TextView txtAddProduct,
                                                               TextView txtConfirm) {
        // ViewDataBinding uses the local field count for the fields it observes. The views are
        // then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBackgroundConfirm = layoutBackgroundConfirm;
        this.layoutBtnConfirm = layoutBtnConfirm;
        this.layoutContent = layoutContent;
        this.progress = progress;
        this.recyclerResolutionProducts = recyclerResolutionProducts;
        this.toolbar = toolbar;
        this.txtAddProduct = txtAddProduct;
        this.txtConfirm = txtConfirm;
    }

    /**
     * The subclass stores the value in mViewModel, and passing null clears it.
     */
    public abstract void setViewModel(@Nullable WorkOrderResolutionProductActivityViewModel viewModel);

    @Nullable
    public WorkOrderResolutionProductActivityViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null if it was never called.
        return mViewModel;
    }

    @NonNull
    public static ActivityWorkOrderResolutionProductListingBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, so both paths build
        // the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderResolutionProductListingBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot,
                                                                           @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding mapped to it. When
        // attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ActivityWorkOrderResolutionProductListingBinding>inflateInternal(inflater, R.layout.activity_work_order_resolution_product_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkOrderResolutionProductListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderResolutionProductListingBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // With no root, the inflated tree gets no parent layout params, and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ActivityWorkOrderResolutionProductListingBinding>inflateInternal(inflater, R.layout.activity_work_order_resolution_product_listing, null, false, component);
    }

    public static ActivityWorkOrderResolutionProductListingBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkOrderResolutionProductListingBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the layout id, and the result is cast to
        // this type.
        return (ActivityWorkOrderResolutionProductListingBinding)bind(component, view, R.layout.activity_work_order_resolution_product_listing);
    }
}
