/*
 * Concrete binding for fragment_criacao_edicao_acoplamento that places the layout's ten views into
 * the parent class's fields and keeps rebind state in one dirty-flag word. mapBindings fills an
 * array whose slot 0 is the root ConstraintLayout and whose slots 1 to 10 follow sViewsWithIds;
 * the private constructor casts each slot into its field. setViewModel only stores the model, and
 * executeBindings touches no view, so a rebind just clears the flags.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class FragmentCriacaoEdicaoAcoplamentoBindingImpl extends FragmentCriacaoEdicaoAcoplamentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each id is paired with its array slot; for example,
        // btn_desfazerAcoplamento takes slot 5, is cast to Button, and becomes the first view
        // argument passed to the parent.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_mainContent, 1);
        sViewsWithIds.put(R.id.filtroView, 2);
        sViewsWithIds.put(R.id.recycler_acoplamentos, 3);
        sViewsWithIds.put(R.id.layout_buttons, 4);
        sViewsWithIds.put(R.id.btn_desfazerAcoplamento, 5);
        sViewsWithIds.put(R.id.btn_novoReboque, 6);
        sViewsWithIds.put(R.id.layout_filtrosErros, 7);
        sViewsWithIds.put(R.id.selecionarFiltroView, 8);
        sViewsWithIds.put(R.id.errorView, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCriacaoEdicaoAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCriacaoEdicaoAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so the
        // slots read 5, 6, 9, 2, 4, 7, 1, 10, 3, 8; a changed slot number must be changed in both
        // places.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[9]
            , (br.com.fenlalin.prolog.commons.ui.filtro.FiltroView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with one dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings resets the
                // flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked because another thread may be clearing the flags in
            // executeBindings.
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
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so views do
        // not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor passed a local field count of 0 and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from the view model; the only effect is clearing mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
