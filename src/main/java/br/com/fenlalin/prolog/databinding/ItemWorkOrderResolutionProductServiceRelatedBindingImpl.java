/*
 * Binds a row whose only id-bearing view is the service name text, found by mapBindings and handed
 * to the superclass. No variables or expressions exist, so each binding pass only clears
 * mDirtyFlags. Construction marks the binding dirty and schedules a pass, and hasPendingBindings
 * reports true until executeBindings has run.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.fenlalin.prolog.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

/**
 * Generated-style binding implementation for R.layout.item_work_order_resolution_product_service_related: every view is found by id, the
 * layout has no variables and no expressions.
 */
public class ItemWorkOrderResolutionProductServiceRelatedBindingImpl extends ItemWorkOrderResolutionProductServiceRelatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_serviceName, 1);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * -1L has every bit set, so the binding counts as pending from creation until the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemWorkOrderResolutionProductServiceRelatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and txt_serviceName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWorkOrderResolutionProductServiceRelatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; 0x1L is the single flag this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected with false.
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
