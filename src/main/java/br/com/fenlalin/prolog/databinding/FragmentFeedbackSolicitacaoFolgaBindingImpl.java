/*
 * Concrete binding for the leave-request feedback layout. A static table gives each view with an
 * id a slot in the array that mapBindings fills, and the constructor passes those slots to the
 * superclass fields. The layout declares no variables or expressions. So the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one bit.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

public class FragmentFeedbackSolicitacaoFolgaBindingImpl extends FragmentFeedbackSolicitacaoFolgaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 go to views with ids, and slot 0 is the root, so mapBindings is asked for
        // 14 entries. For example, btn_autorizar is put in slot 12, and the constructor passes
        // bindings[12] as btnAutorizar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.allContent, 2);
        sViewsWithIds.put(R.id.txt_nomeColaborador, 3);
        sViewsWithIds.put(R.id.txt_dataFolga, 4);
        sViewsWithIds.put(R.id.txt_periodoFolga, 5);
        sViewsWithIds.put(R.id.txt_justificativa, 6);
        sViewsWithIds.put(R.id.layout_feedback, 7);
        sViewsWithIds.put(R.id.card_data, 8);
        sViewsWithIds.put(R.id.edt_feedback, 9);
        sViewsWithIds.put(R.id.BotoesLayout, 10);
        sViewsWithIds.put(R.id.btn_rejeitar, 11);
        sViewsWithIds.put(R.id.btn_autorizar, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 rather than from sViewsWithIds.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedbackSolicitacaoFolgaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each view into its slot before the
        // private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackSolicitacaoFolgaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, then the views in superclass parameter order, which does
        // not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the root carried. setRootTag then records this binding on the root
        // view so later lookups can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the next rebind runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any flag bit is still set. executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, running the bindings only resets the flags. After that,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
