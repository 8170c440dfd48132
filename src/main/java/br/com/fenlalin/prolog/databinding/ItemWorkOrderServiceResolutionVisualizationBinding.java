/*
 * Gives typed access to the views of the item_work_order_service_resolution_visualization layout
 * and keeps the WorkOrderServicesResolutionVisualizationItem they display. Each inflate and bind
 * factory fills in DataBindingUtil's default component when none is passed. It then hands this
 * layout id to ViewDataBinding's inflateInternal or bind, and the result is typed as this class.
 * The view fields are set once in the constructor. The item reaches the views only through the
 * abstract setItem, whose subclass marks the binding dirty and schedules a later binding pass.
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
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem;

@SuppressWarnings("deprecation")
public abstract class ItemWorkOrderServiceResolutionVisualizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutItemsResolved;

  @NonNull
  public final LinearLayout layoutObservation;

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

  /**
   * Read by getItem and by the subclass on each binding pass. It stays null until setItem is
   * called, and it may be set back to null.
   */
  @Bindable
  protected WorkOrderServicesResolutionVisualizationItem mItem;

  /**
   * Receives every view already located by the subclass and stores each one in a final field that
   * is never replaced. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected ItemWorkOrderServiceResolutionVisualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutActions, LinearLayout layoutCost,
      LinearLayout layoutItemsResolved, LinearLayout layoutObservation,
      RecyclerView recyclerIssuesResolved, TextView txtCost, TextView txtDeleteItem,
      TextView txtEditItem, TextView txtNotes, TextView txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActions = layoutActions;
    this.layoutCost = layoutCost;
    this.layoutItemsResolved = layoutItemsResolved;
    this.layoutObservation = layoutObservation;
    this.recyclerIssuesResolved = recyclerIssuesResolved;
    this.txtCost = txtCost;
    this.txtDeleteItem = txtDeleteItem;
    this.txtEditItem = txtEditItem;
    this.txtNotes = txtNotes;
    this.txtServiceName = txtServiceName;
  }

  /**
   * The subclass in this package stores the item, sets a dirty bit and requests a rebind. The
   * views therefore change on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable WorkOrderServicesResolutionVisualizationItem item);

  @Nullable
  public WorkOrderServicesResolutionVisualizationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderServiceResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServiceResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets the layout's root get layout params from that parent. With attachToRoot
    // true the new view is also added to root, which a RecyclerView adapter must not do.
    return ViewDataBinding.<ItemWorkOrderServiceResolutionVisualizationBinding>inflateInternal(inflater, R.layout.item_work_order_service_resolution_visualization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderServiceResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServiceResolutionVisualizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes produce no layout params
    // until the view is added somewhere.
    return ViewDataBinding.<ItemWorkOrderServiceResolutionVisualizationBinding>inflateInternal(inflater, R.layout.item_work_order_service_resolution_visualization, null, false, component);
  }

  @NonNull
  public static ItemWorkOrderServiceResolutionVisualizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServiceResolutionVisualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the binding returned is cast to this
    // type.
    return (ItemWorkOrderServiceResolutionVisualizationBinding)bind(component, view, R.layout.item_work_order_service_resolution_visualization);
  }
}
