/*
 * Shows or hides the row's error text according to whether the bound
 * WorkOrderResolutionProductEditionServiceItem has a service. The item is registered as an
 * observable in local field slot 0, so property changes it reports set dirty bits just as setItem
 * and invalidateAll do. executeBindings then takes and clears the bits under the lock and, for any
 * of them, recomputes the one visibility flag. Only txtError is bound; the other views are found
 * by id and left to the caller.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class ItemWorkOrderResolutionProductEditionServiceBindingImpl extends ItemWorkOrderResolutionProductEditionServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are views found by id, slot 1 is txtError and slot 0 the root, for five
        // slots in all.
        sViewsWithIds.put(R.id.txt_layoutItem, 2);
        sViewsWithIds.put(R.id.edt_item, 3);
        sViewsWithIds.put(R.id.btn_remove, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemWorkOrderResolutionProductEditionServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderResolutionProductEditionServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setItem registers the
        // item in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind all, apart from 0x1 (new item or field id 0) and 0x2 (field id
                // 74); the 0x7 mask in executeBindings covers all three.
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
        if (31 == variableId) {
            setItem((br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem Item) {
        // updateRegistration moves the slot-0 observer from the previous item to this one, so a
        // replaced item no longer triggers rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem Item, int fieldId) {
        // Field id 0 is handled like a new item and 74 sets its own bit. Any other id returns
        // false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemService = null;
        boolean itemServiceNullFlagError = false;

        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.WorkOrderResolutionProductEditionServiceItem item = mItem;

        // Any of the three bits recomputes the flag. With a null item, or an item whose getService
        // returns null, true goes to DataBindingUtils.setVisibility; otherwise false does.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.service
                    itemService = item.getService();
                }


                // read (item.service) == (null)
                itemServiceNullFlagError = (itemService) == (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtError, itemServiceNullFlagError);
        }
    }
}
