package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Implementation for fragment_fale_conosco_listagem, which has no variables or expressions, so each binding pass only clears the dirty state.
 */
public class FragmentFaleConoscoListagemBindingImpl extends FragmentFaleConoscoListagemBinding {

    /**
     * No included layouts, so the seven views are found through their ids only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyViewFab, 1);
        sViewsWithIds.put(R.id.emptyView_faleConoscoPendente, 2);
        sViewsWithIds.put(R.id.emptyView_faleConoscoRespondido, 3);
        sViewsWithIds.put(R.id.errorView, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.recycler_faleConosco, 6);
        sViewsWithIds.put(R.id.swipeToRefresh, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentFaleConoscoListagemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFaleConoscoListagemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast index must equal its id's slot
        // above. Slots 1 to 3 are all EmptyViewFab, so swapping two of those ids would not throw,
        // but the views would land in the wrong fields.
        super(bindingComponent, root, 0
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab) bindings[1]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab) bindings[2]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab) bindings[3]
            , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // The root is a CoordinatorLayout, so changing the layout's root type makes this cast
        // throw ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag so that setRootTag can mark it as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer value. This one bit stands for the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the pass does not hold this binding's
        // monitor.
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

    /**
     * The layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the flag consistent across
            // threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
