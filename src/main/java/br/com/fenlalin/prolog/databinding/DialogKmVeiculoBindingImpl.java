/*
 * Pulls the km dialog's views out of the inflated tree into the typed fields of
 * DialogKmVeiculoBinding. The static map gives each view id a slot, mapBindings fills a 13-slot
 * array from the root, and the private constructor casts each slot and passes it up. One dirty
 * flag ties invalidateAll, hasPendingBindings and executeBindings together, and every access to it
 * holds the instance lock.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Portrait binding for the km dialog (layout/dialog_km_veiculo): the same views as the landscape
 * one but no on-screen numeric keyboard, so numericKeyboard stays null. It declares no variables
 * and no expressions, so binding work only clears the dirty flag.
 */
public class DialogKmVeiculoBindingImpl extends DialogKmVeiculoBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor; for example
        // btn_cancelar maps to 11, and bindings[11] becomes the first Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.txt_inputKmBloqueado, 4);
        sViewsWithIds.put(R.id.layout_kmPicker, 5);
        sViewsWithIds.put(R.id.edt_kmPicker, 6);
        sViewsWithIds.put(R.id.txt_ultimoHodometro, 7);
        sViewsWithIds.put(R.id.txt_mensagem, 8);
        sViewsWithIds.put(R.id.txt_somenteLeitura, 9);
        sViewsWithIds.put(R.id.check_confirmarKmInserido, 10);
        sViewsWithIds.put(R.id.btn_cancelar, 11);
        sViewsWithIds.put(R.id.btn_enviar, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogKmVeiculoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogKmVeiculoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 is the
        // local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bridedor.numerickeyboard.NumericKeyboard) null
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared here, and then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the rebind it requests works
        // on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this layout uses; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings rather than running it inline.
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
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
