/*
 * Binds one product listing item to a card layout. A caller passes the item to setItem, directly
 * or through setVariable. setItem records a dirty bit and requests a rebind. Later,
 * executeBindings reads the item's notes, cost, unit, name and quantity and writes the derived
 * text into the views. mDirtyFlags is shared between the setters and executeBindings under the
 * object's lock, so an item set while a bind is running schedules another pass instead of being
 * lost. Empty notes and a zero cost are shown as placeholder strings, and empty notes also get a
 * different colour and style.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem;

public class ItemWorkOrderResolutionProductListingBindingImpl extends ItemWorkOrderResolutionProductListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id go to slots 5 to 12 of the bindings array; slots 0 to 4 are filled
        // without an id lookup and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_itemsResolved, 5);
        sViewsWithIds.put(R.id.recycler_issues_resolved, 6);
        sViewsWithIds.put(R.id.layout_quantity, 7);
        sViewsWithIds.put(R.id.layout_cost, 8);
        sViewsWithIds.put(R.id.layout_observation, 9);
        sViewsWithIds.put(R.id.layout_actions, 10);
        sViewsWithIds.put(R.id.txt_deleteItem, 11);
        sViewsWithIds.put(R.id.txt_editItem, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWorkOrderResolutionProductListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array whose indices are the
        // slot numbers cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderResolutionProductListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed for changes, which is why
        // onFieldChange has no cases; the casts must follow the parent constructor's parameter
        // order, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCost.setTag(null);
        this.txtNotes.setTag(null);
        this.txtServiceName.setTag(null);
        // setRootTag links this binding to the root view so a later bind on the same view can find
        // it.
        setRootTag(root);
        // The first bind therefore runs with mItem still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2 alone satisfies every 0x3
                // test in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setItem or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id belongs to this layout; any other id returns false so the caller
        // can tell it was not applied, and a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setItem((WorkOrderResolutionProductListingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkOrderResolutionProductListingItem Item) {
        // The field is stored before the dirty bit is set, so executeBindings, which reads mItem
        // after taking its snapshot of the flags, sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the change before the rebind is queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setItem that arrives mid-bind
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameWithIdentifier = null;
        java.lang.String itemQuantityAsString = null;
        boolean itemNotesIsEmpty = false;
        int txtNotesTextColor = 0;
        int txtNotesTextStyle = 0;
        java.lang.String quantityWithUnitMeasure = null;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem item = mItem;
        boolean itemCostIsZero = false;
        java.lang.String itemCostText = null;
        java.math.BigDecimal itemCost = null;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum itemUnitMeasure = null;
        java.lang.String itemNotes = null;

        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value read here stays null.
                if (item != null) {
                    // read item.notes
                    itemNotes = item.getNotes();
                    // read item.cost
                    itemCost = item.getCost();
                    // read item.unitMeasure
                    itemUnitMeasure = item.getUnitMeasure();
                    // read item.nameWithIdentifier
                    itemNameWithIdentifier = item.getNameWithIdentifier();
                    // read item.getQuantityAsString()
                    itemQuantityAsString = item.getQuantityAsString();
                }


                // read StringUtils.isNullOrEmpty(item.notes)
                itemNotesIsEmpty = br.com.fenlalin.prolog.commons.util.StringUtils.isNullOrEmpty(itemNotes);
                // read item.cost compared with BigDecimal.ZERO
                itemCostIsZero = (itemCost != null && itemCost.compareTo(java.math.BigDecimal.ZERO) == 0);
                // quantity followed by its unit of measurement
                quantityWithUnitMeasure = (new StringBuilder().append(itemQuantityAsString).append(" ").toString()) + (itemUnitMeasure);
            // The branch taken for notes is recorded only in the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNotesIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x4 marks a cost that did not compare equal to zero, and it gates the
                    // currency formatting below.
                    if(itemCostIsZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // The colour is resolved through txtNotes, so it comes from that view's resources.
                txtNotesTextColor = getColorFromResource(txtNotes, itemNotesIsEmpty ? R.color.tertiary_text : R.color.secondary_text);
                // italic (2) when there are no notes, normal (0) otherwise
                txtNotesTextStyle = itemNotesIsEmpty ? 2 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // itemNotes now holds the displayed text: the placeholder string when the notes
                // are empty, the notes themselves otherwise.
                itemNotes = itemNotesIsEmpty ? txtNotes.getResources().getString(R.string.text_work_order_resolution_product_summary_no_notes) : itemNotes;
        }
        // Formatting runs only when the cost did not compare equal to zero, because a zero cost is
        // replaced by a placeholder.
        if ((dirtyFlags & 0x4L) != 0) {

                itemCostText = br.com.fenlalin.prolog.commons.util.CurrencyUtils.formatToDefaultLocaleCurrency(itemCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Since compareTo ignores scale, a cost of 0.00 counts as zero and shows the
                // placeholder, while a cost of 12.5 keeps the formatted currency text.
                itemCostText = itemCostIsZero ? txtCost.getResources().getString(R.string.text_work_order_resolution_product_summary_no_cost) : itemCostText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together, so each bind leaves them consistent with one
            // snapshot of the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityWithUnitMeasure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCost, itemCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, itemNotes);
            this.txtNotes.setTextColor(txtNotesTextColor);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setTextStyle(this.txtNotes, txtNotesTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceName, itemNameWithIdentifier);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll call then replaces
     * it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
