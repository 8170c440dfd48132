/*
 * Defines the base binding for the work-order creation issue item layout. Public final fields give
 * direct access to its views, and mItem holds the bound WorkOrderCreationIssue for getItem. The
 * static inflate and bind methods create an instance for R.layout.item_work_order_creation_issue.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. A subclass supplies setItem and decides when the views are refreshed.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue;

public abstract class ItemWorkOrderCreationIssueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutGroup1;

  @NonNull
  public final TextView layoutTag;

  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final TextView txtConfirmar;

  @NonNull
  public final TextView txtDeletar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through the subclass's setItem; getItem reads it back.
   */
  @Bindable
  protected WorkOrderCreationIssue mItem;

  protected ItemWorkOrderCreationIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContent, LinearLayout layoutDelete,
      LinearLayout layoutEdit, LinearLayout layoutFooter, LinearLayout layoutGroup1,
      TextView layoutTag, RecyclerView recyclerAttachments, TextView txtConfirmar,
      TextView txtDeletar, TextView txtDescription, TextView txtTitle) {
    // _localFieldCount is the number of observable objects the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutFooter = layoutFooter;
    this.layoutGroup1 = layoutGroup1;
    this.layoutTag = layoutTag;
    this.recyclerAttachments = recyclerAttachments;
    this.txtConfirmar = txtConfirmar;
    this.txtDeletar = txtDeletar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the item and schedules a rebind instead of changing views right away.
   */
  public abstract void setItem(@Nullable WorkOrderCreationIssue item);

  @Nullable
  public WorkOrderCreationIssue getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderCreationIssueBinding>inflateInternal(inflater, R.layout.item_work_order_creation_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderCreationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemWorkOrderCreationIssueBinding>inflateInternal(inflater, R.layout.item_work_order_creation_issue, null, false, component);
  }

  public static ItemWorkOrderCreationIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderCreationIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from this layout, because the result is cast to
    // this type.
    return (ItemWorkOrderCreationIssueBinding)bind(component, view, R.layout.item_work_order_creation_issue);
  }
}
