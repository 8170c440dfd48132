package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Implementation for fragment_nova_solicitacao_folga, which has no variables or expressions, so each binding pass only clears the dirty state.
 */
public class FragmentNovaSolicitacaoFolgaBindingImpl extends FragmentNovaSolicitacaoFolgaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the nine views are located only through the ids below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Content, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.edt_dataFolga, 3);
        sViewsWithIds.put(R.id.edt_motivoFolga, 4);
        sViewsWithIds.put(R.id.fab_enviarSolicitacaoFolga, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.spn_periodoFolga, 8);
        sViewsWithIds.put(R.id.txt_discontinuedFeature, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNovaSolicitacaoFolgaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNovaSolicitacaoFolgaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast index must equal its id's slot
        // above; for example, the DefaultOptionSpinner is slot 8. A type mismatch throws
        // ClassCastException. Swapping the two EditText slots, 3 and 4, would not throw, but the
        // fields would be bound to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is a FrameLayout, so changing the layout's root type makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can mark it as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer, which takes effect only after super
                // returns.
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
            // Clearing under the lock pairs with the write in invalidateAll, so readers see one
            // consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
