/*
 * Binds a product row whose six id-bearing views, three LinearLayouts and three TextViews, are
 * located by mapBindings and passed to the superclass in slot order. The layout has no variables
 * or expressions, so the binding keeps only a dirty flag. Construction sets that flag and requests
 * a rebind, and executeBindings resets it to 0 without touching any view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.fenlalin.prolog.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

/**
 * Generated-style binding implementation for R.layout.item_work_order_resolution_products: every view is found by id, the
 * layout has no variables and no expressions.
 */
public class ItemWorkOrderResolutionProductsBindingImpl extends ItemWorkOrderResolutionProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_actions, 1);
        sViewsWithIds.put(R.id.layout_cost, 2);
        sViewsWithIds.put(R.id.layout_notes, 3);
        sViewsWithIds.put(R.id.txt_deleteItem, 4);
        sViewsWithIds.put(R.id.txt_editItem, 5);
        // Slots 1 to 6 follow these ids and must match the order of the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.txt_partName, 6);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    public ItemWorkOrderResolutionProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemWorkOrderResolutionProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that slot has that type; if the layout changes a view's
        // type, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, and setRootTag then ties this binding to root so it can
        // be found again from that view.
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
