/*
 * Concrete binding of the work order services resolution screen: the public constructor lets
 * mapBindings fill six slots, the root at 0 and five views by id at 1 to 5, and the private one
 * casts slots 1 to 5 in the order the superclass constructor takes them. mDirtyFlags starts at -1
 * (all bits set), invalidateAll narrows it to 0x1 and schedules a rebind, and executeBindings
 * clears it, since no variable or expression is bound.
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
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

/**
 * Generated-style binding implementation for R.layout.activity_work_order_services_resolution_visualization: every view is found by id, the
 * layout has no variables and no expressions.
 */
public class ActivityWorkOrderServicesResolutionVisualizationBindingImpl extends ActivityWorkOrderServicesResolutionVisualizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor:
        // layout_backgroundConfirm at 2 is read as FrameLayout and layout_btnConfirm at 3 as
        // LinearLayout, so moving an id to another slot makes a cast fail at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragContainer, 1);
        sViewsWithIds.put(R.id.layout_backgroundConfirm, 2);
        sViewsWithIds.put(R.id.layout_btnConfirm, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_confirm, 5);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWorkOrderServicesResolutionVisualizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWorkOrderServicesResolutionVisualizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            );
        // The root is kept only as a ViewGroup; clearing its plain tag removes the layout marker,
        // and setRootTag then records this binding on it.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
