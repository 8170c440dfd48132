/*
 * Declares the holder for one product row of a work order resolution summary. The row has a
 * service name text, a list of related services, and quantity, cost and observation rows, each
 * kept as its TextView and its wrapping LinearLayout in public final fields. The item to display
 * is kept in mItem, applied by the concrete subclass through setItem and returned as is by
 * getItem. Callers get an instance from an inflate overload, which inflates
 * R.layout.item_work_order_products_resolution_summary, or from bind on a view already built from
 * that layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model.WorkOrderProductResolutionSummaryItem;

public abstract class ItemWorkOrderProductsResolutionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutObservation;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutServiceName;

  @NonNull
  public final RecyclerView recyclerServicesRelated;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtObservation;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtServiceName;

  @Bindable
  protected WorkOrderProductResolutionSummaryItem mItem;

  /**
   * The view references arrive already resolved and are only stored; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ItemWorkOrderProductsResolutionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCost, LinearLayout layoutObservation,
      LinearLayout layoutQuantity, LinearLayout layoutServiceName,
      RecyclerView recyclerServicesRelated, TextView txtCost, TextView txtObservation,
      TextView txtQuantity, TextView txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCost = layoutCost;
    this.layoutObservation = layoutObservation;
    this.layoutQuantity = layoutQuantity;
    this.layoutServiceName = layoutServiceName;
    this.recyclerServicesRelated = recyclerServicesRelated;
    this.txtCost = txtCost;
    this.txtObservation = txtObservation;
    this.txtQuantity = txtQuantity;
    this.txtServiceName = txtServiceName;
  }

  /**
   * The concrete binding stores the item and schedules a rebind instead of touching the views at
   * once.
   */
  public abstract void setItem(@Nullable WorkOrderProductResolutionSummaryItem item);

  @Nullable
  public WorkOrderProductResolutionSummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderProductsResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderProductsResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderProductsResolutionSummaryBinding>inflateInternal(inflater, R.layout.item_work_order_products_resolution_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderProductsResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderProductsResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderProductsResolutionSummaryBinding>inflateInternal(inflater, R.layout.item_work_order_products_resolution_summary, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from
   * item_work_order_products_resolution_summary, since the result is cast to this type.
   */
  public static ItemWorkOrderProductsResolutionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderProductsResolutionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorkOrderProductsResolutionSummaryBinding)bind(component, view, R.layout.item_work_order_products_resolution_summary);
  }
}
