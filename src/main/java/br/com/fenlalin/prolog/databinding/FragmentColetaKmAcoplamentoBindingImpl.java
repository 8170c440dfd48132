/*
 * Concrete binding for fragment_coleta_km_acoplamento that maps the layout's views into the parent
 * class's fields and tracks rebind state in one dirty-flag word. mapBindings fills an array in
 * which slot 0 is the root ConstraintLayout and slots 1 to 5 are the views listed in
 * sViewsWithIds. The private constructor then casts those slots into the parent's fields. The view
 * model is only stored, and executeBindings writes nothing to the views, so a rebind just clears
 * the flags.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class FragmentColetaKmAcoplamentoBindingImpl extends FragmentColetaKmAcoplamentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each id below is paired with the array slot its view takes, and the
        // constructor's casts must use the same numbers; for example, emptyView is slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_coletaKm, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.layout_errorView, 3);
        sViewsWithIds.put(R.id.errorView, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentColetaKmAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentColetaKmAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched. Arguments follow the parent
        // constructor's parameter order, so the slots run 2, 4, 3, 5, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view so that it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value and leaves a single bit set;
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every other access to mDirtyFlags, because the flags can be set and cleared
        // on different threads.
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
        // 132 is the variable id handled by setViewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel) variable);
        }
        else {
            // Any other id is left unset and reported with false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing from the view model is written to views; a run only resets mDirtyFlags to 0,
            // which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
