/*
 * Positions three child views of partial_eixos_truck_5_eixos_direcional_triplo as multiples of the
 * axis_1x_front_front dimension plus 30. The constructor takes the FrameLayout root and three
 * children from mapBindings, clears their tags, registers the root and marks the binding dirty.
 * executeBindings snapshots and clears mDirtyFlags inside a synchronized block, then applies one
 * width and two left margins through DataBindingUtils. No variables or observed fields feed the
 * values, so only invalidateAll makes them recompute.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PartialEixosTruck5EixosDirecionalTriploBindingImpl extends PartialEixosTruck5EixosDirecionalTriploBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public PartialEixosTruck5EixosDirecionalTriploBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: index 0 holds the root and indexes 1 to 3 hold mboundView1 to
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialEixosTruck5EixosDirecionalTriploBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The binding starts dirty so that the first pass applies the width and margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the one bit executeBindings tests, before requestRebind schedules the
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted without being stored, and true is always returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock invalidateAll uses, so a request
            // made mid-pass survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // getDimension returns pixels. For example, 40 px gives mboundView1 a width of
                // 40*4+30 = 190.
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutWidth(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.axis_1x_front_front) * 4f + 30f);
                // With 40 px, the margins are 40*3+30 = 150 for mboundView2 and 190 for
                // mboundView3, so mboundView3's margin equals mboundView1's width.
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.axis_1x_front_front) * 3f + 30f);
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.axis_1x_front_front) * 4f + 30f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
