package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Landscape implementation for fragment_novo_fale_conosco, with the same views as the portrait one; no variables or expressions.
 */
public class FragmentNovoFaleConoscoBindingLandImpl extends FragmentNovoFaleConoscoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.edt_descricaoFaleConosco, 2);
        sViewsWithIds.put(R.id.fab_faleConosco, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rBtn_reclamacao, 5);
        sViewsWithIds.put(R.id.rBtn_sugestao, 6);
        sViewsWithIds.put(R.id.rGroup_faleConosco, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNovoFaleConoscoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Uses the same slots and casts as the portrait Impl, so the base class fields point to the
     * same kind of view in either orientation.
     */
    private FragmentNovoFaleConoscoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag so that setRootTag can mark it as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, with a rebind requested, until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, which replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks under the lock that guards every write of mDirtyFlags.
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

    /**
     * No expressions to evaluate, so a pass only resets the dirty state to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
