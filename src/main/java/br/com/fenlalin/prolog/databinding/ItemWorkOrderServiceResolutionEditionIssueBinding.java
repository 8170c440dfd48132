/*
 * Abstract binding for the service-resolution edition issue layout, with no view fields and no
 * bindable variables. The static inflate methods create the view tree and its binding, and the
 * bind methods wrap an existing view. Overloads without a component forward to the deprecated
 * component-taking ones with DataBindingUtil's default component.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ItemWorkOrderServiceResolutionEditionIssueBinding extends ViewDataBinding {
  /**
   * The only state is held by ViewDataBinding; the local field count is passed through unchanged.
   */
  protected ItemWorkOrderServiceResolutionEditionIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWorkOrderServiceResolutionEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemWorkOrderServiceResolutionEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return ((ItemWorkOrderServiceResolutionEditionIssueBinding)ViewDataBinding.<ItemWorkOrderServiceResolutionEditionIssueBinding>inflateInternal(inflater, R.layout.item_work_order_service_resolution_edition_issue, root, attachToRoot, component));
  }

  @NonNull
  public static ItemWorkOrderServiceResolutionEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderServiceResolutionEditionIssueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a container.
    return ((ItemWorkOrderServiceResolutionEditionIssueBinding)ViewDataBinding.<ItemWorkOrderServiceResolutionEditionIssueBinding>inflateInternal(inflater, R.layout.item_work_order_service_resolution_edition_issue, null, false, component));
  }

  public static ItemWorkOrderServiceResolutionEditionIssueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderServiceResolutionEditionIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses item_work_order_service_resolution_edition_issue, and the result is cast to
    // this binding type.
    return (ItemWorkOrderServiceResolutionEditionIssueBinding)bind(component, view, R.layout.item_work_order_service_resolution_edition_issue);
  }
}
