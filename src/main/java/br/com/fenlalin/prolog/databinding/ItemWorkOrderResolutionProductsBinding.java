/*
 * Abstract binding for the products item layout. It holds final references to its action, cost and
 * notes containers and to its delete, edit and part-name text views. The static inflate methods
 * build a new view tree for the layout, and the bind methods wrap an existing one. The short
 * overloads fill in DataBindingUtil's default component before delegating, so every path reaches
 * inflateInternal or bind with the same layout resource.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ItemWorkOrderResolutionProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutNotes;

  @NonNull
  public final TextView txtDeleteItem;

  @NonNull
  public final TextView txtEditItem;

  @NonNull
  public final TextView txtPartName;

  /**
   * Subclasses pass the six views in exactly this order after looking them up, and the fields are
   * assigned once here and never change.
   */
  protected ItemWorkOrderResolutionProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutActions, LinearLayout layoutCost,
      LinearLayout layoutNotes, TextView txtDeleteItem, TextView txtEditItem,
      TextView txtPartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActions = layoutActions;
    this.layoutCost = layoutCost;
    this.layoutNotes = layoutNotes;
    this.txtDeleteItem = txtDeleteItem;
    this.txtEditItem = txtEditItem;
    this.txtPartName = txtPartName;
  }

  @NonNull
  public static ItemWorkOrderResolutionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemWorkOrderResolutionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return ((ItemWorkOrderResolutionProductsBinding)ViewDataBinding.<ItemWorkOrderResolutionProductsBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_products, root, attachToRoot, component));
  }

  @NonNull
  public static ItemWorkOrderResolutionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderResolutionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root is detached and must be added to a container by
    // the caller.
    return ((ItemWorkOrderResolutionProductsBinding)ViewDataBinding.<ItemWorkOrderResolutionProductsBinding>inflateInternal(inflater, R.layout.item_work_order_resolution_products, null, false, component));
  }

  public static ItemWorkOrderResolutionProductsBinding bind(@NonNull View view) {
    // Use this to wrap a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemWorkOrderResolutionProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is done against item_work_order_resolution_products, and the result is cast to
    // this binding type.
    return (ItemWorkOrderResolutionProductsBinding)bind(component, view, R.layout.item_work_order_resolution_products);
  }
}
