/*
 * Concrete binding for the fragment_solicitacoes_folga_operacional layout: the public constructor
 * maps the layout's views into a seven-slot array and hands them to the abstract parent's fields.
 * No variables or observed fields exist here, so the dirty-flag cycle only records that a pass is
 * pending. invalidateAll sets one flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any flag is set. Every read and write of mDirtyFlags is
 * synchronized on the instance.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class FragmentSolicitacoesFolgaOperacionalBindingImpl extends FragmentSolicitacoesFolgaOperacionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 6 of the array that mapBindings fills; slot 0 has no entry
        // and is read as the container. For example, R.id.progress lands in bindings[4] and
        // becomes the progress field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.rev_solicitacoesFolga, 2);
        sViewsWithIds.put(R.id.txt_discontinuedFeature, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.emptyFabView, 5);
        sViewsWithIds.put(R.id.errorView, 6);
    }

    public FragmentSolicitacoesFolgaOperacionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must cover the highest slot in sViewsWithIds plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSolicitacoesFolgaOperacionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab) bindings[5]
            , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the container's tag, then tags the root through setRootTag so the root view is
        // associated with this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by a single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With a local field count of 0 no observable field is registered, so no change reported
        // here marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only clears the flags, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
