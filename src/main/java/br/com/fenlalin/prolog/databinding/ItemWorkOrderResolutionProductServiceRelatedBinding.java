/*
 * Abstract binding for the service-related item layout, exposing its single service-name text
 * view. The static inflate methods create a new view tree and its binding, and the bind methods
 * attach a binding to an existing view. The overloads without a component forward to the
 * component-taking ones with DataBindingUtil's default component, so both paths end in
 * inflateInternal or bind with the same layout resource.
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

public abstract class ItemWorkOrderResolutionProductServiceRelatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtServiceName;

  /**
   * Subclasses look up the text view and pass it in; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemWorkOrderResolutionProductServiceRelatedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtServiceName = txtServiceName;
  }

  @NonNull
  public static ItemWorkOrderResolutionProductServiceRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload behave the same
    // apart from the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemWorkOrderResolutionProductServiceRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ((ItemWorkOrderResolutionProductServiceRelatedBinding)ViewDataBinding.<ItemWorkOrderResolutionProductServiceRelatedBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_product_service_related, root, attachToRoot, component));
  }

  @NonNull
  public static ItemWorkOrderResolutionProductServiceRelatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderResolutionProductServiceRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the
    // binding's root to a container.
    return ((ItemWorkOrderResolutionProductServiceRelatedBinding)ViewDataBinding.<ItemWorkOrderResolutionProductServiceRelatedBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_product_service_related, null, false, component));
  }

  public static ItemWorkOrderResolutionProductServiceRelatedBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderResolutionProductServiceRelatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves against the item_work_order_resolution_product_service_related layout, and the
    // result is cast to this binding type.
    return (ItemWorkOrderResolutionProductServiceRelatedBinding)bind(component, view, R.layout.item_work_order_resolution_product_service_related);
  }
}
