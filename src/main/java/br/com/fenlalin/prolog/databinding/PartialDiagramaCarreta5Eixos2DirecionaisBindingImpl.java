/*
 * Binds a FrameLayout root that wraps one included axle layout and sets the root's height from a
 * dimension resource. Construction maps the root and the include into a two-slot array, registers
 * the include as a contained binding and calls invalidateAll. That call sets the single dirty bit,
 * invalidates the include and schedules a rebind. On the rebind, executeBindings takes and clears
 * the flags under the lock, applies the height when bit 0x1 is set, then runs the include's
 * bindings.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DataBindingUtils;

public class PartialDiagramaCarreta5Eixos2DirecionaisBindingImpl extends PartialDiagramaCarreta5Eixos2DirecionaisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the include declared under it; no views are found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"partial_eixos_carreta_5_eixos_2_direcionais"},
            new int[] {1},
            new int[] {R.layout.partial_eixos_carreta_5_eixos_2_direcionais});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final PartialEixosCarreta5Eixos2DirecionaisBinding include;

    public PartialDiagramaCarreta5Eixos2DirecionaisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartialDiagramaCarreta5Eixos2DirecionaisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.include = (PartialEixosCarreta5Eixos2DirecionaisBinding) bindings[1];
        setContainedBinding(this.include);
        // Tags the root with this binding so a lookup from that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the include, so a rebind pending in either one
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by invalidateAll on another thread
        // after this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns pixels as a float, so a dimension resolving to 120px gives 130
            // passed to DataBindingUtils.setLayoutHeight. The added 10 is raw pixels and is not
            // scaled by density.
            DataBindingUtils.setLayoutHeight(this.mboundView0, (float) ((this.mboundView0.getResources().getDimension(R.dimen.axis_height_with_rotation_offset)) + 10f));
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
