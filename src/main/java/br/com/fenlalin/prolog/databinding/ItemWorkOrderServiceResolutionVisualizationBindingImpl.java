/*
 * Binds one WorkOrderServicesResolutionVisualizationItem into a card layout. The service name is
 * shown as given. The notes are replaced by a no-notes string when StringUtils.isNullOrEmpty
 * reports them empty. The cost is replaced by a no-cost string when it is exactly 0.0, and
 * otherwise goes through CurrencyUtils. setItem and invalidateAll only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and writes all three texts whenever bit 0x1 or 0x2 was set.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("deprecation")
public class ItemWorkOrderServiceResolutionVisualizationBindingImpl extends ItemWorkOrderServiceResolutionVisualizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the bindings-array slot for each view that has an id but no binding expression. Slot 0
   * is the root, and slots 1 to 3 (service name, cost, notes) are found through their binding tags
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_itemsResolved, 4);
    sViewsWithIds.put(R.id.recycler_issues_resolved, 5);
    sViewsWithIds.put(R.id.layout_cost, 6);
    sViewsWithIds.put(R.id.layout_observation, 7);
    sViewsWithIds.put(R.id.layout_actions, 8);
    sViewsWithIds.put(R.id.txt_deleteItem, 9);
    sViewsWithIds.put(R.id.txt_editItem, 10);
  }

  /**
   * Root card in slot 0. It is kept only so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh. The field starts as -1, with all
   * bits set, until invalidateAll in the constructor sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWorkOrderServiceResolutionVisualizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of 11 slots, enough for the
    // highest index used, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemWorkOrderServiceResolutionVisualizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // The binding tags were only needed while mapBindings located the views, so clearing them
    // leaves each view's tag free for other code.
    this.mboundView0.setTag(null);
    this.txtCost.setTag(null);
    this.txtNotes.setTag(null);
    this.txtServiceName.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it for that
    // view.
    setRootTag(root);
    // Makes the first pass write all three texts even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 31 is the same id that setItem reports through notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (31 == variableId) {
      setItem((br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR rather than assignment keeps a pending 0x2 full-refresh bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes zero local fields, so nothing is observed and no field change ever
    // triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setItem arriving during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double item$cost = 0.0;
    java.lang.String itemNotesIsNullOrEmptyResultTxtNotesResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemNotes = null;
    boolean itemNotesIsNullOrEmpty = false;
    boolean itemCost0 = false;
    java.lang.String itemCostIsZeroResultTxtCostResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost = null;
    java.lang.String itemServiceName = null;
    java.lang.String itemNotes = null;
    br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all three reads are skipped. item$cost stays 0.0, so the no-cost string
        // is shown, null notes go to isNullOrEmpty, and the service name is set to null.
        if (item != null) {
          // read item.serviceName
          itemServiceName = item.getServiceName();
          // read item.notes
          itemNotes = item.getNotes();
          // read item.cost
          item$cost = item.getCost();
        }


        // read StringUtils.isNullOrEmpty(item.notes)
        itemNotesIsNullOrEmpty = br.com.fenlalin.prolog.commons.util.StringUtils.isNullOrEmpty(itemNotes);
        // read item.cost == 0.0
        itemCost0 = (item$cost) == (0.0);
      // The bits ORed in below record which branch was taken, and only in the local copy.
      // mDirtyFlags itself is not changed.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemNotesIsNullOrEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemCost0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      if (itemNotesIsNullOrEmpty) {
        itemNotesIsNullOrEmptyResultTxtNotesResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemNotes = (txtNotes.getResources().getString(R.string.text_work_order_resolution_product_summary_no_notes));
      }
      else {
        itemNotesIsNullOrEmptyResultTxtNotesResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemNotes = itemNotes;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The comparison is exact: 0.0 and -0.0 show the no-cost text, while 0.001 is formatted as
      // currency.
      if (itemCost0) {

        itemCostIsZeroResultTxtCostResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost = (txtCost.getResources().getString(R.string.text_work_order_resolution_product_summary_no_cost));
      }
      else {

        itemCostIsZeroResultTxtCostResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost = br.com.fenlalin.prolog.commons.util.CurrencyUtils.formatToDefaultLocaleCurrency(item$cost);
      }
    }
    // All three texts are rewritten together on each pass, even when only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCost, itemCostIsZeroResultTxtCostResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, itemNotesIsNullOrEmptyResultTxtNotesResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemNotes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceName, itemServiceName);
    }
  }
}
