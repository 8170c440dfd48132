/*
 * Binds one WorkOrderServicesResolutionSummaryItem into a ConstraintLayout row. The service name
 * is passed through StringUtils.abbreviate with an ellipsis and a limit of 28. The cost is shown
 * as currency or as a no-cost string, and the observation as given or as a no-notes string. The
 * same cost and observation checks also pick text color and typeface style, and for the
 * observation the text size too. As a result, an empty value appears in tertiary_text color and
 * italics. setItem and invalidateAll only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits and, when 0x1 or 0x2 is set,
 * recomputes and writes every bound property.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("deprecation")
public class ItemWorkOrderServicesResolutionSummaryBindingImpl extends ItemWorkOrderServicesResolutionSummaryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for the views that have only an id. Slot 0 is the root, and slots 1 to 3 (service name,
   * cost, observation) are found through binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_serviceName, 4);
    sViewsWithIds.put(R.id.recycler_issues, 5);
    sViewsWithIds.put(R.id.layout_cost, 6);
    sViewsWithIds.put(R.id.layout_observation, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * 0x1 marks a changed item and 0x2 a full refresh. The value is -1 until the constructor's
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWorkOrderServicesResolutionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 to 7, the highest index used being 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemWorkOrderServicesResolutionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tags served only mapBindings, so they are cleared once the views are found.
    this.mboundView0.setTag(null);
    this.txtCost.setTag(null);
    this.txtObservation.setTag(null);
    this.txtServiceName.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    // Ensures the first pass writes the placeholder texts and styles even before any item is set.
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
    // This is the same id that setItem passes to notifyPropertyChanged. Any other id returns
    // false.
    if (31 == variableId) {
      setItem((br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 bit rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setItem arriving during this pass
      // starts another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemObservation = null;
    java.lang.String itemServiceName = null;
    int itemCostIsZeroViewTxtCostGetResourcesGetColorRColorTertiaryTextViewTxtCostGetResourcesGetColorRColorSecondaryText = 0;
    double itemCost = 0.0;
    int txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetColorRColorTertiaryTextViewTxtObservationGetResourcesGetColorRColorSecondaryText = 0;
    float txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetDimensionRDimenFontLargeViewTxtObservationGetResourcesGetDimensionRDimenFontSmall = 0f;
    int itemCostIsZero2TypefaceITALICTypefaceNORMAL = 0;
    br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem item = mItem;
    java.lang.String javaLangStringAbbreviateServiceName28 = null;
    int itemCostIsZero = 0;
    int itemCostIsZero2TypefaceITALICTypefaceNORMALRFontLargeTypefaceNORMAL = 0;
    java.lang.Double itemCost1 = null;
    java.lang.String itemCostIsZeroTxtCostGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost = null;
    java.lang.String txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemObservation = null;
    boolean itemCostIsZero3 = false;
    boolean itemObservationIsNullOrEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, the three reads stay null. safeUnbox then turns the null Double into
        // 0.0, which gives the no-cost text. Null is passed to abbreviate and to isNullOrEmpty.
        if (item != null) {
          // read item.observation
          itemObservation = item.getObservation();
          // read item.serviceName
          itemServiceName = item.getServiceName();
          // read item.cost
          itemCost1 = item.getCost();
        }


        // read StringUtils.isNullOrEmpty(item.observation)
        itemObservationIsNullOrEmpty = br.com.fenlalin.prolog.commons.util.StringUtils.isNullOrEmpty(itemObservation);
        // read StringUtils.abbreviate(item.serviceName, "…", 28)
        javaLangStringAbbreviateServiceName28 = br.com.fenlalin.prolog.commons.util.StringUtils.abbreviate(itemServiceName, "…", 28);
        // read safeUnbox(item.cost)
        itemCost = androidx.databinding.ViewDataBinding.safeUnbox(itemCost1);
      // When isNullOrEmpty reports the observation empty, txtObservation gets tertiary_text,
      // font_large and ITALIC. Otherwise it gets secondary_text, font_small and NORMAL. The bits
      // ORed here record the branch in the local copy only, and mDirtyFlags is unchanged.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemObservationIsNullOrEmpty) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
        }
      }

        // read StringUtils.isNullOrEmpty(item.observation) ? @color/tertiary_text : @color/secondary_text
        txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetColorRColorTertiaryTextViewTxtObservationGetResourcesGetColorRColorSecondaryText = ((itemObservationIsNullOrEmpty) ? (getColorFromResource(txtObservation, R.color.tertiary_text)) : (getColorFromResource(txtObservation, R.color.secondary_text)));
        // read StringUtils.isNullOrEmpty(item.observation) ? @dimen/font_large : @dimen/font_small
        txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetDimensionRDimenFontLargeViewTxtObservationGetResourcesGetDimensionRDimenFontSmall = ((itemObservationIsNullOrEmpty) ? (txtObservation.getResources().getDimension(R.dimen.font_large)) : (txtObservation.getResources().getDimension(R.dimen.font_small)));
        // read StringUtils.isNullOrEmpty(item.observation) ? Typeface.ITALIC : Typeface.NORMAL
        itemCostIsZero2TypefaceITALICTypefaceNORMAL = ((itemObservationIsNullOrEmpty) ? (android.graphics.Typeface.ITALIC) : (android.graphics.Typeface.NORMAL));
        // read item.cost == 0.0
        itemCostIsZero3 = (itemCost) == (0.0);
      // The check compares the unboxed cost exactly. A cost of 0.0, -0.0 or null selects
      // tertiary_text, ITALIC and the no-cost string for txtCost. A cost of 12.5 selects
      // secondary_text, NORMAL and CurrencyUtils.formatToDefaultLocaleCurrency(12.5).
      if((dirtyFlags & 0x3L) != 0) {
        if(itemCostIsZero3) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
      }

        // read item.cost == 0.0 ? @color/tertiary_text : @color/secondary_text
        itemCostIsZero = ((itemCostIsZero3) ? (getColorFromResource(txtCost, R.color.tertiary_text)) : (getColorFromResource(txtCost, R.color.secondary_text)));
        // read item.cost == 0.0 ? Typeface.ITALIC : Typeface.NORMAL
        itemCostIsZero2TypefaceITALICTypefaceNORMALRFontLargeTypefaceNORMAL = ((itemCostIsZero3) ? (android.graphics.Typeface.ITALIC) : (android.graphics.Typeface.NORMAL));
    }

    // The placeholder strings are read from each TextView's own resources, so they follow that
    // view's current configuration.
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemObservationIsNullOrEmpty) {

        txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemObservation = (txtObservation.getResources().getString(R.string.text_work_order_resolution_product_summary_no_notes));
      }
      else {

        txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemObservation = itemObservation;
      }
      if (itemCostIsZero3) {

        itemCostIsZeroTxtCostGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost = (txtCost.getResources().getString(R.string.text_work_order_resolution_product_summary_no_cost));
      }
      else {

        itemCostIsZeroTxtCostGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost = (br.com.fenlalin.prolog.commons.util.CurrencyUtils.formatToDefaultLocaleCurrency(itemCost));
      }
    }

    // Every bound property is rewritten on each pass, even when only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCost, itemCostIsZeroTxtCostGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoCostItemCostFormatToDefaultLocaleCurrencyItemCost);
      this.txtCost.setTextColor(itemCostIsZero);
      // setTextStyle receives the Typeface constant chosen by the cost check: ITALIC for a zero
      // cost, NORMAL otherwise.
      br.com.fenlalin.prolog.commons.DataBindingUtils.setTextStyle(this.txtCost, itemCostIsZero2TypefaceITALICTypefaceNORMALRFontLargeTypefaceNORMAL);
      // getDimension already returned pixels, and this adapter sets the size in pixel units, so
      // the value is not scaled for density a second time.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtObservation, txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetDimensionRDimenFontLargeViewTxtObservationGetResourcesGetDimensionRDimenFontSmall);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtObservation, txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetStringRStringWorkOrderResolutionProductSummaryNoNotesItemObservation);
      this.txtObservation.setTextColor(txtObservationIsNullOrEmptyViewTxtObservationGetResourcesGetColorRColorTertiaryTextViewTxtObservationGetResourcesGetColorRColorSecondaryText);
      // Despite the cost in the variable's name, this style comes from the observation check. The
      // observation is therefore italic only when isNullOrEmpty reported it empty.
      br.com.fenlalin.prolog.commons.DataBindingUtils.setTextStyle(this.txtObservation, itemCostIsZero2TypefaceITALICTypefaceNORMAL);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceName, javaLangStringAbbreviateServiceName28);
    }
  }
}
