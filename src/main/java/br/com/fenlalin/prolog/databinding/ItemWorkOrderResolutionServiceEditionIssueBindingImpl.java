/*
 * Binds one service-edition issue item so that the error text view follows whether the item has an
 * issue. setItem stores the item, registers a listener on it and marks dirty bit 0x1. After that,
 * property changes reported by the item reach onFieldChange and set bit 0x1 or 0x2. invalidateAll
 * sets bit 0x4. executeBindings takes and clears the flags under the lock, and if any of the three
 * bits is set it checks item.getIssue() for null and passes the result to the error view's
 * visibility helper.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueItem;

public class ItemWorkOrderResolutionServiceEditionIssueBindingImpl extends ItemWorkOrderResolutionServiceEditionIssueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id occupy slots 2 to 4; slot 0 is the root and slot 1 is the error text
        // view, whose tags the constructor clears.
        sViewsWithIds.put(R.id.txt_layoutItem, 2);
        sViewsWithIds.put(R.id.edt_item, 3);
        sViewsWithIds.put(R.id.btn_remove, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorkOrderResolutionServiceEditionIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderResolutionServiceEditionIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed item registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the error view's tag, left from the lookup, frees it for other use.
        this.txtError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is reserved for a full invalidate, separate from the two bits set by
                // item changes.
                mDirtyFlags = 0x4L;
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
        // Any id other than this one returns false without touching the binding, and a wrongly
        // typed value throws ClassCastException.
        if (31 == variableId) {
            setItem((WorkOrderResolutionServiceEditionIssueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkOrderResolutionServiceEditionIssueItem Item) {
        // Registering on local slot 0 moves the change listener from the previous item to this
        // one, so later property changes on the item come back through onFieldChange with id 0; a
        // null item just removes the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new item before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, matching the registration in setItem.
            case 0 :
                return onChangeItem((WorkOrderResolutionServiceEditionIssueItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(WorkOrderResolutionServiceEditionIssueItem Item, int fieldId) {
        // Field id 0 means the whole item reported a change, so it is treated like a new item and
        // sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemIssue = null;
        boolean itemIssueIsMissing = false;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderResolutionServiceEditionIssueItem item = mItem;

        // 0x7 covers a new item (0x1), the watched property change (0x2) and invalidateAll (0x4),
        // so any of them recomputes the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.issue
                    itemIssue = item.getIssue();
                }


                // read (item.issue) == (null)
                itemIssueIsMissing = (itemIssue) == (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The error view's visibility is driven only by whether the issue is missing, through
            // the project's DataBindingUtils helper.
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtError, itemIssueIsMissing);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll call replaces it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
