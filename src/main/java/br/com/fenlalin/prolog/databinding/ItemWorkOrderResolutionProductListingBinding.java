/*
 * Declares the holder for one entry in the list of products of a work order resolution. It holds a
 * service name, cost and notes texts, layouts for quantity, cost, observation, resolved items and
 * actions, a list of resolved issues, and edit and delete texts, all as public final fields. The
 * entry's WorkOrderResolutionProductListingItem is kept in mItem, applied by the subclass's
 * setItem and returned by getItem. Instances come from the inflate overloads, which inflate
 * R.layout.item_work_order_resolution_product_listing, or from bind on a view built from that
 * layout. The overloads without a component hand over DataBindingUtil's default component.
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
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem;

public abstract class ItemWorkOrderResolutionProductListingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutItemsResolved;

  @NonNull
  public final LinearLayout layoutObservation;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final RecyclerView recyclerIssuesResolved;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtDeleteItem;

  @NonNull
  public final TextView txtEditItem;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtServiceName;

  @Bindable
  protected WorkOrderResolutionProductListingItem mItem;

  /**
   * Stores each view reference as given; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ItemWorkOrderResolutionProductListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutActions, LinearLayout layoutCost,
      LinearLayout layoutItemsResolved, LinearLayout layoutObservation, LinearLayout layoutQuantity,
      RecyclerView recyclerIssuesResolved, TextView txtCost, TextView txtDeleteItem,
      TextView txtEditItem, TextView txtNotes, TextView txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActions = layoutActions;
    this.layoutCost = layoutCost;
    this.layoutItemsResolved = layoutItemsResolved;
    this.layoutObservation = layoutObservation;
    this.layoutQuantity = layoutQuantity;
    this.recyclerIssuesResolved = recyclerIssuesResolved;
    this.txtCost = txtCost;
    this.txtDeleteItem = txtDeleteItem;
    this.txtEditItem = txtEditItem;
    this.txtNotes = txtNotes;
    this.txtServiceName = txtServiceName;
  }

  /**
   * Abstract: the concrete binding decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable WorkOrderResolutionProductListingItem item);

  @Nullable
  public WorkOrderResolutionProductListingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderResolutionProductListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderResolutionProductListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderResolutionProductListingBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_product_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderResolutionProductListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderResolutionProductListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderResolutionProductListingBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_product_listing, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from item_work_order_resolution_product_listing
   * for the cast below to succeed.
   */
  public static ItemWorkOrderResolutionProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderResolutionProductListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorkOrderResolutionProductListingBinding)bind(component, view, R.layout.item_work_order_resolution_product_listing);
  }
}
