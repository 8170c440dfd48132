/*
 * Binds a FrameLayout root holding two TireView children and an included axle layout, and on each
 * full rebind sets both tire views' left margin from one dimension. The constructor maps four
 * slots (root 0, tires 1 and 2, include 3), clears the tags on the mapped views, links the include
 * and calls invalidateAll. That call sets the single dirty bit, invalidates the include and
 * schedules a rebind. executeBindings then takes and clears the flags, applies the margins if bit
 * 0x1 is set, and runs the include's bindings last.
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
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public class PartialDiagramaCarretaSingle01BindingImpl extends PartialDiagramaCarretaSingle01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include is declared under slot 0 and is stored in slot 3, after
        // the two tire views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_eixos_carreta_single_0_1"},
            new int[] {3},
            new int[] {R.layout.partial_eixos_carreta_single_0_1});
        sViewsWithIds = null;
    }
    @NonNull
    private final PartialEixosCarretaSingle01Binding includeEixos;
    @NonNull
    private final TireView mboundView1;
    @NonNull
    private final TireView mboundView2;
    @NonNull
    private final FrameLayout mboundView01;

    public PartialDiagramaCarretaSingle01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialDiagramaCarretaSingle01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includeEixos = (PartialEixosCarretaSingle01Binding) bindings[3];
        setContainedBinding(this.includeEixos);
        this.mboundView1 = (TireView) bindings[1];
        // Tags are cleared after mapping so the layout tags used to find these views are not left
        // on them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TireView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and invalidates the include, so one call forces both levels to bind again.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeEixos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses twice the dimension in pixels: a value resolving to 16px gives a left margin of
            // 32. Both tire views get the same result through
            // DataBindingUtils.setLayoutMarginLeft.
            DataBindingUtils.setLayoutMarginLeft(this.mboundView1, (float) ((this.mboundView1.getResources().getDimension(R.dimen.axis_1x_back_back)) * 2f));
            DataBindingUtils.setLayoutMarginLeft(this.mboundView2, (float) ((this.mboundView2.getResources().getDimension(R.dimen.axis_1x_back_back)) * 2f));
        }
        executeBindingsOn(includeEixos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
