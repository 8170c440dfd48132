/*
 * Fills the product summary row from a WorkOrderProductResolutionSummaryItem. The name is
 * shortened and quantity and unit of measure are joined into one text. A zero cost shows a
 * placeholder instead of a currency value, and notes that StringUtils finds null or empty show a
 * placeholder with its own color, size and style. setItem stores the item, sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits under the object's lock and,
 * for bit 0x1 or 0x2, recomputes every displayed value in one pass. The item is not observed, so
 * edits to an item already set appear only after setItem or invalidateAll runs again.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class ItemWorkOrderProductsResolutionSummaryBindingImpl extends ItemWorkOrderProductsResolutionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Slots 5 to 9 are views found by id that carry no
        // expression, slots 1 to 4 are the bound text views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_serviceName, 5);
        sViewsWithIds.put(R.id.recycler_servicesRelated, 6);
        sViewsWithIds.put(R.id.layout_quantity, 7);
        sViewsWithIds.put(R.id.layout_cost, 8);
        sViewsWithIds.put(R.id.layout_observation, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, so a new
     * binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemWorkOrderProductsResolutionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one for each view index this layout uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderProductsResolutionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts must follow the slot
        // indexes above, e.g. slot 3 is txtCost and slot 1 is txtServiceName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the bound views once they are mapped, then setRootTag marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        this.txtCost.setTag(null);
        this.txtObservation.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtServiceName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; it falls inside the 0x3 mask checked in
                // executeBindings, so a full rebind takes the same path as a new item.
                mDirtyFlags = 0x2L;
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
        // 31 is the variable id this binding uses for its item; any other id leaves the binding
        // untouched and returns false.
        if (31 == variableId) {
            setItem((br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem Item) {
        // Stores the item, then ORs in bit 0x1 under the lock, notifies property 31 and requests a
        // rebind; several calls before the rebind end in one pass that reads the latest mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no change can ever dirty this binding from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block means a setItem that arrives
        // during this pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityStringWithSpaceItemItemUnitMeasureName = null;
        java.lang.String itemItemNotes = null;
        java.math.BigDecimal itemItemCost = null;
        java.lang.String itemItemCostCurrency = null;
        boolean itemItemNotesIsNull = false;
        java.lang.String itemItemName = null;
        float txtObservationTextSize = 0.0f;
        java.lang.String itemItemQuantityAsString = null;
        boolean itemItemCostEquals = false;
        java.lang.String quantityStringWithSpaceItemItemUnitMeasureNameConcatItemItemNameCurrency = null;
        java.lang.String itemItemNameAbbreviate = null;
        int txtObservationColorIntColorTertiaryTextInt = 0;
        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum itemItemUnitMeasure = null;
        int txtCostColor = 0;
        int txtObservationTextStyle = 0;
        int itemItemCostEqualsTxtCostAndroidTextStyleTxtCostAndroidTextStyleTxtCostAndroidTextStyleTxtCostAndroidTypefaceBoldTxtCostAndroidTextStyleTxtCostAndroidTextStyle = 0;
        java.lang.String itemItemCostEqualsTxtCostAndroidStringTextWorkOrderResolutionProductSummaryNoCostItemItemCostCurrency = null;

        br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five values stay null and the pass still runs. String
                // concatenation then makes the quantity text "null null", and a null cost makes
                // itemItemCostEquals false.
                if (item != null) {
                    // read item.quantityAsString
                    itemItemQuantityAsString = item.getQuantityAsString();
                    // read item.notes
                    itemItemNotes = item.getNotes();
                    // read item.cost
                    itemItemCost = item.getCost();
                    // read item.name
                    itemItemName = item.getName();
                    // read item.unitMeasure
                    itemItemUnitMeasure = item.getUnitMeasure();
                }


                // read item.quantityAsString + " "
                quantityStringWithSpaceItemItemUnitMeasureName = (itemItemQuantityAsString) + (" ");
                // read StringUtils.isNullOrEmpty(item.notes)
                itemItemNotesIsNull = br.com.fenlalin.prolog.commons.util.StringUtils.isNullOrEmpty(itemItemNotes);
                // read item.cost compared by value with BigDecimal.ZERO
                itemItemCostEquals = (itemItemCost != null && itemItemCost.compareTo(java.math.BigDecimal.ZERO) == 0);
                // read StringUtils.abbreviate(item.name, "\u2026", 28)
                itemItemNameAbbreviate = br.com.fenlalin.prolog.commons.util.StringUtils.abbreviate(itemItemName, "\u2026", 28);
            // Bits 0x100 to 0x8000 record which notes branch applies and 0x4 to 0x80 which cost
            // branch; of these, only 0x4 is tested later on.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemNotesIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // itemItemCostEquals came from compareTo with BigDecimal.ZERO, which ignores
                // scale. So 0.00 counts as zero and gets the placeholder, tertiary color and style
                // 2, while 12.50 gets the secondary color, style 0 and a formatted value.
                if(itemItemCostEquals) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read quantityStringWithSpaceItemItemUnitMeasureName + (itemItemUnitMeasure)
            quantityStringWithSpaceItemItemUnitMeasureNameConcatItemItemNameCurrency = (quantityStringWithSpaceItemItemUnitMeasureName) + (itemItemUnitMeasure);
            // read StringUtils.isNullOrEmpty(item.notes) ? @color/tertiary_text : @color/secondary_text
            txtObservationColorIntColorTertiaryTextInt = itemItemNotesIsNull
                    ? getColorFromResource(txtObservation, R.color.tertiary_text)
                    : getColorFromResource(txtObservation, R.color.secondary_text);
            // getDimension returns a pixel value, and TextViewBindingAdapter.setTextSize applies
            // the float it receives in pixels.
            if (itemItemNotesIsNull) {
                // read txtObservation.getResources().getDimension(R.dimen.font_large)
                txtObservationTextSize = txtObservation.getResources().getDimension(R.dimen.font_large);
            } else {
                // read txtObservation.getResources().getDimension(R.dimen.font_small)
                txtObservationTextSize = txtObservation.getResources().getDimension(R.dimen.font_small);
            }
            // read StringUtils.isNullOrEmpty(item.notes) ? 2 : 0
            txtObservationTextStyle = itemItemNotesIsNull ? 2 : 0;
            // read (item.cost == BigDecimal.ZERO) ? 2 : 0
            itemItemCostEqualsTxtCostAndroidTextStyleTxtCostAndroidTextStyleTxtCostAndroidTextStyleTxtCostAndroidTypefaceBoldTxtCostAndroidTextStyleTxtCostAndroidTextStyle = itemItemCostEquals ? 2 : 0;
            // read itemItemCostEquals ? @color/tertiary_text : @color/secondary_text
            txtCostColor = itemItemCostEquals
                    ? getColorFromResource(txtCost, R.color.tertiary_text)
                    : getColorFromResource(txtCost, R.color.secondary_text);
        }

        // Formatting runs only when bit 0x4 was set, that is when the cost is not zero. A zero
        // cost never reaches CurrencyUtils, while a null cost does.
        if ((dirtyFlags & 0x4L) != 0) {

                // read CurrencyUtils.formatToDefaultLocaleCurrency(item.cost)
                itemItemCostCurrency = br.com.fenlalin.prolog.commons.util.CurrencyUtils.formatToDefaultLocaleCurrency(itemItemCost);
        }

        // itemItemNotes is reused here and now holds the text to show: either the no-notes
        // placeholder or the notes themselves.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (itemItemNotesIsNull) ? (txtObservation.getResources().getString(R.string.text_work_order_resolution_product_summary_no_notes)) : (itemItemNotes)
                itemItemNotes = (itemItemNotesIsNull) ? (txtObservation.getResources().getString(R.string.text_work_order_resolution_product_summary_no_notes)) : (itemItemNotes);
                // read (itemItemCostEquals) ? (txtCost.getResources().getString(R.string.text_work_order_resolution_product_summary_no_cost)) : (CurrencyUtils.formatToDefaultLocaleCurrency(item.cost))
                itemItemCostEqualsTxtCostAndroidStringTextWorkOrderResolutionProductSummaryNoCostItemItemCostCurrency = (itemItemCostEquals) ? (txtCost.getResources().getString(R.string.text_work_order_resolution_product_summary_no_cost)) : (itemItemCostCurrency);
        }
        // All nine view updates run together whenever bit 0x1 or 0x2 was set. The color, size and
        // style of each text come from the same notes or cost decision as its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCost, itemItemCostEqualsTxtCostAndroidStringTextWorkOrderResolutionProductSummaryNoCostItemItemCostCurrency);
            this.txtCost.setTextColor(txtCostColor);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setTextStyle(this.txtCost, itemItemCostEqualsTxtCostAndroidTextStyleTxtCostAndroidTextStyleTxtCostAndroidTextStyleTxtCostAndroidTypefaceBoldTxtCostAndroidTextStyleTxtCostAndroidTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtObservation, itemItemNotes);
            this.txtObservation.setTextColor(txtObservationColorIntColorTertiaryTextInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtObservation, txtObservationTextSize);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setTextStyle(this.txtObservation, txtObservationTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, quantityStringWithSpaceItemItemUnitMeasureNameConcatItemItemNameCurrency);
            // Only the name is shortened: StringUtils.abbreviate receives it with an ellipsis
            // marker and a limit of 28.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceName, itemItemNameAbbreviate);
        }
    }
}
