/*
 * Concrete binding for the product listing layout. The constructor collects nine views into an
 * array indexed by the sViewsWithIds table, passes eight of them to the base class, and keeps the
 * root ConstraintLayout. A dirty-flag word records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view. setVariable routes
 * the view model id to setViewModel.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.WorkOrderResolutionProductActivityViewModel;

public class ActivityWorkOrderResolutionProductListingBindingImpl
        extends ActivityWorkOrderResolutionProductListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the array needs nine places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_btnConfirm, 2);
        sViewsWithIds.put(R.id.layout_backgroundConfirm, 3);
        sViewsWithIds.put(R.id.txt_confirm, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.recycler_resolutionProducts, 6);
        sViewsWithIds.put(R.id.txt_addProduct, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWorkOrderResolutionProductListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWorkOrderResolutionProductListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                 View root, Object[] bindings) {
        // Each cast pulls a slot back out in the order the base constructor declares its
        // parameters. For example, slot 3 becomes layoutBackgroundConfirm and slot 8 becomes
        // progress.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings runs. The
            // lock keeps this write from interleaving with the clear.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132 is the generated id of the viewModel variable
        if (132 == variableId) {
            setViewModel((WorkOrderResolutionProductActivityViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell that the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOrderResolutionProductActivityViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
