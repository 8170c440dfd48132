/*
 * Does the view lookup for the vehicle list layout binding. mapBindings fills a three-slot array:
 * slot 0 holds the root LinearLayout, slot 1 a view wrapped as a PartialToolbarBinding, and slot 2
 * fragContainer. The constructor passes slot 2 to the parent, wraps slot 1 when present, and
 * records the binding on the root. With no variables or observed fields, the only state is a
 * dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class ActivityVehicleListBindingImpl extends ActivityVehicleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only fragContainer is mapped by id here, at slot 2; slot 1 has no entry in this map.
        sViewsWithIds.put(R.id.fragContainer, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final PartialToolbarBinding mboundView01;

    public ActivityVehicleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root at slot 0, the toolbar at slot 1 and fragContainer at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object oldmboundView01 = bindings[1];
        // Only a non-null slot is wrapped, so a missing toolbar view leaves the field null instead
        // of throwing.
        this.mboundView01 = (oldmboundView01 != null) ? PartialToolbarBinding.bind((View) oldmboundView01) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
