/*
 * Does the view lookup for the simple-test layout binding. A static map gives each view that has
 * an id an index in a bindings array. The public constructor has the base mapBindings walk the
 * root and fill a 22-slot array, and the private constructor casts each slot into the matching
 * parent field. The layout has no variables or observed fields, so the only binding state is one
 * dirty-flag word: construction and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.signature.PreviewSignatureView;

public class ActivitySimpleTestBindingImpl extends ActivitySimpleTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed, and
        // the constructor reads the root ScrollView from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeView, 1);
        sViewsWithIds.put(R.id.btn_openDialogPartEdition, 2);
        sViewsWithIds.put(R.id.btn_changeDebugIpAddress, 3);
        sViewsWithIds.put(R.id.previewSignature, 4);
        sViewsWithIds.put(R.id.btn_signature, 5);
        sViewsWithIds.put(R.id.btn_dialogCompose, 6);
        sViewsWithIds.put(R.id.btn_jobChecklistMedias, 7);
        sViewsWithIds.put(R.id.btn_jobChecklist, 8);
        sViewsWithIds.put(R.id.btn_jobDadosCheck, 9);
        sViewsWithIds.put(R.id.btn_buscaPesquisa, 10);
        sViewsWithIds.put(R.id.btn_dialogKm, 11);
        sViewsWithIds.put(R.id.btn_sentryNonFatal, 12);
        sViewsWithIds.put(R.id.btn_sentryMessageNonFatal, 13);
        sViewsWithIds.put(R.id.btn_sentryBreadcrumbNonFatal, 14);
        sViewsWithIds.put(R.id.btn_sentryBreadcrumbFatal, 15);
        sViewsWithIds.put(R.id.btn_sentryFatal, 16);
        sViewsWithIds.put(R.id.btn_dialogTireSizeRegistration, 17);
        sViewsWithIds.put(R.id.btn_getAwsCredentials, 18);
        sViewsWithIds.put(R.id.btn_dialogTireMakeRegistration, 19);
        sViewsWithIds.put(R.id.btn_dialogTireModelRegistration, 20);
        sViewsWithIds.put(R.id.btn_testInternetConnection, 21);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivitySimpleTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count, 22, must cover the highest index in the map (21) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnBuscaPesquisa comes
        // first and is read from slot 10, where the map put R.id.btn_buscaPesquisa. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[3]
            , (Button) bindings[6]
            , (Button) bindings[11]
            , (Button) bindings[19]
            , (Button) bindings[20]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[9]
            , (Button) bindings[2]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[16]
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (Button) bindings[5]
            , (Button) bindings[21]
            , (ComposeView) bindings[1]
            , (PreviewSignatureView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings; a long write is not
        // atomic in Java without it.
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value counts as pending.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so clearing the flags is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super call and before the constructor body, so the binding
     * counts as pending until invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
