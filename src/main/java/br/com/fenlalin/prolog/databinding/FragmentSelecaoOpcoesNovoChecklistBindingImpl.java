/*
 * Concrete binding for the checklist-options layout, with no variables or expressions. It maps
 * views to typed fields once, and its rebind cycle only clears a dirty flag. The static
 * sViewsWithIds table gives each view with an ID a slot from 1 to 24, with slot 0 holding the
 * root. mapBindings fills an array of 25 entries from that table, and the private constructor
 * passes each slot, cast to its type, to the superclass. mDirtyFlags, guarded by synchronizing on
 * the instance, connects invalidateAll, hasPendingBindings and executeBindings.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

public class FragmentSelecaoOpcoesNovoChecklistBindingImpl extends FragmentSelecaoOpcoesNovoChecklistBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices read in the private constructor. For
        // example, R.id.edt_placa is put at 18, and bindings[18] is passed as edtPlaca.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.txt_step1, 2);
        sViewsWithIds.put(R.id.view_step1, 3);
        sViewsWithIds.put(R.id.view_configurarUnidades, 4);
        sViewsWithIds.put(R.id.txtInputLayout_regional, 5);
        sViewsWithIds.put(R.id.edt_regional, 6);
        sViewsWithIds.put(R.id.txtInputLayout_unidade, 7);
        sViewsWithIds.put(R.id.edt_unidade, 8);
        sViewsWithIds.put(R.id.txt_step2, 9);
        sViewsWithIds.put(R.id.view_step2, 10);
        sViewsWithIds.put(R.id.btn_infoNoResultsFoundTemplate, 11);
        sViewsWithIds.put(R.id.txtInputLayout_modeloChecklist, 12);
        sViewsWithIds.put(R.id.edt_modeloChecklist, 13);
        sViewsWithIds.put(R.id.txt_step3, 14);
        sViewsWithIds.put(R.id.view_step3, 15);
        sViewsWithIds.put(R.id.btn_infoNoResultsFoundPlate, 16);
        sViewsWithIds.put(R.id.txtInputLayout_placa, 17);
        sViewsWithIds.put(R.id.edt_placa, 18);
        sViewsWithIds.put(R.id.txt_step4, 19);
        sViewsWithIds.put(R.id.selecaoSaidaRetornoView, 20);
        sViewsWithIds.put(R.id.btn_iniciarChecklist, 21);
        sViewsWithIds.put(R.id.view_iniciarChecklistDesativado, 22);
        sViewsWithIds.put(R.id.errorView, 23);
        sViewsWithIds.put(R.id.progress, 24);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentSelecaoOpcoesNovoChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 is the root in slot 0 plus the 24 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSelecaoOpcoesNovoChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which never reports a change.
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.Button) bindings[21]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[13]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[18]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[6]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[8]
            , (br.com.fenlalin.prolog.commons.ui.custom.ErrorView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ScrollView) bindings[1]
            , (br.com.fenlalin.prolog.frota.checklist.novo.SelecaoSaidaRetornoView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the layout's root, which mapBindings places from the root's tag rather than
        // from sViewsWithIds.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the root, now that it has been used to map the view.
        this.rootFrame.setTag(null);
        // Records this binding on the root view so the view can later be resolved back to it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is in use, so invalidation sets just bit 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the flags start
            // as all ones and invalidateAll sets them to 1.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
