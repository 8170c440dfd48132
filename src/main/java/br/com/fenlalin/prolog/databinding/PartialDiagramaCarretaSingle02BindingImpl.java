/*
 * Binds a layout whose FrameLayout root only wraps one included axle layout, with no variables or
 * expressions of its own. The two-slot mapped array holds the root at 0 and the include at 1, and
 * the include is registered as contained so its rebinds follow this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the include, while a
 * single dirty bit tracks a pending rebind of this level.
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

public class PartialDiagramaCarretaSingle02BindingImpl extends PartialDiagramaCarretaSingle02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"partial_eixos_carreta_single_0_2"},
            new int[] {1},
            new int[] {R.layout.partial_eixos_carreta_single_0_2});
        sViewsWithIds = null;
    }
    @NonNull
    private final PartialEixosCarretaSingle02Binding includeEixos;
    @NonNull
    private final FrameLayout mboundView0;

    public PartialDiagramaCarretaSingle02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartialDiagramaCarretaSingle02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast must match the include's binding type in slot 1, as built by mapBindings from
        // sIncludes.
        this.includeEixos = (PartialEixosCarretaSingle02Binding) bindings[1];
        setContainedBinding(this.includeEixos);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll reaches into includeEixos.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeEixos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEixos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEixos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero local fields were passed to super), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEixos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
