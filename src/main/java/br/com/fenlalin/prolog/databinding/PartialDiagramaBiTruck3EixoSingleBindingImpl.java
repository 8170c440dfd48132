/*
 * Wraps a root FrameLayout that holds one included layout, and keeps that nested binding in step
 * with its own state. mapBindings walks the root into a two-slot array, and the private
 * constructor unpacks it: slot 0 is the frame and slot 1 is the child binding. A single dirty bit
 * in mDirtyFlags is set by invalidateAll and cleared by executeBindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also pass the call on to the
 * child.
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

/**
 * Diagram binding with no variables; it only forwards each lifecycle step to the included axle
 * layout partial_eixos_bi_truck_3_eixo_single.
 */
public class PartialDiagramaBiTruck3EixoSingleBindingImpl extends PartialDiagramaBiTruck3EixoSingleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two bound slots; setIncludes records that the root at index 0 holds the include whose
        // binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"partial_eixos_bi_truck_3_eixo_single"},
            new int[] {1},
            new int[] {R.layout.partial_eixos_bi_truck_3_eixo_single});
        sViewsWithIds = null;
    }
    @NonNull
    private final PartialEixosBiTruck3EixoSingleBinding includeEixos;
    @NonNull
    private final FrameLayout mboundView0;

    public PartialDiagramaBiTruck3EixoSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PartialDiagramaBiTruck3EixoSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includeEixos = (PartialEixosBiTruck3EixoSingleBinding) bindings[1];
        // Registers this binding as the child's container, so rebind requests raised by the child
        // are routed through this one.
        setContainedBinding(this.includeEixos);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag data binding used to map the frame, now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit this class uses.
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
        // Once the own bit is clear, any pending work comes from the child alone.
        return includeEixos.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEixos);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, so afterwards
     * it only holds 0 or 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
