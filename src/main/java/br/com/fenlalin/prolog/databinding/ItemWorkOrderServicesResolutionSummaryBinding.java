/*
 * Exposes the views of the item_work_order_services_resolution_summary layout as final fields and
 * keeps the WorkOrderServicesResolutionSummaryItem they show. The inflate and bind factories take
 * DataBindingUtil's default component when none is passed. They hand this layout id to
 * ViewDataBinding's inflateInternal or bind. Views are fixed at construction. The item reaches
 * them only through the abstract setItem, whose subclass marks the binding dirty and schedules
 * executeBindings.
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
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionSummaryItem;

@SuppressWarnings("deprecation")
public abstract class ItemWorkOrderServicesResolutionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutObservation;

  @NonNull
  public final LinearLayout layoutServiceName;

  /**
   * No binding expression fills this list, so its adapter and items are set by the code holding
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerIssues;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtObservation;

  @NonNull
  public final TextView txtServiceName;

  /**
   * Read by getItem and by the subclass on each binding pass. It stays null until setItem is
   * called.
   */
  @Bindable
  protected WorkOrderServicesResolutionSummaryItem mItem;

  /**
   * _localFieldCount is passed on to ViewDataBinding. Each view argument is stored once and never
   * replaced.
   */
  protected ItemWorkOrderServicesResolutionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCost, LinearLayout layoutObservation,
      LinearLayout layoutServiceName, RecyclerView recyclerIssues, TextView txtCost,
      TextView txtObservation, TextView txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCost = layoutCost;
    this.layoutObservation = layoutObservation;
    this.layoutServiceName = layoutServiceName;
    this.recyclerIssues = recyclerIssues;
    this.txtCost = txtCost;
    this.txtObservation = txtObservation;
    this.txtServiceName = txtServiceName;
  }

  /**
   * The views are not touched during this call; the new item shows on the next binding pass.
   */
  public abstract void setItem(@Nullable WorkOrderServicesResolutionSummaryItem item);

  @Nullable
  public WorkOrderServicesResolutionSummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderServicesResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServicesResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemWorkOrderServicesResolutionSummaryBinding>inflateInternal(inflater, R.layout.item_work_order_services_resolution_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderServicesResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServicesResolutionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemWorkOrderServicesResolutionSummaryBinding>inflateInternal(inflater, R.layout.item_work_order_services_resolution_summary, null, false, component);
  }

  @NonNull
  public static ItemWorkOrderServicesResolutionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServicesResolutionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be this layout's root, and the result is cast to this type.
    return (ItemWorkOrderServicesResolutionSummaryBinding)bind(component, view, R.layout.item_work_order_services_resolution_summary);
  }
}
