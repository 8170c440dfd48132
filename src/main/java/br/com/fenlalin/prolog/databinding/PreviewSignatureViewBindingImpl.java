/*
 * Concrete binding for preview_signature_view. The constructor collects the views into an indexed
 * array through mapBindings, hands them to the abstract parent, clears their tags and schedules a
 * first rebind. Dirty state is one long guarded by synchronizing on this: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No expressions
 * are bound, so a rebind only resets the flag.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PreviewSignatureViewBindingImpl extends PreviewSignatureViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are filled by matching these ids. Slots 0 and 1, the two FrameLayouts, are
        // found by tag, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.img_signature, 2);
        sViewsWithIds.put(R.id.btn_editSignature, 3);
        sViewsWithIds.put(R.id.btn_addSignature, 4);
        sViewsWithIds.put(R.id.img_cadeadoAfericaoSulcoPressao, 5);
    }

    public PreviewSignatureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 6 is the size of the bindings array, one slot for each view indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreviewSignatureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 4
        // becomes btnAddSignature and slot 0 becomes layoutEditSignature.
        super(bindingComponent, root[0], 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags used for lookup once mapping is done, so the tags are not left on the
        // views.
        this.layoutAddSignature.setTag(null);
        this.layoutEditSignature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding ever sets.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
