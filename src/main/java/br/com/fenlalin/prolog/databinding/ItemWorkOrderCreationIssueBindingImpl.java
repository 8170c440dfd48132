/*
 * Binds a WorkOrderCreationIssue to its card: title, description, priority label and the tag's
 * background. setItem registers the item as observed in slot 0. The item's property-change
 * callbacks reach onChangeItem through onFieldChange, which turns them into dirty bits.
 * executeBindings then refreshes only the views those bits cover. 0x1 means a new item or all of
 * its fields changed, 0x2 means field id 2 changed, and 0x4 means invalidateAll.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

public class ItemWorkOrderCreationIssueBindingImpl extends ItemWorkOrderCreationIssueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are views found by id that get no values here. The constructor puts slot 1
        // into txtTitle, slot 2 into layoutTag, slot 3 into txtDescription, and slot 0 is the root
        // card.
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_group1, 5);
        sViewsWithIds.put(R.id.recycler_attachments, 6);
        sViewsWithIds.put(R.id.layout_footer, 7);
        sViewsWithIds.put(R.id.layout_delete, 8);
        sViewsWithIds.put(R.id.txt_deletar, 9);
        sViewsWithIds.put(R.id.layout_edit, 10);
        sViewsWithIds.put(R.id.txt_confirmar, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemWorkOrderCreationIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderCreationIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the item, occupies slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutTag.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x5 masks, so every view is written on the
                // next pass.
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
        // 31 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false.
        if (31 == variableId) {
            setItem((br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue Item) {
        // Replaces whatever object was observed in slot 0, so callbacks come from the new item
        // only.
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
                // Slot 0 is the only observed slot; any other slot returns false and changes
                // nothing.
                return onChangeItem((br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue Item, int fieldId) {
        // Field id 0 signals that all properties changed, so it sets the same bit as a new item.
        // Field id 2 sets 0x2, which refreshes only the background. Other ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
        // localize variables for thread safety
        // Item
        br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue Item = mItem;
        java.lang.String ItemTitle = null;
        android.graphics.drawable.Drawable layoutTagValueBackground = null;
        java.lang.String ItemPriorityStringRepresentation = null;
        java.lang.String ItemDescription = null;
        br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority ItemPriority = null;

        // Example: a field-2 change leaves dirtyFlags at 0x2. 0x2 & 0x7 is nonzero, so the
        // background is read again, but 0x2 & 0x5 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read Item.background
                    layoutTagValueBackground = Item.getBackground();
                }


                if((dirtyFlags & 0x5L) != 0) {

                        if (Item != null) {
                            // read Item.title
                            ItemTitle = Item.getTitle();
                            // read Item.priority
                            ItemPriority = Item.getPriority();
                            // read Item.description
                            ItemDescription = Item.getDescription();
                        }


                        // A null priority leaves the tag text null.
                        if (ItemPriority != null) {
                            // read Item.priority.stringRepresentation
                            ItemPriorityStringRepresentation = ItemPriority.getStringRepresentation();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTag, layoutTagValueBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same tag view shows the priority text and the background set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutTag, ItemPriorityStringRepresentation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, ItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
