/*
 * Wires the 22 id'd views of fragment_fale_conosco and its FrameLayout root into
 * FragmentFaleConoscoBinding. mapBindings walks the inflated tree once into a 23-slot array, and
 * the private constructor casts each slot to its widget type, passing them up in the parent's
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock. A pass only moves the flag from pending to idle.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Implementation for fragment_fale_conosco, which has no variables or expressions, so each binding pass only clears the dirty state.
 */
public class FragmentFaleConoscoBindingImpl extends FragmentFaleConoscoBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots must agree with the casts below; for example card_status is slot 5 and becomes the
        // fourth CardView argument.
        sViewsWithIds.put(R.id.btn_enviar, 1);
        sViewsWithIds.put(R.id.card_data, 2);
        sViewsWithIds.put(R.id.card_fornecaFeedback, 3);
        sViewsWithIds.put(R.id.card_infosFeedback, 4);
        sViewsWithIds.put(R.id.card_status, 5);
        sViewsWithIds.put(R.id.edt_feedback, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.img_categoria, 8);
        sViewsWithIds.put(R.id.img_status, 9);
        sViewsWithIds.put(R.id.inptxt_feedback, 10);
        sViewsWithIds.put(R.id.layout_mainContent, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.textView46, 14);
        sViewsWithIds.put(R.id.textView64, 15);
        sViewsWithIds.put(R.id.txt_categoria, 16);
        sViewsWithIds.put(R.id.txt_dataEnvio, 17);
        sViewsWithIds.put(R.id.txt_dataFeedback, 18);
        sViewsWithIds.put(R.id.txt_descricao, 19);
        sViewsWithIds.put(R.id.txt_feedback, 20);
        sViewsWithIds.put(R.id.txt_nomeColaboradorFeedback, 21);
        // Adding an id here means also raising the array size and adding the matching cast, in the
        // same slot, to the constructor.
        sViewsWithIds.put(R.id.txt_status, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFaleConoscoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: the root plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFaleConoscoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the four CardViews and the nine TextViews share a type, so a misplaced
        // index would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The root is cast to FrameLayout, so a different root element in the layout would fail
        // here with a ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the rebind it requests runs after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit; its value replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; reading under the lock matches the writes
            // in invalidateAll and executeBindings.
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
        // Reported as set even though nothing is kept.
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
            // Reset to 0 so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
