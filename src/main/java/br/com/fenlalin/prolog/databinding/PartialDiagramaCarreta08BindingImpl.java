/*
 * Binds a layout whose FrameLayout root holds one included axle layout, and drives that inner
 * binding. The public constructor maps the inflated views into a two-slot array (root at 0,
 * include at 1); the private one takes the pieces, links the include as a contained binding and
 * marks everything dirty. The layout has no variables or expressions of its own. Invalidating,
 * checking for pending work, setting the lifecycle owner and executing therefore all pass through
 * to the included binding, while a single dirty bit records that this level needs a rebind.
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

public class PartialDiagramaCarreta08BindingImpl extends PartialDiagramaCarreta08Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root FrameLayout and the include. The include is declared under slot 0
        // and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"partial_eixos_carreta_0_8"},
            new int[] {1},
            new int[] {R.layout.partial_eixos_carreta_0_8});
        sViewsWithIds = null;
    }
    @NonNull
    private final PartialEixosCarreta08Binding includeEixos;
    @NonNull
    private final FrameLayout mboundView0;

    public PartialDiagramaCarreta08BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartialDiagramaCarreta08BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includeEixos = (PartialEixosCarreta08Binding) bindings[1];
        // Registering it as contained ties the include's rebinding to this binding.
        setContainedBinding(this.includeEixos);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means "rebind everything"; it replaces the all-ones
                // starting value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has nothing of its own to set, so the flag is cleared unconditionally
            // before the include runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEixos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
