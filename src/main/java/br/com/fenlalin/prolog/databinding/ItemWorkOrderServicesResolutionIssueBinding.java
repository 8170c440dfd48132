/*
 * Gives typed access to the single txtIssueName TextView of the
 * item_work_order_services_resolution_issue layout. No bound variable exists here, so the code
 * holding the binding sets the text itself. Each inflate and bind factory fills in
 * DataBindingUtil's default component when none is given. It then calls ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("deprecation")
public abstract class ItemWorkOrderServicesResolutionIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtIssueName;

  /**
   * Stores the view found by the concrete binding. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemWorkOrderServicesResolutionIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtIssueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIssueName = txtIssueName;
  }

  @NonNull
  public static ItemWorkOrderServicesResolutionIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServicesResolutionIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root is used only for
    // layout params, as a RecyclerView adapter needs.
    return ViewDataBinding.<ItemWorkOrderServicesResolutionIssueBinding>inflateInternal(inflater, R.layout.item_work_order_services_resolution_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderServicesResolutionIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServicesResolutionIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes produce no layout params yet.
    return ViewDataBinding.<ItemWorkOrderServicesResolutionIssueBinding>inflateInternal(inflater, R.layout.item_work_order_services_resolution_issue, null, false, component);
  }

  @NonNull
  public static ItemWorkOrderServicesResolutionIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderServicesResolutionIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the result is cast to this type.
    return (ItemWorkOrderServicesResolutionIssueBinding)bind(component, view, R.layout.item_work_order_services_resolution_issue);
  }
}
